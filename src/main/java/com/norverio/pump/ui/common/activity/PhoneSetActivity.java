/*
 * Lets a logged-in user change the account phone number with an SMS code. Sending validates that a
 * phone was typed, asks SmsPresenter for a "modify" code and, on success, starts a 60-second
 * countdown on the send button. Confirming reads the phone and code, has BindPhonePresenter check
 * them, then calls updatePhone, with a confirmation dialog first when the user already has a phone
 * on record. A successful update writes the new number into AuthManager's user and closes the
 * screen. Each request shows the loading dialog when it starts and hides it when its result
 * arrives.
 */
package com.norverio.pump.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.ui.common.presenter.BindPhonePresenter;
import com.norverio.pump.ui.common.presenter.SmsPresenter;
import com.norverio.pump.ui.common.view.IBindPhoneView;
import com.norverio.pump.ui.common.view.ISmsView;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.GoodAlertDialog;
import com.norverio.pump.widget.SMSCountDownTimer;

public class PhoneSetActivity extends BaseActivity implements ISmsView, IBindPhoneView {

    /**
     * Country code sent with updatePhone in checkPhoneValidSuccess.
     */
    private String countryCode = "86";
    /**
     * Captured when confirm is tapped and reused by the later update and success callbacks, so
     * edits to the inputs after confirming do not change what is sent or stored.
     */
    private String phoneNum;
    private String smsCode;
    private SmsPresenter smsPresenter;
    private BindPhonePresenter bindPhonePresenter;

