/*
 * Negative-button handler for WifiDownloadPrompt that only dismisses the dialog and never reads
 * the stored prompt.
 */
package webshell.app.browser;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final WifiDownloadPrompt wifiDownloadPrompt;

    DismissClickListener2(WifiDownloadPrompt wifiDownloadPrompt) {
        this.wifiDownloadPrompt = wifiDownloadPrompt;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
