/*
 * Declares Retrofit endpoints under appacd/ for sites, city lists, modules and drive parameters,
 * each posted as a form-encoded body built entirely from a map the caller supplies. Every method
 * takes a single @FieldMap, so the caller decides the field names and which of them are present,
 * and this interface checks none of them. The add, edit, delete, restart and saveParaSetting calls
 * parse into BaseResponse. getModuleStatus, setFrq and setInvStatus share DataResponse, and each
 * of the others has its own response type.
 */
package com.norverio.pump.net.api;

import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.DataResponse;
import com.norverio.pump.net.response.GetModuleStatusAndSignalResponse;
import com.norverio.pump.net.response.GetParaSecondMenuResponse;
import com.norverio.pump.net.response.vm.BaseInfoResponse;
import com.norverio.pump.net.response.vm.CheckModuleSnResponse;
import com.norverio.pump.net.response.vm.GetCityListResponse;
import com.norverio.pump.net.response.vm.GetDeviceInfoResponse;
import com.norverio.pump.net.response.vm.GetEventDetailResponse;
import com.norverio.pump.net.response.vm.GetEventRecordResponse;
import com.norverio.pump.net.response.vm.GetIndexPlantNumResponse;
import com.norverio.pump.net.response.vm.GetInvStatusResponse;
import com.norverio.pump.net.response.vm.GetParamFirstResponse;
import com.norverio.pump.net.response.vm.GetPlantListResponse;
import com.norverio.pump.net.response.vm.GetPresetFrqResponse;
import com.norverio.pump.net.response.vm.GetRealtimeDataResponse;
import com.norverio.pump.net.response.vm.GetRefreshRealTimeDataResponse;
import com.norverio.pump.net.response.vm.GetVMSeriesRealTimeDataListResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface VmApiService {
    @FormUrlEncoded
    @POST("appacd/plant/add")
    Observable<BaseResponse> addPlant(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/plant/checkModuleSn")
    Observable<CheckModuleSnResponse> checkModuleSn(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/plant/delete")
    Observable<BaseResponse> deletePlant(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/plant/edit")
    Observable<BaseResponse> editPlant(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/plant/baseInfo")
    Observable<BaseInfoResponse> getBaseInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/deviceInfo")
    Observable<GetDeviceInfoResponse> getDeviceInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getEventDetailBean")
    Observable<GetEventDetailResponse> getEventDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getEventRecord")
    Observable<GetEventRecordResponse> getEventRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/Index/indexPlantNum")
    Observable<GetIndexPlantNumResponse> getIndexPlantNum(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getInvStatus")
    Observable<GetInvStatusResponse> getInvStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getMoudleStatus")
    Observable<DataResponse> getModuleStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getMoudleStatusAndSignal")
    Observable<GetModuleStatusAndSignalResponse> getModuleStatusAndSignal(@FieldMap Map<String, Object> params);

    /**
     * getParaSecondMenu and getParaSecondMenuWithoutData post to different paths but parse into
     * the same GetParaSecondMenuResponse, so code reading that type must handle replies from
     * either call.
     */
    @FormUrlEncoded
    @POST("appacd/mqtt/getParaSecondMenu")
    Observable<GetParaSecondMenuResponse> getParaSecondMenu(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getParaSecondMenuWithoutData")
    Observable<GetParaSecondMenuResponse> getParaSecondMenuWithoutData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getParaFirstMenu")
    Observable<GetParamFirstResponse> getParamFirstMenu(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/plant/getPlantCityList")
    Observable<GetCityListResponse> getPlantCityList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/plant/list")
    Observable<GetPlantListResponse> getPlantList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getPresetFrq")
    Observable<GetPresetFrqResponse> getPresetFrq(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getRealtimeData")
    Observable<GetRealtimeDataResponse> getRealtimeData(@FieldMap Map<String, Object> params);

    /**
     * getRealtimeData, getRefreshRealtimeData and getVMSeriesRealTimeDataList each have their own
     * response class, so switching one call for another also changes the type that must be read.
     */
    @FormUrlEncoded
    @POST("appacd/mqtt/getRefreshRealtimeData")
    Observable<GetRefreshRealTimeDataResponse> getRefreshRealtimeData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/getVMSeriesRealTimeDataList")
    Observable<GetVMSeriesRealTimeDataListResponse> getVMSeriesRealTimeDataList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/restartModule")
    Observable<BaseResponse> restartModule(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/saveParaSetting")
    Observable<BaseResponse> saveParaSetting(@FieldMap Map<String, Object> params);

    /**
     * setFrq and setInvStatus return DataResponse like getModuleStatus, while getPresetFrq and
     * getInvStatus each parse into a type of their own.
     */
    @FormUrlEncoded
    @POST("appacd/mqtt/setFrq")
    Observable<DataResponse> setFrq(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("appacd/mqtt/setInvStatus")
    Observable<DataResponse> setInvStatus(@FieldMap Map<String, Object> params);
}