    private View view;
    private ImageView ivBack;
    private TextView tvTitle;
    private Toolbar toolbar;
    private ImageView ivName;
    private EditText etPhoneNum;
    private TextView tvSendCode;
    private EditText etCode;
    private TextView tvRule;
    private TextView btnConfirm;
    private View viewPhone;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PhoneSetActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_set;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.rectify_phone_num);

        ivBack.setImageResource(R.mipmap.ic_back_black);

        // The notice text is chosen by the app's language. Html.fromHtml turns the anchor into a
        // link span, and the movement method set below makes that link clickable.
        if (Utils.isChineseEnv()) {
            tvRule.setText(Html.fromHtml("根据" + "<a href=\"https://baike.baidu.com/item/%E4%BA%92%E8%81%94%E7%BD%91%E7%94%A8%E6%88%B7%E8%B4%A6%E5%8F%B7%E5%90%8D%E7%A7%B0%E7%AE%A1%E7%90%86%E8%A7%84%E5%AE%9A?fromtitle=%E8%B4%A6%E5%8F%B7%E5%8D%81%E6%9D%A1&fromid=16740331\" >" + "《互联网用户帐号名称管理规定》" + "</a>"
                    + ",您当前登录的物联网平台帐号需要绑定手机号"));
        } else {
            tvRule.setText(Html.fromHtml("A phone number shall be bound to your IOT platform according to the " + "<a href=\"https://baike.baidu.com/item/%E4%BA%92%E8%81%94%E7%BD%91%E7%94%A8%E6%88%B7%E8%B4%A6%E5%8F%B7%E5%90%8D%E7%A7%B0%E7%AE%A1%E7%90%86%E8%A7%84%E5%AE%9A?fromtitle=%E8%B4%A6%E5%8F%B7%E5%8D%81%E6%9D%A1&fromid=16740331\" >" + "《Provisions on the Administration of Account Names of Internet Users》" + "</a>"));
        }

        tvRule.setMovementMethod(LinkMovementMethod.getInstance());

        tvSendCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tvSendCode.getPaint().setAntiAlias(true);//抗锯齿
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                sendSmsCode();
                break;
            case R.id.btn_confirm:
                // Both inputs are trimmed. If either is empty, a toast is shown and no request is
                // made.
                phoneNum = etPhoneNum.getText().toString().trim();
                smsCode = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    Utils.toast(R.string.please_input_phone);
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    Utils.toast(R.string.public_input_code);
                    return;
                }
                // The check is sent with the logged-in user's uid and token.
                String userUid = AuthManager.getInstance().getUser().getUserUid();
                String token = AuthManager.getInstance().getUser().getToken();
                if (bindPhonePresenter == null) {
                    bindPhonePresenter = new BindPhonePresenter(this);
                }
                bindPhonePresenter.checkPhoneValid(userUid, token, phoneNum, smsCode);
                break;
        }
    }

    private void sendSmsCode() {
        String phone = etPhoneNum.getText().toString().trim();
        // An empty phone field stops here with a toast, before any request.
        if (TextUtils.isEmpty(phone)) {
            Utils.toast(R.string.please_input_phone);
            return;
        }
        sendCode(phone, "modify");
    }

    public void sendCode(String phone, String type) {
        if (smsPresenter == null) {
            smsPresenter = new SmsPresenter(this);
        }
        // type selects the kind of SMS code; this screen always passes "modify".
        smsPresenter.sendSms(phone, "86", type);
    }

    @Override
    public void sendSmsStarted() {
        showLoadingDialog();
    }

    @Override
    public void sendSmsSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.send_sms_code_succees);
        // Counts down 60 000 ms in 1000 ms ticks on the send button; a new timer starts on each
        // successful send.
        SMSCountDownTimer smsCountDownTimer = new SMSCountDownTimer(60 * 1000L, 1000L, tvSendCode);
        smsCountDownTimer.start();
    }

    @Override
    public void sendSmsFailed(String error) {
        hideLoadingDialog();
        // A null or empty error falls back to the generic send-failed text.
        if (error == null || error.isEmpty()) {
            Utils.toast(R.string.send_sms_code_field);
        } else {
            Utils.toast(error);
        }
    }


    @Override
    public void checkPhoneValidStart() {
        showLoadingDialog();
    }

    @Override
    public void checkPhoneValidFail(String msg) {
        hideLoadingDialog();
        // The server message is shown as given.
        ToastUtils.showShort(msg);
    }

    /**
     * With no phone on record, the update is sent straight away. Otherwise the dialog runs the
     * update from its positive (continue) button. The negative button only dismisses the dialog
     * through auto-dismiss.
     */
    @Override
    public void checkPhoneValidSuccess() {
        hideLoadingDialog();
        String userUid = AuthManager.getInstance().getUser().getUserUid();
        String token = AuthManager.getInstance().getUser().getToken();
        // An empty phone on record means nothing is replaced, so the update is sent without
        // asking.
        if (TextUtils.isEmpty(AuthManager.getInstance().getUser().getPhone())) {
            bindPhonePresenter.updatePhone(userUid, token, phoneNum, countryCode, smsCode);
        } else {
            new GoodAlertDialog(mContext).builder()
                    .setMsg(R.string.rectify_phone_num_dialog_bind)
                    .setAutoDissmiss(true)
                    .setNegativeButton(R.string.cancel, v -> {
                    }).setPositiveButton(R.string.continues, v -> {
                        bindPhonePresenter.updatePhone(userUid, token, phoneNum, countryCode, smsCode);
            }).show();
        }
    }

    @Override
    public void updatePhoneStart() {
        showLoadingDialog();
    }

    @Override
    public void updatePhoneField(Throwable e) {
        hideLoadingDialog();
        // The failure toast appears only when a throwable is passed.
        if (e != null) {
            Utils.toast(R.string.inverter_message_edit_failed);
        }
    }

    @Override
    public void updatePhoneSuccess() {
        hideLoadingDialog();
        // Updates the cached user in AuthManager so the new phone is visible without reloading the
        // user, sets its ifPhone value to "0", and closes the screen.
        AuthManager.getInstance().getUser().setPhone(phoneNum);
        AuthManager.getInstance().getUser().setIfPhone("0");
        Utils.toast(R.string.inverter_message_edit_success);
        finish();
    }

    @Override
    protected void bindView(View view) {
        // Looks up the views once after inflation and sends clicks of the back button, send-code
        // text and confirm button to onViewClicked.
        super.bindView(view);
        this.viewPhone = view.findViewById(R.id.view_phone);
        this.view = view.findViewById(R.id.view);
        this.ivBack = (ImageView) view.findViewById(R.id.iv_back);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.ivName = (ImageView) view.findViewById(R.id.iv_name);
        this.etPhoneNum = (EditText) view.findViewById(R.id.et_phone_num);
        this.tvSendCode = (TextView) view.findViewById(R.id.tv_send_code);
        this.etCode = (EditText) view.findViewById(R.id.et_code);
        this.tvRule = (TextView) view.findViewById(R.id.tv_rule);
        this.btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);

        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            onViewClicked(v);
        });
        view.findViewById(R.id.tv_send_code).setOnClickListener(v -> {
            onViewClicked(v);
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            onViewClicked(v);
        });
    }
}
