package webshell.app.browser;

import com.melvedex.app.util.ToastUtil;
import com.melvedex.app.util.ResultCallback;

class ToastResultCallback implements ResultCallback {

    final AdActivity adActivity;

    ToastResultCallback(AdActivity adActivity){
        this.adActivity = adActivity;
    }

    @Override
    public void CallBack(Object arg) {

        if((boolean)arg == false) {
            ToastUtil.showToast(adActivity,  ConfigDecoder.decodeValue("x5hixJXDucWrxI3mnYPpmZDor7fmsYLlpLHotKXDucWrxI3DuceYxIE="));
        }

    }


}
