/*
 * Task that hides MainActivity's download layout. It reaches the activity through the progress
 * listener and that listener's click listener.
 */
package webshell.app.browser;

import android.view.View;

class HideProgressRunnable implements Runnable {
	final DownloadProgressListener downloadProgressListener;

	HideProgressRunnable(DownloadProgressListener downloadProgressListener) {
		this.downloadProgressListener = downloadProgressListener;
	}

	@Override
	public void run() {
		DownloadProgressListener downloadProgressListener = this.downloadProgressListener;
		// This touches a view, which is why DownloadProgressListener.completed passes this task to
		// runOnUiThread rather than calling it directly.
		downloadProgressListener.downloadClickListener.mainActivity.downloadLayout.setVisibility(View.GONE);
	}
}
