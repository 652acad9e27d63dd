package com.melvedex.app.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

// 信息流广告加载：保留第一条广告供 AdManager2.getAd 返回，并渲染它
class NativeAdLoadListener implements TTAdNative.NativeExpressAdListener {
    final AdManager2 manager;
    final Context context;

    NativeAdLoadListener(AdManager2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        manager.TTNativeExpressAd = ads.get(0);
        manager.TTNativeExpressAd.render();
    }
}
