/*
 * Wraps a TimeCircleProgressBar: showing starts the bar's loading, dismissing stops it, and the
 * dialog closes itself when the bar reports it has finished.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;

import com.norverio.pump.databinding.DialogTimeLoadingBinding;
import com.norverio.pump.widget.TimeCircleProgressBar;

public class TimeLoadingDialog extends BaseViewBindingDialog<DialogTimeLoadingBinding> {

    public TimeLoadingDialog(Context context) {
        super(context);
        setMargin(60);
    }

    @Override
    protected void initView() {
        super.initView();
        // Default finish handler; setListener replaces it with one that also notifies the caller.
        mBinding.timeCircleProgressBar.setOnListener(this::dismiss);
    }

    public TimeLoadingDialog setTip(String tip) {
        mBinding.tvTip.setText(tip);
        return this;
    }

    public TimeLoadingDialog setProgress(int progress) {
        mBinding.timeCircleProgressBar.setProgress(progress);
        return this;
    }

    public TimeLoadingDialog setTotalTime(int totalTime) {
        mBinding.timeCircleProgressBar.setTotalProgress(totalTime);
        return this;
    }

    public TimeLoadingDialog setUnit(String unit) {
        mBinding.timeCircleProgressBar.setUnit(unit);
        return this;
    }

    public TimeLoadingDialog setListener(TimeCircleProgressBar.OnListener listener) {
        mBinding.timeCircleProgressBar.setOnListener(() -> {
            dismiss();
            // Dismisses first, then calls the caller's listener if one was given.
            if (listener != null) {
                listener.onFinish();
            }
        });
        return this;
    }

    @Override
    public void show() {
        super.show();
        mBinding.timeCircleProgressBar.startLoading();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the bar on every dismissal, including the one triggered by the bar finishing.
        mBinding.timeCircleProgressBar.stopLoading();
    }
}
