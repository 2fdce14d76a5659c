/*
 * Keeps at most pointNum digits after the decimal point in this EditText, cutting extra digits or,
 * when pointNum is 0, the point itself, and shows a toast with the limit. The check runs in
 * TextView's onTextChanged callback and only while the field has focus. Every constructor stores
 * the context used for toast strings, and setPointNum fills it only if it is still null.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norverio.pump.R;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;

public class PointLimitEditText extends AppCompatEditText implements TextWatcher {
    int pointNum;
    Context context;

    public PointLimitEditText(Context context) {
        super(context);
        this.context=context;
    }

    public PointLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public PointLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }


    public void setPointNum(Context context, int pointNum) {
        if (this.context == null && context != null) {
            this.context = context;
        }
        // Negative limits are stored as 0, so the field then accepts only integers.
        this.pointNum = (pointNum < 0) ? 0 : pointNum;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (s.toString().contains(".") && hasFocus()) {
                if (s.length() - 1 - s.toString().indexOf(".") > pointNum) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + pointNum + 1);
                    setText(s);
                    setSelection(s.length());
                    if (pointNum == 0) {
                        Utils.toast(context.getResources().getString(R.string.edit_input_int));
                    } else {

                        Utils.toast(context.getResources().getString(R.string.edit_input_point, pointNum));
                    }
                } else if (pointNum == 0) {
                    // With pointNum 0, "12." gives 3 - 1 - 2 = 0, which is not above the limit, so
                    // this branch cuts at the point and leaves "12".
                    s = s.toString().subSequence(0, s.toString().indexOf("."));
                    setText(s);
                    setSelection(s.length());
                    Utils.toast(context.getResources().getString(R.string.edit_input_int));
                }
            }
        }catch (Exception e){
            // A failure while trimming or showing the toast is logged rather than thrown out of
            // the text-change callback.
            AppLog.e(e.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
