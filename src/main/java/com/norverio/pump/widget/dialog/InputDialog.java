/*
 * Numeric keypad dialog that builds a number in a StringBuilder from digit, point and delete keys
 * and copies it to the display after each change. Its constructor and configuration methods are
 * private, so it is created only through Builder. Builder's build applies the initial text, title,
 * unit, finish listener and decimal limit in that order. Pressing done hands the text to the
 * finish listener, whose return value decides whether the dialog closes.
 */
package com.norverio.pump.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.norverio.pump.databinding.DialogInputBinding;

public class InputDialog extends BaseViewBindingDialog<DialogInputBinding> {
    /**
     * Holds the text typed so far; it is the only source for the display and for the value passed
     * on done.
     */
    private final StringBuilder builder = new StringBuilder();

    private int decimalLength; // 保留小数的长度 0：不限制

    private InputDialog(Context context) {
        super(context);
        setMargin(45);
        mBinding.tv0.setOnClickListener(v -> {
            builder.append(mBinding.tv0.getText());
        });
        setClick(mBinding.tv0);
        setClick(mBinding.tv1);
        setClick(mBinding.tv2);
        setClick(mBinding.tv3);
        setClick(mBinding.tv4);
        setClick(mBinding.tv5);
        setClick(mBinding.tv6);
        setClick(mBinding.tv7);
        setClick(mBinding.tv8);
        setClick(mBinding.tv9);
        // Accepts at most one decimal point; further presses are ignored.
        mBinding.tvPoint.setOnClickListener(v -> {
            if (!builder.toString().contains(".")) {
                builder.append(mBinding.tvPoint.getText());
                refreshText();
            }
        });
        // Removes the last character and does nothing on empty input.
        mBinding.tvX.setOnClickListener(v -> {
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
                refreshText();
            }
        });
    }

    private void setClick(AppCompatTextView textView) {
        textView.setOnClickListener(v -> {
            // Once a point exists, digits after it are capped by decimalLength, and 0 means no
            // cap. Example: with decimalLength 2, "3.14" ignores another digit while "3.1" accepts
            // one.
            if (builder.toString().contains(".")) {
                int position = builder.toString().indexOf(".");
                String valueAfterDecimalPoint = builder.substring(position + 1);
                if (decimalLength > 0 && valueAfterDecimalPoint.length() >= decimalLength) {
                    return;
                }
                builder.append(textView.getText());
                refreshText();
            } else {
                builder.append(textView.getText());
                refreshText();
            }
        });
    }

    private void refreshText() {
        mBinding.tvDisplay.setText(builder.toString());
    }


    private InputDialog setInitText(String initText) {
        // Clears earlier input so the initial text replaces it instead of appending.
        builder.setLength(0);
        // A null initText leaves the input empty.
        if (initText != null) {
            builder.append(initText);
        }
        refreshText();
        return this;
    }

    private InputDialog setFinishListener(ClickListener<String> finishListener) {
        mBinding.btnDone.setOnClickListener(v -> {
            if (finishListener == null) {
                dismiss();
            } else {
                String content = builder.toString();
                // A trailing point is dropped before the value is passed, so "12." becomes "12".
                // Empty input also takes this branch, since indexOf gives -1 and length - 1 is -1,
                // and it stays empty.
                if (finishListener.click(content.indexOf(".") == builder.length() - 1 ? content.replace(".", "") : content)) {
                    dismiss();
                }
            }
        });
        return this;
    }

    private InputDialog setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    private InputDialog setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
        return this;
    }

    /**
     * Shows the unit view whenever it is called, even with a null unit.
     */
    private InputDialog setUnit(String unit) {
        mBinding.tvUnit.setText(unit);
        mBinding.tvUnit.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Collects settings so they can be applied in one pass once the dialog and its bindings exist;
     * unset values stay null or 0.
     */
    public static class Builder {
        private final Context context;
        private String initText;
        private ClickListener<String> finishListener;
        /**
         * 0 means no limit on digits after the point.
         */
        private int decimalLength;
        private String titleString;
        private String unitString;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInitText(String initText) {
            this.initText = initText;
            return this;
        }

        public Builder setFinishListener(ClickListener<String> finishListener) {
            this.finishListener = finishListener;
            return this;
        }

        public Builder setDecimalLength(int decimalLength) {
            this.decimalLength = decimalLength;
            return this;
        }

        public Builder setTitleString(String titleString) {
            this.titleString = titleString;
            return this;
        }

        public Builder setUnitString(String unitString) {
            this.unitString = unitString;
            return this;
        }

        public InputDialog build() {
            // Every setter is called even for unset values, so a null listener makes done simply
            // dismiss.
            return new InputDialog(context).setInitText(initText)
                    .setTitle(titleString)
                    .setUnit(unitString)
                    .setFinishListener(finishListener)
                    .setDecimalLength(decimalLength);

        }
    }
}
