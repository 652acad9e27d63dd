package webshell.app.browser;

import android.content.DialogInterface;

class ReleaseOnCancelListener implements DialogInterface.OnCancelListener {
    final MainActivity mainActivity;

    ReleaseOnCancelListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mainActivity.releaseUplaod();
    }
}
