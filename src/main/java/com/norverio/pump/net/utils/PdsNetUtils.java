/*
 * Builds request parameters for the pump-station HTTP endpoints, hands them to the service objects
 * from JsonHttpClient, and returns each call as an RxJava Observable. Most methods follow one
 * path: create a HashMap, add passKey (the current user's uid) and token from AuthManager's user,
 * add the call's own fields, pass the map through SaltEnCodeHelper.filterNullValue, call the
 * matching service method, and compose the result with NetUtils.filterStatus(). A few methods
 * start from a new BaseRequest or a caller-built request object instead of a hand-built map. The
 * class keeps no state, so the only shared inputs are the AuthManager user and the JsonHttpClient
 * singleton.
 */
package com.norverio.pump.net.utils;

import android.text.TextUtils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.request.BaseRequest;
import com.norverio.pump.net.request.pds.AddPlantRequest;
import com.norverio.pump.net.request.pds.EditDeviceInfoRequest;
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
import com.norverio.pump.net.response.common.GetCurrencyResponse;
import com.norverio.pump.net.response.pds.GetAlarmDetailResponse;
import com.norverio.pump.net.response.pds.GetBasicInfoResponse;
import com.norverio.pump.net.response.pds.GetChartDataResponse;
import com.norverio.pump.net.response.pds.GetDeviceByModuleResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantFlowInfoResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantTypeListResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Has only static methods and no fields, so the methods can be called in any order and do not
 * depend on each other's results.
 */
public class PdsNetUtils {

    /**
     * The parameters come only from a new BaseRequest after filterNullValue. Unlike the map-based
     * methods below, passKey and token are not put explicitly here.
     */
    public static Observable<GetPdsPlantTypeListResponse> getPdsPlantTypeList() {
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(new BaseRequest());
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsPlantTypeList(param).compose(NetUtils.filterStatus());
    }

    /**
     * Nothing is added to the caller's AddPlantRequest, so every field the endpoint needs must
     * already be set on it before this call. The same holds for the EditDeviceInfoRequest in
     * updateDeviceInfo.
     */
    public static Observable<BaseResponse> addPlant(AddPlantRequest addPlantRequest) {
        return JsonHttpClient.getInstance().getPdsApiService()
                .addPlant(SaltEnCodeHelper.filterNullValue(addPlantRequest)).compose(NetUtils.filterStatus());
    }

    public static Observable<BaseResponse> updateDeviceInfo(EditDeviceInfoRequest request) {
        return JsonHttpClient.getInstance().getPdsApiService()
                .updateDeviceInfo(SaltEnCodeHelper.filterNullValue(request)).compose(NetUtils.filterStatus());
    }

    /**
     * Uses the common API service rather than the PDS one. Its parameters come from a bare
     * BaseRequest, as in getPdsPlantTypeList.
     */
    public static Observable<GetCurrencyResponse> getCurrencyList() {
        return JsonHttpClient.getInstance().getCommonApiService()
                .getCurrencyList(SaltEnCodeHelper.filterNullValue(new BaseRequest())).compose(NetUtils.filterStatus());
    }

    /**
     * The map is filled while this method runs, so passKey and token hold the user signed in at
     * call time, not at some later subscription. Every map-based method here builds its map the
     * same way.
     */
    public static Observable<BaseResponse> getDeviceSnsByMqtt(String deviceType, String imei) {
        Map<String, Object> maps = new HashMap<>();
        // passKey carries the user's uid. This pair of credential entries starts the map in every
        // method below, though getPdsPlantList puts them among its other keys.
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("deviceType", deviceType);
        maps.put("imei", imei);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getDeviceSnsByMqtt(param).compose(NetUtils.filterStatus());
    }

