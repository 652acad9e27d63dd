package com.melvedex.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import webshell.app.browser.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManager2 {
    Context context;
    private TTAdNative mTTAdNative;
    private static AdManager2 mTTAdManager;

    HashMap<String, List<TTNativeExpressAd>> map = new HashMap<String, List<TTNativeExpressAd>>();
    HashMap<String, Boolean> refreshMap = new HashMap<String, Boolean>();

    private AdManager2() {

    }

    public static AdManager2 getInstance() {
        if (mTTAdManager == null) {
            synchronized (AdManager2.class) {
                mTTAdManager = new AdManager2();
            }
        }
        return mTTAdManager;
    }

    private void setRefreshing(String posId, boolean refresh) {
        refreshMap.put(posId, refresh);
    }

    TTNativeExpressAd TTNativeExpressAd;

    public TTNativeExpressAd getAd(final Context mContext, final String posId) {
        if (AppConfig.replaceflag_IS_SHOW_AD == false) {
            return null;
        }
        if (mTTAdNative == null) {
            mTTAdNative = AdManager.get().createAdNative(mContext);
        }
        setRefreshing(posId, true);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(400, 320)
                .setImageAcceptedSize(400,320)
                .setAdCount(3)
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new NativeAdLoadListener(this,mContext));
        return TTNativeExpressAd;
    }

    public void bind(final String posId, final Activity activity, final TTNativeExpressAd ad, final ViewGroup parent, View clickBar, View clickArea) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(clickBar);

        List<View> creativeAreas = new ArrayList<>();
        if (clickArea != null) {
            creativeAreas.add(clickArea);
        } else {
            creativeAreas.add(clickBar);
        }
        bind(posId, activity, ad, parent, clickViews, creativeAreas, new AdInteractionHandler(this));

    }

    public void bind(final String posId, final Activity activity, final TTNativeExpressAd ad, final ViewGroup parent, List<View> clickViews, List<View> creativeAreas, TTNativeAd.AdInteractionListener listener) {
        // No-op.
    }
}
