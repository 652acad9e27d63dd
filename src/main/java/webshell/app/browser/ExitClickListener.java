package webshell.app.browser;

import android.view.View;

class ExitClickListener implements android.view.View.OnClickListener {
    final MainActivity mainActivity;

    ExitClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.exit();
    }
}
