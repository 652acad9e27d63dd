/*
 * Runs on a pool thread and asks MainActivity whether the URL is a download URL. When it is not, a
 * ShowToastRunnable is posted to the main handler.
 */
package webshell.app.browser;

class DownloadCheckTask implements Runnable {
    final DownloadStartListener downloadStartListener;
    final String url;

    DownloadCheckTask(DownloadStartListener downloadStartListener, String url) {
        this.downloadStartListener = downloadStartListener;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.downloadStartListener.mainActivity.isDownloadUrl(this.downloadStartListener.mainActivity.activity, this.url)) {
            // Posting to mainHandler moves the UI work off the pool thread that runs this check.
            this.downloadStartListener.mainActivity.mainHandler.post(new ShowToastRunnable(this));
        }
    }
}
