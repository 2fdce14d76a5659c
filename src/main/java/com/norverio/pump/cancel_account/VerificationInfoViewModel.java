/*
 * Holds the verification screen's state and the two server code checks. Both checks, like the
 * activity's password path, end by firing selectReasonEvent, the one signal the activity waits for
 * before moving on. The masking helpers turn the user's phone and email into display strings.
 */
package com.norverio.pump.cancel_account;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.BaseResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VerificationInfoViewModel extends BaseViewModel {

    /**
     * Set by the activity; false sends checks to the email endpoint.
     */
    public boolean verifyPhone = false;
    /**
     * Starts at false, so getValue() is never null when the activity negates it.
     */
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>(false);

    //选择注销事件
    public SingleLiveEvent<Void> selectReasonEvent = new SingleLiveEvent<>();

    /**
     * Keeps the first three characters and everything from index 7, so 13812345678 becomes
     * 138****5678 and 1234567 becomes 123****. Anything shorter than seven characters makes
     * substring throw, and the method returns an empty string.
     */
    public String getPhone(String phone){
        if(TextUtils.isEmpty(phone)){
            return "";
        }
        try{
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }catch (Exception e){
            return "";
        }
    }

    public String getEmail(String email){
        if(TextUtils.isEmpty(email)||!email.contains("@")){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String[] distorys=email.split("@");
        for (int i = 0; i < distorys[0].length(); i++) { //截取的位数都是固定的，索引值为：3-6
            if(i>=3&&i<7){
                builder.append("*");
            }else{
                builder.append(distorys[0].charAt(i));
            }}

        builder.append("@").append(distorys[1]);
        return builder.toString();
    }

    /**
     * The loading dialog opens on subscribe and closes on unsubscribe, which follows both success
     * and error. Any delivered response counts as success and fires selectReasonEvent.
     */
    public void checkSmsCode(String loginName, String code) {
        CancelAccountNetUtils.checkSmsCode(loginName, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseResponse) {
                        selectReasonEvent.call();
                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * Same flow as checkSmsCode, sent to the email endpoint.
     */
    public void checkEmailCode(String loginName, String code) {
        CancelAccountNetUtils.checkEmailCode(loginName, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseResponse) {
                        selectReasonEvent.call();
                    }
                }, new ApiExceptionConsumer());
    }

}
