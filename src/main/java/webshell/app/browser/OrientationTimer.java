/*
 * Countdown timer that re-applies the screen orientation on every tick, using 1 (portrait) when
 * BrowserEvents.isVertical is set and 0 (landscape) otherwise. The total time and tick interval
 * come from the constructor, and finishing does nothing.
 */
package webshell.app.browser;

import android.os.CountDownTimer;

class OrientationTimer extends CountDownTimer {
    final MainActivity mainActivity;

    OrientationTimer(MainActivity mainActivity, long sjsj, long sjsj1) {
        super(sjsj, sjsj1);
        this.mainActivity = mainActivity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        this.mainActivity.setRequestedOrientation(BrowserEvents.isVertical ? 1 : 0);
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
    }
}
