package webshell.app.browser;

import android.view.View;

class HideWebsiteFrameClickListener implements android.view.View.OnClickListener {
    final MainActivity mainActivity;

    HideWebsiteFrameClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.websiteFrame.setVisibility(View.GONE);
    }
}
