package com.melvedex.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import webshell.app.browser.R;

// 启动时的提示框
public class AlertDialogUtils {

    public static void show(final Activity activity, String info, final String url, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.tips_title)
                .setMessage(info)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.dbeaffdhedo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(url)) {
                            AppUtil2.openUrl(activity, url);
                        }
                    }
                });
        if (cancelable) {
            builder.setNegativeButton(R.string.bcjcghfeeem, null);
        }
        builder.show();
    }
}
