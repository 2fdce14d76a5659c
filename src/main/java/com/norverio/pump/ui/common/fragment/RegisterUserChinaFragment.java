/*
 * Runs a phone-number sign-up form: it checks the input locally, asks SmsPresenter for a
 * verification code, submits the account through RegisterUserPresenter and then sends the user to
 * the login screen. bindView looks up every view and routes the clickable ones to onViewClicked.
 * That method dispatches to the code request, the submit check, the agreement page or the password
 * visibility toggles. Each presenter is created on first use and answers through Started, Success
 * and Failed callbacks, which show and hide the loading dialog and toast errors. The phone number
 * saved by checkData appears again in the success dialog, whose countdown or button opens login
 * and closes the host activity.
 */
package com.norverio.pump.ui.common.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.ui.common.activity.WebViewActivity;
import com.norverio.pump.ui.common.presenter.RegisterUserPresenter;
import com.norverio.pump.ui.common.presenter.SmsPresenter;
import com.norverio.pump.ui.common.view.IRegisterUser;
import com.norverio.pump.ui.common.view.ISmsView;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Constants;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.GoodTipsDialog;
import com.norverio.pump.widget.SMSCountDownTimer;

public class RegisterUserChinaFragment extends BaseFragment implements ISmsView, IRegisterUser {
    EditText etUsername;
    ImageView ivAccounts;
    EditText etPhone;
    TextView tvSendCode;
    EditText etCode;
    EditText etPassword;
    EditText etPasswordAgain;
    AppCompatCheckBox checkboxRegist;
    TextView registAgreementTv;
    TextView btnConfirm;
    private SmsPresenter smsPresenter;
    private RegisterUserPresenter registerUserPresenter;
    /**
     * Set by checkData before submitting; phone is reused as the success dialog's message.
     */
    private String userName;
    private String phone;

