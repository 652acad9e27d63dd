/*
 * Runnable that, when run, passes its stored string to loadUrl on MainActivity's web view, so
 * loading can be queued through a handler or executor.
 */
package webshell.app.browser;

class ScriptLoadTask implements Runnable {
    final MainActivity mainActivity;
    final String script;

    ScriptLoadTask(MainActivity mainActivity, String script) {
        this.mainActivity = mainActivity;
        this.script = script;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.mainActivity.webView.loadUrl(this.script);
    }
}
