/*
 * Runs the identity check that comes before cancelling an account. initView picks one method from
 * the logged-in user held by AuthManager: an SMS code when Utils.isChinaNetNode() is true and a
 * phone exists, otherwise an email code when an email exists, otherwise the login name plus
 * password. checkInfo tests the same condition again, then compares the password locally or hands
 * the code to the view model for a server check. Either success fires selectReasonEvent, which
 * this activity observes to open SelectCancelReasonActivity.
 */
package com.norverio.pump.cancel_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.LoginActivityVerificationInfoBinding;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.utils.CodeNetUtils;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.SMSCountDownTimer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerificationInfoActivity extends BaseViewBindingActivity<LoginActivityVerificationInfoBinding> {

    /**
     * Assigned in initData; initView, its click handlers and checkInfo all read it, so initData
     * has to have run first.
     */
    private VerificationInfoViewModel mViewModel;
    /**
     * Timer from the latest get-code tap, kept so onDestroy can stop it; null until the first tap.
     */
    private CountDownTimer countDownTimer;

    public static void launch(Context context){
        Intent intent = new Intent(context, VerificationInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(VerificationInfoViewModel.class);
        // Connects the view model's ldState to the base activity so the loading dialog driven by
        // checkSmsCode and checkEmailCode appears on this screen.
        setLoadingDialogState(mViewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.common_cancel_account);

        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, v -> finish());
        ClickUtils.applySingleDebouncing(mBinding.tvNext, v -> checkInfo());
        // Only flips the LiveData value. The icon and masking change in the observer that
        // setPasswordView registers, so the toggle has a visible effect only in the password path.
        ClickUtils.applySingleDebouncing(mBinding.ivPasswordSee, v -> mViewModel.passwordVisible.setValue(!mViewModel.passwordVisible.getValue()));
        ClickUtils.applySingleDebouncing(mBinding.tvGetCode, v -> {

            if(mViewModel.verifyPhone){//验证手机号
                // The response body is ignored and errors go to ApiExceptionConsumer. The
                // countdown below starts whether or not the request succeeds.
                CodeNetUtils.getSmsCode(AuthManager.getInstance().getUser().getPhone(), CodeNetUtils.CANCEL_ACCOUNT)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dataResponse -> {
                        }, new ApiExceptionConsumer());

            }else{//验证邮箱
                CodeNetUtils.getEmailCode(AuthManager.getInstance().getUser().getEmail(), CodeNetUtils.CANCEL_ACCOUNT)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dataResponse -> {
                        }, new ApiExceptionConsumer());
            }

            // 60000 ms in total with 1000 ms ticks gives sixty updates to tvGetCode over one
            // minute.
            countDownTimer = new SMSCountDownTimer(60000, 1000, mBinding.tvGetCode);
            countDownTimer.start();//启动定时器
        });

        //设置验证信息，优先手机号，其次邮箱，最后用户名和密码
        if(!Utils.isChinaNetNode() || TextUtils.isEmpty(AuthManager.getInstance().getUser().getPhone())){//验证邮箱/用户名和密码
            // Reached when the node check fails or the phone is empty. With no email either, only
            // the password check is left.
            if(TextUtils.isEmpty(AuthManager.getInstance().getUser().getEmail())){//验证用户名和密码
                setPasswordView();
            }else{//验证邮箱
                // The code input is shown only for the phone and email paths; the password path
                // shows layoutPassword instead.
                mBinding.layoutCode.setVisibility(View.VISIBLE);
                mBinding.tvAccountTip.setText(R.string.common_login_email);
                mBinding.tvAccount.setText(mViewModel.getEmail(AuthManager.getInstance().getUser().getEmail()));
            }

        }else{//验证手机号码

            // This is the only place verifyPhone turns true. While it stays false, the code check
            // goes to the email endpoint.
            mViewModel.verifyPhone = true;

            mBinding.layoutCode.setVisibility(View.VISIBLE);
            mBinding.tvAccountTip.setText(R.string.common_login_phone);
            mBinding.tvAccount.setText(mViewModel.getPhone(AuthManager.getInstance().getUser().getPhone()));
        }

        //跳转到选择注销原因
        mViewModel.selectReasonEvent.observe(VerificationInfoActivity.this, unused -> {
            // Passes the chosen method and the trimmed code, so the next screen knows which check
            // was passed.
            SelectCancelReasonActivity.launch(VerificationInfoActivity.this,
                    mViewModel.verifyPhone, mBinding.etCode.getText().toString().trim());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setPasswordView(){
        mBinding.layoutPassword.setVisibility(View.VISIBLE);
        mBinding.tvAccountTip.setText(R.string.common_login_account);
        mBinding.tvAccount.setText(AuthManager.getInstance().getUser().getLoginName());

        // passwordVisible already holds false, so this observer first runs with false once the
        // activity is active, and the field starts masked.
        mViewModel.passwordVisible.observe(VerificationInfoActivity.this, passwordVisible -> {
            if(passwordVisible){
                mBinding.ivPasswordSee.setImageResource(R.mipmap.loginin_visible);
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else{
                mBinding.ivPasswordSee.setImageResource(R.mipmap.loginin_invisible);
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Puts the caret back after the last character once the transformation method has been
            // swapped.
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
        });
    }

    private void checkInfo() {

        //验证手机号或邮箱
        if((!Utils.isChinaNetNode() || TextUtils.isEmpty(AuthManager.getInstance().getUser().getPhone())) &&
                TextUtils.isEmpty(AuthManager.getInstance().getUser().getEmail())) {

            if (TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
                ToastUtils.showShort(R.string.common_login_input_password);
                return;
            }

            // The trimmed input is compared with the password stored in GlobalSharedPreference. A
            // match fires selectReasonEvent directly, with no network call.
            GlobalSharedPreference sharedPreference = new GlobalSharedPreference();
            if(mBinding.etPassword.getText().toString().trim().equals(sharedPreference.getPassword())){
                mViewModel.selectReasonEvent.call();
            }else{
                ToastUtils.showShort(R.string.common_login_password_error_please_input_again);
            }

            return;
        }

        //验证码
        if(TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())){
            ToastUtils.showShort(R.string.common_login_input_code);
            return;
        }

        if(mViewModel.verifyPhone){//验证手机号
            // The phone or email travels in the loginName parameter. Success is reported through
            // selectReasonEvent and failure through ApiExceptionConsumer.
            mViewModel.checkSmsCode(AuthManager.getInstance().getUser().getPhone(), mBinding.etCode.getText().toString().trim());
        }else{
            mViewModel.checkEmailCode(AuthManager.getInstance().getUser().getEmail(), mBinding.etCode.getText().toString().trim());
        }
    }
}
