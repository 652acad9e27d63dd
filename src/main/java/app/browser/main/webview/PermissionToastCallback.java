package app.browser.main.webview;

import webshell.app.browser.ConfigDecoder;
import com.melvedex.app.util.BoolCallback;
import com.melvedex.app.util.ToastUtil;

class PermissionToastCallback implements BoolCallback {
    final BrowserChromeClient client;

    PermissionToastCallback(BrowserChromeClient client) {
        this.client = client;
    }

    public void CallBack(Boolean data) {
        if (!(Boolean)data) {
            ToastUtil.showToast(this.client.controller.context, ConfigDecoder.decodeValue("ZcO5xIPDucWrxI3mnYPpmZDor7fmsYLlpLHotKXDucWrxI3HmMeYxIM="));
        }

    }
}
