/*
 * Builds a tip from a data-bound layout in a Dialog 85% of the screen wide, with the image and
 * buttons hidden until set. builder() must run before the setters. When the timer is on and a
 * listener is set, show() reports 5 at once, and tick then runs on the main thread once a second,
 * lowering second and reporting it until 0. Dismissing the dialog removes any pending tick, so the
 * countdown ends with the dialog.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norverio.pump.R;
import com.norverio.pump.databinding.ViewTipsAlertdialogBinding;

/**
 * Tip with an image, a title, a message and one button. With setIfTimer(true) it counts down
 * from 5 s while shown and reports each remaining second (5, 4, ... 0) to the OnTimeTaskListener.
 */
public class GoodTipsDialog {
    private static final int COUNT_DOWN_SECONDS = 5;
    private final Context context;
    private Dialog dialog;
    private ViewTipsAlertdialogBinding binding;
    private boolean ifTimer;
    /**
     * Seconds left, set by show() and lowered by tick.
     */
    private int second;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            second--;
            // Reposting stops once second reaches 0, so the last report is 0, five seconds after
            // show().
            if (second > 0) {
                handler.postDelayed(this, 1000);
            }
            onTimeTaskListener.doing(second);
        }
    };
    private OnTimeTaskListener onTimeTaskListener;

    public GoodTipsDialog(Context context) {
        this.context = context;
    }

    public GoodTipsDialog builder() {
        binding = ViewTipsAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.ivTitleImg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgUpLine.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // lLayoutBg is the layout's root: the card is 85% of the screen wide.
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs on every way the dialog closes, including the button and a touch outside.
        dialog.setOnDismissListener(d -> handler.removeCallbacks(tick));
        return this;
    }

    public GoodTipsDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public GoodTipsDialog setTitleImage(int resId) {
        binding.ivTitleImg.setImageResource(resId);
        binding.ivTitleImg.setVisibility(View.VISIBLE);
        return this;
    }

    public GoodTipsDialog setTitle(int titleId) {
        binding.txtTitle.setText(titleId);
        return this;
    }

    public GoodTipsDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        return this;
    }

    public GoodTipsDialog setIfTimer(boolean ifTimer) {
        this.ifTimer = ifTimer;
        return this;
    }

    public GoodTipsDialog setTimeTaskListener(OnTimeTaskListener listener) {
        this.onTimeTaskListener = listener;
        return this;
    }

    /**
     * The button closes the dialog after calling the listener.
     */
    public GoodTipsDialog setPositiveButton(int textId, final View.OnClickListener listener) {
        binding.btnPos.setText(textId);
        binding.btnPos.setVisibility(View.VISIBLE);
        // The line above the button is shown together with it, and the button uses the selector
        // for a lone button.
        binding.imgUpLine.setVisibility(View.VISIBLE);
        binding.btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        binding.btnPos.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Changes only the label; the button stays hidden unless setPositiveButton was called.
     */
    public void setBntPos(String text) {
        binding.btnPos.setText(text);
    }

    public void show() {
        dialog.show();
        if (ifTimer && onTimeTaskListener != null) {
            second = COUNT_DOWN_SECONDS;
            onTimeTaskListener.doing(second);
            // Drops a tick left from an earlier show() so two countdowns never overlap on the
            // handler.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnTimeTaskListener {
        void doing(int second);
    }
}
