package app.browser.main.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

// 全屏视频的横竖屏切换按钮
class FullscreenExitListener implements View.OnClickListener {
    final BrowserChromeClient client;

    FullscreenExitListener(BrowserChromeClient client) {
        this.client = client;
    }

    public void onClick(View v) {
        Activity activity = (Activity) this.client.controller.context;
        activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
