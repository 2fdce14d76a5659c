/*
 * Checks a phone number together with its country code and verification code, and updates the
 * user's phone number, each as a guarded RxJava request. Replies arrive as raw JSON objects whose
 * error_code and error_msg fields decide the callback, with "0" meaning success. Check failures
 * reach the view as a message string. Update failures reach it as a Throwable or as null, and in
 * the null case the server message is shown as a toast instead.
 */
package com.norverio.pump.ui.common.presenter;

import com.google.gson.JsonObject;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.ui.common.view.IBindPhoneView;
import com.norverio.pump.utils.Utils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhonePresenter extends IPresenter<IBindPhoneView> {

    private Subscription checkPhoneValidSubscription;
    private Subscription updatePhoneSubscription;

    public BindPhonePresenter(IBindPhoneView iView) {
        super(iView);
    }

    /**
     * 校验手机号以及验证码是否正确
     * @param phone 手机号
     * @param countryCode 区号
     * @param code 验证码
     * @param type 类型
     */
    public void checkPhoneValid(String phone, String countryCode, String code, String type) {
        // Repeated calls during a pending check return at once with no callback.
        if (checkPhoneValidSubscription != null && !checkPhoneValidSubscription.isUnsubscribed()) {
            return;
        }
        iView.checkPhoneValidStart();
        checkPhoneValidSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .checkPhoneValid(phone, countryCode, code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error is passed as its toString text, i.e. the exception class
                        // and message.
                        iView.checkPhoneValidFail(e.toString());
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Both keys are read as strings before the code is tested, so each reply
                        // must contain error_code and error_msg.
                        String errorCode = jsonObject.get("error_code").getAsString();
                        String errorMsg = jsonObject.get("error_msg").getAsString();
                        if (jsonObject == null || !errorCode.equals("0")) {
                            iView.checkPhoneValidFail(errorMsg);
                        } else {
                            iView.checkPhoneValidSuccess();
                        }
                    }
                });
    }

    /**
     * 更新用户手机号
     */
    public void updatePhone(String userUid, String token, String oldPhone, String phone, String code) {
        if (updatePhoneSubscription != null && !updatePhoneSubscription.isUnsubscribed()) {
            return;
        }
        iView.updatePhoneStart();
        updatePhoneSubscription = JsonHttpClient.getInstance().getJsonApiService()
                .updatePhone(userUid, token, oldPhone, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors hand the view the Throwable itself.
                        iView.updatePhoneField(e);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        String errorCode = jsonObject.get("error_code").getAsString();
                        String errorMsg = jsonObject.get("error_msg").getAsString();
                        if (jsonObject == null || !errorCode.equals("0")) {
                            // A rejected update passes null to the view and shows error_msg
                            // through Utils.handleToast, so the view can tell it apart from a
                            // thrown error.
                            iView.updatePhoneField(null);
                            Utils.handleToast(errorMsg);
                        } else {
                            iView.updatePhoneSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(checkPhoneValidSubscription);
        unSubscribe(updatePhoneSubscription);
    }
}
