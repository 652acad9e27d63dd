package webshell.app.browser;

import android.os.CountDownTimer;

class JumpCountdownTimer extends CountDownTimer 
{

    final MainActivity adActivity;

    JumpCountdownTimer(MainActivity adActivity, long millisInFuture, long countDownInterval ){
        super( millisInFuture,  countDownInterval );
        this.adActivity = adActivity;
    }



    @Override
    public void onTick(long millisUntilFinished) //计时过程显示
    {
        adActivity.counterText.setText(millisUntilFinished / 1000 + "");
    }



    @Override
    public void onFinish() //计时完毕时触发
    {
        adActivity.jump();
    }


}
