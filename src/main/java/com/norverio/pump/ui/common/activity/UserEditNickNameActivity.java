/*
 * Edits the user's nickname. The field starts with the cached name, and the next button validates
 * the trimmed text before UserEditNickNamePresentor sends it. On editSuccess the new name is
 * written to the cached user and posted on the default EventBus as a plain String for other
 * screens, then the screen closes; request errors only show a toast.
 */
package com.norverio.pump.ui.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.ui.common.presenter.UserEditNickNamePresentor;
import com.norverio.pump.ui.common.view.IUserEditNickNameView;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class UserEditNickNameActivity extends BaseActivity implements IUserEditNickNameView {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvUserName;
    private TableRow activityTrUserEditUsername;
    private EditText tvUserNickName;
    private ImageView ivUserNickNameCancel;
    private Button btnNextStep;
    private UserEditNickNamePresentor nickNamePresentor;
    /**
     * Set just before the request so editSuccess stores and broadcasts exactly the text that was
     * sent.
     */
    private String alias;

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
        tvTitle.setText(R.string.user_set_nickname);
        nickNamePresentor = new UserEditNickNamePresentor(this);
        // Nothing is prefilled when no user is cached. The login name row is shown only when
        // ifName is "1".
        if (null != AuthManager.getInstance().getUser()) {
            if (AuthManager.getInstance().getUser().getIfName().equals("1")) {
                activityTrUserEditUsername.setVisibility(View.VISIBLE);
                tvUserName.setText(AuthManager.getInstance().getUser().getLoginName());
            }
            tvUserNickName.setText(AuthManager.getInstance().getUser().getName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_nick_name;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        activityTrUserEditUsername = (TableRow) view.findViewById(R.id.activity_tr_user_edit_username);
        tvUserNickName = (EditText) view.findViewById(R.id.tv_user_nick_name);
        ivUserNickNameCancel = (ImageView) view.findViewById(R.id.iv_user_nick_name_cancel);
        btnNextStep = (Button) view.findViewById(R.id.btn_next_step);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_user_nick_name_cancel).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.btn_next_step).setOnClickListener(v -> onViewClicked(v));
    }


    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_user_nick_name_cancel:
                tvUserNickName.setText("");
                break;
            case R.id.btn_next_step:
                // Length is counted after trimming and must be 2 to 60 characters: " a " trims to
                // "a", length 1, and is rejected. The emoji check comes after the length check,
                // and either failure returns before the presenter is called.
                alias = tvUserNickName.getText().toString().trim();
                if (alias.length() < 2 || alias.length() > 60) {
                    ToastUtils.showShort(R.string.user_edit_nickname_input_length_toast);
                    return;
                }
                if (Utils.hasEmoji(alias)) {
                    ToastUtils.showShort(R.string.user_edit_nickname_deny_emoji_toast);
                    return;
                }
                nickNamePresentor.updateNickName(alias);
                break;
        }
    }

    @Override
    public void showRequessError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void editSuccess() {
        AuthManager.getInstance().getUser().setName(alias);
        // Subscribers to String events receive the new nickname.
        EventBus.getDefault().post(alias);
        Utils.toast(R.string.public_success);
        finish();
    }
}
