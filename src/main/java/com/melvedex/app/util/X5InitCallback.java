package com.melvedex.app.util;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

import webshell.app.browser.ConfigDecoder;

/*
 * X5初始化回调
 */

class X5InitCallback implements QbSdk.PreInitCallback {
    X5InitCallback() {
    }

    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean isX5Core) {
        //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
        Log.d("app", ConfigDecoder.decodeValue("YcO6xIXDucWrxI0gb25WaWV3SW5pdEZpbmlzaGVkIGlzIMO5xavEjWXHnMSF") + isX5Core);
    }
}
