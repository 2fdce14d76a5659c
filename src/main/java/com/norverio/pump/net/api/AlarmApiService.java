package com.norverio.pump.net.api;

import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.alarm_notice.GetAlarmNoticeSettingsResponse;
import com.norverio.pump.net.response.alarm_notice.GetAlarmPopupResponse;
import com.norverio.pump.net.response.alarm_notice.GetNoticeAccountResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/** 告警 api */
public interface AlarmApiService {

    //region 告警通知

    /**
     * 获取账户通知设置
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/getAlarmNoticeSettings")
    Observable<GetAlarmNoticeSettingsResponse> getAlarmNoticeSettings(@FieldMap Map<String, Object> params);

    /**
     * 保存账户通知设置
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/saveAlarmNoticeSettings")
    Observable<BaseResponse> saveAlarmNoticeSettings(@FieldMap Map<String, Object> params);

    /**
     * 获取邮箱通知账号
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/getAlarmNoticeEmailList")
    Observable<GetNoticeAccountResponse> getAlarmNoticeEmailList(@FieldMap Map<String, Object> params);

    /**
     * 新增邮箱通知账号
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/saveAlarmNoticeEmail")
    Observable<BaseResponse> saveAlarmNoticeEmail(@FieldMap Map<String, Object> params);

    /**
     * 删除邮箱通知账号
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/delAlarmNoticeEmail")
    Observable<BaseResponse> delAlarmNoticeEmail(@FieldMap Map<String, Object> params);

    /**
     * 获取手机通知账号
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/getAlarmNoticePhoneList")
    Observable<GetNoticeAccountResponse> getAlarmNoticePhoneList(@FieldMap Map<String, Object> params);

    /**
     * 新增手机通知账号
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/saveAlarmNoticePhone")
    Observable<BaseResponse> saveAlarmNoticePhone(@FieldMap Map<String, Object> params);

    /**
     * 删除手机通知账号
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/delAlarmNoticePhone")
    Observable<BaseResponse> delAlarmNoticePhone(@FieldMap Map<String, Object> params);

    /**
     * 获取弹窗通知
     */
    @FormUrlEncoded
    @POST("alarm/pdsAlarmNoticeSettingsParent/getAlarmNoticePopup")
    Observable<GetAlarmPopupResponse> getAlarmNoticePopup(@FieldMap Map<String, Object> params);

    //endregion 告警通知
}
