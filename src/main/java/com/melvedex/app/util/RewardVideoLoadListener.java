/*
 * Handles one reward-video ad request: on a successful load it attaches a RewardAdListener and
 * shows the ad over the stored Activity.
 */
package com.melvedex.app.util;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    final Activity context;

    RewardVideoLoadListener(Activity activity) {
        this.context = activity;
    }

    /**
     * Failures are swallowed; no ad appears and nothing retries.
     */
    @Override
    public void onError(int i, String str) {

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        tTRewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(this));
        tTRewardVideoAd.showRewardVideoAd(this.context);
    }

    /**
     * Display already happens on load, so cache notices are ignored.
     */
    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {

    }
}
