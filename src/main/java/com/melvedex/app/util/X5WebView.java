package com.melvedex.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import webshell.app.browser.AppConfig;
import webshell.app.browser.ConfigDecoder;

public class X5WebView extends WebView
{
    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getView().setClickable(true);
         this.getView().setOnTouchListener(new WebViewTouchListener(this));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setSetting(){
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true); // 是否允许执行js，默认为false。
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);// 允许通过js打开新窗口,默认为false
        webSetting.setAllowFileAccess(true); // 默认值是true，是否可以访问本地文件

        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
        webSetting.setSupportZoom(false);// 是否支持缩放
        webSetting.setBuiltInZoomControls(false);// 设置启用内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setDisplayZoomControls(false);// 隐藏原生的缩放控件

        webSetting.setUseWideViewPort(true); // 支持使用html的属性
        webSetting.setSupportMultipleWindows(false);
        webSetting.setLoadWithOverviewMode(true);
        if (!"".equals(AppConfig.replaceflag_UserAgent)) {
            webSetting.setUserAgentString(AppConfig.replaceflag_UserAgent);

        }
        // 缓存
        if (NetworkUtil.isNetworkConnected(getContext())) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // 数据库
        webSetting.setDatabaseEnabled(true);
        // dom缓存
        webSetting.setDomStorageEnabled(true);// 开启本地DOM存储
        // 启用地理定位
        webSetting.setGeolocationEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);// 设置可以使用plugins
        // 启用缓存
        webSetting.setAppCacheEnabled(true);
        // 设置缓存文件大小
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置Application Cache的使用路径
        webSetting.setAppCachePath(getContext().getApplicationContext().getDir(ConfigDecoder.decodeValue("w7zDvMSPw7nFq8SNY2FjaGXDucWrxI1m7p+IxI8="), Context.MODE_MULTI_PROCESS).getPath());


        // 数据库路径
        webSetting.setDatabasePath(getContext()
                .getDir(ConfigDecoder.decodeValue("YsO8xJHDucWrxI1kYXRhYmFzZcO5xavEjceUx5rEkQ=="), Context.MODE_MULTI_PROCESS).getPath());
        // 混合内容的处理方式
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setLoadsImagesAutomatically(true);
        //调整网页加载的优先级
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        enableX5FullscreenFunc();

        IX5WebViewExtension ix5 = this.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }
    }
    /**
     * 开启：全屏播放配置
     */
    private void enableX5FullscreenFunc() {
        if (this.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean(ConfigDecoder.decodeValue("ZceYxIfDucWrxI1zdGFuZGFyZEZ1bGxTY3JlZW7DucWrxI1lx5jEhw=="), true);
            data.putBoolean(ConfigDecoder.decodeValue("x5TFq8SJw7nFq8SNc3VwcG9ydExpdGVXbmTDucWrxI3HlMWrxIk="), false);
            data.putInt(ConfigDecoder.decodeValue("w7pjxIvDucWrxI1EZWZhdWx0VmlkZW9TY3JlZW7DucWrxI1iYcSL"), 1);
            this.getX5WebViewExtension().invokeMiscMethod(ConfigDecoder.decodeValue("xatjxI3DucWrxI1zZXRWaWRlb1BhcmFtc8O5xavEjcO8YsSN"), data);
        }

    }

}
