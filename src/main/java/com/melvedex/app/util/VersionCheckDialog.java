package com.melvedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import webshell.app.browser.ConfigDecoder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class VersionCheckDialog {


	public static void show(Activity context, String fwqurl, boolean force) {
		if (Build.VERSION.SDK_INT > 21) {
			String writePermission = ConfigDecoder.decodeValue("ZmPEjcO5xavEjWFuZHJvaWQucGVybWlzc2lvbi5XUklURV9FWFRFUk5BTF9TVE9SQUdFw7nFq8SNw7pixI0=");
			if (ActivityCompat.checkSelfPermission(context, writePermission) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(context, new String[]{ConfigDecoder.decodeValue("ZO6fiMSPw7nFq8SNYW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfRVhURVJOQUxfU1RPUkFHRcO5xavEjceUYcSP"),
						writePermission}, 1);
			}
		}

		// Run the update check on a background thread.
		(new Thread(new UpdateCheckRunnable(force, context, fwqurl))).start();

	}

	

	  /**
     * 模拟一个get请求获取服务器返回的数据
     */
    public static String getStringContent(String path){
		ByteArrayOutputStream bos=new ByteArrayOutputStream();
    	String content="";
    	try {
            URL localURL= new URL(path);//URL对象 
            URLConnection connection=localURL.openConnection();//打开URL连接 
            HttpURLConnection httpURLConnection=(HttpURLConnection)connection;//强制转型为HTTP的连接类 
            InputStream is = httpURLConnection.getInputStream();//获取输入流，此时才真正建立链接 
            byte[] bs = new byte[1024];
            int len;
            while ((len=is.read(bs))!=-1) {
            	bos.write(bs,0,len);
            }
            content=bos.toString();
           
         } catch (Exception e) {
        	 return "";
          }
    
    	if(content.startsWith(ConfigDecoder.decodeValue("Y2LEi8O5xavEje+7v8O5xavEjWJkxIs="))){
    		  return content.substring(1);
    		}
    	return content;
    	
    }

	/**
	 * 返回当前程序版本号
	 */
	public static long getAppVersionCode(Context ctx) {
		long versionCode = 0;
		try {
			// ---get the package info---
			PackageManager pm = ctx.getApplicationContext().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}
	
	
}
