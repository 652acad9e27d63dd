package app.browser.main.webview;

public interface ObjectCallback {
    void call(Object value);
}
