/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering sign-up and verification
 * codes, login, account cancellation, plant and device checks, region and lookup lists, help
 * articles, notices, alarms, remote parameter settings, personal settings and orders. Retrofit
 * turns each annotated method into a request whose relative path resolves against the base URL of
 * the Retrofit instance that creates the service, so none of these paths carries a host. Most
 * methods return an RxJava Observable that sends nothing until subscribed. The country, currency
 * and time-zone lookups return a plain Call instead, which the caller executes or enqueues. Calls
 * made for a signed-in user take passKey and token as ordinary form fields.
 */
package com.norverio.pump.net.api;

import com.google.gson.JsonObject;
import com.norverio.pump.cancel_account.response.CheckCancelAccountResponse;
import com.norverio.pump.cancel_account.response.GetCancelExplainResponse;
import com.norverio.pump.net.response.AlarmSettingResponse;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.GetAlarmSettingResponse;
import com.norverio.pump.net.response.GetCloudLinkDeviceResponse;
import com.norverio.pump.net.response.GetCountryStoreListResponse;
import com.norverio.pump.net.response.GetCurrencyListResponse;
import com.norverio.pump.net.response.GetEidtPlantCoverResponse;
import com.norverio.pump.net.response.GetNewAppVersionInfoResponse;
import com.norverio.pump.net.response.GetNoticeInfoResponse;
import com.norverio.pump.net.response.GetNoticeListResponse;
import com.norverio.pump.net.response.GetOrderListResponse;
import com.norverio.pump.net.response.GetParaSettingErrorListResponse;
import com.norverio.pump.net.response.GetParaSettingOptionsResponse;
import com.norverio.pump.net.response.GetPwdByPhonePlatformResponse;
import com.norverio.pump.net.response.GetRCFirstMenuResponse;
import com.norverio.pump.net.response.GetRCRunStateResponse;
import com.norverio.pump.net.response.GetRCSecondMenuResponse;
import com.norverio.pump.net.response.GetRegisterCaptchaResponse;
import com.norverio.pump.net.response.GetSaveParaTaskResponse;
import com.norverio.pump.net.response.GetSwitchParaStatusResponse;
import com.norverio.pump.net.response.GetZoneListResponse;
import com.norverio.pump.net.response.HelpContentListResponse;
import com.norverio.pump.net.response.HelpTitleResponse;
import com.norverio.pump.net.response.LoginResponse;
import com.norverio.pump.net.response.ProvincesListResponse;
import com.norverio.pump.net.response.SendSMSCodePlatformResponse;
import com.norverio.pump.net.response.UpdateEmailResponse;
import com.norverio.pump.net.response.UpdateNickNameResponse;
import com.norverio.pump.net.response.platform.CheckDeviceSnResponse;
import com.norverio.pump.net.response.platform.GetAlarmProcessListPlatformResponse;
import com.norverio.pump.net.response.platform.GetCheckPlantNamePlatformResponse;
import com.norverio.pump.net.response.platform.GetDescriptionListPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceTypeResponse;
import com.norverio.pump.net.response.platform.GetUserPlatformListPlatformResponse;
import com.norverio.pump.net.response.platform.LoginPlatformResponse;
import com.norverio.pump.net.response.platform.Register4cPlatformResponse;
import com.norverio.pump.net.response.platform.SendEmailCodePlatformResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit applies these rules to every method below. A method marked FormUrlEncoded must declare
 * at least one Field or FieldMap parameter. loginByDemo and the lookup POSTs have no fields, so
 * they carry no such annotation and send an empty body. A null Field argument is left out of the
 * form. A null key or value inside a FieldMap or QueryMap makes the call fail with an
 * IllegalArgumentException before anything is sent. Field values that are not strings, such as the
 * int and Integer page numbers, are written in string form, so pageNo 2 goes out as pageNo=2.
 */
public interface JsonApiService {

    /**
     * 注册图形验证码
     */
    @GET("captcha/getCodeRegister")
    Observable<GetRegisterCaptchaResponse> getRegisterCaptcha();

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("opRegister4c")
    Observable<Register4cPlatformResponse> opRegister4c(@Field("loginName") String loginName,
                                            @Field("registerType") String registerType,
                                            @Field("mobile") String mobile, @Field("smsCode") String smsCode,
                                            @Field("email") String email, @Field("captcha") String captcha,
                                            @Field("code") String code, @Field("password") String password,
                                            @Field("confirmPassword") String confirmPassword);
    /**
     * 注册 发送短信验证码
     */
    @FormUrlEncoded
    @POST("sms/getCode")
    Observable<SendSMSCodePlatformResponse> sendSMSCode(@FieldMap Map<String, Object> paramsMap);

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("pds/common/sendEmailCode")
    Observable<SendEmailCodePlatformResponse> sendEmailCode(@Field("email") String email, @Field("type") String type);

