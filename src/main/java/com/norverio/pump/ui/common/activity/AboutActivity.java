package com.norverio.pump.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.utils.Constants;
import com.norverio.pump.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

//关于
public class AboutActivity extends BaseActivity {

    TextView tv_version;
    ImageView ivBack;
    TextView tvTitle;
    TextView tv_agreement;
    TextView tv_copy_right;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .init();
        ivBack.setImageResource(R.mipmap.ic_back_black);
        // Formats as the app name, a space, then V and the version name.
        tv_version.setText(String.format("%s V%s", getResources().getString(R.string.app_name), Utils.getPackageVersionName()));
        tvTitle.setText(getResources().getString(R.string.about));

        // Joins the literal prefix with the four-digit year from getCurrentYear and passes the
        // result as the format argument of about_copyright.
        String time = "2004_" + getCurrentYear();
        String copyright = getString(R.string.about_copyright, time);
        tv_copy_right.setText(copyright);

        String str_agreement = getResources().getString(R.string.user_agreement);
        String str_and = getResources().getString(R.string.and);
        String str_privacy = getResources().getString(R.string.privacy_policy);

        // The three strings are joined in order, so each span's offsets come from the lengths of
        // the parts before it.
        SpannableString spannableString = new SpannableString(str_agreement + str_and + str_privacy);
        ClickableSpan agreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.launch(AboutActivity.this, Constants.getUrlRegisterAgreement());
            }
        };
        // The agreement span runs from offset 0 up to its length; with parts of lengths 4, 1 and 4
        // it covers 0 to 4. It is exclusive at both ends, so text inserted at its edges is not
        // included.
        spannableString.setSpan(agreementClickableSpan, 0, str_agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, str_agreement.length(), 0);

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.launch(AboutActivity.this, Constants.getUrlPrivacy());
            }
        };
        // The privacy span starts after the agreement and joiner and ends at the full length; with
        // lengths 4, 1 and 4 it covers 5 to 9.
        spannableString.setSpan(privacyClickableSpan, (str_agreement + str_and).length(), (str_agreement + str_and + str_privacy).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), (str_agreement + str_and).length(), (str_agreement + str_and + str_privacy).length(), 0);
        // 设置链接颜色
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(textPaint.linkColor);
                //去掉下划线
                textPaint.setUnderlineText(false);
            }
        };
        // A transparent highlight stops a tapped link from getting a coloured background.
        tv_agreement.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        if (tv_agreement.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) tv_agreement.getText();
            spannable.setSpan(underlineSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_agreement.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static String getCurrentYear() {
        Date date = new Date();
        // The yyyy pattern yields the four-digit year in the device's default time zone; a new
        // formatter is made on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return simpleDateFormat.format(date);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 启动方式
     **/
    public static void launch(Context context) {
        // Starts the screen with no extras.
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        tv_version = (TextView) view.findViewById(R.id.tv_version);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tv_agreement = (TextView) view.findViewById(R.id.tv_agreement);
        tv_copy_right = (TextView) view.findViewById(R.id.tv_copy_right);
    }

}
