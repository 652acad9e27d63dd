package com.melvedex.app.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdListener implements TTSplashAd.AdInteractionListener {
    final /* synthetic */ SplashAdLoadListener outer;

    SplashAdListener(SplashAdLoadListener loadListener) {
        outer = loadListener;
    }

    public void onAdClicked(View view, int i) {

    }

    public void onAdShow(View view, int i) {

    }

    /**
     * 用户不等时间点击跳过
     */
    public void onAdSkip() {
        outer.this$0.jump();
    }

    /**
     * 过了时间没点击
     */
    public void onAdTimeOver() {
        outer.this$0.jump();
    }
}