    /**
     * 校验邮箱验证码
     */
    @FormUrlEncoded
    @POST("email/checkEmailCode")
    Observable<BaseResponse>  checkEmailCode(@FieldMap Map<String, Object> paramsMap);

    /**
     * 注册 校验手机短信验证码
     */
    @FormUrlEncoded
    @POST("sms/checkSmsCode")
    Observable<BaseResponse>  checkSmsCode(@FieldMap Map<String, Object> paramsMap);

    /**
     * 修改手机 检查手机是否已注册
     */
    @FormUrlEncoded
    @POST("oppersonal/checkPhoneValid ")
    Observable<JsonObject> checkPhoneValid(@Field("passKey") String passKey,
                                                                    @Field("token") String token,
                                                                    @Field("phone") String phone,
                                                                    @Field("code") String code);


    /**
     * 修改手机 修改手机号码
     */
    @FormUrlEncoded
    @POST("pds/common/updatePhone")
    Observable<JsonObject> updatePhone(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("phone") String phone,
                                                    @Field("countyCode") String countyCode,
                                                    @Field("code") String code);

    /**
     * 修改邮箱 修改邮箱
     */
    @FormUrlEncoded
    @POST("pds/common/updateEmail")
    Observable<UpdateEmailResponse> updateEmail(@Field("passKey") String passKey,
                                                     @Field("token") String token,
                                                     @Field("email") String email,
                                                     @Field("code") String code);

    /**
     *  常用 根据手机获取密码
     */
    @FormUrlEncoded
    @POST("pds/common/getPwdByPhone")
    Observable<GetPwdByPhonePlatformResponse> getPwdByPhone(@Field("phone") String phone,
                                                            @Field("code") String code,
                                                   @Field("pwd") String pwd,
                                                   @Field("pwdCom") String pwdCom);

    /**
     *  常用 根据邮箱获取密码
     */
    @FormUrlEncoded
    @POST("pds/common/getPwdByEmail")
    Observable<SendEmailCodePlatformResponse> getPwdByEmail(@Field("email") String email,@Field("code") String code,
                                                   @Field("pwd") String pwd,
                                                   @Field("pwdCom") String pwdCom);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("pds/common/login")
    Observable<LoginPlatformResponse> login(@Field("loginName") String loginName,
                                            @Field("password") String password);

    /**
     * 演示账号登录
     */
    @POST("pds/common/loginByDemo")
    Observable<LoginPlatformResponse> loginByDemo();


    /**
     * 第三方联合登录
     */
    @FormUrlEncoded
    @POST("opThird/thirdBindphone")
    Observable<LoginResponse> thirdBindphone(@Field("type") String type,@Field("identification") String identification,
                                             @Field("headImg") String headImg,@Field("name") String name,
                                             @Field("phone") String phone,@Field("code") String code,@Field("countyCode") String countyCode);


    /**
     * 账号注销
     */
    @FormUrlEncoded
    @POST("user/cancelAccount")
    Observable<BaseResponse> cancelAccount(@FieldMap Map<String, Object> paramsMap);

    /**
     * 用户注销成员检查
     */
    @GET("user/checkCancelAccount")
    Observable<CheckCancelAccountResponse> checkCancelAccount(@QueryMap Map<String, Object> paramsMap);

    /**
     * 注销解释说明
     */
    @GET("user/getCancelAccountExplain")
    Observable<GetCancelExplainResponse> getCancelAccountExplain(@QueryMap Map<String, Object> paramsMap);

    /**
     * Asks the server for newer-version information. The caller passes its own version name as
     * currVersion and a project identifier as project, both as form fields. The path has no folder
     * prefix, so it sits directly under the base URL. The Observable is cold, so each subscription
     * issues a fresh POST, and subscribing twice sends the request twice.
     */
    @FormUrlEncoded
    @POST("GetNewVersionInfo")
    Observable<GetNewAppVersionInfoResponse> getNewVersionInfo(@Field("currVersion") String version, @Field("project") String project);


    /**
     * 平台 获取列表
     *
     */
    @FormUrlEncoded
    @POST("pds/common/getUserPlatformList")
    Observable<GetUserPlatformListPlatformResponse> getUserPlatformList(@Field("passKey") String passKey,
                                                                   @Field("token") String token);
    /**
     * 平台 检查电站名字是否重名
     *
     */
    @FormUrlEncoded
    @POST("pdsPlant/checkPlantName")
    Observable<GetCheckPlantNamePlatformResponse> checkPlantName(@Field("passKey") String passKey,
                                                                  @Field("token") String token,
                                                                  @Field("plantName") String plantName);

