/*
 * Login form that checks an entered account and password and passes them to login(...) from
 * LoginBaseFragment. bindView finds the views and sends every click here to onViewClicked;
 * initView underlines the two link texts and gives the account picker and both fields to
 * initViewData; setListener also gives the login button and both fields to bntLoginListener. Every
 * path that starts a login or leaves this form first calls selectNode(true). The register and
 * forgot-password screens open with mode 1, the SMS login replaces this screen, and the demo entry
 * logs in with fixed credentials.
 */
package com.norverio.pump.ui.common.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.ui.common.activity.ForgetPsdActivity;
import com.norverio.pump.ui.common.activity.RegisterUserActivity;
import com.norverio.pump.ui.common.activity.SmsLoginActivity;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.Utils;

public class ChinaLoginFragment extends LoginBaseFragment{
    EditText etUsername;
    ImageView ivAccounts;
    EditText etPassword;
    ImageView ivPass;
    TextView tvRegisterUser;
    TextView tvForgetPassword;
    TextView btnLogin;
    TextView tvSmsLogin;

    @Override
    public void initView(Bundle savedInstanceState) {
        HideUtil.init(mContext);
        // Paint.setFlags replaces the paint's whole flag set, so after this line the underline
        // flag is the only one set on these two texts.
        tvForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvRegisterUser.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // The base class fills the account picker from these views.
        initViewData(ivAccounts, etUsername, etPassword);
    }

    @Override
    public void setListener() {
        bntLoginListener(btnLogin, etUsername, etPassword);
    }

    /**
     * Dispatches every click wired in bindView by view id; ids not listed fall through to default
     * and do nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_accounts:
                showAccounts(ivAccounts, etUsername, etPassword);
                break;
            case R.id.iv_pass:
                passwordType(ivPass, etPassword);
                break;
            case R.id.tv_register_user:
                // Called before each screen or login that leaves this form, in the same way as the
                // other cases.
                selectNode(true);
                RegisterUserActivity.launch(mContext,1);//国内
                break;
            case R.id.tv_forget_password:
                selectNode(true);
                ForgetPsdActivity.launch(mContext,1);//国内
                break;
            case R.id.btn_login:
                checkLoginData();
                break;
            case R.id.tv_sms_login:
                selectNode(true);
                SmsLoginActivity.launch(mContext);
                // finish() closes the hosting activity, so Back from the SMS login screen does not
                // return to this form.
                mContext.finish();
                break;
            case R.id.tv_demo:
                selectNode(true);
                // The demo entry skips checkLoginData and logs in with fixed credentials, whatever
                // the fields contain.
                login("demo","1234");
                break;
            default:
                break;
        }
    }

    /**
     * Both values are trimmed, so input of only spaces counts as empty. The account is checked
     * first, so at most one toast shows per tap, and login runs only when both are non-empty.
     */
    private void checkLoginData() {
        String account = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            Utils.toast(R.string.login_please_input_user_name);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Utils.toast(R.string.register_message_enter_password);
            return;
        }
        selectNode(true);
        login(account, password);
    }



    @Override
    protected void bindView(View parent) {
        super.bindView(parent);
        etUsername = (EditText) parent.findViewById(R.id.et_username);
        ivAccounts = (ImageView) parent.findViewById(R.id.iv_accounts);
        etPassword = (EditText) parent.findViewById(R.id.et_password);
        ivPass = (ImageView) parent.findViewById(R.id.iv_pass);
        tvRegisterUser = (TextView) parent.findViewById(R.id.tv_register_user);
        tvForgetPassword = (TextView) parent.findViewById(R.id.tv_forget_password);
        btnLogin = (TextView) parent.findViewById(R.id.btn_login);
        tvSmsLogin = (TextView) parent.findViewById(R.id.tv_sms_login);
        parent.findViewById(R.id.iv_accounts).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.iv_pass).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.tv_register_user).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.tv_forget_password).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.btn_login).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.tv_sms_login).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.tv_demo).setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_china;
    }
}
