/*
 * Asks the server to send a verification code to an email address for a given user type, and
 * reports start, success or failure to the view. The call runs on the io scheduler with its
 * callbacks on the main thread. A subscription field blocks repeat sends while one is pending and
 * is cancelled in onDestroy.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.SendEmailCodePlatformResponse;
import com.norverio.pump.ui.common.view.IEmailView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailPresenter extends IPresenter<IEmailView> {

    private Subscription sendEmailSubscription;

    public EmailPresenter(IEmailView view) {
        super(view);
    }

    public void sendEmail(String email, String userType) {
        // A pending send turns later calls into no-ops, so repeated taps send one email.
        if (sendEmailSubscription != null && !sendEmailSubscription.isUnsubscribed()) {
            return;
        }
        iView.sendEmailStarted();
        // Uses the general JSON API service and sends no user uid or token.
        sendEmailSubscription = JsonHttpClient.getInstance().getJsonApiService().sendEmailCode(email,userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SendEmailCodePlatformResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // Transport failures give the view an empty message; the details are only
                        // logged.
                        iView.sendEmailFailed("");
                    }

                    @Override
                    public void onNext(SendEmailCodePlatformResponse sendEmailCodePlatformResponse) {
                        // Error code "0" means the code was sent; otherwise the server's message
                        // goes to the view.
                        if(sendEmailCodePlatformResponse != null&&sendEmailCodePlatformResponse.getErrorCode().equals("0")){
                            iView.sendEmailSuccess();
                        }else {
                            iView.sendEmailFailed(sendEmailCodePlatformResponse.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(sendEmailSubscription);
    }
}
