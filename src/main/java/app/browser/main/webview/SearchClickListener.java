package app.browser.main.webview;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final FloatWebViewHolder holder;

    SearchClickListener(FloatWebViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(View v) {
        this.holder.showSearch(this.holder.webView.getUrl());
    }
}
