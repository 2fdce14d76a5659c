/*
 * Logs in with a phone number and an SMS code. A code is requested through SmsPresenter, and phone
 * plus code are then submitted through SmsLoginPresenter. Each presenter reports started, success
 * or failed through the view callbacks here, which toggle a loading dialog and show toasts.
 * TextWatchers keep hasName and hasPsd in step with the two fields and restyle the login button;
 * another watcher colours the send-code label. On success the login type is stored and the main
 * screen opens. Back, from the icon or the key, returns to LoginActivity.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.ui.common.presenter.SmsLoginPresenter;
import com.norverio.pump.ui.common.presenter.SmsPresenter;
import com.norverio.pump.ui.common.view.ISmsLoginView;
import com.norverio.pump.ui.common.view.ISmsView;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.SMSCountDownTimer;

public class SmsLoginActivity extends BaseActivity implements ISmsView, ISmsLoginView {

    private SmsPresenter smsPresenter;
    private SmsLoginPresenter smsLoginPresenter;
    private String phone;
    private String code;
    /**
     * True while the phone field has text. Together with hasPsd it decides only the login button's
     * look; checkData does the actual validation on click.
     */
    private boolean hasName;
    /**
     * Tracks whether the SMS code field has text.
     */
    private boolean hasPsd;

    public static void launch(Activity context){
        Intent intent = new Intent(context, SmsLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewUtils.setStatusBarWhite(this);
    }

    @Override
    protected void setListeners() {

        // The code field is passed as the etPass argument, so hasPsd follows the SMS code.
        bntLoginListener(btnLogin,etPhone,etCode);

        // A second watcher on the phone field, separate from the one added in bntLoginListener. It
        // only recolours the send-code label, and checkPhone still validates on click.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    tvSendCode.setTextColor(getResources().getColor(R.color.colorAccent));
                }else{
                    tvSendCode.setTextColor(getResources().getColor(R.color.textColorSecondary));
                }
            }
        });

    }

    /**
     * Seeds both flags from the current text before adding the watchers, so the button style
     * matches fields that already hold content. The seeding trims the text, while the watchers
     * below test it untrimmed, so spaces alone count as filled once the field is edited.
     */
    public void bntLoginListener(TextView btn_login, EditText etPhone, EditText etPass) {
        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            hasName = true;
        }
        if (!TextUtils.isEmpty(etPass.getText().toString().trim())) {
            hasPsd = true;
        }
        changeLoginBnt(btn_login);

        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                if (arg0.toString() != null && !TextUtils.isEmpty(arg0.toString())) {
                    hasName = true;
                } else {
                    hasName = false;
                }
                AppLog.d("hasName:" + hasName);

                changeLoginBnt(btn_login);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });
        etPass.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                if (arg0.toString() != null && !TextUtils.isEmpty(arg0.toString())) {
                    hasPsd = true;
                } else {
                    hasPsd = false;
                }
                AppLog.d("hasPsd:" + hasPsd);

                changeLoginBnt(btn_login);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });
    }

    /**
     * Uses white text on the blue background only when both flags are true, and the outlined style
     * otherwise. Only the look changes; the button stays clickable either way.
     */
    public void changeLoginBnt(TextView btn_login) {
        if (hasName && hasPsd) {
            btn_login.setTextColor(getResources().getColor(R.color.white));
            btn_login.setBackgroundResource(R.drawable.bg_login_bnt_selector_blue);
        } else {
            btn_login.setTextColor(getResources().getColor(R.color.colorAccent));
            btn_login.setBackgroundResource(R.drawable.bg_login_bnt_selector_white_stroke_blue);
        }
    }

    /**
     * The back icon does the same as the back key: it opens LoginActivity and then finishes this
     * screen.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                checkPhone();
                break;
            case R.id.tv_register_user:
                RegisterUserActivity.launch(mContext, 1);
                break;
            case R.id.iv_back:
                LoginActivity.launch(this);
                finish();
                break;
            case R.id.btn_login:
                checkData();
                break;
        }
    }

    /**
     * Stores the trimmed phone and code in the fields that login sends. The phone is checked
     * first, so an empty phone shows only the phone prompt.
     */
    private void checkData() {
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.toast( R.string.please_input_phone);
            return;
        }
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Utils.toast(R.string.please_input_phone_code);
            return;
        }
        login();
    }

    /**
     * The login presenter is created on first use and reused for later attempts.
     */
    private void login() {
        if(smsLoginPresenter == null){
            smsLoginPresenter = new SmsLoginPresenter(this);
        }
        smsLoginPresenter.login(phone,code);
    }

    @Override
    public void loginStarted() {
        showLoadingDialog();
    }

    @Override
    public void loginSuccess() {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.login_toast_login_success);
        // Records "4" as the login type through Utils before opening the main screen and closing
        // this one.
        Utils.setLoginType("4");
        MainCommonActivity.launch(mContext);
        mContext.finish();
    }

    @Override
    public void loginFailed(String errorMsg) {
        hideLoadingDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            Utils.toast(errorMsg);
        } else if (Utils.isNetworkConnected(AppContext.getInstance())) {
            Utils.toast(R.string.login_toast_login_unknown);
        } else {
            Utils.toast(R.string.login_toast_login_failed);
        }
    }

    /**
     * This local phone shadows the field, so requesting a code does not change the phone that
     * login later submits.
     */
    private void checkPhone() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.toast(R.string.please_input_phone);
            return;
        }
        sendCode(phone);
    }

    public void sendCode(String phone) {
        if(smsPresenter == null){
            smsPresenter = new SmsPresenter(this);
        }
        // Sends the country code "86" and the purpose "login" with each request.
        smsPresenter.sendSms(phone,"86","login");
    }

    @Override
    public void sendSmsStarted() {
        showLoadingDialog();
    }

    @Override
    public void sendSmsSuccess() {
        hideLoadingDialog();
        Utils.toast( R.string.send_sms_code_succees);
        // Starts a countdown of 60 * 1000 = 60000 ms with 1000 ms ticks on the send-code label,
        // which is 60 one-second steps. A new timer is created on each successful send.
        new SMSCountDownTimer(60 * 1000, 1000, tvSendCode).start();
    }

    @Override
    public void sendSmsFailed(String errorMsg) {
        hideLoadingDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            Utils.toast( errorMsg);
        } else {
            Utils.toast( R.string.send_sms_code_field);
        }
    }

    /**
     * Releases the SMS presenter only if a code was ever requested and it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(smsPresenter!=null){
            smsPresenter.onDestroy();
        }
    }

    /**
     * Handles only the first back event (repeat count 0) and returns true, so the default back
     * behaviour does not also run. Repeated events from a held key go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            LoginActivity.launch(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    View view;
    EditText etPhone;
    EditText etCode;
    ImageView ivPass;
    TextView tvRegisterUser;
    TextView btnLogin;
    TextView tvSendCode;
    ImageView ivBack;

    /**
     * Binds the views by id and routes the back icon, the login button, the send-code label and
     * the register link to onViewClicked.
     */
    @Override
    protected void bindView(View rootView) {
        super.bindView(rootView);
        view = rootView.findViewById(R.id.view);
        etPhone =  rootView.findViewById(R.id.et_phone);
        etCode =  rootView.findViewById(R.id.et_code);
        ivPass =  rootView.findViewById(R.id.iv_pass);
        tvRegisterUser =  rootView.findViewById(R.id.tv_register_user);
        btnLogin =  rootView.findViewById(R.id.btn_login);
        tvSendCode =  rootView.findViewById(R.id.tv_send_code);
        ivBack =  rootView.findViewById(R.id.iv_back);

        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.btn_login).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.tv_send_code).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.tv_register_user).setOnClickListener(v -> onViewClicked(v));
    }

}
