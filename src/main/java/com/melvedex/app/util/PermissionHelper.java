package com.melvedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import webshell.app.browser.ConfigDecoder;

public class PermissionHelper {

    /**
     * 是否拥有权限
     */
    public static boolean isHasPermisssions(Context ctx, String[] permissions){
        boolean ok = false;
        if(ctx!=null && permissions!=null && permissions.length>0){
            for(String per : permissions){
                if(per==null || per.equals("")){
                    continue;
                }
                if(ctx.checkSelfPermission(per)== PackageManager.PERMISSION_GRANTED){
                    ok = true;
                }else{
                    ok = false;
                }
                String isHas = per + ":" + ok;
                Log.i(ConfigDecoder.decodeValue("x5jDvMSHw7nFq8SNaXNIYXNQZXJtaXNzc2lvbsO5xavEjcO67p+IxIc="), isHas);
            }
        }
        return ok;
    }

    /**
     * 申请权限
     */
    public static void requestPermisssions(Context ctx, String[] permissions, int requestCode){
        if(ctx!=null && permissions!=null && permissions!=null && permissions.length>0){
            if(!isHasPermisssions(ctx, permissions)){
                Activity a = (Activity)ctx;
                a.requestPermissions(permissions, requestCode);
            }
        }
    }

}
