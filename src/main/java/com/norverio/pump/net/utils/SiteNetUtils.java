/*
 * Builds the requests behind adding and editing a site: checking a module serial and a site name,
 * fetching device serials through a module, creating or updating the site, and loading a site's
 * base and IoT card details. Each call encodes its parameters with SaltEnCodeHelper.toEncodeMap,
 * sends them through JsonHttpClient's PDG API service and applies NetUtils.filterStatus(). The
 * map-based calls first add the current user's uid as passKey and the token from AuthManager.
 * createSite and editSite instead hand a request object straight to the encoder and add no
 * credentials in this class.
 */
package com.norverio.pump.net.utils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.request.CreateSiteRequest;
import com.norverio.pump.net.request.EditSiteRequest;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.vm.CheckModuleSnResponse;
import com.norverio.pump.net.response.GetDeviceSnResponse;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.response.GetSiteIotCardResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * http请求工具类
 */
public class SiteNetUtils {

    /**
     * 新增-检查模组序列号
     *
     * @param moduleSn 通信模组序列号
     */
    public static Observable<CheckModuleSnResponse> checkModuleSn(String moduleSn) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("moduleSn", moduleSn);
        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .checkModuleSn(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 编辑/新增通用-检查站点名称
     *
     * @param stationName 站点名称
     */
    public static Observable<BaseResponse> checkSiteName(String stationName) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // The stationName argument is sent under the key plantName, in line with the plantUid key
        // used by the site lookups below.
        map.put("plantName", stationName);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .checkPlantName(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 编辑/新增通用-获取泵站/电表序列号
     *
     * @param imei       通信模组序列号
     * @param deviceType 设备类型
     * @return GetDeviceSnResponse
     */
    public static Observable<GetDeviceSnResponse> getDeviceSn(String imei, String deviceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imei", imei);
        map.put("deviceType", deviceType);

        // Sends the same imei and deviceType pair as MqttUtils.getModuleStatus, but to the
        // service's getDeviceSnsByMqtt.
        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getDeviceSnsByMqtt(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     *编辑/新增通用-新增站点
     *
     * @param request CreateSiteRequest
     */
    public static Observable<BaseResponse> createSite(CreateSiteRequest request) {
        // Encodes the whole request object instead of a map; no passKey or token is added here, so
        // any credentials sent are those already set on the request.
        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .addSite(SaltEnCodeHelper.toEncodeMap(request))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 编辑-编辑站点
     *
     * @param request EditSiteRequest
     */
    public static Observable<BaseResponse> editSite(EditSiteRequest request) {
        // Follows the same path as createSite, with an EditSiteRequest as the encoded object and
        // editSite as the endpoint.
        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .editSite(SaltEnCodeHelper.toEncodeMap(request))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 编辑-站点基础信息
     *
     * @param plantUid 电站id
     * @return GetSiteBaseInfoResponse
     */
    public static Observable<GetSiteBaseInfoResponse> getSiteBaseInfo(String plantUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Identifies the site by plantUid, the same key that getSiteIotCard sends.
        map.put("plantUid", plantUid);
        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getSiteBaseInfo(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 编辑-站点iot卡信息
     *
     * @param plantUid 电站id
     * @return GetSiteIotCardResponse
     */
    public static Observable<GetSiteIotCardResponse> getSiteIotCard(String plantUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("plantUid", plantUid);

        return JsonHttpClient.getInstance()
                .getPdgApiService()
                .getSiteIotCard(SaltEnCodeHelper.toEncodeMap(map))
                .compose(NetUtils.filterStatus());
    }

}
