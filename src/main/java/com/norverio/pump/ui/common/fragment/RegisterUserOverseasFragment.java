/*
 * Drives email sign-up. initView fetches a captcha image and key, and the confirm button runs
 * local checks before handing the form to RegisterUserPresenter. The key from the latest captcha
 * response is kept in the code field and sent with the registration, so a tap on the captcha image
 * both redraws the picture and replaces the key. The presenter reports back through the
 * IRegisterUser callbacks. These drive the loading dialog, a failure toast, or a countdown dialog
 * that opens the login screen and finishes the host activity.
 */
package com.norverio.pump.ui.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetRegisterCaptchaResponse;
import com.norverio.pump.net.utils.CodeNetUtils;
import com.norverio.pump.ui.common.activity.WebViewActivity;
import com.norverio.pump.ui.common.presenter.EmailPresenter;
import com.norverio.pump.ui.common.presenter.RegisterUserPresenter;
import com.norverio.pump.ui.common.view.IRegisterUser;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Constants;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.RegexValidateUtil;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.GoodTipsDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterUserOverseasFragment extends BaseFragment implements IRegisterUser {

    EditText etEmail;
    EditText etCode;
    EditText etPassword;
    EditText etPasswordAgain;
    /**
     * Shows the captcha picture and also works as the button that requests a new one.
     */
    ImageView ivCaptcha;
    AppCompatCheckBox checkboxRegist;
    TextView registAgreementTv;
    TextView btnConfirm;
    ImageView ivPass;
    ImageView ivPassAgain;

    private EmailPresenter emailPresenter;
    private RegisterUserPresenter registerUserPresenter;

    /**
     * Kept in a field so the countdown callback can dismiss the dialog it belongs to.
     */
    private GoodTipsDialog goodTipsDialog;
    /**
     * Set from the email box on each confirm tap and reused as the message of the success dialog.
     */
    private String emailStr;
    /**
     * Captcha key from the latest captcha response. It stays empty until a response arrives and is
     * sent as captchaKey on registration.
     */
    private String code = "";
    /** The captcha request in flight, released with the view. */
    private Subscription captchaSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_user_overseas;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        HideUtil.init(mContext);
        //获取验证码
        getCaptcha();

    }

    @Override
    public void setListener() {
    }

    public void showData() {
    }

    /**
     * Dispatches every click wired in bindView by view id; ids not listed here are ignored.
     */
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_captcha:
                getCaptcha();
                break;
            case R.id.regist_agreement_tv:
                // Strips the first 《 and the first 》 from the link label, so a label like 《Terms》
                // opens a page titled Terms.
                String title = registAgreementTv.getText().toString()
                        .replaceFirst("《", "").replaceFirst("》", "");
                WebViewActivity.launch(mContext, Constants.getUrlRegisterAgreement(), title);
                break;
            case R.id.btn_confirm:
                checkData();
                break;
            case R.id.iv_pass:
                passwordType(ivPass, etPassword);
                break;
            case R.id.iv_pass_again:
                passwordType(ivPassAgain, etPasswordAgain);
                break;
        }
    }

    /**
     * Toggles the password between shown and masked. Only input type 0x91 counts as shown, so any
     * other type, including the initial one, is switched to visible on the first tap.
     */
    void passwordType(ImageView ivPassType, EditText mEtPass) {

        if (mEtPass.getInputType() != 0x91) {
            ivPassType.setImageResource(R.mipmap.loginin_visible);
            mEtPass.setInputType(0x00000091);//TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Changing the input type can move the cursor, so it is put back after the last
            // character.
            mEtPass.setSelection(mEtPass.getText().length());
        } else {
            ivPassType.setImageResource(R.mipmap.loginin_invisible);
            mEtPass.setInputType(0x00000081);//TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
            mEtPass.setSelection(mEtPass.getText().length());
        }
    }

    /**
     * 检查输入的数据
     */
    private void checkData() {
        // Checks run in this order and stop at the first failure, so only one toast appears. The
        // local code shadows the code field, which is why the captcha key is passed as this.code.
        emailStr = etEmail.getText().toString();
        String code = etCode.getText().toString();
        String password = etPassword.getText().toString();
        String passwordAgain = etPasswordAgain.getText().toString();
        if (TextUtils.isEmpty(emailStr)) {
            Utils.toast(R.string.register_please_email);
            return;
        } else if (!RegexValidateUtil.checkEmail(emailStr)) {
            Utils.toast(R.string.register_email_error);
            return;
        } else if (TextUtils.isEmpty(code)) {
            Utils.toast(R.string.register_empty_code);
            return;
        } else if (TextUtils.isEmpty(password)) {
            Utils.toast(R.string.register_message_enter_password);
            return;
        } else if (password.length() < 6 || password.length() > 20) {
            Utils.toast(R.string.register_password_length);
            return;
        } else if (!password.equals(passwordAgain)) {
            Utils.toast(getString(R.string.register_message_password_not_same));
            return;
        } else if (!Utils.checkAccountPassword(password)) {
            Utils.toast(getString(R.string.register_password_type));
            return;
        } else if (!checkboxRegist.isChecked()) {
            Utils.toast(R.string.register_check_agree);
            return;
        }
        registerUser(emailStr, code, this.code, password, passwordAgain);
    }

    /**
     * Creates the presenter on first use and reuses it afterwards, so repeated confirms go through
     * one instance.
     */
    public void registerUser(String email, String verifyCode, String captchaKey, String password, String rePassword) {
        if (registerUserPresenter == null) {
            registerUserPresenter = new RegisterUserPresenter(this);
        }
        // Arguments in order: the address, the literal "email", two empty strings, the address
        // again, the typed code, the captcha key and both passwords.
        registerUserPresenter.registerUser(email, "email", "", "", email, verifyCode, captchaKey, password, rePassword);
    }
    /**
     * Requests a new captcha on an IO thread and handles the reply on the main thread. Failures go
     * to ApiExceptionConsumer and leave the current image and key as they were.
     */
    public void getCaptcha() {
        captchaSubscription = CodeNetUtils.getRegisterCaptchaCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetRegisterCaptchaResponse>() {
                    @Override
                    public void call(GetRegisterCaptchaResponse response) {
                        // The key is stored before the image text is checked, so it is replaced
                        // even when the image part is missing.
                        code = response.getCode();
                        String resultData = response.getData();
                        // The image text is split on commas and the second piece is decoded as
                        // Base64, as in a data URI of the form header,payload. With no comma, the
                        // ImageView keeps its old picture.
                        String[] imageType = resultData.split(",");
                        if (imageType.length >= 2) {
                            // Glide is tied to this fragment's lifecycle. A failed decode or load
                            // shows a transparent image instead.
                            Glide.with(RegisterUserOverseasFragment.this)
                                    .load(Base64.decode(imageType[1], Base64.DEFAULT))
                                    .error(R.color.transparent)
                                    .fallback(R.color.transparent)
                                    .fitCenter()
                                    .into(ivCaptcha);
                        }
                    }
                }, new ApiExceptionConsumer());
    }

    @Override
    public void registerUserStarted() {
        // Matched by hideLoadingDialog in both the success and the failure callback.
        showLoadingDialog();
    }

    @Override
    public void registerUserSuccess() {
        hideLoadingDialog();
        showTipsDialog();
    }

    private void showTipsDialog() {
        // Touching outside does not close the dialog, so it ends only through the button or the
        // countdown.
        goodTipsDialog = new GoodTipsDialog(mContext)
                .builder()
                .setCanceledOnTouchOutside(false)
                .setTitleImage(R.mipmap.zhuce_ok)
                .setTitle(R.string.register_user_success)
                .setMsg(emailStr)
                .setIfTimer(true)
                .setTimeTaskListener(new GoodTipsDialog.OnTimeTaskListener() {
                    @Override
                    public void doing(int time) {
                        // A tick can arrive after the fragment has left its activity, when
                        // getString throws; the catch logs that instead of crashing.
                        try {
                            // At zero the dialog closes itself and takes the same path as the
                            // button: open login, then finish the host activity. Other ticks
                            // append the count to the button text, e.g. 3 gives the login_now text
                            // followed by "(3)".
                            if (time == 0) {
                                goodTipsDialog.dismiss();
                                LoginActivity.launch(mContext);
                                mContext.finish();
                            } else {
                                goodTipsDialog.setBntPos(getString(R.string.login_now) + "(" + time + ")");
                            }
                        } catch (Exception e) {
                            AppLog.e(e.toString());
                        }
                    }
                })
                .setPositiveButton(R.string.login_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoginActivity.launch(mContext);
                        mContext.finish();
                    }
                });
        goodTipsDialog.show();
    }

    @Override
    public void registerUserFailed(String errorMessage) {
        hideLoadingDialog();
        // A null or empty message falls back to the generic registration failure text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            Utils.toast(R.string.register_user_failed);
        } else {
            Utils.toast(errorMessage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the captcha request so a late reply does not load into a destroyed view.
        if (captchaSubscription != null) {
            captchaSubscription.unsubscribe();
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        // Each id must exist in fragment_register_user_overseas, or the listener calls below fail
        // with a NullPointerException.
        etEmail = (EditText) view.findViewById(R.id.et_email);
        etCode = (EditText) view.findViewById(R.id.et_code);
        etPassword = (EditText) view.findViewById(R.id.et_password);
        etPasswordAgain = (EditText) view.findViewById(R.id.et_password_again);
        checkboxRegist = (AppCompatCheckBox) view.findViewById(R.id.checkbox_regist);
        registAgreementTv = (TextView) view.findViewById(R.id.regist_agreement_tv);
        btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        ivPass = (ImageView) view.findViewById(R.id.iv_pass);
        ivPassAgain = (ImageView) view.findViewById(R.id.iv_pass_again);
        ivCaptcha = (ImageView) view.findViewById(R.id.iv_captcha);
        // All five click targets share onViewClicked, which picks the action by id.
        view.findViewById(R.id.iv_captcha).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.regist_agreement_tv).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_pass).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_pass_again).setOnClickListener(v -> onViewClicked(v));
    }
}
