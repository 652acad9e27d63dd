package app.browser.main.webview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.client.core.WebViewPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页控制：为网页设置 chrome client 与 client，管理进度条、全屏视频与浏览记录
 */
public class WebViewController {
    final WebViewPage webViewPage;
    final SlidingPanelView mWebView;
    final ProgressBar progressBar;
    final Context context;
    View xCustomView;
    IX5WebChromeClient.CustomViewCallback xCustomViewCallback;
    View xprogressvideo;
    int mCurProgress;
    String currTitle;
    // 访问过的页面：地址与标题
    final List<Pair<String, String>> history = new ArrayList<>();

    public WebViewController(WebViewPage page, SlidingPanelView webView, ProgressBar progressBar, Context context) {
        this.webViewPage = page;
        this.mWebView = webView;
        this.progressBar = progressBar;
        this.context = context;
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new ControllerWebViewClient(this));
    }

    final void anim(int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.start();
    }

    final void refreshProgress() {
        mCurProgress = 0;
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    final void addHistory(WebView view, String title) {
        history.add(Pair.create(view.getUrl(), title));
    }
}
