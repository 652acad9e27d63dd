// Stand-in for the ad SDK (an ad service, not rebuilt here): loads answer at once with ads whose view is a blank View.
// The blank view stands for the ad: a click on it is the skip button, and the ad's time is over after 3 s.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable timeOver = listener::onAdTimeOver;
        view.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        listener.onAdShow(view, 0);
        handler.postDelayed(timeOver, 3000L);
    }
}
