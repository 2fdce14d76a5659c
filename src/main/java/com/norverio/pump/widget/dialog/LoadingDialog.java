/*
 * Loading dialog whose only setting is an optional tip, hidden when null or blank.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norverio.pump.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseViewBindingDialog<DialogLoadingBinding> {
    public LoadingDialog(Context context) {
        super(context);
        // MATCH_PARENT is -1, which initParams treats as a wrap-content window width.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public LoadingDialog setTip(String tip) {
        mBinding.tvTip.setText(tip);
        mBinding.tvTip.setVisibility(tip == null || TextUtils.isEmpty(tip.trim()) ? View.GONE : View.VISIBLE);
        return this;
    }
}
