/*
 * Builds and sends the pump platform's request calls, each returning an RxJava Observable for the
 * caller to subscribe to. Most methods put the signed-in user's uid under "passKey" and token
 * under "token" from AuthManager, add their own fields to a fresh HashMap, and pass it through
 * SaltEnCodeHelper.filterNullValue to one method of JsonHttpClient's Pdg API service. createSite
 * and editSite pass their request object through the same helper instead of a map. Every returned
 * stream is composed with NetUtils.filterStatus(), so callers receive responses after that shared
 * step. No state is kept between calls; the session is read again on each call.
 */
package com.norverio.pump.net.utils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.request.CreateSiteRequest;
import com.norverio.pump.net.request.EditSiteRequest;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.vm.CheckModuleSnResponse;
import com.norverio.pump.net.response.DataResponse;
import com.norverio.pump.net.response.GetDeviceSnResponse;
import com.norverio.pump.net.response.GetEventDetailResponse;
import com.norverio.pump.net.response.GetEventRecordResponse;
import com.norverio.pump.net.response.GetHistoryEventRecordResponse;
import com.norverio.pump.net.response.GetModuleStatusAndSignalResponse;
import com.norverio.pump.net.response.GetPressureResponse;
import com.norverio.pump.net.response.GetRealTimeDataResponse;
import com.norverio.pump.net.response.GetRefreshRealTimeDataResponse;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Holds only static methods and no fields, so calls can be made in any order and each one is
 * independent of the others.
 */
public class PdgNetUtils {