    /**
     * 平台 逆变器序列号检查
     *
     */
    @FormUrlEncoded
    @POST("pdsPlant/checkDeviceSn")
    Observable<CheckDeviceSnResponse> checkInverterDeviceSn(@Field("token") String token,
                                                        @Field("passKey") String passKey,
                                                        @Field("deviceSn") String deviceSn);

    /**
     * 国家列表
     */
    @POST("common/countryList")
    Call<GetCountryStoreListResponse> getCountryList();
    /**
     * 货币列表
     *
     */
    @POST("GetCurrencyList")
    Call<GetCurrencyListResponse> getCurrencyList();
    /**
     * 时区列表
     *
     */
    @FormUrlEncoded
    @POST("common/getTimeZoneList")
    Call<GetZoneListResponse> getZoneList(@Field("passKey")String cntryCode);

    /**
     * 帮助中心问题类型
     */
    @POST("article/sortList")
    Observable<HelpTitleResponse> helpCenterTitle();


    /**
     * 帮助中心问题列表
     */
    @FormUrlEncoded
    @POST("article/articleList")
    Observable<HelpContentListResponse> helpCenterarticleList(@Field("pageNo") int pageNo,
                                                              @Field("articleSort") String articleSort);


    /**
     * 获取国家地区
     */
    @FormUrlEncoded
    @POST("common/loadProvinces")
    Observable<ProvincesListResponse> loadProvinces(@Field("parentCode") String parentCode);

    /**
     * 获取省级地区
     */
    @FormUrlEncoded
    @POST("common/loadAreas")
    Observable<ProvincesListResponse> loadAreas(@Field("parentCode") String parentCode);

    /**
     * 短信验证码登录
     */
    @FormUrlEncoded
    @POST("pds/common/loginBySMS")
    Observable<LoginPlatformResponse> loginBySMS(@Field("phone") String phone,@Field("code")String psd);

    /**
     * 获取公告列表
     */
    @FormUrlEncoded
    @POST("sysNotice/getNoticeList")
    Observable<GetNoticeListResponse> getNoticeList(@Field("token") String token, @Field("useruid") String useruid, @Field("pageNo") Integer pageNo);

    /**
     * 获取公告Info
     */
    @FormUrlEncoded
    @POST("sysNotice/getNoticeInfo")
    Observable<GetNoticeInfoResponse> getNoticeInfo(@Field("token") String token, @Field("useruid") String useruid, @Field("id") String id);

    /**
     * 报警处理 获取报警处理列表
     */
    @FormUrlEncoded
    @POST("alarm/alarmProcessList")
    Observable<GetAlarmProcessListPlatformResponse> alarmProcessList(@Field("passKey") String passKey, @Field("token") String token,
                                                                     @Field("alarmId") String alarmId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);


    /**
     * 报警处理 获取所有描述信息
     */
    @FormUrlEncoded
    @POST("alarm/descriptionList")
    Observable<GetDescriptionListPlatformResponse> descriptionList(@Field("alarmState") String alarmState);

    /**
     * 根据逆变器获取设备类型
     */
    @FormUrlEncoded
    @POST("pds/device/getDeviceType")
    Observable<GetDeviceTypeResponse> getDeviceType(@Field("passKey") String passKey, @Field("token") String token, @Field("sn") String sn);

