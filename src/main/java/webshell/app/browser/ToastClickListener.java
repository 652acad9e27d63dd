package webshell.app.browser;

import android.view.View;

import com.melvedex.app.util.AppUtil2;

class ToastClickListener implements View.OnClickListener {

    final MainActivity adActivity;

    ToastClickListener(MainActivity adActivity){
        this.adActivity = adActivity;
    }


    @Override
    public void onClick(View v) {
        AppUtil2.showToast( adActivity,adActivity.getString(R.string.djcbeffjefh));
    }


}
