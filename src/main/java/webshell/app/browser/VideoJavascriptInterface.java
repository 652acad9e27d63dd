package webshell.app.browser;

import android.webkit.JavascriptInterface;

// 网页切换视频播放模式
class VideoJavascriptInterface {
    /**
     * Every page call is forwarded to this activity.
     */
    final FullscreenVideoActivity activity;

    VideoJavascriptInterface(FullscreenVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The WebView calls these methods off the main thread, so each one hands its work to the
     * activity's UI thread.
     */
    @JavascriptInterface
    public void enableX5FullscreenFunc() {
        activity.runOnUiThread(activity::enableX5FullscreenFunc);
    }

    @JavascriptInterface
    public void disableX5FullscreenFunc() {
        activity.runOnUiThread(activity::disableX5FullscreenFunc);
    }

    @JavascriptInterface
    public void enableLiteWndFunc() {
        activity.runOnUiThread(activity::enableLiteWndFunc);
    }

    @JavascriptInterface
    public void enablePageVideoFunc() {
        activity.runOnUiThread(activity::enablePageVideoFunc);
    }
}
