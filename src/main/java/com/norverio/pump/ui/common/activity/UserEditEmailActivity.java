/*
 * Lets the user bind a new email address. One button sends a verification code to the typed
 * address, and Save submits the address and code through UpdateEmailPresenter. The presenter
 * answers through requestError, which shows its message, or updateEmailSuccess, which copies the
 * submitted address into the cached user and closes the screen.
 */
package com.norverio.pump.ui.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.ui.common.presenter.UpdateEmailPresenter;
import com.norverio.pump.ui.common.view.IUpdateEmailView;
import com.norverio.pump.utils.RegexValidateUtil;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.SMSCountDownTimer;

public class UserEditEmailActivity extends BaseActivity implements IUpdateEmailView {
    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etNewEmail, etMessageEmail;
    private Button tvSendEmailCode, btnSave;
    private UpdateEmailPresenter emailPresenter;
    private LinearLayout activityUserEditContent;
    /**
     * new_email keeps the cleaned address from the last Save press so updateEmailSuccess stores
     * the same address that was submitted.
     */
    private String new_email, emailCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the views in the window's decor view once the base onCreate has run.
        bindView(getWindow().getDecorView());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.ic_back_black);
        tvTitle.setText(getString(R.string.user_edit_tv_email));
        emailPresenter = new UpdateEmailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_content;
    }


    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        etNewEmail = (EditText) view.findViewById(R.id.et_new_email);
        etMessageEmail = (EditText) view.findViewById(R.id.et_message_email);
        tvSendEmailCode = (Button) view.findViewById(R.id.tv_send_email_code);
        btnSave = (Button) view.findViewById(R.id.btn_save);
        activityUserEditContent = (LinearLayout) view.findViewById(R.id.activity_user_edit_content);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_send_email_code).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.btn_save).setOnClickListener(v -> onViewClicked(v));
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_email_code:
                // Sending a code only requires a non-empty field; the format check happens on
                // Save. After a send, the button counts down 60 seconds in 1-second steps.
                String email = etNewEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    Utils.toast(R.string.regist_enter_email);
                } else {
                    emailPresenter.sendEmailCode(email);
                    new SMSCountDownTimer(60000, 1000, tvSendEmailCode).start();
                }
                break;
            case R.id.btn_save:
                new_email = etNewEmail.getText().toString().replace(" ", "");
                if (!TextUtils.isEmpty(new_email) && RegexValidateUtil.checkEmail(new_email)) {
                    emailCode = etMessageEmail.getText().toString();
                    if (TextUtils.isEmpty(emailCode)) {
                        Utils.toast(R.string.public_input_code);
                    } else {
                        emailPresenter.bindEmail(new_email, emailCode);
                    }
                } else {
                    Utils.toast(R.string.register_message_enter_email_format_error);
                }
                break;
        }
    }

    @Override
    public void requestError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void updateEmailSuccess() {
        AuthManager.getInstance().getUser().setEmail(new_email);
        Utils.toast(R.string.user_edit_toast_edit_success);
        finish();
    }
}
