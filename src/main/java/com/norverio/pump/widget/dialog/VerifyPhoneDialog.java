/*
 * A dialog that collects a phone number, or an email address after setEmailInputType, together
 * with a verification code. Its get-code button is guarded by a 60-second resend countdown.
 * Tapping get-code passes the current input and a Runnable to the callback, and the countdown
 * starts only when the callback runs that Runnable. A failed request can therefore leave the
 * button ready for another try. While isCountDown is true, get-code taps are ignored until
 * onFinish clears it, and dismissing the dialog cancels the timer. The setters return this so
 * calls can be chained.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;

import androidx.annotation.NonNull;

import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogVerifyPhoneBinding;

import java.util.Locale;

public class VerifyPhoneDialog extends BaseViewBindingDialog<DialogVerifyPhoneBinding> {

    public VerifyPhoneDialog(@NonNull Context context) {
        super(context);
        setMargin(30);
        setY(-30);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.tvGetCode.setOnClickListener(v -> {
            // Both conditions must hold: a tap during a running countdown, or before a callback
            // exists, does nothing.
            if (!isCountDown && callback != null){
                phoneNum = mBinding.etPhoneNum.getText().toString();
                // The callback decides when the countdown begins by invoking this Runnable, for
                // example once the code request succeeds.
                callback.getVerificationCode(phoneNum,()->{
                    // The flag is set before start() so that any later tap is already blocked when
                    // the first tick arrives.
                    isCountDown = true;
                    countDownTimer.start();
                });
            }
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (callback != null){
                callback.confirm(
                        mBinding.etPhoneNum.getText().toString(),
                        mBinding.etVerificationCode.getText().toString()
                );
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            // Stops further ticks, so the timer no longer updates the views of a dismissed dialog.
            countDownTimer.cancel();
        });
    }

    public VerifyPhoneDialog setTitleString(String title){
        mBinding.tvTitle.setText(title);
        return this;
    }

    public VerifyPhoneDialog setPhoneTip(String phoneTip){
        mBinding.tvPhoneTip.setText(phoneTip);
        return this;
    }

    public VerifyPhoneDialog setPhoneHint(String phoneHint){
        mBinding.etPhoneNum.setHint(phoneHint);
        return this;
    }

    public VerifyPhoneDialog setPhoneInputType(){
        mBinding.etPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE);
        return this;
    }

    public VerifyPhoneDialog setEmailInputType(){
        // The same field is reused for email input, so only its keyboard type changes here.
        mBinding.etPhoneNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        return this;
    }


    public VerifyPhoneDialog setPhone(String phone){
        mBinding.etPhoneNum.setText(phone);
        return this;
    }

    public VerifyPhoneDialog setPhoneEnableEdit(boolean enableEdit){
        mBinding.etPhoneNum.setEnabled(enableEdit);
        return this;
    }

    private String phoneNum = "";
    private boolean isCountDown = false;
    /**
     * Runs 60,000 ms in total and ticks every 1,000 ms. With 42,500 ms left, integer division
     * gives 42, and the button shows the resend text followed by (42).
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The dimmed style is applied again on every tick, keeping the button greyed for the
            // whole countdown.
            mBinding.tvGetCode.setAlpha(0.5f);
            mBinding.tvGetCode.setBackgroundResource(R.drawable.bg_stroke_blue_alpha50);
            String text = String.format(Locale.US, "%s(%d)",
                    getContext().getResources().getString(R.string.resend),
                    millisUntilFinished / 1000);
            mBinding.tvGetCode.setText(text);
        }

        @Override
        public void onFinish() {
            // Clearing the flag here is what re-enables get-code taps. The button's text stays as
            // the resend label rather than going back to its first text.
            isCountDown = false;
            mBinding.tvGetCode.setAlpha(1.0f);
            mBinding.tvGetCode.setBackgroundResource(R.drawable.bg_stroke_blue);
            mBinding.tvGetCode.setText(getContext().getResources().getString(R.string.resend));
        }
    };

    private ICallback callback;

    public VerifyPhoneDialog setCallback(ICallback callback) {
        this.callback = callback;
        return this;
    }

    public interface ICallback {
        void getVerificationCode(String phoneNum, Runnable startCountDown);
        void confirm(String phoneNum, String verificationCode);
    }
}
