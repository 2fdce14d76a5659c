/*
 * Trims a decimal number typed into an EditText to at most pointNum digits after the point, or to
 * an integer when pointNum is 0, and shows a toast naming the limit. The check runs in
 * onTextChanged, which TextView calls on each text change, and only while the field has focus. The
 * toast strings come from the context passed to setPointNum, which is the only place that field is
 * set.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norverio.pump.R;
import com.norverio.pump.utils.Utils;

public class MyLimitEditText extends AppCompatEditText implements TextWatcher {
    int pointNum;
    Context context;

    public MyLimitEditText(Context context) {
        super(context);
    }

    public MyLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setPointNum(Context context, int pointNum) {
        if (this.context == null && context != null) {
            this.context = context;
        }
        this.pointNum = pointNum;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".") && hasFocus()) {
            // Counts digits after the point: for "12.345" with pointNum 2, 6 - 1 - 2 = 3 > 2, so
            // the text becomes its first 2 + 2 + 1 = 5 characters, "12.34".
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
                s = s.toString().subSequence(0, s.toString().indexOf("."));
                setText(s);
                setSelection(s.length());
                Utils.toast(context.getResources().getString(R.string.edit_input_int));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
