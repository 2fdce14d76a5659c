/*
 * Login screen that reads a username and password, checks them locally and hands them to the
 * inherited login flow. It also leads to registration, password recovery and a demo login.
 * bindView looks up the widgets and sends every click to onViewClicked, which dispatches by view
 * id. initView and setListener pass the same widgets to LoginBaseFragment helpers (initViewData,
 * bntLoginListener, showAccounts, passwordType), so those helpers work on this fragment's view
 * references.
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
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.Utils;

public class OverseasLoginFragment extends LoginBaseFragment {
    ImageView ivAccounts;
    EditText etUsername;
    EditText etPassword;
    ImageView ivPass;
    TextView tvRegisterUser;
    TextView tvForgetPassword;
    TextView btnLogin;


    @Override
    public void initView(Bundle savedInstanceState) {
        // setFlags replaces the paint's flags instead of adding to them, so these two links keep
        // only the underline flag.
        tvForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRegisterUser.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        HideUtil.init(mContext);
        initViewData(ivAccounts, etUsername, etPassword);
    }

    @Override
    public void setListener() {
        bntLoginListener(btnLogin, etUsername, etPassword);
    }

    /**
     * Single handler for the six views wired in bindView. Each route that leaves this screen or
     * starts a login first calls selectNode(false); the account and password icons only change the
     * form.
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
                selectNode(false);
                RegisterUserActivity.launch(mContext, 2);
                break;
            case R.id.tv_forget_password:
                selectNode(false);
                ForgetPsdActivity.launch(mContext, 2);
                break;
            case R.id.btn_login:
                checkLoginData();
                break;
            // Logs in with fixed demo credentials and skips the empty-field checks in
            // checkLoginData.
            case R.id.tv_demo:
                selectNode(false);
                login("demo", "1234");
            default:
                break;
        }
    }

    /**
     * Both fields are trimmed and the username is checked before the password, so with both empty
     * only the username toast shows. A password of two spaces trims to empty and is rejected.
     * login runs only when both fields are non-empty.
     */
    private void checkLoginData() {
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Utils.toast(R.string.login_please_input_user_name);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Utils.toast(R.string.register_message_enter_password);
            return;
        }
        selectNode(false);
        login(username, password);
    }

    @Override
    protected void bindView(View view) {
        // The base binding runs first, and each widget field is resolved before any listener is
        // attached.
        super.bindView(view);
        etUsername = (EditText) view.findViewById(R.id.et_username);
        ivAccounts = (ImageView) view.findViewById(R.id.iv_accounts);
        etPassword = (EditText) view.findViewById(R.id.et_password);
        ivPass = (ImageView) view.findViewById(R.id.iv_pass);
        tvRegisterUser = (TextView) view.findViewById(R.id.tv_register_user);
        tvForgetPassword = (TextView) view.findViewById(R.id.tv_forget_password);
        btnLogin = (TextView) view.findViewById(R.id.btn_login);
        view.findViewById(R.id.iv_accounts).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_pass).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_register_user).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_forget_password).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.btn_login).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_demo).setOnClickListener(v -> onViewClicked(v));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_overseas;
    }
}
