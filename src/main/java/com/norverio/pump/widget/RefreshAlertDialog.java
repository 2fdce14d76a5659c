/*
 * A dialog wrapper is built in two steps. The constructor only captures the default display, and
 * builder inflates the layout, creates the Dialog with AlertDialogStyle and sizes its background
 * to 60% of the display width. builder must run before setCancelable, setCanceledOnTouchOutside or
 * getDialog, because those use the dialog field it creates. show and dismiss check for null and
 * for the current showing state, so repeated calls do nothing extra.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norverio.pump.R;

/**
 * 自定义类似IOS风格的的AlertDialog
 */
public class RefreshAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private boolean mIsAutoDismiss = true;

    public RefreshAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public RefreshAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_likeios_refresh_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.6), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshAlertDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public RefreshAlertDialog setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }

    public void show() {
        // Skips when the dialog is not built yet or is already showing. Any exception thrown by
        // show is printed and swallowed, which leaves the dialog hidden.
        if (context!=null && dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Null until builder has run.
     */
    public Dialog getDialog(){
        return dialog;
    }

    public RefreshAlertDialog setAutoDissmiss(boolean isAutoDismiss) {
        this.mIsAutoDismiss = isAutoDismiss;
        return this;
    }
}
