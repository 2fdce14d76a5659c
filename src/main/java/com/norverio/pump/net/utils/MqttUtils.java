/*
 * Wraps each pump-station device call as an RxJava Observable: module restart, real-time data,
 * online status and signal, inverter on/off and fault reset, target pressure, and fault records.
 * Every method follows the same path: it builds a fresh parameter map, adds the current user's uid
 * as passKey and the token from AuthManager, and adds its own fields. It then passes the map
 * through SaltEnCodeHelper.toEncodeMap, calls the matching method on JsonHttpClient's PDG API
 * service, and composes NetUtils.filterStatus() onto the result. Credentials are read when the
 * method is called, not when the Observable is subscribed, and the class keeps no state of its
 * own.
 */
package com.norverio.pump.net.utils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.DataResponse;
import com.norverio.pump.net.response.GetEventDetailResponse;
import com.norverio.pump.net.response.GetEventRecordResponse;
import com.norverio.pump.net.response.GetHistoryEventRecordResponse;
import com.norverio.pump.net.response.GetModuleStatusAndSignalResponse;
import com.norverio.pump.net.response.GetPressureResponse;
import com.norverio.pump.net.response.GetRealTimeDataResponse;
import com.norverio.pump.net.response.GetRefreshRealTimeDataResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * mqtt请求工具类
 */
public class MqttUtils {

    /**
     * 泵站重启
     *
     * @param imei 通信模组imei
     * @return BaseResponse
     */
    public static Observable<BaseResponse> restartModule(String imei) {
        // No slaveAddr is sent here, unlike the inverter-level calls below; besides the
        // credentials, only the module imei goes to restartModule.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .restartModule(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 刷新实时数据
     *
     * @param imei      通信模组imei
     * @param slaveAddr 逆变器地址
     * @return GetRefreshRealTimeDataResponse
     */
    public static Observable<GetRefreshRealTimeDataResponse> getRefreshRealtimeData(String imei, int slaveAddr) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        // Sent as a string zero-padded to two digits: slaveAddr 5 becomes "05", 12 stays "12", and
        // 100 stays "100". The same expression is repeated in every method that takes slaveAddr,
        // so a change to the format must be made in each of them.
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getRefreshRealtimeData(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * Like getRefreshRealtimeData, but it also names the device by serial number; the caller's
     * deviceSNInv is sent under the key deviceSN.
     */
    public static Observable<GetRealTimeDataResponse> getRealTimeData(String imei, int slaveAddr, String deviceSNInv) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");
        map.put("deviceSN", deviceSNInv);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getRealTimeData(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取逆变器/电表在线状态
     *
     * @param imei       imei号
     * @param deviceType 设备类型
     * @return DataResponse
     */
    public static Observable<DataResponse> getModuleStatus(String imei, String deviceType) {
        // Takes the same parameters as getModuleStatusAndSignal below; the two differ only in the
        // service method called and the response type.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("deviceType", deviceType);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getModuleStatus(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取逆变器/电表在线状态 + 信号强度
     *
     * @param imei       逆变器或电表的imei号
     * @param deviceType 设备类型
     * @return GetModuleStatusAndSignalResponse
     */
    public static Observable<GetModuleStatusAndSignalResponse> getModuleStatusAndSignal(String imei, String deviceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("deviceType", deviceType);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getModuleStatusAndSignal(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取逆变器开关机状态
     *
     * @param imei       通信模组imei
     * @param slaveAddr  逆变器地址
     * @return DataResponse
     */
    public static Observable<DataResponse> getDeviceStatus(String imei, int slaveAddr) {
        // Reads on/off state through the service's getInvStatus; the matching write is
        // setInvStatus, used by switchDevice and resetAlarm.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getInvStatus(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 逆变器开关机
     *
     * @param imei         通信模组imei
     * @param slaveAddr    逆变器地址
     * @param isOnOrOff    开机or关机
     * @return BaseResponse
     */
    public static Observable<BaseResponse> switchDevice(String imei, int slaveAddr, boolean isOnOrOff) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");
        // Maps the flag to the command code shared with resetAlarm: true sends 1 and false sends
        // 2. The code goes as an Integer, while slaveAddr goes as a String.
        map.put("commandValue", isOnOrOff?1:2);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .setInvStatus(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 逆变器故障重置
     *
     * @param imei         通信模组imei
     * @param slaveAddr    逆变器地址
     * @return BaseResponse
     */
    public static Observable<BaseResponse> resetAlarm(String imei, int slaveAddr) {
        // Uses the same setInvStatus endpoint and parameters as switchDevice, differing only in
        // its fixed commandValue.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");
        map.put("commandValue", 3);  //1-开机, 2-关机, 3-故障重置

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .setInvStatus(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 设置目标压力值
     *
     * @param imei           通信模组imei
     * @param slaveAddr      逆变器地址
     * @param commandValue   压力值
     * @return DataResponse
     */
    public static Observable<DataResponse> setTargetPressure(String imei, int slaveAddr, String commandValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");
        // Passes the caller's pressure string through with no parsing or range check here, so any
        // limit on the value is enforced elsewhere or not at all.
        map.put("commandValue", commandValue);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .setPressSet(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取目标压力值
     *
     * @param imei       通信模组imei
     * @param slaveAddr  逆变器地址
     * @return GetPressureResponse
     */
    public static Observable<GetPressureResponse> getPressure(String imei, int slaveAddr) {
        // Reads back the value that setTargetPressure writes, through getPressSet instead of
        // setPressSet.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getPressSet(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取泵站故障记录
     *
     * @param imei       通信模组imei
     * @param slaveAddr  逆变器地址
     * @return GetEventRecordResponse
     */
    public static Observable<GetEventRecordResponse> getEventRecord(String imei, int slaveAddr) {
        // Returns the fault record list for one inverter; getEventDetail sends the same imei and
        // slaveAddr plus a groupIndex to fetch one entry.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getEventRecord(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 查看故障记录详情
     *
     * @param imei         通信模组imei
     * @param slaveAddr    逆变器地址
     * @param groupIndex   组序号
     * @return GetEventDetailResponse
     */
    public static Observable<GetEventDetailResponse> getEventDetail(String imei, int slaveAddr, String groupIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("slaveAddr", (slaveAddr < 10) ? "0" + slaveAddr : slaveAddr + "");
        // groupIndex is sent exactly as the caller gives it, with no padding, unlike slaveAddr.
        map.put("groupIndex", groupIndex);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getEventDetail(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取历史故障记录
     *
     * @param deviceSN  泵站序列号
     * @param dateStr   查找月份
     * @param pageNo    页码
     * @param pageSize  页面总条数
     * @return GetHistoryEventRecordResponse
     */
    public static Observable<GetHistoryEventRecordResponse> getHistoryEventRecord(String deviceSN, String dateStr,
                                                                                  int pageNo, int pageSize) {
        // Pages through fault history by device serial number and month string rather than by
        // module imei and slave address.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("deviceSN", deviceSN);
        map.put("dateStr", dateStr);
        // pageNo and pageSize go as Integers with no check, so where numbering starts and any size
        // limit are left to the server.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getHistoryEventRecord(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }


}
