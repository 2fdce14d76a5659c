package com.norverio.pump.widget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;

/**
 * Countdown for an SMS code button. The view must be a TextView, because every callback casts it.
 */
public class SMSCountDownTimer extends CountDownTimer {

    View view;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public SMSCountDownTimer(long millisInFuture, long countDownInterval, View view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The button stays disabled for the whole countdown.
        view.setEnabled(false);
        ((TextView)view).setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        ((TextView)view).setText(AppContext.getInstance().getResources().getString(R.string.register_send_again));
        // The button is enabled again only when the timer finishes.
        view.setEnabled(true);
    }
}
