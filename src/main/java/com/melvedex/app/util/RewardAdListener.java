package com.melvedex.app.util;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final RewardVideoLoadListener owner;

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        AdManager.showRepeatAd();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        AdManager.showRepeatAd();
    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
    }

    @Override
    public void onRewardArrived(boolean b, int i, Bundle bundle) {
    }

    @Override
    public void onSkippedVideo() {
    }

    RewardAdListener(RewardVideoLoadListener RewardVideoLoadListener) {
        owner = RewardVideoLoadListener;
    }

}
