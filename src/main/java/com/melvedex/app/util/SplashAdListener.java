package com.melvedex.app.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdListener implements TTSplashAd.AdInteractionListener {
    final /* synthetic */ SplashPage outer;

    SplashAdListener(SplashPage loadListener) {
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
        outer.loader.jump();
    }

    /**
     * 过了时间没点击
     */
    public void onAdTimeOver() {
        outer.loader.jump();
    }
}
