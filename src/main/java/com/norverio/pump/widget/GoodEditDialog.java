/*
 * Creates in code a rounded card with a bold title, a numeric input with a unit label beside it,
 * and a row of two buttons, placed in a Dialog 85% of the screen wide. builder() must run before
 * any setter, since it creates every view and the dialog. Buttons start hidden and appear only
 * when a label and listener are set for them. getMsg() can be called inside a button listener,
 * which runs before the dialog closes.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;

/**
 * Asks for one number: a title, an input with its unit and two buttons. The views are built in
 * code. Call builder() first; getMsg() returns the trimmed input.
 */
public class GoodEditDialog {
    private final Context context;
    /**
     * Read once at construction and used by dp() for all sizes.
     */
    private final float density;
    private Dialog dialog;
    private TextView txtTitle;
    private EditText etMsg;
    private TextView txtUnit;
    private TextView btnNeg;
    private TextView btnPos;

    public GoodEditDialog(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public GoodEditDialog builder() {
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // No bottom padding, so the button row sits at the card's lower edge.
        root.setPadding(padding, padding, padding, 0);
        GradientDrawable card = new GradientDrawable();
        card.setColor(ContextCompat.getColor(context, R.color.alertdialog_bg));
        card.setCornerRadius(dp(8));
        root.setBackground(card);

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextSize(17);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        root.addView(txtTitle);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(0, padding, 0, padding);
        etMsg = new EditText(context);
        // Accepts digits and a decimal point; without the signed flag no minus sign can be typed.
        etMsg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etMsg.setSingleLine();
        // Width 0 with weight 1 lets the input take all the room the unit label leaves.
        inputRow.addView(etMsg, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        txtUnit = new TextView(context);
        txtUnit.setPadding(dp(8), 0, 0, 0);
        inputRow.addView(txtUnit);
        root.addView(inputRow);

        LinearLayout buttons = new LinearLayout(context);
        // The negative button is added first, so it sits on the left.
        btnNeg = addButton(buttons, R.color.textColorSecondary);
        btnPos = addButton(buttons, R.color.colorAccent);
        root.addView(buttons);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(root, new LinearLayout.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    private TextView addButton(LinearLayout parent, int colorId) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(ContextCompat.getColor(context, colorId));
        button.setVisibility(View.GONE);
        // Equal weights split the row; when one button stays GONE the other takes the full width.
        parent.addView(button, new LinearLayout.LayoutParams(0, dp(48), 1));
        return button;
    }

    private int dp(int value) {
        // Truncates toward zero: at density 1.5, dp(16) gives 24 and dp(8) gives 12.
        return (int) (value * density);
    }

    public GoodEditDialog setTitle(int titleId) {
        txtTitle.setText(titleId);
        return this;
    }

    public GoodEditDialog setMsg(String msg) {
        etMsg.setText(msg);
        // Puts the cursor after the preset text so typing appends to it.
        etMsg.setSelection(etMsg.getText().length());
        return this;
    }

    public GoodEditDialog setMsgUnit(int unitId) {
        txtUnit.setText(unitId);
        return this;
    }

    public String getMsg() {
        // Returns an empty string when only spaces were entered; the value is not checked as a
        // number here.
        return etMsg.getText().toString().trim();
    }

    public GoodEditDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Each button calls its listener, then closes the dialog.
     */
    public GoodEditDialog setPositiveButton(int textId, final View.OnClickListener listener) {
        setButton(btnPos, textId, listener);
        return this;
    }

    public GoodEditDialog setNegativeButton(int textId, final View.OnClickListener listener) {
        setButton(btnNeg, textId, listener);
        return this;
    }

    private void setButton(TextView button, int textId, final View.OnClickListener listener) {
        button.setText(textId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
