/*
 * The countdown for GetPasswordActivity's verification-code button. Ticks keep the button disabled
 * and show the seconds left, and finishing restores the 获取验证码 label and enables the button.
 */
package com.e1858.wuye.activity;

import android.os.CountDownTimer;

class GetPasswordCountDownTimer extends CountDownTimer {

	final GetPasswordActivity activity;
	
	public GetPasswordCountDownTimer(GetPasswordActivity getpasswordactivity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = getpasswordactivity;
	}

	@Override
	public void onFinish() {
		activity.getCodeButton.setText("获取验证码");
        activity.getCodeButton.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// When the activity sets timerPaused, the next tick cancels the activity's timer and
		// restores the button right away. After a cancel, onFinish does not run.
		if (activity.timerPaused) {
            activity.countDownTimer.cancel();
            activity.getCodeButton.setText("获取验证码");
            activity.getCodeButton.setEnabled(true);
            return;
        }
        activity.getCodeButton.setEnabled(false);
        // Integer division drops the fraction, so 59800 ms shows as 59秒.
        activity.getCodeButton.setText(millisUntilFinished / 1000L + "秒");
	}

}
