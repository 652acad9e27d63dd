package app.browser.main.webview;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

// 计时结束后移除全屏视频的横竖屏切换按钮
class VideoHideTimer extends CountDownTimer {
    final BrowserChromeClient client;

    VideoHideTimer(BrowserChromeClient client, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.client = client;
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
        if (this.client.orientationButton != null) {
            ViewGroup decorView = (ViewGroup) ((Activity) this.client.controller.context).getWindow().getDecorView();
            decorView.removeView(this.client.orientationButton);
            this.client.orientationButton = null;
        }
    }
}