    /**
     * The IMEI argument is sent under the key "moduleSn", not "imei". The uid and token are read
     * from AuthManager before any request exists, so if getUser() returns null this throws
     * NullPointerException at call time rather than through the Observable.
     */
    public static Observable<CheckModuleSnResponse> checkModuleSn(String imei) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("moduleSn", imei);
        return JsonHttpClient.getInstance().getPdgApiService().checkModuleSn(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * The site name is sent under the key "plantName" to the checkPlantName endpoint, so "site"
     * here and "plant" on the wire refer to the same thing.
     */
    public static Observable<BaseResponse> checkSiteName(String plantName) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("plantName", plantName);
        return JsonHttpClient.getInstance().getPdgApiService().checkPlantName(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }


    /**
     * Unlike checkModuleSn, the IMEI goes under "imei", and deviceType is passed through as a
     * string with no checking here.
     */
    public static Observable<GetDeviceSnResponse> getDeviceSn(String imei, String deviceType) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getPdgApiService().getDeviceSnsByMqtt(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }


    /**
     * No passKey or token is added here, so the CreateSiteRequest is sent with whatever fields the
     * caller set on it.
     */
    public static Observable<BaseResponse> createSite(CreateSiteRequest request) {
        return JsonHttpClient.getInstance().getPdgApiService().addSite(SaltEnCodeHelper.filterNullValue(request)).compose(NetUtils.filterStatus());
    }

    /**
     * Like createSite, this adds no session fields, so the EditSiteRequest must already hold
     * everything the edit endpoint needs.
     */
    public static Observable<BaseResponse> editSite(EditSiteRequest request) {
        return JsonHttpClient.getInstance().getPdgApiService().editSite(SaltEnCodeHelper.filterNullValue(request)).compose(NetUtils.filterStatus());
    }

    /**
     * Looks the site up by plantUid, which is sent as given, along with the current session's uid
     * and token.
     */
    public static Observable<GetSiteBaseInfoResponse> getSiteBaseInfo(String plantUid) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("plantUid", plantUid);
        return JsonHttpClient.getInstance().getPdgApiService().getSiteBaseInfo(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }


    /**
     * Sends only the session fields and the IMEI; the result is a plain BaseResponse with no
     * payload type of its own.
     */
    public static Observable<BaseResponse> restartModule(String imei) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        return JsonHttpClient.getInstance().getPdgApiService().restartModule(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * Shares the address format with the other slave-address calls but, unlike getRealTimeData,
     * sends no device serial number.
     */
    public static Observable<GetRefreshRealTimeDataResponse> getRefreshRealtimeData(String imei, int slaveAddr) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        // Addresses below 10 get a leading zero so they are always at least two characters: 5
        // becomes "05", while 12 stays "12" and 123 stays "123". The value is sent as a String,
        // not an int.
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        return JsonHttpClient.getInstance().getPdgApiService()
                .getRefreshRealtimeData(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * The device serial goes under the key "deviceSN", with capital S and N, next to the
     * zero-padded slave address.
     */
    public static Observable<GetRealTimeDataResponse> getRealTimeData(String imei, int slaveAddr, String deviceSn) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        requestMap.put("deviceSN", deviceSn);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getRealTimeData(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }


    /**
     * Identical in payload to getModuleStatusAndSignal; the two differ only in the service method
     * called and the response type.
     */
    public static Observable<DataResponse> getModuleStatus(String imei, String deviceType) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getPdgApiService().getModuleStatus(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * Same fields as getModuleStatus, sent to getModuleStatusAndSignal and read back as
     * GetModuleStatusAndSignalResponse.
     */
    public static Observable<GetModuleStatusAndSignalResponse> getModuleStatusAndSignal(String imei, String deviceType) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getPdgApiService().getModuleStatusAndSignal(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * Calls the service's getInvStatus endpoint for one device, found by IMEI and the zero-padded
     * slave address.
     */
    public static Observable<DataResponse> getDeviceStatus(String imei, int slaveAddr) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        return JsonHttpClient.getInstance().getPdgApiService().getInvStatus(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }


    /**
     * Shares the setInvStatus endpoint with resetAlarm; only commandValue differs between the two.
     */
    public static Observable<BaseResponse> switchDevice(String imei, int slaveAddr, boolean isChecked) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        //1 表示设备开机， 2 表示设备关机  3 表示故障复位
        requestMap.put("commandValue", isChecked ? 1 : 2);
        return JsonHttpClient.getInstance().getPdgApiService().setInvStatus(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }


    /**
     * Reuses setInvStatus with a fixed command rather than a separate endpoint, so any change to
     * command codes there affects both this and switchDevice.
     */
    public static Observable<BaseResponse> resetAlarm(String imei, int slaveAddr) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        //3 表示故障复位
        requestMap.put("commandValue", 3);
        return JsonHttpClient.getInstance().getPdgApiService().setInvStatus(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }


    /**
     * The target pressure goes in as a String under "commandValue" to setPressSet, unlike the
     * integer commandValue of setInvStatus; no parsing or range check is done here.
     */
    public static Observable<DataResponse> setTargetPressure(String imei, int slaveAddr, String tagetPressure) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        requestMap.put("commandValue", tagetPressure);
        return JsonHttpClient.getInstance().getPdgApiService().setPressSet(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * Reads back the pressure setting through getPressSet, using the same IMEI and padded address
     * as setTargetPressure.
     */
    public static Observable<GetPressureResponse> getPressure(String imei, int slaveAddr) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        return JsonHttpClient.getInstance().getPdgApiService().getPressSet(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * Fetches the event record list for one device; groupIndex values used by getEventDetail are
     * passed in by callers separately.
     */
    public static Observable<GetEventRecordResponse> getEventRecord(String imei, int slaveAddr) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        return JsonHttpClient.getInstance().getPdgApiService().getEventRecord(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * Same device fields as getEventRecord plus groupIndex, which is sent as the caller's string
     * with no formatting.
     */
    public static Observable<GetEventDetailResponse> getEventDetail(String imei, int slaveAddr, String groupIndex) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("imei", imei);
        requestMap.put("slaveAddr", slaveAddr < 10 ? "0" + slaveAddr : slaveAddr + "");
        requestMap.put("groupIndex", groupIndex);
        return JsonHttpClient.getInstance().getPdgApiService().getEventDetail(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

    /**
     * The parameter named imei is sent under "deviceSN", and no slave address is included, so
     * history is requested per device serial rather than per module address. pageNo and pageSize
     * go as integers and dateStr as given, with no checks on any of them here.
     */
    public static Observable<GetHistoryEventRecordResponse> getHistoryEventRecord(String imei, String dateStr ,int pageNo, int pageSize) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        requestMap.put("token", AuthManager.getInstance().getUser().getToken());
        requestMap.put("deviceSN", imei);
        requestMap.put("dateStr", dateStr);
        requestMap.put("pageNo", pageNo);
        requestMap.put("pageSize", pageSize);
        return JsonHttpClient.getInstance().getPdgApiService().getHistoryEventRecord(SaltEnCodeHelper.filterNullValue(requestMap)).compose(NetUtils.filterStatus());
    }

}
