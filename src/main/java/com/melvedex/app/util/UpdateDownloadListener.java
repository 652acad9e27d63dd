package com.melvedex.app.util;

import android.content.DialogInterface;

// 打开新版本的下载地址
class UpdateDownloadListener implements DialogInterface.OnClickListener {
    final UpdateCheckRunnable owner;
    final String downloadUrl;

    UpdateDownloadListener(UpdateCheckRunnable owner, String downloadUrl) {
        this.owner = owner;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppUtil2.openUrl(owner.context, downloadUrl);
    }
}
