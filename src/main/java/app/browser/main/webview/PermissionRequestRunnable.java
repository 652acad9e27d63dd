package app.browser.main.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import webshell.app.browser.R;
import webshell.app.browser.MessageDialog;

class PermissionRequestRunnable implements Runnable {
    final PermissionRequest request;
    final BrowserChromeClient client;

    PermissionRequestRunnable(BrowserChromeClient client, PermissionRequest request) {
        this.client = client;
        this.request = request;
    }

    public void run() {
        final String[] resources = this.request.getResources();
        Context context = this.client.controller.context;
        Uri origin = this.request.getOrigin();
        String message = (origin != null ? origin.toString() : "") + "\n" + (resources != null ? TextUtils.join(", ", resources) : "");

        try {
            (new MessageDialog(context)).setTitleEx(context.getString(R.string.dialog_title)).setMessageEx(message).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (resources != null) {
                        PermissionRequestRunnable.this.client.requestPermissions(resources);
                    }
                    PermissionRequestRunnable.this.request.grant(resources);
                }
            }).setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    PermissionRequestRunnable.this.request.deny();
                }
            }).show();
        } catch (Exception e) {
            this.request.deny();
        }
    }
}
