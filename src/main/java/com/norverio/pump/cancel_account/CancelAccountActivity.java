/*
 * Shows the account-cancellation conditions screen. On start it asks the view model to fetch the
 * explanation, then shows the numbered conditions and a policy line whose title opens the
 * agreement page. Applying requires the agreement toggle to be on; it then asks the server whether
 * the account can be cancelled. A positive result opens the verification screen; a refusal opens
 * the failure screen with the reasons and closes this one. The same fetch serves as the retry
 * action for the base class's load and error views.
 */
package com.norverio.pump.cancel_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.LoginActivityCancelAccountBinding;
import com.norverio.pump.ui.common.activity.WebViewActivity;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;

public class CancelAccountActivity extends BaseViewBindingActivity<LoginActivityCancelAccountBinding> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, CancelAccountActivity.class);
        context.startActivity(intent);
    }

    private CancelAccountViewModel mViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is scoped to this activity, and its loading-dialog and load/content/error
        // states are handed to the base class, so the network calls drive those views.
        mViewModel = new ViewModelProvider(this).get(CancelAccountViewModel.class);
        setLoadingDialogState(mViewModel.ldState);
        setLceState(mViewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.common_cancel_account);

        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, view -> finish());
        ClickUtils.applySingleDebouncing(mBinding.tvApplyCancel, view -> applyCancelAccount());
        ClickUtils.applySingleDebouncing(mBinding.ivAgree, view -> mViewModel.switchAgree());
        String str1 = getResources().getString(R.string.common_login_read_and_agree);

        String str2 = "《" + getResources().getString(R.string.common_login_cancel_account_policy) + "》";

        // Only the policy title part of the text is clickable and opens the agreement page
        SpannableString span = new SpannableString(str1 + str2);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // agreementUrl stays empty until the explanation fetch succeeds, so a tap before
                // then opens a URL made only of the query string.
                String url = mViewModel.agreementUrl + "?lang=" + Utils.getLan() + "&appProjectName=wispump";
                WebViewActivity.launch(CancelAccountActivity.this, url, getString(R.string.common_login_cancel_account_policy));
            }
        };
        // The span starts right after str1 and includes the brackets. For example, if str1 has 10
        // characters and str2 has 12, characters 10 to 22 are clickable.
        span.setSpan(clickableSpan, str1.length(), str1.length() + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvAgreement.setText(span);
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());


        mViewModel.agree.observe(this, agree -> mBinding.ivAgree.setImageResource(agree ? R.mipmap.common_icon_red_selected : R.mipmap.common_icon_gray_selected));

        mViewModel.conditionLiveData.observe(this, condition -> mBinding.tvCondition.setText(condition));

        // A refusal finishes this screen, so going back from the failure screen skips it, while
        // success leaves it on the back stack under verification.
        mViewModel.canCancelAccount.observe(this, model -> {
            if (model.canCancel) {
                VerificationInfoActivity.launch(this);
            } else {
                CancelAccountFailActivity.launch(this, model.failReason);
                this.finish();
            }
        });
        // Runs the explanation fetch once when the view is first set up.
        getRetryAction().run();
    }


    @Override
    protected Runnable getRetryAction() {
        return () -> mViewModel.getCancelAccountExplain();
    }

    private void applyCancelAccount() {
        // agree starts as false in the view model, so getValue() is not null here.
        if (!mViewModel.agree.getValue()) {
            ToastUtils.showShort(R.string.common_login_please_read_account_policy);
            return;
        }
        mViewModel.checkCancelAccount();
    }

}
