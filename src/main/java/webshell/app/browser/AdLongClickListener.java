package webshell.app.browser;

import android.view.View;

//广告长按事件捕捉器
class AdLongClickListener implements View.OnLongClickListener 
{

    final AdActivity adActivity;

    AdLongClickListener(AdActivity adActivity){
        this.adActivity = adActivity;
    }



    @Override
    public boolean onLongClick(View v) {
        return true;
    }


}
