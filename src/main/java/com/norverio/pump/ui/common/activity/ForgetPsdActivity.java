/*
 * Lets a user reset a forgotten password either by phone or by email, chosen by an int mode passed
 * in at launch and kept across recreation. The send-code control goes to an SMS or email
 * presenter. The confirm button checks the four fields and hands them to a reset presenter. Each
 * presenter reports back through the started, success and failed callbacks below, which show and
 * hide the loading dialog. A successful reset shows a counting-down dialog that leads to the login
 * screen.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.ui.common.presenter.EmailPresenter;
import com.norverio.pump.ui.common.presenter.ForgetPsdPresenter;
import com.norverio.pump.ui.common.presenter.SmsPresenter;
import com.norverio.pump.ui.common.view.IEmailView;
import com.norverio.pump.ui.common.view.IForgetPsdView;
import com.norverio.pump.ui.common.view.ISmsView;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.RegexValidateUtil;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.GoodTipsDialog;
import com.norverio.pump.widget.SMSCountDownTimer;

/**
 * 忘记密码
 */
public class ForgetPsdActivity extends BaseActivity implements IEmailView, ISmsView, IForgetPsdView {

    ImageView ivBack;
    EditText etUsername;
    TextView tvSendCode;
    ImageView ivName;
    EditText etCode;
    ImageView ivPsd1;
    EditText etPassword;
    ImageView ivPsd2;
    EditText etPasswordAgain;
    TextView btnConfirm;
    /**
     * 1：中国 2：海外
     */
    private int isChina;
    /**
     * Kept as a field so the timer callback inside showTipsDialog can dismiss it and relabel its
     * button.
     */
    private GoodTipsDialog goodTipsDialog;
    /**
     * Set only by sendEmailCode, from the raw untrimmed input; showNoticeDialog builds its link
     * from it and showTipsDialog shows it as the dialog message.
     */
    private String userName;
    /**
     * Each presenter is created on first use and reused for later taps, with this activity passed
     * in as its view.
     */
    private EmailPresenter emailPresenter;
    private SmsPresenter smsPresenter;
    private ForgetPsdPresenter forgetPsdPresenter;
    /**
     * Puts the mode under the same extra key that getIntentData reads and onSaveInstanceState
     * writes; 1 gives the phone form and 2 the email form.
     */
    public static void launch (Activity activity,int isChina) {
        Intent intent = new Intent(activity,ForgetPsdActivity.class);
        intent.putExtra("FORGET_PST_TYPE",isChina);
        activity.startActivity(intent);
    }

