// Stand-in for the ad SDK (an ad service, not rebuilt here): loads answer at once with ads whose view is a blank View.
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {
    interface AdInteractionListener {
    }
}
