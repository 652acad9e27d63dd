package webshell.app.browser;

import android.content.DialogInterface;

import com.melvedex.app.util.AdManager;

class AddAdDialogListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    AddAdDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdManager.addRandomAd(true, mainActivity.activity);
    }
}
