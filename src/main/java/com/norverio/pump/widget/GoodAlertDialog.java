/*
 * Builds an alert from a data-bound layout in a Dialog 85% of the screen wide. builder() must run
 * before any setter, since it inflates the binding and creates the dialog; calling it again starts
 * over with nothing set. Each setter stores its content and raises a flag, and show() turns the
 * flags into visibility and button backgrounds just before showing. Buttons call their listener
 * and then, unless auto dismiss was turned off, close the dialog.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.norverio.pump.R;
import com.norverio.pump.databinding.ViewLikeiosAlertdialogBinding;

/**
 * Alert with an optional title, a message and up to two buttons. Call builder() first; show()
 * shows only the parts that were set.
 */
public class GoodAlertDialog {
    private final Context context;
    private Dialog dialog;
    private ViewLikeiosAlertdialogBinding binding;
    private boolean showTitle;
    private boolean showMsg;
    private boolean showPosBtn;
    private boolean showNegBtn;
    // 是否自动关闭
    private boolean mIsAutoDismiss = true;

    public GoodAlertDialog(Context context) {
        this.context = context;
    }

    public GoodAlertDialog builder() {
        binding = ViewLikeiosAlertdialogBinding.inflate(LayoutInflater.from(context));
        // Resets the flags so a rebuilt dialog shows only what is set after this call.
        showTitle = showMsg = showPosBtn = showNegBtn = false;
        binding.imageMsg.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // lLayoutBg is the layout's root: the card is 85% of the screen wide.
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public GoodAlertDialog setTitle(int titleId) {
        showTitle = true;
        binding.txtTitle.setText(titleId);
        return this;
    }

    public GoodAlertDialog setMsg(int msgId) {
        showMsg = true;
        binding.txtMsg.setText(msgId);
        return this;
    }

    public GoodAlertDialog setMsg(String msg) {
        showMsg = true;
        binding.txtMsg.setText(msg);
        return this;
    }

    public GoodAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public GoodAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置点击对话框的按钮时，是否自动关闭对话框
     */
    public GoodAlertDialog setAutoDissmiss(boolean autoDismiss) {
        // Read when a button is clicked, not when the button is set, so this may be called before
        // or after the button setters.
        mIsAutoDismiss = autoDismiss;
        return this;
    }

    public GoodAlertDialog setPositiveButton(int textId, final View.OnClickListener listener) {
        showPosBtn = true;
        setButton(binding.btnPos, textId, listener);
        return this;
    }

    public GoodAlertDialog setNegativeButton(int textId, final View.OnClickListener listener) {
        showNegBtn = true;
        setButton(binding.btnNeg, textId, listener);
        return this;
    }

    private void setButton(Button button, int textId, final View.OnClickListener listener) {
        button.setText(textId);
        button.setOnClickListener(v -> {
            // The listener runs first, so it can still read the dialog's views before the dialog
            // closes.
            listener.onClick(v);
            if (mIsAutoDismiss) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        binding.txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        binding.btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        binding.btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The line above the buttons appears with any button; the line between them appears only
        // with both.
        binding.imgUpLine.setVisibility(showPosBtn || showNegBtn ? View.VISIBLE : View.GONE);
        binding.imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        // With two buttons each gets the selector for its own side; a single button gets the
        // selector for a lone button.
        binding.btnPos.setBackgroundResource(showNegBtn ? R.drawable.alertdialog_right_selector : R.drawable.alertdialog_single_selector);
        binding.btnNeg.setBackgroundResource(showPosBtn ? R.drawable.alertdialog_left_selector : R.drawable.alertdialog_single_selector);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder() or when the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
