/*
 * On click, makes the website frame visible and loads into the welcome web view a page whose
 * address is decoded from a config string each time.
 */
package webshell.app.browser;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    PrivacyClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v1) {
        this.mainActivity.websiteFrame.setVisibility(0);
        this.mainActivity.welcomeWebView.loadUrl(ConfigDecoder.decodeValue("YWPEi8O5xavEjWZpbGU6Ly8vYW5kcm9pZF9hc3NldC9yZXBsYWNlZmxhZ19wcml2YXRlLmh0bcO5xavEjceWZsSL"));
    }
}
