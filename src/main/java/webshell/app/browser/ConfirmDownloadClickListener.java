/*
 * Positive-button handler for WifiDownloadPrompt. It starts a download of the prompt's address
 * using the prompt's context, then closes the dialog.
 */
package webshell.app.browser;

import android.content.DialogInterface;

import com.melvedex.app.util.AppUtil2;

class ConfirmDownloadClickListener implements DialogInterface.OnClickListener {
    final WifiDownloadPrompt wifiDownloadPrompt;

    ConfirmDownloadClickListener(WifiDownloadPrompt wifiDownloadPrompt) {
        this.wifiDownloadPrompt = wifiDownloadPrompt;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        AppUtil2.startDownload(this.wifiDownloadPrompt.addressForOtherApp, this.wifiDownloadPrompt.context);
        dialog.dismiss();
    }
}
