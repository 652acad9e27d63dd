package app.browser.main.webview;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final FloatWebViewHolder holder;

    ReloadClickListener(FloatWebViewHolder holder) {
        this.holder = holder;
    }

    public void onClick(View v) {
        this.holder.webView.reload();
    }
}
