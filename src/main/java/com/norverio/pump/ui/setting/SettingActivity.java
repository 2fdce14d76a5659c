/*
 * Settings menu screen with back, account security and alarm notice entries. Each tap is
 * debounced, and the alarm notice row is shown only for a logged-in user whose display type is 2
 * or 3.
 */
package com.norverio.pump.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivitySettingBinding;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.utils.ClickUtils;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding>{

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.setting);

        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, (v)-> finish());
        ClickUtils.applySingleDebouncing(mBinding.layoutAccountSecurity, (v)-> AccountSecurityActivity.launch(this));
        ClickUtils.applySingleDebouncing(mBinding.layoutAlarmNotice, (v)-> AlarmNoticeActivity.launch(this));
        // With no user, or with any other display type, the row is hidden, so its click handler
        // set above cannot be reached. The user is checked for null first because getUser can
        // return null here.
        if(AuthManager.getInstance().getUser()!=null && (AuthManager.getInstance().getUser().getDisplayType() == 2
                || AuthManager.getInstance().getUser().getDisplayType() == 3)){
            mBinding.layoutAlarmNotice.setVisibility(View.VISIBLE);
        }else{
            mBinding.layoutAlarmNotice.setVisibility(View.GONE);
        }
    }
}
