package com.melvedex.app.util;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.web.browser.util.MessageEvent;
import webshell.app.browser.AdDialog;
import webshell.app.browser.AppConfig;
import webshell.app.browser.BrowserEvents;

import java.util.Random;

/**
 * 广告管理：弹窗广告、激励视频与周期广告
 */
public class AdManager {
    private static Context context;
    private static final Random random = new Random();

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    // 约一半的机会显示弹窗广告
    public static void addRandomAd(Activity activity) {
        addRandomAd(false, activity);
    }

    public static void addRandomAd(boolean always, Activity activity) {
        if (!AppConfig.replaceflag_IS_SHOW_AD || (!always && random.nextBoolean())) {
            return;
        }
        TTNativeExpressAd ad = AdManager2.getInstance().getAd(activity, AppConfig.replaceflag_popAd);
        if (ad != null) {
            AdDialog dialog = new AdDialog(activity);
            dialog.setAd(ad);
            dialog.show();
        }
    }

    // 激励视频
    public static void showFullAd(Activity activity) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.replaceflag_rewardsAd)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(AppUtil2.screenWidth, AppUtil2.screenHeight)
                .build();
        get().createAdNative(activity).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(activity));
    }

    // 重新开始周期广告计时
    public static void showRepeatAd() {
        EventBus.sendEvent(new MessageEvent(BrowserEvents.EVENT_POP_VIDEO_AD));
    }
}
