/*
 * Handler that MainActivity's messages drive. Message 0 loads a numbered local page into the
 * WebView and advances a counter; message 1 calls init.
 */
package webshell.app.browser;

import android.os.Handler;
import android.os.Message;

class AutoLoadHandler extends Handler {
	final MainActivity mainActivity;

	AutoLoadHandler(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
			case 0:
				// Message 0 is dropped until MainActivity reports its load has finished.
				if (!this.mainActivity.loadFinished) {
					return;
				} else {
					// The URL is a decoded prefix, then the current counterValue, then a decoded
					// suffix. With counterValue 3, the text "3" sits between the two decoded
					// parts.
					String autoUrl = new StringBuilder(ConfigDecoder.decodeValue("YceYxIXDucWrxI1maWxlOi8vL3NkY2FyZC9vdXRwdXRIdG1sL2h0bWwvw7nFq8SN7p+IZcSF")).append(Integer.toString(this.mainActivity.counterValue)).append(ConfigDecoder.decodeValue("YsecxIfDucWrxI0uaHRtbMO5xavEjceYZsSH")).toString();
					if (this.mainActivity.webView != null) {
						this.mainActivity.webView.loadUrl(autoUrl);
					}
					// The counter advances even when webView is null, so the next message uses the
					// next number.
					this.mainActivity.counterValue = this.mainActivity.counterValue + 1;
				}
				break;
			case 1:
				// Any other what value skips both cases and reaches only super.handleMessage.
				this.mainActivity.init();
				break;
		}
		super.handleMessage(message);
	}
}
