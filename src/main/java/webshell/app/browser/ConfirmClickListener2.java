package webshell.app.browser;

import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {

    final AdDialog adDialog;

    ConfirmClickListener2(AdDialog adDialog){
        this.adDialog = adDialog;
    }


    @Override
    public void onClick(View v) {
        try
        {
            adDialog.dismiss();
            if(adDialog.positiveListener != null)
                adDialog.positiveListener.onClick(adDialog,0);
        }
        catch (Exception e)
        {

        }
    }


}
