/*
 * Inflates the progress layout into a Dialog and paints its root as a rounded card in the given
 * color, with 16 dp padding and 8 dp corners. The public constructor uses white; the protected one
 * lets a subclass choose another card color.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.norverio.pump.R;
import com.norverio.pump.databinding.ViewProgressDialogBinding;

/**
 * A spinning progress indicator on a light rounded card.
 */
public class LightProgressDialog extends Dialog {

    public LightProgressDialog(Context context) {
        this(context, Color.WHITE);
    }

    protected LightProgressDialog(Context context, int cardColor) {
        super(context, R.style.Dialog);
        // The dialog's own inflater is used, so inflation follows the dialog's theme.
        ViewProgressDialogBinding binding = ViewProgressDialogBinding.inflate(getLayoutInflater());
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(cardColor);
        card.setCornerRadius(8 * density);
        binding.getRoot().setBackground(card);
        binding.getRoot().setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (16 * density));
        setContentView(binding.getRoot());
    }
}
