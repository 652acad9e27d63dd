package webshell.app.browser;

import android.os.Handler;

/**
 * Each run posts itself again, so it only stops when it is removed from handler.
 */
class ClipboardClearTask implements Runnable {
    final Handler handler;
    final MainActivity mainActivity;

    ClipboardClearTask(MainActivity mainActivity, Handler handler) {
        this.mainActivity = mainActivity;
        this.handler = handler;
    }

    // Clears the clipboard and reschedules itself every two seconds
    @Override // java.lang.Runnable
    public void run() {
        this.mainActivity.clearClipboard();
        this.handler.postDelayed(this, 2000L);
    }
}
