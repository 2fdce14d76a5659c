/*
 * Bottom-anchored picker with a five-row wheel of hours 1 to 24, whose selection listener keeps
 * the chosen string in selectTime. The confirm button passes selectTime to the ITimePickCallback
 * and then dismisses, while cancel only dismisses. Each button gets its text and debounced handler
 * only through its setter.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.norverio.pump.R;
import com.norverio.pump.databinding.DialogTimePickBinding;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimePickDialog extends BaseViewBindingDialog<DialogTimePickBinding> {
    /**
     * Updated only by the wheel's selection listener; it stays null until that listener fires.
     */
    private String selectTime;
    private ITimePickCallback iTimePickCallback;

    public TimePickDialog(Context context) {
        super(context);

    }

    @Override
    protected void initView() {
        super.initView();
        initWheelView();
        // Runs during the base constructor, before onStart reads gravity, so the window opens at
        // the bottom with the bottom animation.
        setGravity(Gravity.BOTTOM);
    }

    private void initWheelView() {
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.TRANSPARENT;
        style.textColor = ContextCompat.getColor(getContext(), R.color.gray_80899B);
        style.selectedTextColor = ContextCompat.getColor(getContext(), R.color.gray_333333);
        style.selectedTextSize = 18;
        style.textSize = 16;
        mBinding.wheelViewTime.setWheelAdapter(new ArrayWheelAdapter(getContext()));
        // Shows five rows at a time.
        mBinding.wheelViewTime.setWheelSize(5);
        mBinding.wheelViewTime.setStyle(style);
        mBinding.wheelViewTime.setOnWheelItemSelectedListener((WheelView.OnWheelItemSelectedListener<String>) (position, s) -> selectTime = s);
        List<String> strings = new ArrayList<>();
        // Values run from "1" to "24".
        for (int i = 0; i < 24; i++) {
            strings.add(String.valueOf(i + 1));
        }
        mBinding.wheelViewTime.setWheelData(strings);
        mBinding.tvUnit.setText(R.string.hour);
    }

    public TimePickDialog setCancelString(String cancelString) {
        mBinding.tvCancel.setText(cancelString);
        ClickUtils.applySingleDebouncing(mBinding.tvCancel, view -> {
            dismiss();
        });
        return this;
    }

    public TimePickDialog setConfirmString(String confirmString) {
        mBinding.tvConfirm.setText(confirmString);
        ClickUtils.applySingleDebouncing(mBinding.tvConfirm, view -> {
            if (iTimePickCallback != null) {
                // Called before dismiss, with null if the wheel never reported a selection.
                iTimePickCallback.onTimeSelected(selectTime);
            }
            dismiss();
        });
        return this;
    }

    public TimePickDialog setTimePickCallback(ITimePickCallback iTimePickCallback) {
        this.iTimePickCallback = iTimePickCallback;
        return this;
    }


    public interface ITimePickCallback {
        void onTimeSelected(String selectTime);
    }
}
