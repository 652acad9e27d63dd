/*
 * On click, makes the website frame visible and loads a page into the welcome web view. The
 * address is decoded from a config string at each click.
 */
package webshell.app.browser;

import android.view.View;

class LawsClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    LawsClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // 0 is View.VISIBLE.
        this.mainActivity.websiteFrame.setVisibility(0);
        this.mainActivity.welcomeWebView.loadUrl(ConfigDecoder.decodeValue("x5rHmMSVw7nFq8SNZmlsZTovLy9hbmRyb2lkX2Fzc2V0L3JlcGxhY2VmbGFnX2xhd3MuaHRtw7nFq8SNx5RmxIE="));
    }
}
