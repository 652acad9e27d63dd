package webshell.app.browser;

import android.os.CountDownTimer;

import com.melvedex.app.util.AdManager;

class FullAdCountdownTimer extends CountDownTimer
{

    final MainActivity adActivity;

    FullAdCountdownTimer(MainActivity adActivity, long millisInFuture, long countDownInterval ){
        super( millisInFuture,  countDownInterval );
        this.adActivity = adActivity;
    }



    @Override
    public void onTick(long millisUntilFinished) {
        if(AppConfig.replaceflag_IS_SHOWADTIME == true)
            adActivity.adInfoText.setText((adActivity.formatLongToTimeStr(millisUntilFinished / 1000)) +  ConfigDecoder.decodeValue("x5RkxIPDucWrxI3lkI7kvJHmga/kuIDkuIvDucWrxI1jw7zEgw=="));
    }


    @Override
    public void onFinish() {

        AdManager.showFullAd( adActivity);
    }


}
