package com.norverio.pump.net.api;

import com.norverio.pump.net.response.AddVisitorResponse;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.vm.CheckModuleSnResponse;
import com.norverio.pump.net.response.CreateOrderResponse;
import com.norverio.pump.net.response.DataResponse;
import com.norverio.pump.net.response.GetDeviceSnResponse;
import com.norverio.pump.net.response.GetEnableSharePlantResponse;
import com.norverio.pump.net.response.GetEventDetailResponse;
import com.norverio.pump.net.response.GetEventRecordResponse;
import com.norverio.pump.net.response.GetHistoryEventRecordResponse;
import com.norverio.pump.net.response.GetIotCardListResponse;
import com.norverio.pump.net.response.GetModuleStatusAndSignalResponse;
import com.norverio.pump.net.response.GetOrderDetailResponse;
import com.norverio.pump.net.response.GetPermissionListResponse;
import com.norverio.pump.net.response.GetPressureResponse;
import com.norverio.pump.net.response.GetRealTimeDataResponse;
import com.norverio.pump.net.response.GetRefreshRealTimeDataResponse;
import com.norverio.pump.net.response.GetSajIotFlowPackageListResponse;
import com.norverio.pump.net.response.GetSajIotOrderConfirmListResponse;
import com.norverio.pump.net.response.GetShareInfoResponse;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.response.GetSiteIotCardResponse;
import com.norverio.pump.net.response.GetVisitorListResponse;
import com.norverio.pump.net.response.GetWeChatPayParamsResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * pd-gateway 接口
 */

public interface PdgApiService {

    /**
     * 获取验证码图片
     */
    @FormUrlEncoded
    @POST("captcha/getCode")
    Observable<DataResponse> getCaptchaCode(@FieldMap Map<String, Object> params);

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("sendEmail")
    Observable<DataResponse> getEmailCode(@FieldMap Map<String, Object> params);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("sms/getCode")
    Observable<DataResponse> getSmsCode(@FieldMap Map<String, Object> params);

    /**
     * 校验组件SN是否合法
     */
    @FormUrlEncoded
    @POST("pd/plant/checkModuleSn")
    Observable<CheckModuleSnResponse> checkModuleSn(@FieldMap Map<String, Object> params);

    /**
     * 校验电站名称是否重复
     */
    @FormUrlEncoded
    @POST("pd/plant/checkPlantName")
    Observable<BaseResponse> checkPlantName(@FieldMap Map<String, Object> params);

    /**
     * 获取IOT套餐列表
     */
    @FormUrlEncoded
    @POST("pd/order/getSajIotFlowPackageList")
    Observable<GetSajIotFlowPackageListResponse> getSajIotFlowPackageList(@FieldMap Map<String, Object> params);

    /**
     * 获取确认订单页列表
     */
    @FormUrlEncoded
    @POST("pd/order/getSajIotOrderConfirmList")
    Observable<GetSajIotOrderConfirmListResponse> getSajIotOrderConfirmList(@FieldMap Map<String, Object> params);

    /**
     * 保存电站
     */
    @FormUrlEncoded
    @POST("pd/plant/add")
    Observable<BaseResponse> addSite(@FieldMap Map<String, Object> params);

    /**
     * 获取电站详细信息
     */
    @FormUrlEncoded
    @POST("pd/plant/baseInfo")
    Observable<GetSiteBaseInfoResponse> getSiteBaseInfo(@FieldMap Map<String, Object> params);

    /**
     * 编辑电站基本信息
     */
    @FormUrlEncoded
    @POST("pd/plant/edit")
    Observable<BaseResponse> editSite(@FieldMap Map<String, Object> params);

    /**
     * 重启组件
     */
    @FormUrlEncoded
    @POST("pd/mqtt/restartModule")
    Observable<BaseResponse> restartModule(@FieldMap Map<String, Object> params);

    /**
     * 获取电站IoT流量卡信息
     */
    @FormUrlEncoded
    @POST("pd/plant/iotCardInfo")
    Observable<GetSiteIotCardResponse> getSiteIotCard(@FieldMap Map<String, Object> params);

    /**
     * 获取电站IoT流量卡-历史数据
     */
    @FormUrlEncoded
    @POST("pd/plant/iotCardDataList")
    Observable<GetIotCardListResponse> getIotCardList(@FieldMap Map<String, Object> params);

