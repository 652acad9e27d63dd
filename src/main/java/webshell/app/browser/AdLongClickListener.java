package webshell.app.browser;

import android.view.View;

//广告长按事件捕捉器
class AdLongClickListener implements View.OnLongClickListener 
{

    final MainActivity adActivity;

    AdLongClickListener(MainActivity adActivity){
        this.adActivity = adActivity;
    }



    @Override
    public boolean onLongClick(View v) {
        return true;
    }


}
