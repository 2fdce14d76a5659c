/*
 * Builds a confirmation dialog from one inflated layout in which every part starts hidden. The
 * setters only record which parts were supplied and fill in their text, image or click handler;
 * show() then turns those records into visibility and button backgrounds before displaying.
 * builder() must run before any setter, because the setters write into the views and the Dialog it
 * creates. Button clicks run the caller's listener and then dismiss unless auto-dismiss is off.
 * The positive click also passes the trimmed input text to the edit-content listener when one is
 * set.
 */
package com.norverio.pump.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norverio.pump.R;

public class DeleteSiteAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private ImageView img_line;
    private ImageView img_up_line;
    private ImageView img_msg;
    private Display display;
    private RelativeLayout rl_title;
    private EditText et_input;
    private EditCOntentListener editCOntentListener;
    private boolean showTitle = false;
    private boolean showEdit = false;
    private boolean showMsg = false;
    private boolean showImageMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    // 是否自动关闭
    private boolean mIsAutoDismiss = true;
    private boolean setTitleHide = false;

    /**
     * Only the default display is cached here, so that builder() can size the panel from its
     * width.
     */
    public DeleteSiteAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, looks up each view and hides every part except the background panel, so
     * only parts requested later through setters become visible in setLayout(); returns this for
     * chaining.
     */
    public DeleteSiteAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_delete_site_alertdialog, null);
        // 获取自定义Dialog布局中的控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        rl_title = view.findViewById(R.id.rl_title);
        rl_title.setVisibility(View.GONE);
        txt_title = view.findViewById(R.id.txt_title);
        et_input = view.findViewById(R.id.et_input);
        et_input.setVisibility(View.GONE);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        img_msg = view.findViewById(R.id.image_msg);
        img_msg.setVisibility(View.GONE);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        img_up_line = view.findViewById(R.id.img_up_line);
        img_up_line.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The panel width is fixed to 85% of the display width with wrapped height; for example, a
        // 1080 px wide display gives (int)(1080 * 0.85) = 918 px.
        dialog.setContentView(view);
        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public DeleteSiteAlertDialog setTitle(int titleId) {
        showTitle = true;
        txt_title.setText(titleId);
        return this;
    }

    public DeleteSiteAlertDialog setTitle(String title) {
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    /**
     * Expects a color resource id, which is resolved through resources rather than used as a color
     * value; it also marks the message row as shown even if no text was set.
     */
    public DeleteSiteAlertDialog setMsgColor(int color) {
        showMsg = true;
        txt_msg.setTextColor(context.getResources().getColor(color));
        return this;
    }


    public DeleteSiteAlertDialog setMsg(int msgId) {
        showMsg = true;
        txt_msg.setText(msgId);
        return this;
    }

    public DeleteSiteAlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    /**
     * Takes a drawable resource id; setting showImageMsg is what makes the image visible in
     * setLayout().
     */
    public DeleteSiteAlertDialog setImageMsg(int msgImage) {
        showImageMsg = true;
        img_msg.setImageResource(msgImage);
        return this;
    }

    public DeleteSiteAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Returns the trimmed input only when an edit-content listener was registered, because that is
     * what enables the input field; otherwise it returns an empty string.
     */
    public String getMiddleString() {
        String input;
        if (showEdit)
            input = et_input.getText().toString().trim();
        else input = "";
        return input;
    }

    public DeleteSiteAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The wrapper calls the caller's listener first, then dismisses if auto-dismiss is on, then
     * reports the input, so the content callback still runs after the dialog has closed.
     */
    public DeleteSiteAlertDialog setPositiveButton(int textId,
                                                   final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(textId);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                if (mIsAutoDismiss) {
                    dialog.dismiss();
                }
                if (null != editCOntentListener) {
                    String input = et_input.getText().toString().trim();
                    editCOntentListener.onContent(input);
                }
            }
        });
        return this;
    }

    /**
     * Same order as the positive button, but no input is reported here.
     */
    public DeleteSiteAlertDialog setNegativeButton(int textId,
                                                   final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(textId);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                if (mIsAutoDismiss) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Applies the recorded flags when show() runs. If no title, message or image was set, the
     * title row is still shown so the dialog is not empty. For buttons: with neither set, both
     * stay hidden and the positive button falls back to a plain dismiss; with both set, they get
     * right and left backgrounds plus dividers; with only one set, that button gets the single
     * background.
     */
    private void setLayout() {
        if (!showTitle && !showMsg && !showImageMsg) {
            rl_title.setVisibility(View.VISIBLE);
        }
        if (showEdit) {
            et_input.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            rl_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        if (showImageMsg) {
            img_msg.setVisibility(View.VISIBLE);
        }
        if (!showPosBtn && !showNegBtn) {
            img_up_line.setVisibility(View.GONE);
            btn_pos.setText("");
            btn_pos.setVisibility(View.GONE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // With both buttons, the vertical divider img_line separates them and each gets a
        // side-specific background.
        if (showPosBtn && showNegBtn) {
            img_up_line.setVisibility(View.VISIBLE);
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && !showNegBtn) {
            img_up_line.setVisibility(View.VISIBLE);
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!showPosBtn && showNegBtn) {
            img_up_line.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    /**
     * setLayout() runs first, so the title-hide flag overrides it by hiding the title row and
     * forcing the message row visible, even when no message was set.
     */
    public void show() {
        setLayout();
        if (setTitleHide) {
            rl_title.setVisibility(View.GONE);
            txt_msg.setVisibility(View.VISIBLE);
        }
        if (context == null) return;
        dialog.show();
    }

    /**
     * Only stores the flag, so it takes effect at the next show().
     */
    public void setTitleHide(boolean setTitleHide) {
        this.setTitleHide = setTitleHide;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 设置点击对话框的按钮时，是否自动关闭对话框
     */
    public DeleteSiteAlertDialog setAutoDissmiss(boolean autoDismiss) {
        // Read at click time, so changing it after the buttons are set still applies.
        mIsAutoDismiss = autoDismiss;
        return this;
    }


    /**
     * Registering a listener is what makes the input field visible and lets getMiddleString() and
     * the positive button read its text.
     */
    public DeleteSiteAlertDialog setEditCOntentListener(EditCOntentListener listener) {
        showEdit = true;
        editCOntentListener = listener;
        return this;
    }


    public interface EditCOntentListener {
        void onContent(String content);
    }
}
