/*
 * Confirmation dialog with an icon, a message and up to two buttons, each made visible by its own
 * setter along with its text and click handler. The two button setters share cancelString and
 * confirmString, so the line between the buttons shows only when both have non-empty text.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norverio.pump.databinding.DialogImageTipBinding;

public class ImageTipDialog extends BaseViewBindingDialog<DialogImageTipBinding> {

    /**
     * Remembered so each button setter can decide whether the middle line shows.
     */
    private String cancelString;
    private String confirmString;

    public ImageTipDialog(Context context) {
        super(context);
        // 40dp on each side, applied to the window width at onStart.
        setMargin(40);
    }

    public ImageTipDialog setCancelString(String cancelString, ClickListener<View> listener) {
        this.cancelString = cancelString;
        mBinding.tvCancel.setText(cancelString);
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        // A null listener just dismisses; otherwise the dialog closes only when the listener
        // returns true.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (listener == null) {
                dismiss();
            } else {
                if (listener.click(v)) {
                    dismiss();
                }
            }
        });
        // Example: after setCancelString("No", …) alone the middle line is gone; a later
        // setConfirmString("Yes", …) shows it.
        mBinding.vMiddleLine.setVisibility(((!TextUtils.isEmpty(confirmString)) && (!TextUtils.isEmpty(cancelString))) ? View.VISIBLE : View.GONE);
        mBinding.vDividerLine.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Mirrors setCancelString for the confirm button, including the middle-line check.
     */
    public ImageTipDialog setConfirmString(String confirmString, ClickListener<View> listener) {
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


    public ImageTipDialog setImageIcon(int image) {
        mBinding.ivIcon.setImageResource(image);
        return this;
    }

    public ImageTipDialog setContent(String content) {
        mBinding.tvTip.setText(content);
        return this;
    }
}
