package com.melvedex.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class MediaShareUtils {

    // 申请缺少的存储与相机权限
    public static void givePermission(Activity activity) {
        givePermissionSimple(activity, true);
    }

    // 申请缺少的存储权限，withCamera 时也申请相机权限
    public static void givePermissionSimple(Activity activity, boolean withCamera) {
        List<String> missing = new ArrayList<>();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        for (int i = 0; i < (withCamera ? 3 : 2); i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permissions[i]);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }

    // 长按图片时弹出保存、分享、打开的选择
    public static void saveBitmap(Activity activity, WebView webView) {
        webView.setOnLongClickListener(new ImageLongClickListener(activity, webView));
    }
}
