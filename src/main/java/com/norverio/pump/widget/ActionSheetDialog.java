/*
 * Builds a bottom sheet whose content and cancel row come from a view binding and sit in a Dialog.
 * builder creates the binding and the dialog, so every other method depends on it having run. Each
 * added item gets a fixed index and dismisses the sheet before calling its listener.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;
import com.norverio.pump.databinding.ViewActionsheetDialogBinding;

/**
 * A list of choices sliding up from the bottom, with a cancel row. Call builder() first, then add
 * the items; a tapped item closes the sheet and calls its listener.
 */
public class ActionSheetDialog {
    private final Context context;
    /**
     * Null until builder runs.
     */
    private Dialog dialog;
    private ViewActionsheetDialogBinding binding;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetDialogBinding.inflate(LayoutInflater.from(context));
        // The title row is always hidden.
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtCancel.setText(R.string.cancel);
        // Cancel only dismisses; no item listener is called.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the window to the bottom edge and stretches it full width.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param listener gets the item's index, from 0 in the order added
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Index is the child count before this add, so with an empty content layout the first item
        // gets 0 and the second 1.
        final int which = binding.lLayoutContent.getChildCount();
        TextView item = new TextView(context);
        item.setText(strItem);
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(ContextCompat.getColor(context, color.colorId));
        item.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs.
            dialog.dismiss();
            listener.onClick(which);
        });
        binding.lLayoutContent.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue(R.color.actionsheet_blue);

        /**
         * Color resource id, resolved when the item is added.
         */
        private final int colorId;

        SheetItemColor(int colorId) {
            this.colorId = colorId;
        }
    }
}
