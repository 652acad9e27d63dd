package webshell.app.browser;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MainActivity adActivity;

    BackClickListener(MainActivity adActivity){
        this.adActivity = adActivity;
    }


    @Override
    public void onClick(View v) {
        if (adActivity.webView != null && adActivity.webView.canGoBack())
            adActivity.webView.goBack();
    }


}