    ImageView ivPass;
    ImageView ivPassAgain;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_user_china;
    }

    @Override
    public void initView(Bundle bundle) {
        HideUtil.init(mContext);
        // Underlines the send-code label so it reads as a link.
        tvSendCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }


    @Override
    public void setListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code label uses the accent color once the phone field holds any text
                // and the secondary color when it is empty. Only the color changes; an empty
                // number is still caught by checkPhone.
                if (!TextUtils.isEmpty(s)) {
                    tvSendCode.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    tvSendCode.setTextColor(getResources().getColor(R.color.textColorSecondary));
                }
            }
        });
    }


    public void showData() {

    }


    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                checkPhone();
                break;
            case R.id.btn_confirm:
                checkData();
                break;
            case R.id.regist_agreement_tv:
                // Drops the first 《 and the first 》 from the label to form the page title, so
                // 《Agreement》 becomes Agreement.
                String title = registAgreementTv.getText().toString().replaceFirst("《", "").replaceFirst("》", "");
                WebViewActivity.launch(mContext, Constants.getUrlRegisterAgreement(), title);
                break;
            case R.id.iv_pass:
                passwordType(ivPass, etPassword);
                break;
            case R.id.iv_pass_again:
                passwordType(ivPassAgain, etPasswordAgain);
                break;
            default:
                break;
        }
    }

    void passwordType(ImageView iv, EditText editText) {
        // The hidden state is TYPE_CLASS_TEXT combined with the password variation, so it never
        // equals the visible one. This lets each tap flip between the two states.
        if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            iv.setImageResource(R.mipmap.loginin_visible);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Puts the caret after the last character so editing continues at the end after the
            // switch.
            editText.setSelection(editText.getText().length());
        } else {
            iv.setImageResource(R.mipmap.loginin_invisible);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast, so only one
     * problem is reported per tap. Every value is trimmed first, so a field holding only spaces
     * counts as empty.
     */
    private void checkData() {
        userName = etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Utils.toast(R.string.login_please_input_user_name);
            return;
        }
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.toast(R.string.please_input_phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Utils.toast(R.string.public_input_code);
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Utils.toast(R.string.register_message_enter_password);
            return;
        }
        // Length is counted after trimming and must be 6 to 20 inclusive: a 5-character password
        // is rejected, 6 and 20 pass, and 21 is rejected.
        if (password.length() < 6 || password.length() > 20) {
            Utils.toast(getString(R.string.register_password_length));
            return;
        }
        // The content rule lives in Utils.checkAccountPassword; a false result blocks submission.
        if (!Utils.checkAccountPassword(password)) {
            Utils.toast(getString(R.string.register_password_type));
            return;
        }
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(passwordAgain)) {
            Utils.toast(R.string.register_message_enter_password_again);
            return;
        }
        // Both entries are compared after trimming, so they still match if one has extra outer
        // spaces.
        if (!password.equals(passwordAgain)) {
            Utils.toast(R.string.register_message_password_not_same);
            return;
        }
        // The agreement box must be ticked; this is the last check before the server call.
        if (!checkboxRegist.isChecked()) {
            Utils.toast(R.string.register_check_agree);
            return;
        }
        // 服务器注册
        registerUser(userName, phone, code, password, passwordAgain);
    }

    /**
     * Only checks that the phone field is non-empty; no format check is made here.
     */
    private void checkPhone() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.toast(R.string.please_input_phone);
            return;
        }
        sendCode(phone);
    }


    /**
     * 发送手机验证码
     */
    public void sendCode(String phone) {
        if (smsPresenter == null) {
            smsPresenter = new SmsPresenter(this);
        }
        // Sends with country code 86 and the register purpose; the presenter is kept for later
        // resends.
        smsPresenter.sendSms(phone, "86", "register");
    }

    @Override
    public void sendSmsStarted() {
        showLoadingDialog();
    }

    @Override
    public void sendSmsSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.send_sms_code_succees);
        // Starts a 60,000 ms countdown ticking every 1,000 ms on the send-code label. A new timer
        // is created on every successful send.
        SMSCountDownTimer smsCountDownTimer = new SMSCountDownTimer(60 * 1000L, 1000L, tvSendCode);
        smsCountDownTimer.start();
    }

    @Override
    public void sendSmsFailed(String error) {
        hideLoadingDialog();
        // A server message is preferred; a null or empty one falls back to the generic send-failed
        // text.
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        } else {
            Utils.toast(R.string.send_sms_code_field);
        }
    }


    /**
     * 注册
     */
    private void registerUser(String userName, String phone, String code, String password, String passwordCheck) {
        if (registerUserPresenter == null) {
            registerUserPresenter = new RegisterUserPresenter(this);
        }
        // Submits with mobile as the registration kind, empty strings in the three unused slots,
        // and the repeated password as the confirmation.
        registerUserPresenter.registerUser(userName, "mobile", phone, code, "", "", "", password, passwordCheck);
    }

    @Override
    public void registerUserStarted() {
        showLoadingDialog();
    }

    @Override
    public void registerUserSuccess() {
        hideLoadingDialog();
        showTipsDialog();
    }


    @Override
    public void registerUserFailed(String error) {
        hideLoadingDialog();
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        } else {
            Utils.toast(R.string.register_user_failed);
        }
    }

    /**
     * Kept in a field so the countdown callback can dismiss the dialog and relabel its button.
     */
    private GoodTipsDialog goodTipsDialog;

    private void showTipsDialog() {
        goodTipsDialog = new GoodTipsDialog(mContext)
                .builder()
                .setTitleImage(R.mipmap.zhuce_ok)
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.register_user_success)
                .setMsg(phone)
                .setIfTimer(true)
                .setTimeTaskListener(time -> {
                    try {
                        // The callback receives the remaining count. At 0 the dialog closes and
                        // login opens; otherwise the button shows the login-now text followed by
                        // the count, so a time of 3 gives the text plus (3).
                        if (time == 0) {
                            goodTipsDialog.dismiss();
                            LoginActivity.launch(mContext);
                            mContext.finish();
                        } else {
                            goodTipsDialog.setBntPos(getString(R.string.login_now) + "(" + time + ")");
                        }
                    } catch (Exception e) {
                        // Any exception during tick handling, such as getString failing once the
                        // fragment is detached, is logged instead of propagating.
                        AppLog.e(e.toString());
                    }
                })
                .setPositiveButton(R.string.login_now, view -> {
                    // Tapping the button skips the countdown and goes straight to login.
                    LoginActivity.launch(mContext);
                    mContext.finish();
                });
        goodTipsDialog.show();

    }

    @Override
    protected void bindView(View view) {
        // The base binding runs first, then each field is looked up. The other methods use these
        // fields, so they rely on this having run.
        super.bindView(view);
        etUsername = (EditText) view.findViewById(R.id.et_username);
        ivAccounts = (ImageView) view.findViewById(R.id.iv_accounts);
        etPhone = (EditText) view.findViewById(R.id.et_phone);
        tvSendCode = (TextView) view.findViewById(R.id.tv_send_code);
        etCode = (EditText) view.findViewById(R.id.et_code);
        etPassword = (EditText) view.findViewById(R.id.et_password);
        etPasswordAgain = (EditText) view.findViewById(R.id.et_password_again);
        checkboxRegist = (AppCompatCheckBox) view.findViewById(R.id.checkbox_regist);
        registAgreementTv = (TextView) view.findViewById(R.id.regist_agreement_tv);
        btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        ivPass = (ImageView) view.findViewById(R.id.iv_pass);
        ivPassAgain = (ImageView) view.findViewById(R.id.iv_pass_again);

        // All five clickable views share one handler that switches on the view id.
        view.findViewById(R.id.tv_send_code).setOnClickListener(view1 -> onViewClicked(view1));
        view.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> onViewClicked(view1));
        view.findViewById(R.id.regist_agreement_tv).setOnClickListener(view1 -> onViewClicked(view1));
        view.findViewById(R.id.iv_pass).setOnClickListener(view1 -> onViewClicked(view1));
        view.findViewById(R.id.iv_pass_again).setOnClickListener(view1 -> onViewClicked(view1));
    }
}
