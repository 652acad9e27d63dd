package com.melvedex.app.util;

import android.view.MotionEvent;
import android.view.View;

// 不拦截网页的触摸事件
class WebViewTouchListener implements View.OnTouchListener {
    final X5WebView webView;

    WebViewTouchListener(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
