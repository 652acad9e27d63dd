/*
 * Click handler that loads MainActivity's homeUrl into the WebView and then asks AdManager for a
 * random ad.
 */
package webshell.app.browser;

import android.view.View;

import com.melvedex.app.util.AdManager;

class ReloadAdClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	ReloadAdClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		if (this.mainActivity.webView != null) {
			this.mainActivity.webView.loadUrl(this.mainActivity.homeUrl);
		}
		// The ad call runs even when webView is null.
		AdManager.addRandomAd(this.mainActivity.activity);
	}
}
