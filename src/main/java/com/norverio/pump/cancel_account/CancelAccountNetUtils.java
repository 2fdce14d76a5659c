/*
 * Builds the request bodies for the account-cancellation endpoints and returns the API
 * observables. Every body carries the current user's uid as passKey plus the session token, so a
 * logged-in user must exist when any method is called. Each body goes through
 * SaltEnCodeHelper.filterNullValue before the call, and each response goes through
 * NetUtils.filterStatus. Callers pick the schedulers and subscribe; nothing runs until then.
 */
package com.norverio.pump.cancel_account;

import android.text.TextUtils;

import com.norverio.pump.cancel_account.response.CheckCancelAccountResponse;
import com.norverio.pump.cancel_account.response.GetCancelExplainResponse;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.utils.NetUtils;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class CancelAccountNetUtils {

    /**
     * The view model uses this to ask whether the account may be cancelled; the response says so
     * through its checkResult.
     */
    public static Observable<CheckCancelAccountResponse> checkCancelAccount() {
        Map<String, Object> body = new HashMap<>();
        body.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        body.put("token", AuthManager.getInstance().getUser().getToken());

        return JsonHttpClient.getInstance()
                .getJsonApiService()
                .checkCancelAccount(SaltEnCodeHelper.filterNullValue(body))
                .compose(NetUtils.filterStatus());
    }

    public static Observable<GetCancelExplainResponse> getCancelAccountExplain() {
        Map<String, Object> body = new HashMap<>();
        body.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        body.put("token", AuthManager.getInstance().getUser().getToken());

        return JsonHttpClient.getInstance()
                .getJsonApiService()
                .getCancelAccountExplain(SaltEnCodeHelper.filterNullValue(body))
                .compose(NetUtils.filterStatus());
    }

    /**
     * cancelReasonType is the comma-joined list of selected reason types, for example "2,0". code
     * is sent as smsCode when isSms is true and as emailCode otherwise.
     */
    public static Observable<BaseResponse> cancelAccount(boolean isSms, String code, String cancelReasonType, String otherReason) {
        Map<String, Object> body = new HashMap<>();
        body.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        body.put("token", AuthManager.getInstance().getUser().getToken());
        body.put("cancelReasonType", cancelReasonType);

        // The custom reason is only sent when the user typed one, which is when the type-0 reason
        // was selected.
        if (!TextUtils.isEmpty(otherReason)) {
            body.put("otherReason", otherReason);
        }

        // With a null or empty code, neither smsCode nor emailCode is added to the body.
        if (!TextUtils.isEmpty(code)) {
            if (isSms) {
                body.put("smsCode", code);
            } else {
                body.put("emailCode", code);
            }
        }


        return JsonHttpClient.getInstance()
                .getJsonApiService()
                .cancelAccount(SaltEnCodeHelper.filterNullValue(body))
                .compose(NetUtils.filterStatus());
    }


    /**
     * Sends the phone number and SMS code together with the user's credentials for server-side
     * validation.
     */
    public static Observable<BaseResponse> checkSmsCode(String phoneNo, String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        body.put("token", AuthManager.getInstance().getUser().getToken());
        body.put("phone", phoneNo);
        body.put("smsCode", code);

        return JsonHttpClient.getInstance().getJsonApiService()
                .checkSmsCode(SaltEnCodeHelper.filterNullValue(body))
                .compose(NetUtils.filterStatus());
    }

    /**
     * This is the email counterpart of checkSmsCode, sending the address as email and the code as
     * emailCode.
     */
    public static Observable<BaseResponse> checkEmailCode(String email, String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        body.put("token", AuthManager.getInstance().getUser().getToken());
        body.put("email", email);
        body.put("emailCode", code);

        return JsonHttpClient.getInstance().getJsonApiService()
                .checkEmailCode(SaltEnCodeHelper.filterNullValue(body))
                .compose(NetUtils.filterStatus());
    }

}
