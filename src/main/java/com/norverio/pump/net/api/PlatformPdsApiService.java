/*
 * Declares the Retrofit endpoints for pump drive sites, their devices, alarms, home-page totals
 * and chart series. Each request is posted as a form-encoded body, and the reply is parsed into a
 * typed response. Every method takes passKey and token as its first two fields, so callers need
 * both before any request. The other parameters map onto the form fields named in the annotations,
 * not onto the Java parameter names. Each call returns an RxJava 1 Observable, and with the usual
 * RxJava call adapter the HTTP request runs when that Observable is subscribed, not when the
 * method is called; the relative paths resolve against the Retrofit base URL.
 */
package com.norverio.pump.net.api;

import com.norverio.pump.net.response.platform.AddPumpSitePlatformResponse;
import com.norverio.pump.net.response.platform.GetAddPdsDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetAlarmDetailPlatformResponse;
import com.norverio.pump.net.response.platform.GetAlarmListPlatformResponse;
import com.norverio.pump.net.response.platform.GetBindPdsDeviceInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeletePlantPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceAlarmListPlatformResponse;
import com.norverio.pump.net.response.platform.GetDevicePdsListPlatformResponse;
import com.norverio.pump.net.response.platform.GetEditPlantPlatformResponse;
import com.norverio.pump.net.response.platform.GetFlowAndEnergyPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsChartDataPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsDeleteDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsDeviceInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsDevicePumpInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsDeviceRunStatusCountPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsEditDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsIndexPlantNumPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsInstallRateInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsPlantAlarmListPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsRunStatusPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsSiteListPlatformResponse;
import com.norverio.pump.net.response.platform.GetPlantCityListPlatformResponse;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetSaveAlarmProcessPlatformResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PlatformPdsApiService {
    /**
     * Binds one device to the site given by plantUid. The rated values are sent as strings exactly
     * as passed, so any number or unit formatting must be done by the caller; unlike editDevice,
     * this request also carries powerUnit.
     */
    @FormUrlEncoded
    @POST("pdsPlant/addDevice")
    Observable<GetAddPdsDevicePlatformResponse> addDevice(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn, @Field("plantUid") String plantUid, @Field("ratedPower") String ratedPower, @Field("ratedFlow") String ratedFlow, @Field("ratedLift") String ratedLift, @Field("ratedCurrent") String ratedCurrent, @Field("pumpBrand") String pumpBrand, @Field("powerUnit") String powerUnit);

    /**
     * systemPower is a Float, so its form value is its string form, e.g. 5.5f goes out as 5.5, and
     * null leaves the field out. Each of the five Arr fields is sent as one string exactly as
     * passed, so values for several devices must already be combined by the caller; nothing here
     * joins or splits them.
     */
    @FormUrlEncoded
    @POST("pdsPlant/addPlant")
    Observable<AddPumpSitePlatformResponse> addPdsSite(@Field("passKey") String passKey, @Field("token") String token, @Field("plantName") String plantName, @Field("systemPower") Float systemPower, @Field("timeZone") String timeZone, @Field("countryCode") String countryCode, @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("countyCode") String countyCode, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("base64Img") String base64Img, @Field("deviceSnArr") String deviceSnArr, @Field("ratedPowerArr") String ratedPowerArr, @Field("ratedFlowArr") String ratedFlowArr, @Field("ratedLiftArr") String ratedLiftArr, @Field("ratedCurrentArr") String ratedCurrentArr, @Field("pumpBrandArr") String pumpBrandArr);

    /**
     * Fetches one alarm by alarmId, the same field that saveAlarmProcess sends when recording how
     * an alarm was handled.
     */
    @FormUrlEncoded
    @POST("alarm/pds/alarmDetail")
    Observable<GetAlarmDetailPlatformResponse> alarmDetail(@Field("passKey") String passKey, @Field("token") String token, @Field("alarmId") String alarmId);

    /**
     * The filters are nullable strings, and any of them can be left out by passing null. Paging is
     * also sent as strings, so page 2 with 20 rows goes out as pageNo=2 and pageSize=20.
     */
    @FormUrlEncoded
    @POST("alarm/pds/alarmList")
    Observable<GetAlarmListPlatformResponse> alarmList(@Field("passKey") String passKey, @Field("token") String token, @Field("alarmLevel") String alarmLevel, @Field("alarmState") String alarmState, @Field("alarmName") String alarmName, @Field("pageNo") String pageNumber, @Field("pageSize") String pageSize);

    /**
     * Here and on the other pds/device and pds/chart calls that take a device, the key is spelled
     * devicesn, while the pdsPlant and alarm calls use deviceSn. Only the annotation string
     * reaches the server, so each spelling must be kept exactly as written.
     */
    @FormUrlEncoded
    @POST("pds/device/baseInfo")
    Observable<GetPdsDeviceInfoPlatformResponse> baseInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn);

    /**
     * Removal needs both deviceSn and plantUid, the same pair that getDeviceInfo sends to read a
     * bound device.
     */
    @FormUrlEncoded
    @POST("pdsPlant/deleteDevice")
    Observable<GetPdsDeleteDevicePlatformResponse> deleteDevice(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("pdsPlant/deletePlant")
    Observable<GetDeletePlantPlatformResponse> deletePlant(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    @FormUrlEncoded
    @POST("alarm/pds/deviceAlarmList")
    Observable<GetDeviceAlarmListPlatformResponse> deviceAlarmList(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn, @Field("pageNo") String pageNumber, @Field("pageSize") String pageSize);

    /**
     * Sends the same fields as addDevice except powerUnit, so no power unit travels with an edit.
     */
    @FormUrlEncoded
    @POST("pdsPlant/editDevice")
    Observable<GetPdsEditDevicePlatformResponse> editDevice(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn, @Field("plantUid") String plantUid, @Field("ratedPower") String ratedPower, @Field("ratedFlow") String ratedFlow, @Field("ratedLift") String ratedLift, @Field("ratedCurrent") String ratedCurrent, @Field("pumpBrand") String pumpBrand);

    /**
     * Unlike addPdsSite, this call carries no systemPower, coordinates or device arrays. It sends
     * only plantUid, the name, time zone, region codes, address and base64Img.
     */
    @FormUrlEncoded
    @POST("pdsPlant/editPlant")
    Observable<GetEditPlantPlatformResponse> editPdsSite(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("plantName") String plantName, @Field("timeZone") String timeZone, @Field("countryCode") String countryCode, @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("countyCode") String countyCode, @Field("address") String address, @Field("base64Img") String base64Img);

    /**
     * energy, outflow, runhour and power all parse into GetPdsChartDataPlatformResponse. The first
     * three also send the primitive type field next to timeStr, while power sends timeStr alone.
     */
    @FormUrlEncoded
    @POST("pds/chart/energy")
    Observable<GetPdsChartDataPlatformResponse> energy(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn, @Field("timeStr") String timeStr, @Field("type") int type);

    @FormUrlEncoded
    @POST("pdsPlant/getDeviceInfo")
    Observable<GetBindPdsDeviceInfoPlatformResponse> getDeviceInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("deviceSn") String deviceSn, @Field("plantUid") String plantUid);

    /**
     * Pages through the devices of one plantUid, with runStatus as an optional string filter that
     * is left out when null.
     */
    @FormUrlEncoded
    @POST("pds/device/list")
    Observable<GetDevicePdsListPlatformResponse> getDeviceList(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("runStatus") String runStatus, @Field("pageNo") String pageNumber, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("pds/device/getDevicePumpInfo")
    Observable<GetPdsDevicePumpInfoPlatformResponse> getDevicePumpInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn);

    @FormUrlEncoded
    @POST("pds/device/getDeviceRunStatusCount")
    Observable<GetPdsDeviceRunStatusCountPlatformResponse> getDeviceRunStatusCount(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    /**
     * The three home/pds calls send only passKey and token, so their totals are not narrowed to
     * any site or device.
     */
    @FormUrlEncoded
    @POST("home/pds/getIndexAlarmNum")
    Observable<GetIndexAlarmNumPlatformResponse> getIndexAlarmNum(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("home/pds/getIndexPlantNum")
    Observable<GetPdsIndexPlantNumPlatformResponse> getIndexPlantNum(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("home/pds/getIndexUserFlowAndEnergy")
    Observable<GetFlowAndEnergyPlatformResponse> getIndexUserFlowAndEnergy(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("pdsPlant/getPlantCityList")
    Observable<GetPlantCityListPlatformResponse> getPlantCityList(@Field("passKey") String passKey, @Field("token") String token);

    @FormUrlEncoded
    @POST("pdsPlant/getPlantInfo")
    Observable<GetPlantInfoPlatformResponse> getPlantInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid);

    /**
     * The filters, the orderByIndex sort key and the paging values are all strings, and any passed
     * as null are omitted from the body.
     */
    @FormUrlEncoded
    @POST("pdsPlant/list")
    Observable<GetPdsSiteListPlatformResponse> getSiteList(@Field("passKey") String passKey, @Field("token") String token, @Field("plantName") String plantName, @Field("deviceSn") String deviceSn, @Field("cityCode") String cityCode, @Field("runningState") String runningState, @Field("orderByIndex") String orderByIndex, @Field("pageNo") String pageNumber, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("pds/device/installRateInfo")
    Observable<GetPdsInstallRateInfoPlatformResponse> installRateInfo(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn);

    @FormUrlEncoded
    @POST("pds/chart/outflow")
    Observable<GetPdsChartDataPlatformResponse> outflow(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn, @Field("timeStr") String timeStr, @Field("type") int type);

    /**
     * Posts to the same path as deviceAlarmList, but sends plantUid in place of deviceSn and
     * parses the reply into GetPdsPlantAlarmListPlatformResponse. The two calls differ only in
     * that key field and in the response type.
     */
    @FormUrlEncoded
    @POST("alarm/pds/deviceAlarmList")
    Observable<GetPdsPlantAlarmListPlatformResponse> plantAlarmList(@Field("passKey") String passKey, @Field("token") String token, @Field("plantUid") String plantUid, @Field("pageNo") String pageNumber, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("pds/chart/power")
    Observable<GetPdsChartDataPlatformResponse> power(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn, @Field("timeStr") String timeStr);

    @FormUrlEncoded
    @POST("pds/device/runStatus")
    Observable<GetPdsRunStatusPlatformResponse> runStatus(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn);

    @FormUrlEncoded
    @POST("pds/chart/runhour")
    Observable<GetPdsChartDataPlatformResponse> runhour(@Field("passKey") String passKey, @Field("token") String token, @Field("devicesn") String deviceSn, @Field("timeStr") String timeStr, @Field("type") int type);

    /**
     * Sends alarmId with the new alarmState plus descriptionId and remark, all as strings; any
     * passed as null are left out.
     */
    @FormUrlEncoded
    @POST("alarm/pds/saveAlarmProcess")
    Observable<GetSaveAlarmProcessPlatformResponse> saveAlarmProcess(@Field("passKey") String passKey, @Field("token") String token, @Field("alarmId") String alarmId, @Field("alarmState") String alarmState, @Field("descriptionId") String descriptionId, @Field("remark") String remark);
}
