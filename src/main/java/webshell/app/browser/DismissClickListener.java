package webshell.app.browser;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final AdDialog adDialog;

    DismissClickListener(AdDialog adDialog){
        this.adDialog = adDialog;
    }

    @Override
    public void onClick(View v) {
        adDialog.dismiss();
    }


}
