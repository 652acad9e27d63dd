package webshell.app.browser;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    FinishDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mainActivity.finish();
    }
}
