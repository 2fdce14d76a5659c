/*
 * Shows the account and security screen, a titled page with a black back arrow and one
 * cancel-account row. The back arrow closes the page and the row opens CancelAccountActivity. Both
 * taps are registered through ClickUtils.applySingleDebouncing.
 */
package com.norverio.pump.ui.setting;

import android.content.Context;
import android.content.Intent;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.cancel_account.CancelAccountActivity;
import com.norverio.pump.databinding.ActivityAccountSecurityBinding;
import com.norverio.pump.utils.ClickUtils;

public class AccountSecurityActivity extends BaseViewBindingActivity<ActivityAccountSecurityBinding> {

    /**
     * Any Context can open this screen through an explicit Intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AccountSecurityActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.account_and_security);

        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, view -> finish());
        ClickUtils.applySingleDebouncing(mBinding.layoutCancelAccount, view -> {
            CancelAccountActivity.launch(this);
        });
    }
}
