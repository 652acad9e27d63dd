package app.browser.main.webview;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class JsCancelListener implements DialogInterface.OnClickListener {
    final JsResult result;
    final BrowserChromeClient client;

    JsCancelListener(BrowserChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.result != null) {
            this.result.cancel();
        }

    }
}
