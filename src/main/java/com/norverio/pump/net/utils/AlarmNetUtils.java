/*
 * Builds the requests for alarm notification settings, popup checks, notice email and phone lists,
 * and device token binding. Each method puts the current user's uid as "passKey" and the token
 * from AuthManager into a fresh map. It passes the map through SaltEnCodeHelper.filterNullValue,
 * calls the matching API service method, and composes NetUtils.filterStatus so a non-"0" error
 * code reaches subscribers as an ApiException. Every method dereferences
 * AuthManager.getInstance().getUser(), so a user must be set before any of them is called.
 */
package com.norverio.pump.net.utils;

import android.text.TextUtils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.alarm_notice.GetAlarmNoticeSettingsResponse;
import com.norverio.pump.net.response.alarm_notice.GetAlarmPopupResponse;
import com.norverio.pump.net.response.alarm_notice.GetNoticeAccountResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;
import com.norverio.pump.utils.alarm.AlarmUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AlarmNetUtils {

    /**
     * 查询告警弹窗通知
     */
    public static Observable<GetAlarmPopupResponse> checkAlarm() {
        // A new map is built for each call, so no request state is shared between calls.
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // Sends the stored last popup time from AlarmUtil with the request; this method does not
        // update that value itself.
        params.put("lastPopupTimeStamp", AlarmUtil.getLastPopupTime());
        return JsonHttpClient.getInstance().getAlarmApiService()
                .getAlarmNoticePopup(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 查询告警通知设置
     */
    public static Observable<GetAlarmNoticeSettingsResponse> getAlarmNoticeSettings() {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        return JsonHttpClient.getInstance().getAlarmApiService()
                .getAlarmNoticeSettings(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 保存告警通知设置
     *
     * @param isNoticeAlarm 是否告警通知
     * @param isNoticeEmail 是否邮件通知
     * @param isNoticePopup 是否弹窗通知
     * @param isNoticePush  是否推送通知
     * @param isNoticeSms   是否短信通知
     * @param noticeInterval 通知间隔
     */
    public static Observable<BaseResponse> saveAlarmNoticeSettings(boolean isNoticeAlarm,
                                                                   boolean isNoticeEmail,
                                                                   boolean isNoticePopup,
                                                                   boolean isNoticePush,
                                                                   boolean isNoticeSms,
                                                                   int noticeInterval) {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // Each boolean is sent as the integer 1 or 0, so isNoticeAlarm=true, isNoticeSms=false
        // gives isNoticeAlarm=1 and isNoticeSms=0.
        params.put("isNoticeAlarm", isNoticeAlarm ? 1 : 0);
        params.put("isNoticeEmail", isNoticeEmail ? 1 : 0);
        params.put("isNoticePopup", isNoticePopup ? 1 : 0);
        params.put("isNoticePush", isNoticePush ? 1 : 0);
        params.put("isNoticeSms", isNoticeSms ? 1 : 0);
        // Sent unchanged; no range or sign check is made here.
        params.put("noticeInterval", noticeInterval);
        return JsonHttpClient.getInstance().getAlarmApiService()
                .saveAlarmNoticeSettings(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 查询电子邮件列表
     */
    public static Observable<GetNoticeAccountResponse> getAlarmNoticeEmailList() {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        return JsonHttpClient.getInstance().getAlarmApiService()
                .getAlarmNoticeEmailList(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 删除邮箱信息
     */
    public static Observable<BaseResponse> delAlarmNoticeEmail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // Unlike the save methods, id is put without an emptiness check, so an empty string is
        // sent as given.
        params.put("id", id);
        return JsonHttpClient.getInstance().getAlarmApiService()
                .delAlarmNoticeEmail(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 添加或修改邮箱信息
     */
    public static Observable<BaseResponse> saveAlarmNoticeEmail(String id, String contactVal, String verificationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // A null or empty id leaves the key out, which makes the request an add; any other id
        // makes it an edit of that entry.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);//修改时传id
        }
        params.put("contactVal", contactVal);//接收通知的电子邮箱
        // The code is expected to come from CodeNetUtils with the TYPE_ALARM type, but nothing
        // here checks that it matches contactVal.
        params.put("verificationCode", verificationCode);
        return JsonHttpClient.getInstance().getAlarmApiService()
                .saveAlarmNoticeEmail(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 查询电话列表
     */
    public static Observable<GetNoticeAccountResponse> getAlarmNoticePhoneList() {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        return JsonHttpClient.getInstance().getAlarmApiService()
                .getAlarmNoticePhoneList(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 删除手机信息
     */
    public static Observable<BaseResponse> delAlarmNoticePhone(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // Same as the email delete: the id is put without an emptiness check.
        params.put("id", id);
        return JsonHttpClient.getInstance().getAlarmApiService()
                .delAlarmNoticePhone(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 添加或修改手机信息
     */
    public static Observable<BaseResponse> saveAlarmNoticePhone(String id, String contactVal, String verificationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // Same add-or-edit choice as saveAlarmNoticeEmail: a null or empty id omits the key.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);//修改时传id
        }
        params.put("contactVal", contactVal);//接收通知的电话号码
        params.put("verificationCode", verificationCode);
        return JsonHttpClient.getInstance().getAlarmApiService()
                .saveAlarmNoticePhone(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * 绑定设备Token
     */
    public static Observable<BaseResponse> bindingDeviceToken(String deviceToken) {
        Map<String, Object> params = new HashMap<>();
        // The user uid goes out twice, once as "userUid" and once as "passKey".
        params.put("userUid", AuthManager.getInstance().getUser().getUserUid());
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("deviceToken", deviceToken);
        // The platform type is fixed to "android" for every binding.
        params.put("type", "android");
        // Goes through the common API service, unlike every other method here, which uses the
        // alarm API service.
        return JsonHttpClient.getInstance().getCommonApiService()
                .bindingDeviceToken(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

}
