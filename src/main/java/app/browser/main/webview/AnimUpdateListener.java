package app.browser.main.webview;

import android.animation.ValueAnimator;

// 收起/展开顶部：按动画进度移动头部与内容
class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SlidingPanelView panel;

    AnimUpdateListener(SlidingPanelView panel) {
        this.panel = panel;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float offset = -(Float) animator.getAnimatedValue() * this.panel.slideDistance;
        this.panel.headView.setTranslationY(offset);
        this.panel.contentLayout.setTranslationY(offset);
    }
}
