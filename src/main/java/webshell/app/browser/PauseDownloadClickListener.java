/*
 * Pause button handler that reverses DownloadClickListener's button states and pauses downloading.
 * It also hides the download layout.
 */
package webshell.app.browser;

import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;

class PauseDownloadClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	PauseDownloadClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		this.mainActivity.addButton.setEnabled(true);
		this.mainActivity.pauseButton.setEnabled(false);
		// pauseAll pauses every FileDownloader task, not just the one DownloadClickListener
		// started.
		FileDownloader.getImpl().pauseAll();
		this.mainActivity.downloadLayout.setVisibility(View.GONE);
	}
}
