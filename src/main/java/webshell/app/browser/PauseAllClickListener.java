package webshell.app.browser;

import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;

class PauseAllClickListener implements android.view.View.OnClickListener {
    final MainActivity mainActivity;

    PauseAllClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.addButton.setEnabled(true);
        mainActivity.pauseButton.setEnabled(false);
        FileDownloader.getImpl().pauseAll();
    }
}
