package webshell.app.browser;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final AdActivity adActivity;

    BackClickListener(AdActivity adActivity){
        this.adActivity = adActivity;
    }


    @Override
    public void onClick(View v) {
        if (adActivity.webView != null && adActivity.webView.canGoBack())
            adActivity.webView.goBack();
    }


}
