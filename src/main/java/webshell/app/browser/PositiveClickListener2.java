/*
 * Confirm handler for WifiDownloadPrompt. It passes the prompt's address and context to
 * AppUtil2.startDownload, then dismisses the dialog.
 */
package webshell.app.browser;

import android.content.DialogInterface;

import com.melvedex.app.util.AppUtil2;

class PositiveClickListener2 implements DialogInterface.OnClickListener {
	final WifiDownloadPrompt wifiDownloadPrompt;

	PositiveClickListener2(WifiDownloadPrompt wifiDownloadPrompt) {
		this.wifiDownloadPrompt = wifiDownloadPrompt;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// The fields are read at click time, so values set on the prompt after this listener is
		// built are the ones used.
		AppUtil2.startDownload(this.wifiDownloadPrompt.addressForOtherApp, this.wifiDownloadPrompt.context);
		dialogInterface.dismiss();
	}
}
