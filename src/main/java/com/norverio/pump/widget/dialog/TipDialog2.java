/*
 * Simple notice dialog whose close icon and confirm button both only dismiss it; the setters
 * change texts, and the tip takes either a plain string or styled SpannableStringBuilder text.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.norverio.pump.databinding.DialogTip2Binding;

public class TipDialog2 extends BaseViewBindingDialog<DialogTip2Binding> {

    public TipDialog2(Context context) {
        super(context);
        setMargin(30);
    }

    @Override
    protected void initView() {
        super.initView();
        // Wired in initView, so both controls dismiss even if no setter is called.
        mBinding.ivCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> dismiss());
    }

    public TipDialog2 setTitleText(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public TipDialog2 setConfirmString(String confirmString) {
        mBinding.tvConfirm.setText(confirmString);
        return this;
    }

    public TipDialog2 setTipContent(String tipContent) {
        mBinding.tvTip.setText(tipContent);
        return this;
    }

    public TipDialog2 setTipContent(SpannableStringBuilder tipContent) {
        mBinding.tvTip.setText(tipContent);
        return this;
    }
}
