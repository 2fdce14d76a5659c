/*
 * Shows a notice whose body text holds two tappable links, each opening a WebViewActivity with a
 * URL from Constants, plus confirm and cancel buttons. onCreate inflates the layout, binds the
 * views and then builds the body text, so setContent depends on bindView having run first. Both
 * buttons report through the dialog's own OnDismissListener and then dismiss the dialog.
 */
package com.norverio.pump.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norverio.pump.R;
import com.norverio.pump.ui.common.activity.WebViewActivity;
import com.norverio.pump.utils.Constants;

public class LoginRemindeDialog extends Dialog {
    /**
     * The Activity serves both for inflating the layout and as the launch context for the link
     * targets.
     */
    Activity context;
    private OnDismissListener onDismissListener;

    public LoginRemindeDialog(Activity context) {
        super(context, R.style.AppTheme_Dialog);
        this.context = context;
    }


    private TextView tv_remind_title;
    private TextView tv_remind_content;
    private TextView tv_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_remind, null);
        setContentView(view);
        bindView(view);

        setContent();

    }


    /**
     * Sets the window's width in pixels, not its height, and centers the window.
     */
    public void setDialogHeigh(int width) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }


    private void onClick(View view) {
        switch (view.getId()) {
            // Confirm and cancel follow the same order: notify the listener first, then dismiss.
            case R.id.tv_done:
                if (onDismissListener != null) {
                    onDismissListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (onDismissListener != null) {
                    onDismissListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    public void setContent() {
        String content1 = context.getResources().getString(R.string.op_remind_first_content_1);
        final String content2 = context.getResources().getString(R.string.user_agreement);
        String content3 = context.getResources().getString(R.string.and);
        final String content4 = context.getResources().getString(R.string.privacy_policy);
        String content5 = context.getResources().getString(R.string.op_remind_first_content_2);
        // The five pieces are joined into one string so that each link's range can be found from
        // the lengths of its prefixes.
        SpannableString ss = new SpannableString(content1 + content2 + content3 + content4 + content5);


        // The first link covers content2, from content1.length() to (content1 +
        // content2).length(); with pieces of 12 and 6 characters that is [12, 18).
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                WebViewActivity.launch(context, Constants.getUrlRegisterAgreement());
            }
        }, content1.length(), (content1 + content2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link covers content4, starting after content1, content2 and content3.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.launch(context, Constants.getUrlPrivacy());
            }
        }, (content1 + content2 + content3).length(), (content1 + content2 + content3 + content4).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Draws spans in the paint's link color with no underline.
        UnderlineSpan underlineSpan = new UnderlineSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false); //注意顺序需要放在setColor后面
            }
        };
        // A transparent highlight hides the background tint a ClickableSpan shows while pressed.
        tv_remind_content.setHighlightColor(Color.TRANSPARENT);
        if (tv_remind_content.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) tv_remind_content.getText();
            spannable.setSpan(underlineSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_remind_content.setText(ss);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans.
        tv_remind_content.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void bindView(View rootView) {
        tv_remind_title = rootView.findViewById(R.id.tv_remind_title);
        tv_remind_content = rootView.findViewById(R.id.tv_remind_content);

        tv_done = rootView.findViewById(R.id.tv_done);
        // Both buttons share onClick, which switches on the view id.
        rootView.findViewById(R.id.tv_done).setOnClickListener(v -> onClick(v));
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> onClick(v));
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }


    /**
     * Within this class this hides the inherited DialogInterface.OnDismissListener;
     * setOnDismissListener above is an overload that takes this type, and only onClick calls it,
     * not Dialog's own dismiss handling.
     */
    public interface OnDismissListener {
        void onCancel();

        void onConfirm();
    }
}
