package com.norverio.pump.net.api;

import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.DataResponse;
import com.norverio.pump.net.response.GetDeviceModuleInfoResponse;
import com.norverio.pump.net.response.GetEventRecordResponse;
import com.norverio.pump.net.response.GetHistoryEventRecordResponse;
import com.norverio.pump.net.response.GetIndexPlantStatusResponse;
import com.norverio.pump.net.response.GetIndexUserFlowAndEnergyResponse;
import com.norverio.pump.net.response.GetLeafMenuResponse;
import com.norverio.pump.net.response.GetModuleStatusAndSignalResponse;
import com.norverio.pump.net.response.GetNonLeafMenuResponse;
import com.norverio.pump.net.response.GetPdsPlantListResponse;
import com.norverio.pump.net.response.GetPdsRealTimeDataResponse;
import com.norverio.pump.net.response.GetPlantCityListResponse;
import com.norverio.pump.net.response.pds.GetAlarmDetailResponse;
import com.norverio.pump.net.response.pds.GetBasicInfoResponse;
import com.norverio.pump.net.response.pds.GetChartDataResponse;
import com.norverio.pump.net.response.pds.GetDeviceByModuleResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantFlowInfoResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantTypeListResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * pd-service 接口
 */

public interface PdsApiService {

    /**
     * 新增电站信息
     */
    @FormUrlEncoded
    @POST("pdsPlant/addPlant")
    Observable<BaseResponse> addPlant(@FieldMap Map<String, Object> params);

    /**
     * 获取设备状态
     */
    @GET("pds/mqtt/getInvStatus")
    Observable<DataResponse> getInvStatus(@QueryMap Map<String, Object> params);

    /**
     * 获取流量数据图表
     */
    @GET("pds/mqtt/getPdsFlowChartDataList")
    Observable<GetChartDataResponse> getPdsFlowChartDataList(@QueryMap Map<String, Object> params);

    /**
     * 获取能量数据图表
     */
    @GET("pds/mqtt/getPdsEnergyChartDataList")
    Observable<GetChartDataResponse> getPdsEnergyChartDataList(@QueryMap Map<String, Object> params);

    /**
     * 获取工况数据图表
     */
    @GET("pds/mqtt/getPdsRealTimeDataList")
    Observable<GetChartDataResponse> getPdsRealTimeDataList(@QueryMap Map<String, Object> params);

    /**
     * 获取运行时间图表
     */
    @GET("pds/mqtt/getPdsRunHourChartDataList")
    Observable<GetChartDataResponse> getPdsRunHourChartDataList(@QueryMap Map<String, Object> params);

    /**
     * 获取租户下电站的所有城市
     */
    @GET("pdsPlant/getPlantCityList")
    Observable<GetPlantCityListResponse> getPlantCityList(@QueryMap Map<String, Object> params);

    /**
     * 用于电站列表中所有电站信息的获取
     */
    @GET("pdsPlant/getPdsPlantList")
    Observable<GetPdsPlantListResponse> getPdsPlantList(@QueryMap Map<String, Object> params);

    /**
     * 查询电站的基本信息
     */
    @GET("pdsPlant/getPdsPlantInfo")
    Observable<GetPdsPlantInfoResponse> getPdsPlantInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询电站的流量图表
     */
    @GET("pdsPlant/getPdsPlantFlowInfo")
    Observable<GetPdsPlantFlowInfoResponse> getPdsPlantFlowInfo(@QueryMap Map<String, Object> params);

    /**
     * 查询电站运行情况
     */
    @GET("home/pds/getIndexPlantStatus")
    Observable<GetIndexPlantStatusResponse> getIndexPlantStatus(@QueryMap Map<String, Object> params);

    /**
     * 查询电站类型列表
     */
    @GET("pdsPlant/getPdsPlantTypeList")
    Observable<GetPdsPlantTypeListResponse> getPdsPlantTypeList(@QueryMap Map<String, Object> params);

    /**
     * 添加电站前获取设备品牌和型号信息
     */
    @GET("remote/getDeviceModuleInfo")
    Observable<GetDeviceModuleInfoResponse> getDeviceModuleInfo(@QueryMap Map<String, Object> params);

