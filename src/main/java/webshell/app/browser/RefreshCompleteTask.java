package webshell.app.browser;

class RefreshCompleteTask implements Runnable {
    final RefreshHandler refreshHandler;

    RefreshCompleteTask(RefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void run() {
        refreshHandler.refreshLayout.refreshComplete();
    }
}
