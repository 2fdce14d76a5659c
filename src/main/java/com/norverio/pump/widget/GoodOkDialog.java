/*
 * Shows a fixed success message as white centered text on a rounded translucent black card, built
 * in code without a layout file. builder() creates the view and the dialog and must come before
 * the other calls. Nothing in the class closes the notice by itself, so the caller ends it with
 * dismiss().
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.norverio.pump.R;

/**
 * A short "saved" notice on a dark card, built in code. The caller closes it.
 */
public class GoodOkDialog {
    private final Context context;
    private Dialog dialog;

    public GoodOkDialog(Context context) {
        this.context = context;
    }

    public GoodOkDialog builder() {
        float density = context.getResources().getDisplayMetrics().density;
        // 24 dp on every side; the padding sets how far the card reaches around the text.
        int padding = (int) (24 * density);
        TextView text = new TextView(context);
        text.setText(R.string.save_success);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xCC000000);
        card.setCornerRadius(8 * density);
        text.setBackground(card);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(text);
        return this;
    }

    public GoodOkDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder() or when the notice is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
