package webshell.app.browser;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final WifiDownloadPrompt wifiDownloadPrompt;

    DismissDialogListener(WifiDownloadPrompt wifiDownloadPrompt) {
        this.wifiDownloadPrompt = wifiDownloadPrompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
