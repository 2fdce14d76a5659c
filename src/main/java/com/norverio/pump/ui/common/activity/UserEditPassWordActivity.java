/*
 * Changes the account password. The confirm button validates the three trimmed fields in a fixed
 * order and shows a toast for the first rule broken, so only a fully valid form reaches
 * UserEditPasswordPresenter. On editSuccess the password held in GlobalSharedPreference is emptied
 * and the screen closes; request errors only show the message.
 */
package com.norverio.pump.ui.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.presenter.UserEditPasswordPresenter;
import com.norverio.pump.ui.common.view.IUserEditPasswordView;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;

public class UserEditPassWordActivity extends BaseActivity implements IUserEditPasswordView {
    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etOldPass;
    private EditText etNewPass;
    private EditText etNewConfirmPass;
    private Button bntConfirm;
    private ImageView ivPass, ivPass2, ivPass3;
    private TextView tvOldPass, tvNewPass, tvNewConfirmPass;
    private UserEditPasswordPresenter passwordPresenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivBack.setImageResource(R.mipmap.ic_back_black);
        tvTitle.setText(R.string.user_set_pwd);
        // Removes the default backgrounds of the three password fields.
        etOldPass.setBackground(null);
        etNewPass.setBackground(null);
        etNewConfirmPass.setBackground(null);
        passwordPresenter = new UserEditPasswordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the views in the window's decor view once the base onCreate has run.
        bindView(getWindow().getDecorView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_password;
    }



    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        etOldPass = (EditText) view.findViewById(R.id.et_old_pass);
        etNewPass = (EditText) view.findViewById(R.id.et_new_pass);
        etNewConfirmPass = (EditText) view.findViewById(R.id.et_new_confirm_pass);
        bntConfirm = (Button) view.findViewById(R.id.bnt_confirm);
        ivPass = (ImageView) view.findViewById(R.id.iv_pass);
        tvOldPass = (TextView) view.findViewById(R.id.tv_old_pass);
        ivPass2 = (ImageView) view.findViewById(R.id.iv_pass2);
        tvNewPass = (TextView) view.findViewById(R.id.tv_new_pass);
        ivPass3 = (ImageView) view.findViewById(R.id.iv_pass3);
        tvNewConfirmPass = (TextView) view.findViewById(R.id.tv_new_confirm_pass);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.bnt_confirm).setOnClickListener(v -> onClick(v));
    }

    @Override
    public void showRequessError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void editSuccess() {
        Utils.toast(R.string.inverter_message_edit_success);
        // Empties the locally saved password, so the value from before the change is no longer
        // stored.
        new GlobalSharedPreference().setPassword("");
        finish();
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.bnt_confirm:

                // Trimming means a password typed with leading or trailing spaces is validated and
                // sent without them.
                String old_pass = etOldPass.getText().toString().trim();
                String new_pass = etNewPass.getText().toString().trim();
                String new_confirm_pass = etNewConfirmPass.getText().toString().trim();
                // Checks run in order: old password present, new password present, new length 6 to
                // 20 inclusive, the account password rule, then confirmation equal. For example
                // "abc12" has length 5 and stops at the length toast before the character rule is
                // checked.
                if (TextUtils.isEmpty(old_pass)) {
                    Utils.toast(R.string.user_edit_toast_no_old_pwd);
                } else if (TextUtils.isEmpty(new_pass)) {
                    Utils.toast(R.string.user_edit_toast_no_new_pwd);
                } else if (!(new_pass.length() >= 6 && new_pass.length() <= 20)) {
                    Utils.toast(R.string.register_message_enter_password_length);
                } else if (!Utils.checkAccountPassword(new_pass)) {
                    Utils.toast(getString(R.string.user_new_password_toast));
                } else if (!new_confirm_pass.equals(new_pass)) {
                    Utils.toast(R.string.user_edit_toast_pwd_twice_error);
                } else {
                    // The confirmation is sent as well, although at this point it equals the new
                    // password.
                    passwordPresenter.updatePassword(old_pass, new_pass, new_confirm_pass);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


}
