/*
 * Starts a FileDownloader task for the URL it was built with and wires progress to
 * DownloadProgressListener. It also swaps which download buttons are enabled.
 */
package webshell.app.browser;

import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;

class DownloadClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	final String url;

	DownloadClickListener(MainActivity mainActivity, String url) {
		this.mainActivity = mainActivity;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		// Passing true to setPath treats the decoded path as a directory, so the downloader picks
		// the file name. It reports progress up to 300 times and updates the speed at most every
		// 400 ms.
		FileDownloader.getImpl().create(this.url).setPath(ConfigDecoder.decodeValue("w7nHmMSTw7nFq8SNL3NkY2FyZC9QaWN0dXJlc8O5xavEjcecZsST"), true).setCallbackProgressTimes(300).setMinIntervalUpdateSpeed(400).setListener(new DownloadProgressListener(this)).start();
		// The add button stays disabled until PauseDownloadClickListener enables it again.
		this.mainActivity.addButton.setEnabled(false);
		this.mainActivity.pauseButton.setEnabled(true);
	}
}
