package com.melvedex.app.util;

import com.bytedance.sdk.openadsdk.TTNativeAd;

// 广告交互监听，由 AdManager2.bind 交给 SDK
class AdInteractionHandler implements TTNativeAd.AdInteractionListener {
    final AdManager2 manager;

    AdInteractionHandler(AdManager2 manager) {
        this.manager = manager;
    }
}
