/*
 * Message dialog with an optional title, up to two buttons and an optional copy action. The two
 * button setters share cancelString and confirmString, so the middle line shows only when both
 * have non-empty text. Each button's listener return value decides whether the dialog closes.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogTipBinding;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;

public class TipDialog extends BaseViewBindingDialog<DialogTipBinding> {

    /**
     * Kept so either button setter can check the other's text.
     */
    private String cancelString;
    private String confirmString;

    public TipDialog(Context context) {
        super(context);
        setMargin(30);
    }

    public TipDialog setCancelString(String cancelString, ClickListener<View> listener) {
        this.cancelString = cancelString;
        mBinding.tvCancel.setText(cancelString);
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        // A null listener closes the dialog; otherwise only a true return closes it.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (listener == null) {
                dismiss();
            } else {
                if (listener.click(v)) {
                    dismiss();
                }
            }
        });
        // Example: if only setConfirmString is ever called, cancelString stays null and the middle
        // line stays hidden.
        mBinding.vMiddleLine.setVisibility(((!TextUtils.isEmpty(confirmString)) && (!TextUtils.isEmpty(cancelString))) ? View.VISIBLE : View.GONE);
        mBinding.vDividerLine.setVisibility(View.VISIBLE);
        return this;
    }

    public TipDialog setConfirmString(String confirmString, ClickListener<View> listener) {
        this.confirmString = confirmString;
        mBinding.tvConfirm.setText(confirmString);
        mBinding.tvConfirm.setVisibility(View.VISIBLE);
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (listener == null) {
                dismiss();
            } else {
                if (listener.click(v)) {
                    dismiss();
                }
            }
        });
        mBinding.vMiddleLine.setVisibility(((!TextUtils.isEmpty(confirmString)) && (!TextUtils.isEmpty(cancelString))) ? View.VISIBLE : View.GONE);
        mBinding.vDividerLine.setVisibility(View.VISIBLE);
        return this;
    }

    public TipDialog setTitleText(String title) {
        mBinding.tvTitle.setText(title);
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public TipDialog setContent(String content) {
        mBinding.tvTip.setText(content);
        return this;
    }

    public TipDialog setCopy() {
        mBinding.tvCopy.setVisibility(View.VISIBLE);
        // Shows the copy control and registers its tap through the app's ClickUtils helper.
        ClickUtils.applySingleDebouncing(mBinding.tvCopy, view -> {
            // Reads the message at tap time and trims it, so the text from the latest setContent
            // is what gets copied.
            ClipboardUtils.copyText(mBinding.tvTip.getText().toString().trim());
            ToastUtils.showShort(R.string.copied_text_to_clipboard);
        });
        return this;
    }
}
