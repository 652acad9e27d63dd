package webshell.app.browser;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    FinishClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mainActivity.finish();
    }
}
