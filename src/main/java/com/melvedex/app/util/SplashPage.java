package com.melvedex.app.util;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import webshell.app.browser.AppConfig;

class SplashPage implements TTAdNative.SplashAdListener {
    @Override
    public void onError(int code, String message) {
        loader.hasJumped = true;
        loader.jump();
    }

    @Override
    public void onTimeout() {
        loader.hasJumped = true;
        loader.jump();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        loader.hasJumped = true;
        loader.handler.removeCallbacksAndMessages(null);
        if (ad == null) {
            return;
        }
        if (AppConfig.replaceflag_IS_SHOW_AD == false) {
          return;
        }

        View view = ad.getSplashView();
        loader.adContainer.removeAllViews();
        loader.adContainer.addView(view);

        ad.setSplashInteractionListener(new SplashAdListener(this));
    }

    final WelcomeAdLoader loader;

    SplashPage(WelcomeAdLoader loader) {
        this.loader = loader;
    }
}
