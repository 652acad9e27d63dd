package webshell.app.browser;

import com.melvedex.app.util.ToastUtil;
import com.melvedex.app.util.BoolCallback;

class ToastResultCallback implements BoolCallback {

    final MainActivity adActivity;

    ToastResultCallback(MainActivity adActivity){
        this.adActivity = adActivity;
    }

    @Override
    public void CallBack(Boolean arg) {

        if((boolean)arg == false) {
            ToastUtil.showToast(adActivity,  ConfigDecoder.decodeValue("x5hixJXDucWrxI3mnYPpmZDor7fmsYLlpLHotKXDucWrxI3DuceYxIE="));
        }

    }


}
