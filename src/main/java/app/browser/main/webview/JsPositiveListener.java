package app.browser.main.webview;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class JsPositiveListener implements DialogInterface.OnClickListener {
    final JsResult result;
    final BrowserChromeClient client;

    JsPositiveListener(BrowserChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.result != null) {
            this.result.confirm();
        }

    }
}
