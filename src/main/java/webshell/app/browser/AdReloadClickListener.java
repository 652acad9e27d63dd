package webshell.app.browser;

import android.view.View;

import com.melvedex.app.util.AdManager;

class AdReloadClickListener implements View.OnClickListener {

    final MainActivity adActivity;

    AdReloadClickListener(MainActivity adActivity){
        this.adActivity = adActivity;
    }


    @Override
    public void onClick(View v) {
        adActivity.webView.reload();
        AdManager.addRandomAd(adActivity.activity);
    }


}
