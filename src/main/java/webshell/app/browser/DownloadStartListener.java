/*
 * Receives web view download callbacks and passes only the URL to a DownloadCheckTask on the
 * shared thread pool, so the check does not block the callback. The other arguments are ignored.
 */
package webshell.app.browser;

import com.tencent.smtt.sdk.DownloadListener;

import com.melvedex.app.util.ThreadPoolHolder;

class DownloadStartListener implements DownloadListener {
    final MainActivity mainActivity;

    @Override // com.tencent.smtt.sdk.DownloadListener
    public void onDownloadStart(String url, String s1, String ss, String ss1, long whocare) {
        ThreadPoolHolder.getThreadProxyPool().execute(new DownloadCheckTask(this, url));
    }

    DownloadStartListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
