/*
 * Focus handler for the URL bar. Gaining focus clears the text so the user can type; losing focus
 * shows the page title, shortened if long, and hides the keyboard.
 */
package webshell.app.browser;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class UrlBarFocusListener implements View.OnFocusChangeListener {
	final MainActivity mainActivity;

	UrlBarFocusListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		// Focus changes are ignored while there is no WebView.
		if (mainActivity.webView==null){
			return;
		}
		if (hasFocus) {
			String currentUrl = mainActivity.webView.getUrl();
			if (currentUrl == null) {
				// With no current URL, the field keeps its text on focus.
				return;
			}
			mainActivity.searchText.setText("");
		} else {
			String title = mainActivity.webView.getTitle();
			// Titles longer than 14 characters are cut. Example: a 20-character title becomes its
			// first 14 characters plus "...", 17 in all.
			if (title != null && title.length() > 14) {
				mainActivity.searchText.setText(title.subSequence(0, 14) + "...");
			} else {
				// A null title reaches setText unchanged.
				mainActivity.searchText.setText(title);
			}

			// The cast requires the decoded service name to return an InputMethodManager.
			InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(ConfigDecoder.decodeValue("Ye6fiMSRw7nFq8SNaW5wdXRfbWV0aG9kw7nFq8SNZGPEkQ=="));
			imm.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
		}
	}
}
