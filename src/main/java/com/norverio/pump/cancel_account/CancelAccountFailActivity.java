/*
 * Shows the server's reasons why the account cannot be cancelled, passed in through the launch
 * intent; the back and confirm buttons both just close the screen.
 */
package com.norverio.pump.cancel_account;

import android.content.Context;
import android.content.Intent;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.LoginActivityCancelAccountFailBinding;
import com.norverio.pump.utils.ClickUtils;

public class CancelAccountFailActivity extends BaseViewBindingActivity<LoginActivityCancelAccountFailBinding> {

    private static final String FAIL_REASON = "fail_reason";

    public static void launch(Context context, String failReason) {
        Intent intent = new Intent(context, CancelAccountFailActivity.class);
        intent.putExtra(FAIL_REASON, failReason);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.common_cancel_account);

        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, view -> finish());
        ClickUtils.applySingleDebouncing(mBinding.tvConfirm, view -> finish());

        // This is null if the activity is started without the extra; launch() always puts it, as a
        // numbered, newline-separated list from the view model.
        String failReason = getIntent().getStringExtra(FAIL_REASON);
        mBinding.tvReason.setText(failReason);

    }
}
