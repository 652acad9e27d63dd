// Stand-in for the ad SDK (an ad service, not rebuilt here): loads answer at once with ads whose view is a blank View.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Does nothing here, unlike the real SDK.
     */
    public void render() {
    }
}
