package com.melvedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import webshell.app.browser.ConfigDecoder;

public class PermissionUtils {
    private static int REQUEST_PERMISSION_CODE = 2;

    private static String[] PERMISSIONS_STORAGE = {ConfigDecoder.decodeValue("7p+Ix5bEj8O5xavEjWFuZHJvaWQucGVybWlzc2lvbi5SRUFEX0VYVEVSTkFMX1NUT1JBR0XDucWrxI1kZsSP"), ConfigDecoder.decodeValue("x5rHmMSRw7nFq8SNYW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX0VYVEVSTkFMX1NUT1JBR0XDucWrxI1lx5zEkQ==")};

    /**
     * 判断是否有某项权限
     *
     * @param string_permission 权限
     */
    public static boolean hasPermission(Context mContext, String string_permission) {
        return ContextCompat.checkSelfPermission(mContext, string_permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限
     */
    public static void requestPermissions(Context mContext, BoolCallback resultCallback, String... str_permission) {
        if (mContext == null)
            return;
        if (Build.VERSION.SDK_INT >= 23) {
            boolean isGranted = true;
            for (String aStr_permission : str_permission) {
                if (!(ActivityCompat.checkSelfPermission(mContext, aStr_permission) == PackageManager.PERMISSION_GRANTED)) {
                    isGranted = false;
                    break;
                }
            }

            if (!isGranted) {
                ActivityCompat.requestPermissions((Activity) mContext, str_permission, 1);
                if (resultCallback != null) {
                    resultCallback.CallBack(false);
                }
                return;
            }
            if (resultCallback != null) {
                resultCallback.CallBack(true);
            }
        } else {
            if (resultCallback!=null){
                resultCallback.CallBack(true);
            }
        }
    }
}