    /**
     * A saved state wins over the launching intent, so after recreation the mode comes from
     * onSaveInstanceState. If the key is missing in either source the mode falls back to 0, which
     * matches neither case in initViews.
     */
    private void getIntentData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            isChina = intent.getIntExtra("FORGET_PST_TYPE",0);
        } else {
            isChina = savedInstanceState.getInt("FORGET_PST_TYPE",0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("FORGET_PST_TYPE",isChina);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reads the mode first, because the switch below and every later branch in this class
        // depend on it.
        getIntentData(savedInstanceState);
        ViewUtils.setStatusBarWhite(this);
        tvSendCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        tvSendCode.getPaint().setAntiAlias(true);
        HideUtil.init(mContext);
        // Mode 1 shows the phone icon and hint, mode 2 the mail icon and hint; any other value
        // keeps whatever the layout defines.
        switch (isChina) {
            case 1:
                ivName.setImageResource(R.mipmap.loginin_phone_normal);
                etUsername.setHint(R.string.please_input_phone);
                break;
            case 2:
                ivName.setImageResource(R.mipmap.loginin_mail_normal);
                etUsername.setHint(R.string.regist_enter_email);
                break;
            default:
                break;
        }


    }

    /**
     * Receives every click wired in bindView and dispatches on view id. The send-code branch does
     * nothing when the mode is neither 1 nor 2.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                if (isChina == 1) {
                    sendSmsCode();
                } else if (isChina == 2) {
                    sendEmailCode();
                }
                break;
            case R.id.iv_psd1:
                passwordType(ivPsd1,etPassword);
                break;
            case R.id.iv_psd2:
                passwordType(ivPsd2,etPasswordAgain);
                break;
            case R.id.btn_confirm:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Any input type other than 0x91 counts as hidden, so the first tap always switches to 0x91
     * and the visible icon. Each branch then puts the cursor back at the end of the text.
     */
    private void passwordType(ImageView icon, EditText editText) {

        int inputType = editText.getInputType();
        if(inputType != 0x91){
            icon.setImageResource(R.mipmap.loginin_visible);
            editText.setInputType(0x91);
            editText.setSelection(editText.getText().length());
        }else{
            icon.setImageResource(R.mipmap.loginin_invisible);
            editText.setInputType(0x81);
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 校验数据
     */
    private void checkData() {
        // All four fields are trimmed, so input made only of spaces counts as empty. Checks stop
        // at the first failure with a single toast, in this order: account, code, password, the
        // Utils.checkAccountPassword rule, confirmation, then equality. For example, if both
        // passwords pass the format check but differ, only the not-same toast is shown and nothing
        // is sent.
        String account = etUsername.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        // Only mode 1 gets the phone-specific toast; every other mode, including 0, is treated as
        // email here.
        if (isChina == 1) {
            if (TextUtils.isEmpty(account)) {
                Utils.toast(R.string.please_input_phone);
                return;
            }
        }else {
            if (TextUtils.isEmpty(account)) {
                Utils.toast(R.string.update_password_email_empty);
                return;
            }
        }


        if(TextUtils.isEmpty(code)){
            Utils.toast(R.string.public_input_code);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            Utils.toast(R.string.register_message_enter_password);
            return;
        }
        if (!Utils.checkAccountPassword(password)) {
            Utils.toast(getString(R.string.register_password_type));
            return;
        }
        if (TextUtils.isEmpty(passwordAgain)) {
            Utils.toast(R.string.register_message_enter_password_again);
            return;
        }

        if (!password.equals(passwordAgain)) {
            Utils.toast(R.string.register_message_password_not_same);
            return;
        }
        getBackPassword(account,code,password,passwordAgain);

    }

    private void getBackPassword(String account, String code, String password, String passwordAgain) {
        // Mode 1 resets by phone and any other mode by email, matching the split in checkData.
        if (forgetPsdPresenter == null) {
            forgetPsdPresenter = new ForgetPsdPresenter(this);
        }
        if (isChina == 1) {
            forgetPsdPresenter.getPwdByPhone(account,code,password,passwordAgain);
        } else {
            forgetPsdPresenter.getPwdByEmail(account,code,password,passwordAgain);
        }

    }

    /** 发送短信验证码 */
    private void sendSmsCode() {
        // A phone number is only checked for emptiness, while the email path also runs a format
        // check.
        String phone = etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.toast(R.string.please_input_phone);
            return;
        }
        sendCode(phone);
    }

    public void sendCode(String phone) {
        if (smsPresenter == null) {
            smsPresenter = new SmsPresenter(this);
        }
        // The country code is fixed at 86 and the purpose string at forget; both go to the
        // presenter unchanged.
        smsPresenter.sendSms(phone,"86","forget");
    }
    /************************ 发送短信验证码回调    ************************/
    @Override
    public void sendSmsStarted() {
        showLoadingDialog();
    }


    @Override
    public void sendSmsSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.send_sms_code_succees);
        // For SMS the 60-second countdown with one-second ticks starts only after the presenter
        // reports success, so a failed send leaves the control usable at once.
        SMSCountDownTimer smsCountDownTimer = new SMSCountDownTimer(60 * 1000,
                1 * 1000, tvSendCode);
        smsCountDownTimer.start();
    }

    @Override
    public void sendSmsFailed(String msg) {
        hideLoadingDialog();
        // A non-empty message from the failure is shown as is; a null or empty one falls back to a
        // generic send-failed text. The email and reset failure callbacks follow the same rule.
        if (null != msg && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.send_sms_code_field);
        }
    }

    /************************ 发送邮件验证码    ************************/
    /** 发送邮件验证码 */
    private void sendEmailCode() {
        // Not trimmed here, so leading or trailing spaces reach the format check, the presenter
        // and the later link.
        userName = etUsername.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            Utils.toast(R.string.regist_enter_email);
            return;
        }
        if (!RegexValidateUtil.checkEmail(userName)){
            Utils.toast(R.string.register_email_error);
            return;
        }
        // Unlike the SMS path, the countdown starts right after the request is issued, before any
        // success or failure callback.
        sendEmail(userName);
        SMSCountDownTimer smsCountDownTimer = new SMSCountDownTimer(60 * 1000,
                1 * 1000, tvSendCode);
        smsCountDownTimer.start();
    }

    public void sendEmail(String userName) {
        if (emailPresenter == null) {
            emailPresenter = new EmailPresenter(this);
        }
        emailPresenter.sendEmail(userName,"2");
    }

    /************************ 发送邮件点击验证码回调    ************************/
    @Override
    public void sendEmailStarted() {
        showLoadingDialog();
    }

    @Override
    public void sendEmailSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.send_sms_code_succees);
        // After the email is sent, a dialog offers to open the mail provider's site.
        showNoticeDialog();
    }
    /**
     * 跳转邮箱
     */
    private void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.registration_verification);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Builds an http link from what Utils.getMail returns for the saved address and
                // hands it to whatever activity handles ACTION_VIEW; the cancel button only closes
                // the dialog.
                intent.setData(Uri.parse("http://" + Utils.getMail(userName)));
                mContext.startActivity(intent);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void sendEmailFailed(String msg) {
        hideLoadingDialog();
        if(msg != null && !msg.isEmpty()){
            Utils.toast(msg);
        }else{
            Utils.toast(R.string.send_sms_code_field);
        }
    }

    /************************ 找回密码回调    ************************/
    @Override
    public void getPwdStarted() {
        showLoadingDialog();
    }

    @Override
    public void getPwdSuccess() {
        hideLoadingDialog();
        showTipsDialog();
    }

    @Override
    public void getPwdFailed(String msg) {
        hideLoadingDialog();
        if(msg != null && !msg.isEmpty()){
            Utils.toast(msg);
        }else{
            Utils.toast(R.string.load_failed);
        }
    }

    /**
     * 跳转登录
     */
    private void showTipsDialog() {
        // The dialog cannot be closed by touching outside it and runs a timer. Each tick relabels
        // the positive button with the seconds left; for example, 5 gives the login text followed
        // by (5). At 0 it closes itself, opens the login screen and finishes this activity.
        // Tapping the button makes the same jump without waiting.
        goodTipsDialog = new GoodTipsDialog(mContext).builder().setCanceledOnTouchOutside(false)
                .setTitleImage(R.mipmap.mima_ok).setTitle(R.string.modify_success)
                .setMsg(userName).setIfTimer(true).setTimeTaskListener(new GoodTipsDialog.OnTimeTaskListener() {
                    @Override
                    public void doing(int second) {
                        try {
                            if (second == 0){
                                goodTipsDialog.dismiss();
                                LoginActivity.launch(mContext);
                                finish();
                            }else {
                                goodTipsDialog.setBntPos(getString(R.string.login_now)+"("+second+")");
                            }
                        } catch (Exception e) {
                            // Errors inside a tick are only logged, so they do not propagate out
                            // of the timer callback.
                            AppLog.e(e.toString());
                        }
                    }
                }).setPositiveButton(R.string.login_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.launch(mContext);
                        finish();
                    }
                });

        goodTipsDialog.show();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        tvSendCode = (TextView) view.findViewById(R.id.tv_send_code);
        etCode = (EditText) view.findViewById(R.id.et_code);
        etPassword = (EditText) view.findViewById(R.id.et_password);
        etPasswordAgain = (EditText) view.findViewById(R.id.et_password_again);
        btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        ivName = (ImageView) view.findViewById(R.id.iv_name);
        etUsername = (EditText) view.findViewById(R.id.et_username);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        ivPsd1 = (ImageView) view.findViewById(R.id.iv_psd1);
        ivPsd2 = (ImageView) view.findViewById(R.id.iv_psd2);
        // Exactly five views share onViewClicked; the icon beside the username and the edit fields
        // get no listener.
        view.findViewById(R.id.tv_send_code).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_psd1).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_psd2).setOnClickListener(v -> onViewClicked(v));
    }
}
