/*
 * Handles changing the user's email address. It sends a verification code through an
 * EmailPresenter, acting as that presenter's view, and then binds the new address with the code. A
 * progress dialog is built from the view, which must therefore be an Activity. The dialog is shown
 * while each request runs and dismissed when the request ends.
 */
package com.norverio.pump.ui.common.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.norverio.pump.R;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.UpdateEmailResponse;
import com.norverio.pump.ui.common.view.IEmailView;
import com.norverio.pump.ui.common.view.IUpdateEmailView;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.DarkProgressDialog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateEmailPresenter implements IEmailView {

    private IUpdateEmailView iView;
    private DarkProgressDialog dialog;
    /**
     * Created on the first sendEmail and reused for later sends.
     */
    private EmailPresenter emailPresenter;

    public UpdateEmailPresenter(IUpdateEmailView iView) {
        this.iView = iView;
        initView();
    }

    private void initView() {

        // The cast fails unless the view passed to the constructor is an Activity.
        dialog = new DarkProgressDialog((Activity) iView);

    }

    public void sendEmailCode(String email) {
        // Type "4" is used when the stored user has no email yet and "3" when an existing address
        // is being replaced; both send the code to the address passed in.
        if (TextUtils.isEmpty(AuthManager.getInstance().getUser().getEmail())) {
            //旧邮箱为空
            sendEmail(email, "4");

        } else {
            //发送message到新邮箱
            sendEmail(email, "3");

        }
    }


    public void sendEmail(String email, String type) {
        if (emailPresenter == null) {
            emailPresenter = new EmailPresenter(this);
        }
        emailPresenter.sendEmail(email, type);
    }

    @Override
    public void sendEmailStarted() {
        dialog.show();
    }

    @Override
    public void sendEmailSuccess() {
        dialog.dismiss();
        Utils.toast(R.string.send_sms_code_succees);
    }

    @Override
    public void sendEmailFailed(String errorMsg) {
        dialog.dismiss();
        // A null or empty message falls back to the generic send-failure string.
        if (null == errorMsg || errorMsg.isEmpty()) {
            Utils.toast(R.string.send_sms_code_field);
        }else {
            Utils.toast(errorMsg);
        }
    }

    public void bindEmail(final String email, String emailCode) {
        String userId = AuthManager.getInstance().getUser().getUserId();
        String token = AuthManager.getInstance().getUser().getToken();
        dialog.show();
        // Each call shows the dialog and sends a new request; onNext leaves dismissal to
        // onCompleted or onError.
        JsonHttpClient.getInstance()
                .getJsonApiService()
                .updateEmail(userId,token,email,emailCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateEmailResponse>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        // The exception text is both shown as a toast and passed to the view's
                        // requestError.
                        ToastUtils.showShort(e.toString());
                        iView.requestError(e.toString());
                    }

                    @Override
                    public void onNext(UpdateEmailResponse response) {
                        // This response uses getError_code and getError_msg; error code "0" means
                        // the email was updated.
                        if (response.getError_code().equals("0")){
                           iView.updateEmailSuccess();
                        }else {
                            iView.requestError(response.getError_msg());
                        }
                    }
                });
    }
}
