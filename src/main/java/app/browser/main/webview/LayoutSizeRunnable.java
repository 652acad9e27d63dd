package app.browser.main.webview;

import webshell.app.browser.R;
import com.melvedex.app.util.AppUtil2;

class LayoutSizeRunnable implements Runnable {
    final SlidingPanelView panel;

    LayoutSizeRunnable(SlidingPanelView panel) {
        this.panel = panel;
    }

    public void run() {
        this.panel.slideDistance = this.panel.getContext().getResources().getDimensionPixelSize(R.dimen.slide_distance);
        this.panel.mPosition = AppUtil2.screenHeight - AppUtil2.sStatusBarHight - this.panel.getContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }
}
