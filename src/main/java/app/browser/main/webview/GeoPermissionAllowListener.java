package app.browser.main.webview;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

class GeoPermissionAllowListener implements DialogInterface.OnClickListener {
    final BrowserChromeClient client;
    final GeolocationPermissionsCallback callback;
    final String origin;

    GeoPermissionAllowListener(BrowserChromeClient client, GeolocationPermissionsCallback callback, String origin) {
        this.client = client;
        this.callback = callback;
        this.origin = origin;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.callback.invoke(this.origin, true, false);
    }
}