    /**
     * 远程设置 查看云连接状态
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/cloudLinkDevice")
    Observable<GetCloudLinkDeviceResponse> cloudLinkDevice(@Field("passKey") String passKey,
                                                             @Field("token") String token, @Field("sn") String sn);
    /**
     * 远程设置 获取故障参数图标
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/getParaSettingErrorList")
    Observable<GetParaSettingErrorListResponse> getParaSettingErrorList(@Field("passKey") String passKey,
                                                           @Field("token") String token, @Field("sn") String sn);
    /**
     * 远程设置 根据数据Id查找参数设置描述、单位、上下限
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/getParaSettingOptions")
    Observable<GetParaSettingOptionsResponse> getParaSettingOptions(@Field("passKey") String passKey,
                                                       @Field("token") String token, @Field("commAddress") String commAddress,
                                                                    @Field("sn") String sn);
    /**
     * 远程设置 设备操作
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/rcSettingDevice")
    Observable<BaseResponse> setRcSettingDevice(@Field("passKey") String passKey,
                                                                    @Field("token") String token,
                                                                    @Field("sn") String sn,
                                                                    @Field("opt") String opt);
    /**
     * 获取远程设置的一级菜单
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/getRCFirstMenu")
    Observable<GetRCFirstMenuResponse> getRCFirstMenu(@Field("passKey") String passKey, @Field("token") String token, @Field("sn") String sn);

    /**
     * 根据设备获取远程设置运行状态
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/getRCRunState")
    Observable<GetRCRunStateResponse> getRCRunState(@Field("passKey") String passKey, @Field("token") String token, @Field("sn") String sn);

    /**
     * 根据父级Id获取远程设置二级级菜单
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/getRCSecondMenu")
    Observable<GetRCSecondMenuResponse> getRCSecondMenu(@Field("passKey") String passKey, @Field("token") String token, @Field("sn") String sn, @Field("parentId") String parentId);

    /**
     * 远程设置 保存参数项任务
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/saveParaTask")
    Observable<GetSaveParaTaskResponse> saveParaTask(@Field("passKey") String passKey,
                                                     @Field("token") String token,
                                                     @Field("sn") String sn,
                                                     @Field("commAddress") String commAddress,
                                                     @Field("commVal") String commVal);



    /**
     * 参数数据刷新判断
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/refreshParaData")
    Observable<BaseResponse> refreshParaData(@Field("passKey") String passKey,
                                                                      @Field("token") String token,
                                                                      @Field("sn") String sn);



    /**
     * 参数开关状态获取
     */
    @FormUrlEncoded
    @POST("pds/remoteControl/getSwitchParaStatus")
    Observable<GetSwitchParaStatusResponse> getSwitchParaStatus(@Field("passKey") String passKey,
                                                                    @Field("token") String token,
                                                                    @Field("sn") String sn);



    /**
     * 常用接口 修改头像
     */
    @FormUrlEncoded
    @POST("personal/updateHeadImg")
    Observable<BaseResponse> updateHeadImg(@Field("passKey") String passKey,
                                                                        @Field("token") String token,
                                                                        @Field("headImgFile") String headImgFile);


    /**
     * 常用接口 修改密码
     */
    @FormUrlEncoded
    @POST("personal/updatePwd")
    Observable<SendEmailCodePlatformResponse> updatePwd(@Field("passKey") String passKey,
                                                                 @Field("token") String token,
                                                                 @Field("oldPwd") String oldPwd,
                                                        @Field("newPwd") String newPwd,
                                                        @Field("comPwd") String comPwd);


    /**
     * 常用接口 修改昵称
     */
    @FormUrlEncoded
    @POST("pds/common/updateNickName")
    Observable<UpdateNickNameResponse> updateNickName(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("nickName") String nickName);

    /**
     * 常用接口 获取报警设置
     */
    @FormUrlEncoded
    @POST("personal/getAlarmSetting")
    Observable<GetAlarmSettingResponse> getAlarmSetting(@Field("passKey") String passKey,
                                                      @Field("token") String token);


    /**
     * 常用接口 推送设置
     */
    @FormUrlEncoded
    @POST("personal/alarmSetting")
    Observable<AlarmSettingResponse> alarmSetting(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("type") String type,
                                                        @Field("appOrdinary") String appOrdinary,
                                                        @Field("appImpoart") String appImpoart,
                                                        @Field("appUrgent") String appUrgent,
                                                        @Field("appIsOpen") String appIsOpen);

    /**
     * 修改电站封面
     */
    @FormUrlEncoded
    @POST("pdsPlant/eidtPlantCover")
    Observable<GetEidtPlantCoverResponse> eidtPlantCover(@Field("passKey") String passKey, @Field("plantUid") String plantUid, @Field("token") String token, @Field("base64Img") String base64Img);

    /**
     * Fetches the order list using a form built entirely from the caller's map, so the keys sent
     * depend only on what the caller puts in. Each entry becomes one key=value pair. Keys and
     * values must be non-null, and values are sent in their string form, so an Integer 1 arrives
     * as 1.
     */
    @FormUrlEncoded
    @POST("pd/order/getOrderList")
    Observable<GetOrderListResponse> getOrderList(@FieldMap Map<String, Object> paramsMap);

    /**
     * Closes an order using the same caller-built form as getOrderList, with the same non-null
     * rule for map entries. The reply is parsed only into BaseResponse, so the caller checks its
     * error code and message to learn the outcome. A session error code in that reply also
     * triggers the dialog in JsonHttpClient's response check.
     */
    @FormUrlEncoded
    @POST("pd/order/closeOrder")
    Observable<BaseResponse> closeOrder(@FieldMap Map<String, Object> paramsMap);


}
