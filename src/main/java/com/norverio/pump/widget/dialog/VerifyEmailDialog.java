/*
 * Collects an email, a verification code and a password pair in a dialog and hands them to a
 * callback set by the caller. The confirm button checks the code, the password and the
 * confirmation in that order, shows a toast for the first blank one and stops there. The email is
 * passed on trimmed but without a check. Tapping the code image asks the callback for a new code.
 * setBitmap loads image bytes into that same image view. Until setCallback is called, confirm and
 * image taps do nothing.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogVerifyEmailBinding;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;

public class VerifyEmailDialog extends BaseViewBindingDialog<DialogVerifyEmailBinding> {

    public VerifyEmailDialog(@NonNull Context context) {
        super(context);
        setMargin(30);
    }

    @Override
    protected void initView() {
        super.initView();
        ClickUtils.applySingleDebouncing(mBinding.tvConfirm, v -> {
            if (callback != null) {
                // Each field is trimmed, so input made only of spaces counts as empty and triggers
                // the toast.
                String verificationCode = mBinding.etVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(verificationCode)) {
                    //请输入验证码
                    ToastUtils.showShort(R.string.please_input_verification_code);
                    return;
                }
                String password = mBinding.etPassword.getText().toString().trim();
                String confirmPassword = mBinding.etConfirmPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    //请输入密码
                    ToastUtils.showShort(R.string.register_message_enter_password);
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    //请确认密码
                    ToastUtils.showShort(R.string.register_message_enter_password_again);
                    return;
                }
                // The callback receives all four trimmed values, in the order the interface
                // declares them.
                callback.confirm(
                        mBinding.etEmail.getText().toString().trim(),
                        verificationCode,
                        password,
                        confirmPassword
                );
            }
        });
        // The image view both shows the code and acts as its refresh button.
        ClickUtils.applySingleDebouncing(mBinding.ivVerificationCode, v -> {
            if (callback != null) {
                callback.getVerificationCode();
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.tvCancel, v -> dismiss());
    }

    /**
     * Glide decodes and loads the bytes asynchronously, bound to the dialog's context, so the
     * image can appear after this returns.
     */
    public void setBitmap(byte[] bytes) {
        Glide.with(getContext())
                .load(bytes)
                .into(mBinding.ivVerificationCode);
    }

    public void setEmailEnableEdit(boolean enableEdit){
        mBinding.etEmail.setEnabled(enableEdit);
    }

    public void setEmail(String email){
        mBinding.etEmail.setText(email);
    }

    /**
     * This stays null until setCallback runs, which is why every click handler checks it first.
     */
    private ICallback callback;

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        void confirm(String email, String verificationCode, String password, String confirmPassword);

        void getVerificationCode();
    }
}
