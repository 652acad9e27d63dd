package com.melvedex.app.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.tencent.smtt.sdk.WebView;

import webshell.app.browser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

// 长按图片后的选择：保存、分享、打开、取消
class ImageSaveClickListener implements DialogInterface.OnClickListener {
    final ImageLongClickListener owner;
    final WebView.HitTestResult hitTestResult;

    ImageSaveClickListener(ImageLongClickListener owner, WebView.HitTestResult hitTestResult) {
        this.owner = owner;
        this.hitTestResult = hitTestResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String url = hitTestResult.getExtra();
        switch (which) {
            case 0:
                ThreadPoolHolder.getThreadProxyPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        saveImage(url);
                    }
                });
                break;
            case 1:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, url);
                owner.context.startActivity(Intent.createChooser(intent, owner.context.getString(R.string.cfgagficecb)));
                break;
            case 2:
                owner.webView.loadUrl(url);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    // 把图片保存到相册目录
    final void saveImage(String url) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, AppUtil2.getLocalName(url));
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            AppUtil2.showToast(owner.context, owner.context.getString(R.string.chdffdcceeb, file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
