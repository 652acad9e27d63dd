package webshell.app.browser;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class RefreshHandler extends PtrDefaultHandler {
    final MainActivity mainActivity;
    final PtrClassicFrameLayout refreshLayout;

    RefreshHandler(MainActivity mainActivity, PtrClassicFrameLayout refreshLayout) {
        this.mainActivity = mainActivity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (mainActivity.webView != null) {
            if (mainActivity.webView.getUrl().endsWith(ConfigDecoder.decodeValue("w7zHmMSFw7nFq8SNcmVwbGFjZWZsYWdfNDA0Lmh0bcO5xavEjcecx5bEhQ=="))) {
                mainActivity.webView.loadUrl(mainActivity.homeUrl);
            } else {
                mainActivity.webView.reload();
            }
        }
        frame.postDelayed(new RefreshCompleteTask(this), 1000);
    }


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
