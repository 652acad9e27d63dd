/*
 * Download callbacks for a task started by DownloadClickListener. Progress events write the file
 * name, size so far, percent and speed into MainActivity's info text. On completion it hides the
 * download layout on the UI thread, hands the file to ApkInstaller and shows a toast. The other
 * events only call the superclass. It reaches the activity through the click listener it was built
 * with.
 */
package webshell.app.browser;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;

import app.web.browser.install.ApkInstaller;
import com.melvedex.app.util.StorageUtil;
import com.melvedex.app.util.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;

class DownloadProgressListener extends FileDownloadSampleListener {
	final DownloadClickListener downloadClickListener;

	DownloadProgressListener(DownloadClickListener downloadClickListener) {
		this.downloadClickListener = downloadClickListener;
	}

	/** 
	 * 准待下载
	 */
	@Override
	protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		// Only forwards to the superclass, so the UI is not changed for this event.
		super.pending(task, soFarBytes, totalBytes);
	}

	/** 
	 * 更新进度
	 */
	@Override
	protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		super.progress(task, soFarBytes, totalBytes);
		String current = StorageUtil.formatSize((long) soFarBytes);
		String total = StorageUtil.formatSize((long) totalBytes);
		CharSequence percent;
		// Guards the division when the total is zero or negative, and falls back to a decoded
		// fixed string.
		if (totalBytes > 0) {
			DecimalFormat decimalFormat = new DecimalFormat(ConfigDecoder.decodeValue("x5rHmMSVw7nFq8SNIy4wMMO5xavEjceY7p+IxIE="));
			// Integer division drops the fraction before formatting. Example: 512 of 2048 bytes
			// gives 51200 / 2048 = 25, which the decoded pattern formats before "%" is appended.
			percent = decimalFormat.format((long) (soFarBytes * 100 / totalBytes)) + "%";
		} else {
			percent = ConfigDecoder.decodeValue("ZseUxIPDucWrxI0wLjAwJcO5xavEjWZjxIM=");
		}
		// getSpeed is in KB per second, so it is multiplied by 1024 to give bytes for formatSize.
		String speed = StorageUtil.formatSize((long) ((task.getSpeed() * 1024)));
		// The string resource receives three arguments in this order: "current/total", the
		// percent, then the speed.
		this.downloadClickListener.mainActivity.singleDownloadInfo.setText(task.getFilename() + "\n" + String.format(this.downloadClickListener.mainActivity.getString(R.string.fcbeedieefn), current + "/" + total, percent, speed));
	}

	/** 
	 * 错误
	 */
	@Override
	protected void error(BaseDownloadTask task, Throwable e) {
		super.error(task, e);
	}

	/** 
	 * 已连接
	 */
	@Override
	protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
		super.connected(task, etag, isContinue, soFarBytes, totalBytes);
	}

	/** 
	 * 已暂停
	 */
	@Override
	protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		super.paused(task, soFarBytes, totalBytes);
	}

	/** 
	 * 已完成
	 */
	@Override
	protected void completed(BaseDownloadTask task) {
		super.completed(task);
		// The view change is posted with runOnUiThread so it runs on the UI thread.
		this.downloadClickListener.mainActivity.runOnUiThread(new HideProgressRunnable(this));
		// Installation and the toast both use the task's target path, so the toast shows the path
		// that was installed.
		ApkInstaller.installApk(this.downloadClickListener.mainActivity.activity, new File(task.getTargetFilePath()));
		String label_downloadsuccess = this.downloadClickListener.mainActivity.getString(R.string.chdffdcceeb);
		ToastUtil.showLongToast(this.downloadClickListener.mainActivity, String.format(label_downloadsuccess, task.getTargetFilePath()));
	}

	/** 
	 * 已警告
	 */
	@Override
	protected void warn(BaseDownloadTask task) {
		super.warn(task);
	}
}