    /**
     * Sends nothing but the two credential entries, as getIndexPlantStatus and
     * getIndexUserFlowAndEnergy also do.
     */
    public static Observable<GetPlantCityListResponse> getPlantCityList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPlantCityList(param).compose(NetUtils.filterStatus());
    }


    /**
     * plantUid is sent exactly as given, with no emptiness check. getBasicInfo,
     * getPdsPlantFlowInfo and deletePlant send the same three keys to their own endpoints.
     */
    public static Observable<GetPdsPlantInfoResponse> getPdsPlantInfo(String plantUid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("plantUid", plantUid);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsPlantInfo(param).compose(NetUtils.filterStatus());
    }

    /**
     * Unlike the other methods here, one parameter is optional: plantUid is dropped when empty,
     * while deviceType and moduleSn are always put.
     */
    public static Observable<GetDeviceByModuleResponse> getDeviceByModuleSn(String deviceType,
                                                                            String moduleSn,
                                                                            String plantUid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("deviceType", deviceType);
        maps.put("moduleSn", moduleSn);
        // TextUtils.isEmpty is true for both null and "", so in either case no plantUid key is put
        // at all. A non-empty value such as "p1" is put unchanged.
        if (!TextUtils.isEmpty(plantUid)) {
            maps.put("plantUid", plantUid);
        }
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getDeviceByModuleSn(param).compose(NetUtils.filterStatus());
    }

    /**
     * Calls the service method named getBaseInfo, so the Java method name and the service method
     * name differ.
     */
    public static Observable<GetBasicInfoResponse> getBasicInfo(String plantUid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("plantUid", plantUid);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getBaseInfo(param).compose(NetUtils.filterStatus());
    }

    /**
     * The caller's map adds whatever fields are being updated. The credentials are put first, so
     * their entries can be overwritten.
     */
    public static Observable<BaseResponse> updateBasicInfo(Map<String, Object> map1) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        // putAll runs after the credentials, so a passKey or token entry in map1 replaces the
        // signed-in user's value. A null map1 makes HashMap.putAll throw NullPointerException
        // before any request is made.
        maps.putAll(map1);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .updateBasicInfo(param).compose(NetUtils.filterStatus());
    }

    /**
     * Sends only the credentials. Its return type differs from getIndexUserFlowAndEnergy below,
     * which has the same parameters.
     */
    public static Observable<GetIndexPlantStatusResponse> getIndexPlantStatus() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getIndexPlantStatus(param).compose(NetUtils.filterStatus());
    }

    public static Observable<GetIndexUserFlowAndEnergyResponse> getIndexUserFlowAndEnergy() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getIndexUserFlowAndEnergy(param).compose(NetUtils.filterStatus());
    }

    /**
     * Every filter argument is put, even when null. After the map is built, it passes through
     * filterNullValue and then goes to getPdsPlantList on the PDS service.
     */
    public static Observable<GetPdsPlantListResponse> getPdsPlantList(String plantName,
                                                                      String moduleSn,
                                                                      String cityCode,
                                                                      String runStatus,
                                                                      String deviceType,
                                                                      boolean isShared,
                                                                      String orderByIndex,
                                                                      String imei,
                                                                      int pageNo,
                                                                      int pageSize) {
        // The keys are put in alphabetical order, but HashMap keeps no insertion order, so the
        // sequence has no effect on the map passed on.
        Map<String, Object> maps = new HashMap<>();
        maps.put("cityCode", cityCode);
        maps.put("deviceType", deviceType);
        // The boolean goes out as a string: true becomes "1" and false becomes "0".
        maps.put("displayShared", isShared ? "1" : "0");
        maps.put("imei", imei);
        maps.put("moduleSn", moduleSn);
        maps.put("orderByIndex", orderByIndex);
        // Paging values are turned into strings, so pageNo 2 and pageSize 20 become "2" and "20".
        // getAlarmHistory puts the same two values as Integer objects instead.
        maps.put("pageNo", String.valueOf(pageNo));
        maps.put("pageSize", String.valueOf(pageSize));
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("plantName", plantName);
        maps.put("runStatus", runStatus);
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsPlantList(param).compose(NetUtils.filterStatus());
    }

    /**
     * This method and the next two share the parameter set sns, type and dateStr, sent unchanged
     * with no formatting or validation. They differ only in the endpoint called.
     */
    public static Observable<GetChartDataResponse> getPdsFlowChartDataList(String sns, String type, String dateStr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("sns", sns);
        maps.put("type", type);
        maps.put("dateStr", dateStr);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsFlowChartDataList(param).compose(NetUtils.filterStatus());
    }

    /**
     * Same map as getPdsFlowChartDataList, sent to the energy chart endpoint.
     */
    public static Observable<GetChartDataResponse> getPdsEnergyChartDataList(String sns, String type, String dateStr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("sns", sns);
        maps.put("type", type);
        maps.put("dateStr", dateStr);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsEnergyChartDataList(param).compose(NetUtils.filterStatus());
    }

    /**
     * Same map again, sent to the run-hour chart endpoint.
     */
    public static Observable<GetChartDataResponse> getPdsRunHourChartDataList(String sns, String type, String dateStr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("sns", sns);
        maps.put("type", type);
        maps.put("dateStr", dateStr);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsRunHourChartDataList(param).compose(NetUtils.filterStatus());
    }

    /**
     * Extends the chart parameter set with pdsCurveType, passed through as given. It returns the
     * same GetChartDataResponse type as the three chart methods above.
     */
    public static Observable<GetChartDataResponse> getPdsRealTimeDataList(String sns, String type, String dateStr, String pdsCurveType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("sns", sns);
        maps.put("type", type);
        maps.put("dateStr", dateStr);
        maps.put("pdsCurveType", pdsCurveType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsRealTimeDataList(param).compose(NetUtils.filterStatus());
    }

    /**
     * The module is identified by imei and deviceType only. No slaveAddr or serial number is sent.
     */
    public static Observable<GetModuleStatusAndSignalResponse> getModuleSignal(String imei, String deviceType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("deviceType", deviceType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getModuleSignal(param).compose(NetUtils.filterStatus());
    }

    /**
     * Sends the same four device fields as getRealtimeData, but to the refresh endpoint. Both use
     * the key spelling deviceSN.
     */
    public static Observable<GetPdsRealTimeDataResponse> getRefreshRealtimeData(String deviceSN, String imei, String deviceType, int slaveAddr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("deviceType", deviceType);
        // Values below 10 get one leading zero, so 5 becomes "05" and 0 becomes "00". Values of 10
        // and above are written in plain decimal, so 12 stays "12" and 247 stays "247". Every
        // method here that takes slaveAddr as an int uses this same expression.
        maps.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        maps.put("deviceSN", deviceSN);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getRefreshRealtimeData(param).compose(NetUtils.filterStatus());
    }

    /**
     * Same three keys as getPdsPlantInfo, sent to the plant flow endpoint.
     */
    public static Observable<GetPdsPlantFlowInfoResponse> getPdsPlantFlowInfo(String plantUid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("plantUid", plantUid);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getPdsPlantFlowInfo(param).compose(NetUtils.filterStatus());
    }

    /**
     * The key set matches getPdsPlantInfo, only put in a different order, which HashMap ignores.
     * plantUid is sent as given.
     */
    public static Observable<BaseResponse> deletePlant(String plantUid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("plantUid", plantUid);
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .deletePlant(param).compose(NetUtils.filterStatus());
    }

    /**
     * The device is addressed by imei, deviceType and the padded slaveAddr, the same triple used
     * by getDeviceStatus.
     */
    public static Observable<GetEventRecordResponse> getAlarmRecord(String imei, String deviceType, int slaveAddr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("deviceType", deviceType);
        maps.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getAlarmRecord(param).compose(NetUtils.filterStatus());
    }

    /**
     * Note the argument order: slaveAddr comes second here but last in most other methods.
     * groupIndex and errorType are passed through as strings without checks.
     */
    public static Observable<GetAlarmDetailResponse> getAlarmDetail(String imei,
                                                                    int slaveAddr,
                                                                    String deviceType,
                                                                    String groupIndex,
                                                                    String errorType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        maps.put("groupIndex", groupIndex);
        maps.put("deviceType", deviceType);
        maps.put("errorType", errorType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getAlarmDetail(param).compose(NetUtils.filterStatus());
    }

    /**
     * Argument order differs from getRefreshRealtimeData, with deviceType before imei here. The
     * map that results holds the same keys.
     */
    public static Observable<GetPdsRealTimeDataResponse> getRealtimeData(String deviceSN, String deviceType, String imei, int slaveAddr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("deviceSN", deviceSN);
        maps.put("deviceType", deviceType);
        maps.put("imei", imei);
        maps.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getRealtimeData(param).compose(NetUtils.filterStatus());
    }

    /**
     * No imei or slaveAddr is sent; the device is identified by deviceSN alone, together with
     * dateStr and paging.
     */
    public static Observable<GetHistoryEventRecordResponse> getAlarmHistory(String deviceSn, String dateStr, int pageNo, int pageSize) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("deviceSN", deviceSn);
        maps.put("dateStr", dateStr);
        // pageNo and pageSize are autoboxed to Integer, not turned into strings as in
        // getPdsPlantList. The map therefore holds both String and Integer values.
        maps.put("pageNo", pageNo);
        maps.put("pageSize", pageSize);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getAlarmHistory(param).compose(NetUtils.filterStatus());
    }

    /**
     * Only imei and deviceType pick the target module. No slaveAddr or serial number is part of
     * the request.
     */
    public static Observable<BaseResponse> rebootModule(String imei, String deviceType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("deviceType", deviceType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .rebootModule(param).compose(NetUtils.filterStatus());
    }

    /**
     * Sends a command through setInvStatus. The boolean chooses the command value, and the device
     * is addressed by imei, deviceType and the padded slaveAddr.
     */
    public static Observable<BaseResponse> switchDevice(String imei, String deviceType, int slaveAddr, boolean status) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        // true maps to 1 and false to 2, stored as an Integer. resetAlarm calls the same
        // setInvStatus endpoint with the value 3.
        maps.put("commandValue", status ? 1 : 2);
        maps.put("deviceType", deviceType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .setInvStatus(param).compose(NetUtils.filterStatus());
    }

    /**
     * Shares the setInvStatus endpoint and key set with switchDevice. The only difference is the
     * fixed command value.
     */
    public static Observable<BaseResponse> resetAlarm(String imei, String deviceType, int slaveAddr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        // This fixed 3 is the only thing telling this request apart from a switchDevice request
        // for the same device.
        maps.put("commandValue", 3);
        maps.put("deviceType", deviceType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .setInvStatus(param).compose(NetUtils.filterStatus());
    }

    /**
     * Reads back through getInvStatus and returns a DataResponse rather than a typed response
     * class. Its keys match resetAlarm, except that commandValue is absent.
     */
    public static Observable<DataResponse> getDeviceStatus(String imei, String deviceType, int slaveAddr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("imei", imei);
        maps.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        maps.put("deviceType", deviceType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getInvStatus(param).compose(NetUtils.filterStatus());
    }

    /**
     * No separate module serial number is taken as an argument. The imei is reused for it below.
     */
    public static Observable<GetDeviceModuleInfoResponse> getDeviceModuleInfo(String deviceType, String imei) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("deviceType", deviceType);
        maps.put("imei", imei);
        // The same imei value is sent under both imei and moduleSn, so the two fields always match
        // in this request.
        maps.put("moduleSn", imei);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getDeviceModuleInfo(param).compose(NetUtils.filterStatus());
    }

    /**
     * Uses the key deviceSn with a lowercase n, unlike deviceSN in the real-time and alarm-history
     * methods. Each key must be spelled as its endpoint expects.
     */
    public static Observable<GetNonLeafMenuResponse> getNonLeafMenu(String deviceSn, String imei, String deviceType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("deviceSn", deviceSn);
        maps.put("imei", imei);
        maps.put("deviceType", deviceType);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getNonLeafMenu(param).compose(NetUtils.filterStatus());
    }

    /**
     * slaveAddr arrives as a String and is put unchanged, without the zero padding the int-based
     * methods apply. A caller that passes "5" sends "5", not "05".
     */
    public static Observable<GetLeafMenuResponse> getLeafMenu(String deviceSn,
                                                              String imei,
                                                              String deviceType,
                                                              String group,
                                                              String parentId,
                                                              String slaveAddr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("deviceSn", deviceSn);
        maps.put("imei", imei);
        maps.put("deviceType", deviceType);
        maps.put("group", group);
        maps.put("parentId", parentId);
        // Put as given, so the caller must already have formatted it the way the endpoint expects.
        maps.put("slaveAddr", slaveAddr);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .getLeafMenu(param).compose(NetUtils.filterStatus());
    }

    /**
     * commandValue and slaveAddr are both Strings here and are put unchanged. switchDevice and
     * resetAlarm, by contrast, put commandValue as an Integer and pad slaveAddr themselves.
     */
    public static Observable<BaseResponse> saveCommonParaRemoteSetting(String commandAddress, String deviceSn, String commandValue, String deviceType, String imei, String slaveAddr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        maps.put("token", AuthManager.getInstance().getUser().getToken());
        maps.put("commandAddress", commandAddress);
        maps.put("deviceSn", deviceSn);
        maps.put("commandValue", commandValue);
        maps.put("deviceType", deviceType);
        maps.put("imei", imei);
        // Put without padding, as in getLeafMenu, so a value read from a leaf-menu item can be
        // passed straight back.
        maps.put("slaveAddr", slaveAddr);
        Map<String, Object> param = SaltEnCodeHelper.filterNullValue(maps);
        return JsonHttpClient.getInstance().getPdsApiService()
                .saveCommonParaRemoteSetting(param).compose(NetUtils.filterStatus());
    }
}
