package app.client.core;

// 网页标题回调
public interface WebViewPage {
    void onReceivedTitle(String title);
}
