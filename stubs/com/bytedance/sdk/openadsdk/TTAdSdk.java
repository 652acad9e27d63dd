// Stand-in for the ad SDK (an ad service, not rebuilt here): loads answer at once with ads whose view is a blank View.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager adManager;

    public interface InitCallback {
        void success();
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        adManager = new TTAdManager(config);
        if (callback != null) {
            callback.success();
        }
    }

    // null until init
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
