package app.browser.main.webview;

import android.animation.ValueAnimator;

class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final WebViewController controller;

    ProgressAnimatorListener(WebViewController controller) {
        this.controller = controller;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        int progress = (Integer)animator.getAnimatedValue();
        this.controller.progressBar.setProgress(progress);
        this.controller.mCurProgress = progress;
    }
}
