/*
 * Forward button handler that moves the WebView one page ahead in its history. It does nothing
 * when the view is null or there is no forward entry.
 */
package webshell.app.browser;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	ForwardClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		if (this.mainActivity.webView != null) {
			if (this.mainActivity.webView.canGoForward()) {
				this.mainActivity.webView.goForward();
			}
		}
	}
}
