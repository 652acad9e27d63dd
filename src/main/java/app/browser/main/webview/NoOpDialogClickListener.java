package app.browser.main.webview;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final BrowserChromeClient client;

    NoOpDialogClickListener(BrowserChromeClient client) {
        this.client = client;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
