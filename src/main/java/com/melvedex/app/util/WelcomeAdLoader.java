package com.melvedex.app.util;

import android.app.Activity;
import android.os.Message;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import webshell.app.browser.AppConfig;

public class WelcomeAdLoader extends AdLoader implements MessageCallback {

    final WeakHandler handler = new WeakHandler(this);
    public int timeout = 5000;

    RelativeLayout adContainer;
    private TTAdNative splashAdNative;

    private static final int MSG_JUMP = 1;
    boolean hasJumped;

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_JUMP && !hasJumped) {
            jump();
        }
    }

    public WelcomeAdLoader(Activity activity) {
        super(activity);
    }

    @Override
    protected void jump(){
        super.jump();

    }

    @Override
    public void destory() {
        adContainer.removeAllViews();
    }

    @Override
    public void load(RelativeLayout container) {
        this.adContainer = container;
        splashAdNative = AdManager.get().createAdNative(activity);
        handler.sendEmptyMessageDelayed(MSG_JUMP, timeout);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.replaceflag_splashAdId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(AppUtil2.screenWidth, AppUtil2.screenHeight)
                .build();

        splashAdNative.loadSplashAd(adSlot,new SplashPage(this),timeout);
    }
}
