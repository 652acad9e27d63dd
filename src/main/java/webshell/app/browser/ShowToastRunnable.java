/*
 * Runnable that shows a fixed string resource as a toast on MainActivity. It reaches the activity
 * through DownloadCheckTask's downloadStartListener, and as a Runnable it can be given to
 * runOnUiThread or a Handler.
 */
package webshell.app.browser;

import com.melvedex.app.util.ToastUtil;

class ShowToastRunnable implements Runnable {
	final DownloadCheckTask downloadCheckTask;

	ShowToastRunnable(DownloadCheckTask downloadCheckTask) {
		this.downloadCheckTask = downloadCheckTask;
	}

	@Override
	public void run() {
		ToastUtil.showToast(this.downloadCheckTask.downloadStartListener.mainActivity.activity, R.string.chbdaecdeai);
	}
}