    /**
     * 分页获取属于某用户的分享电站列表
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/enableSharePlantList")
    Observable<GetEnableSharePlantResponse> getEnableSharePlantList(@FieldMap Map<String, Object> params);

    /**
     * 添加访问者(通过手机号或者邮箱 必填字段)
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/add")
    Observable<AddVisitorResponse> addVisitor(@FieldMap Map<String, Object> params);


    /**
     * 删除访问者，根据访问ID
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/deleteVisitor")
    Observable<BaseResponse> deleteVisitor(@FieldMap Map<String, Object> params);

    /**
     * 取消分享
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/deleteShare")
    Observable<BaseResponse> deleteShare(@FieldMap Map<String, Object> params);

    /**
     * 添加并且创建访问者
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/addAndCreateUser")
    Observable<BaseResponse> addAndCreateVisitor(@FieldMap Map<String, Object> params);

    /**
     * 修改访问电站与权限
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/modify")
    Observable<BaseResponse> modifyVisitor(@FieldMap Map<String, Object> params);

    /**
     * 获取分页的访问者列表
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/list")
    Observable<GetVisitorListResponse> getVisitorList(@FieldMap Map<String, Object> params);

    /**
     * 获取所有访问权限列表
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/plantPermissionList")
    Observable<GetPermissionListResponse> getPermissionList(@FieldMap Map<String, Object> params);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("pd/order/createOrder")
    Observable<CreateOrderResponse> createOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("pd/order/getOrderDetail")
    Observable<GetOrderDetailResponse> getOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * 关闭订单
     */
    @FormUrlEncoded
    @POST("pd/order/closeOrder")
    Observable<BaseResponse> closeOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取微信支付参数
     */
    @FormUrlEncoded
    @POST("pd/wechatPay/getPayParams")
    Observable<GetWeChatPayParamsResponse> getWeChatPayParams(@FieldMap Map<String, Object> params);

    /**
     * 通过Mqtt获取设备SN
     */
    @FormUrlEncoded
    @POST("pd/plant/getDeviceSnsByMqtt")
    Observable<GetDeviceSnResponse> getDeviceSnsByMqtt(@FieldMap Map<String, Object> params);

    /**
     * 获取设备信息
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getInvStatus")
    Observable<DataResponse> getInvStatus(@FieldMap Map<String, Object> params);

    /**
     * 设置开关机
     */
    @FormUrlEncoded
    @POST("pd/mqtt/setInvStatus")
    Observable<DataResponse> setInvStatus(@FieldMap Map<String, Object> params);

    /**
     * 设置压力设置
     */
    @FormUrlEncoded
    @POST("pd/mqtt/setPressSet")
    Observable<DataResponse> setPressSet(@FieldMap Map<String, Object> params);

    /**
     * 获取压力设置
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getPressSet")
    Observable<GetPressureResponse> getPressSet(@FieldMap Map<String, Object> params);

    /**
     * 获取组件状态
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getMoudleStatus")
    Observable<DataResponse> getModuleStatus(@FieldMap Map<String, Object> params);

    /**
     * 获取组件状态和信号强度
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getMoudleStatusAndSignal")
    Observable<GetModuleStatusAndSignalResponse> getModuleStatusAndSignal(@FieldMap Map<String, Object> params);

    /**
     * 刷新实时数据（最近的数据）
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getRefreshRealtimeData")
    Observable<GetRefreshRealTimeDataResponse> getRefreshRealtimeData(@FieldMap Map<String, Object> params);

    /**
     * 获取实时数据
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getRealtimeData")
    Observable<GetRealTimeDataResponse> getRealTimeData(@FieldMap Map<String, Object> params);

    /**
     * 获取分享信息
     */
    @FormUrlEncoded
    @POST("iot/plantVisitor/getInfo")
    Observable<GetShareInfoResponse> getShareInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取事件和告警记录
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getEventRecord")
    Observable<GetEventRecordResponse> getEventRecord(@FieldMap Map<String, Object> params);

    /**
     * 获取历史事件和告警记录
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getHistoryEventRecords")
    Observable<GetHistoryEventRecordResponse> getHistoryEventRecord(@FieldMap Map<String, Object> params);

    /**
     * 获取事件和告警记录详情
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getEventDetailBean")
    Observable<GetEventDetailResponse> getEventDetail(@FieldMap Map<String, Object> params);

}
