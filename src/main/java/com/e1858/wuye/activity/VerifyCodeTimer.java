/*
 * Counts down until another verification code can be requested, disabling getCodeButton and
 * showing the seconds left on it. When the timer finishes, or when a tick finds stopCountDown set,
 * the button is re-enabled with its original label.
 */
package com.e1858.wuye.activity;

import android.os.CountDownTimer;

class VerifyCodeTimer extends CountDownTimer {
	
	final  RegisterActivity activity;
	
	public VerifyCodeTimer(RegisterActivity activity, long millisInFuture, long countDownInterval)
    {
      super(millisInFuture, countDownInterval);
      this.activity=activity;
    }

	@Override
	public void onFinish() {
		activity.getCodeButton.setText("获取验证码");
		activity.getCodeButton.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (activity.stopCountDown)
    	{
    		activity.countDownTimer.cancel();
    		activity.getCodeButton.setText("获取验证码");
    		activity.getCodeButton.setEnabled(true);
    		return;
    	}
    	activity.getCodeButton.setEnabled(false);
    	// Integer division truncates the time: with 59,999 ms left, the button shows 59 seconds.
    	activity.getCodeButton.setText(millisUntilFinished / 1000L + "秒");
	}

}
