package webshell.app.browser;

import android.content.DialogInterface;

class DismissAlertListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
