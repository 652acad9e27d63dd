package webshell.app.browser;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final MessageDialog dialog;

    ConfirmClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        MessageDialog pdialog = this.dialog;
        try {
            if (pdialog.positiveListener != null) {
                pdialog.positiveListener.onClick(pdialog, 0);
            }

            pdialog.dismiss();
        } catch (Exception e) {
        }
    }
}