    /**
     * 通过组件SN拿到设备sn
     */
    @GET("pdsPlant/createPlantFirstStep")
    Observable<GetDeviceByModuleResponse> getDeviceByModuleSn(@QueryMap Map<String, Object> params);

    /**
     * 首页运行信息
     */
    @GET("home/pds/getIndexUserFlowAndEnergy")
    Observable<GetIndexUserFlowAndEnergyResponse> getIndexUserFlowAndEnergy(@QueryMap Map<String, Object> params);

    /**
     * 设置水泵状态
     */
    @FormUrlEncoded
    @POST("pds/mqtt/setInvStatus")
    Observable<DataResponse> setInvStatus(@FieldMap Map<String, Object> params);

    /**
     * 获取遥信依据父级菜单获取子菜单
     */
    @GET("remote/getLeafMenu")
    Observable<GetLeafMenuResponse> getLeafMenu(@QueryMap Map<String, Object> params);
    /**
     * 获取遥信依据类型选择获取子菜单
     */
    @GET("remote/getNonLeafMenu")
    Observable<GetNonLeafMenuResponse> getNonLeafMenu(@QueryMap Map<String, Object> params);

    /**
     * 设置遥信参数
     */
    @FormUrlEncoded
    @POST("remote/saveCommonParaRemoteSetting")
    Observable<BaseResponse> saveCommonParaRemoteSetting(@FieldMap Map<String, Object> params);

    /**
     * 获取故障详情
     */
    @GET("pds/mqtt/getEventDetailBean")
    Observable<GetAlarmDetailResponse> getAlarmDetail(@QueryMap Map<String, Object> params);

    /**
     * 故障记录
     */
    @GET("pds/mqtt/getHistoryEventRecords")
    Observable<GetHistoryEventRecordResponse> getAlarmHistory(@QueryMap Map<String, Object> params);

    /**
     * 重启组件
     */
    @FormUrlEncoded
    @POST("pds/mqtt/restartModule")
    Observable<BaseResponse> rebootModule(@FieldMap Map<String, Object> params);

    /**
     * 实时信息
     */
    @GET("pds/mqtt/getRealtimeData")
    Observable<GetPdsRealTimeDataResponse> getRealtimeData(@QueryMap Map<String, Object> params);

    /**
     * 获取组件信号强度
     */
    @GET("pds/mqtt/getModuleSignal")
    Observable<GetModuleStatusAndSignalResponse> getModuleSignal(@QueryMap Map<String, Object> params);

    /**
     * 查询电站实时事件
     */
    @GET("pds/mqtt/getEventRecord")
    Observable<GetEventRecordResponse> getAlarmRecord(@QueryMap Map<String, Object> params);

    /**
     * 刷新实时数据
     */
    @GET("pds/mqtt/getRefreshRealtimeData")
    Observable<GetPdsRealTimeDataResponse> getRefreshRealtimeData(@QueryMap Map<String, Object> params);

    /**
     * 删除电站
     */
    @FormUrlEncoded
    @POST("pdsPlant/delete")
    Observable<BaseResponse> deletePlant(@FieldMap Map<String, Object> params);

    /**
     * 更新电站基本信息
     */
    @FormUrlEncoded
    @POST("pdsPlant/updatePlantBaseInfo")
    Observable<BaseResponse> updateBasicInfo(@FieldMap Map<String, Object> params);

    /**
     * 安装设备
     */
    @FormUrlEncoded
    @POST("pdsPlant/updatePlantDeviceInfo")
    Observable<BaseResponse> updateDeviceInfo(@FieldMap Map<String, Object> params);

    /**
     * 通过Mqtt获取设备SN
     */
    @FormUrlEncoded
    @POST("pds/mqtt/getDeviceSnsByMqtt")
    Observable<BaseResponse> getDeviceSnsByMqtt(@FieldMap Map<String, Object> params);

    /**
     * 获取基本信息
     */
    @GET("pdsPlant/baseInfo")
    Observable<GetBasicInfoResponse> getBaseInfo(@QueryMap Map<String, Object> params);
}
