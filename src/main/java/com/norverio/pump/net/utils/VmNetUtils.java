/*
 * Builds and issues the VM-series network requests as static calls, each returning an Rx
 * Observable. Most methods fill a fresh HashMap with passKey (the current user's uid) and token
 * read from AuthManager, add their own fields, pass the map through
 * SaltEnCodeHelper.filterNullValue, call the matching method on JsonHttpClient's VM api service,
 * and compose the result with NetUtils.filterStatus(). No state is kept between calls. The
 * credentials are read when a method is called, not later, so an Observable created before the
 * user's token changes still carries the old token. Every method that takes a slaveAddr pads it to
 * two characters before sending.
 */
package com.norverio.pump.net.utils;

import android.text.TextUtils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.request.vm.AddPlantRequest;
import com.norverio.pump.net.request.vm.EditPlantRequest;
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
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Holds only static methods and no fields, so calls may come in any order. Every map-building
 * method dereferences AuthManager's current user twice, so a user must be present at the moment
 * the method runs, not just when the Observable is subscribed.
 */
public class VmNetUtils {
    /**
     * Sends only the two credential entries with no request-specific fields; getPlantCityList
     * builds exactly the same map and differs only in the service method it calls.
     */
    public static Observable<GetIndexPlantNumResponse> getIndexPlantNum() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());

        return JsonHttpClient.getInstance().getVmApiService().getIndexPlantNum(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    public static Observable<GetCityListResponse> getPlantCityList() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());

        return JsonHttpClient.getInstance().getVmApiService().getPlantCityList(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Optional text filters are added only when non-empty: TextUtils.isEmpty treats null and ""
     * alike, so either leaves the key out of the map entirely rather than sending a blank value.
     * The four numeric fields are always sent; for example displayShared=true, orderByIndex=0,
     * pageNo=1, pageSize=20 add displayShared=1, orderByIndex=0, pageNo=1 and pageSize=20 to the
     * two credentials.
     */
    public static Observable<GetPlantListResponse> getPlantList(String plantName, String moduleSn, String imei, String cityCode, boolean displayShared, int orderByIndex, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        if (!TextUtils.isEmpty(plantName)) {
            params.put("plantName", plantName);
        }
        if (!TextUtils.isEmpty(moduleSn)) {
            params.put("moduleSn", moduleSn);
        }
        if (!TextUtils.isEmpty(imei)) {
            params.put("imei", imei);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        // The boolean is flattened to 1 or 0, so the service receives a numeric flag rather than
        // true or false.
        params.put("displayShared", displayShared ? 1 : 0);
        params.put("orderByIndex", orderByIndex);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return JsonHttpClient.getInstance().getVmApiService().getPlantList(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * plantUid is put without any check, so unlike getPlantList's filters a null or empty id is
     * still placed in the map before filterNullValue sees it.
     */
    public static Observable<BaseInfoResponse> getBaseInfo(String plantUid) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("plantUid", plantUid);
        return JsonHttpClient.getInstance().getVmApiService().getBaseInfo(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Checks one module serial number; the argument is sent unchanged and without a null or empty
     * test.
     */
    public static Observable<CheckModuleSnResponse> checkModuleSn(String moduleSn) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("moduleSn", moduleSn);
        return JsonHttpClient.getInstance().getVmApiService().checkModuleSn(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Reads details for one device addressed by imei, slave address and device type; slaveAddr is
     * normalised before it is added.
     */
    public static Observable<GetDeviceInfoResponse> getDeviceInfo(String imei, String slaveAddr, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        // Pads a short address with a single leading zero: "5" becomes "05" and "" becomes "0",
        // while "12" or "123" pass through unchanged. Only one zero is ever added. The same block
        // is repeated in each method that takes slaveAddr, so a change to the address format has
        // to be made in every copy.
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getVmApiService().getDeviceInfo(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }


    /**
     * Unlike the map-based methods, the caller supplies the whole request object and no passKey or
     * token is added here, so any credentials sent to addPlant must come from the AddPlantRequest
     * itself.
     */
    public static Observable<BaseResponse> createSite(AddPlantRequest params) {
        return JsonHttpClient.getInstance().getVmApiService().addPlant(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Mirrors createSite for the editPlant endpoint: the EditPlantRequest is handed to
     * filterNullValue as supplied, with no credential entries added by this method.
     */
    public static Observable<BaseResponse> editSite(EditPlantRequest params) {
        return JsonHttpClient.getInstance().getVmApiService().editPlant(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Identifies the plant only by plantUid alongside the credentials; the reply is a plain
     * BaseResponse with no payload type of its own.
     */
    public static Observable<BaseResponse> deletePlant(String plantUid) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("plantUid", plantUid);
        return JsonHttpClient.getInstance().getVmApiService().deletePlant(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Takes no slaveAddr, so the first-level parameter menu is requested per imei and device type
     * only, and no address padding happens.
     */
    public static Observable<GetParamFirstResponse> getParamFirstMenu(String imei, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        params.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getVmApiService().getParamFirstMenu(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Same request as getParaSecondMenu minus slaveAddr; note that the aGroup argument is sent
     * under the key "group", not "aGroup".
     */
    public static Observable<GetParaSecondMenuResponse> getParaSecondMenuWithoutData(String imei, String aGroup, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        params.put("group", aGroup);
        params.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getVmApiService().getParaSecondMenuWithoutData(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Adds the padded slaveAddr to the second-menu request, which is the only difference from
     * getParaSecondMenuWithoutData; aGroup again goes under the key "group".
     */
    public static Observable<GetParaSecondMenuResponse> getParaSecondMenu(String imei, String slaveAddr, String aGroup, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("group", aGroup);
        params.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getVmApiService().getParaSecondMenu(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Writes one setting on the addressed device. commandAddress and commandValue are forwarded as
     * the strings given, with no parsing or validation, so any formatting of the address or value
     * must happen in the caller.
     */
    public static Observable<BaseResponse> saveParaSetting(String imei, String slaveAddr, String deviceType, String
            commandAddress, String commandValue) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceType", deviceType);
        params.put("commandAddress", commandAddress);
        params.put("commandValue", commandValue);

        return JsonHttpClient.getInstance().getVmApiService().saveParaSetting(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }


    /**
     * Addresses the device by imei, padded slaveAddr and deviceType but without deviceSN, unlike
     * getRealtimeData, which sends deviceSN as well.
     */
    public static Observable<GetRefreshRealTimeDataResponse> getRefreshRealtimeData(String imei, String slaveAddr, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceType", deviceType);

        return JsonHttpClient.getInstance().getVmApiService().getRefreshRealtimeData(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Targets the module by imei alone; no slaveAddr or deviceType is sent, so no padding is
     * involved.
     */
    public static Observable<BaseResponse> restartModule(String imei) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);

        return JsonHttpClient.getInstance().getVmApiService().restartModule(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }


    /**
     * Reads with the same imei, padded slaveAddr and deviceType triple that setFrq later writes
     * with.
     */
    public static Observable<GetPresetFrqResponse> getPresetFrq(String imei, String slaveAddr, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceType", deviceType);

        return JsonHttpClient.getInstance().getVmApiService().getPresetFrq(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * commandValue is forwarded as a string; the reply is a DataResponse, the same type
     * switchDevice and resetAlarm return.
     */
    public static Observable<DataResponse> setFrq(String imei, String slaveAddr, String deviceType, String commandValue) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceType", deviceType);
        params.put("commandValue", commandValue);

        return JsonHttpClient.getInstance().getVmApiService().setFrq(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }


    /**
     * Sends deviceSN in addition to imei, padded slaveAddr and deviceType; the write methods
     * switchDevice and resetAlarm call setInvStatus without deviceSN.
     */
    public static Observable<GetInvStatusResponse> getInvStatus(String imei, String slaveAddr, String deviceType, String deviceSN) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceType", deviceType);
        params.put("deviceSN", deviceSN);

        return JsonHttpClient.getInstance().getVmApiService().getInvStatus(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Writes through the setInvStatus endpoint; the boolean argument is the only thing that
     * chooses the command sent.
     */
    public static Observable<DataResponse> switchDevice(String imei, String slaveAddr, String deviceType, boolean status) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        // Maps the flag to an integer command: true sends 1 and false sends 2, so 0 is never sent.
        // resetAlarm reuses the same endpoint with 3, so these three values must stay distinct.
        params.put("commandValue", status ? 1 : 2);
        params.put("deviceType", deviceType);

        return JsonHttpClient.getInstance().getVmApiService().setInvStatus(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Differs from switchDevice only in the fixed commandValue 3 and in having no boolean
     * argument; both go to setInvStatus and return DataResponse.
     */
    public static Observable<DataResponse> resetAlarm(String imei, String slaveAddr, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("commandValue", 3);
        params.put("deviceType", deviceType);

        return JsonHttpClient.getInstance().getVmApiService().setInvStatus(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Lists event records for the addressed device using imei, padded slaveAddr and deviceType,
     * with no paging fields.
     */
    public static Observable<GetEventRecordResponse> getEventRecord(String imei, String slaveAddr, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getVmApiService().getEventRecord(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * Adds groupIndex, sent as a string, to the same device addressing getEventRecord uses.
     */
    public static Observable<GetEventDetailResponse> getEventDetail(String imei, String slaveAddr, String deviceType, String groupIndex) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("groupIndex", groupIndex);
        params.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getVmApiService().getEventDetail(SaltEnCodeHelper.filterNullValue(params)).compose(NetUtils.filterStatus());
    }

    /**
     * Identifies the device by deviceSN rather than imei and slaveAddr, so no padding applies;
     * dateStr and curveType are sent exactly as given, and the call goes to
     * getVMSeriesRealTimeDataList.
     */
    public static Observable<GetVMSeriesRealTimeDataListResponse> getChartData(String deviceSN, String dateStr, String curveType, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("deviceSN", deviceSN);
        params.put("dateStr", dateStr);
        params.put("curveType", curveType);
        params.put("deviceType", deviceType);

        return JsonHttpClient.getInstance().getVmApiService().getVMSeriesRealTimeDataList(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * The only real-time read that sends both the padded slaveAddr and deviceSN;
     * getRefreshRealtimeData omits deviceSN.
     */
    public static Observable<GetRealtimeDataResponse> getRealtimeData(String imei, String slaveAddr, String deviceSN, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        if (null == slaveAddr || slaveAddr.length() < 2) {
            slaveAddr = "0" + slaveAddr;
        }
        params.put("slaveAddr", slaveAddr);
        params.put("deviceSN", deviceSN);
        params.put("deviceType", deviceType);
        return JsonHttpClient.getInstance().getVmApiService().getRealtimeData(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Builds the same map as getModuleStatusAndSignal, imei and deviceType plus credentials; the
     * two differ only in the service method called and the response type, DataResponse here.
     */
    public static Observable<DataResponse> getModuleStatus(String imei, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        params.put("deviceType", deviceType);

        return JsonHttpClient.getInstance().getVmApiService().getModuleStatus(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Same parameters as getModuleStatus but calls getModuleStatusAndSignal and yields
     * GetModuleStatusAndSignalResponse.
     */
    public static Observable<GetModuleStatusAndSignalResponse> getModuleStatusAndSignal(String imei, String deviceType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("imei", imei);
        params.put("deviceType", deviceType);

        return JsonHttpClient.getInstance().getVmApiService().getModuleStatusAndSignal(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }
}
