/*
 * Sends a password change for the signed-in user and reports the outcome to a view. The presenter
 * reads the user id and token from AuthManager, runs the request on the IO scheduler and handles
 * the reply on the main thread. A progress dialog stays up for the whole call, and the view gets
 * either a success callback or the server's error message.
 */
package com.norverio.pump.ui.common.presenter;

import android.app.Activity;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.SendEmailCodePlatformResponse;
import com.norverio.pump.ui.common.view.IUserEditPasswordView;
import com.norverio.pump.utils.LogUtils;
import com.norverio.pump.widget.DarkProgressDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserEditPasswordPresenter {

    private IUserEditPasswordView iView;
    private DarkProgressDialog dialog;

    public UserEditPasswordPresenter(IUserEditPasswordView iView) {
        this.iView = iView;
        initView();
    }

    private void initView() {
        // The view passed to the constructor must be an Activity, because the dialog is built from
        // it by a cast; any other implementation of the view interface throws ClassCastException
        // here.
        dialog = new DarkProgressDialog((Activity) iView);
    }

    public void updatePassword(String oldPsd, String newPsd, String cNewPsd) {
        String userId = AuthManager.getInstance().getUser().getUserId();
        String token = AuthManager.getInstance().getUser().getToken();
        // The dialog is closed in onCompleted or onError, whichever ends the stream.
        dialog.show();
        JsonHttpClient.getInstance().getJsonApiService().updatePwd(
                        userId, token, oldPsd, newPsd, cNewPsd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendEmailCodePlatformResponse>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are only logged; the view gets no callback, so
                        // the closing dialog is the only visible sign.
                        dialog.dismiss();
                        LogUtils.e(e.toString());
                    }

                    @Override
                    public void onNext(SendEmailCodePlatformResponse sendEmailCodePlatformResponse) {
                        // Only an error code equal to "0" counts as success; any other code passes
                        // the server's message to the view.
                        if (sendEmailCodePlatformResponse.getErrorCode().equals("0")) {
                            iView.editSuccess();
                        } else {
                            iView.showRequessError(sendEmailCodePlatformResponse.getErrorMsg());
                        }
                    }
                });
    }
}
