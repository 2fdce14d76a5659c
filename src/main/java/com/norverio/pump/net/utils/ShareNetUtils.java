/*
 * Wraps the PDG API calls for sharing plants with visitor accounts: listing visitors and shareable
 * plants, reading and changing share permissions, adding or removing visitors and cancelling a
 * share. Each method fills a fresh map with the current AuthManager user's uid as passKey and
 * token, adds its own parameters, and runs the map through SaltEnCodeHelper.filterNullValue. It
 * then calls the matching JsonHttpClient service method and composes NetUtils.filterStatus onto
 * the Observable it returns. The methods share no state beyond those singletons. The two
 * addAndCreateVisitor variants use one endpoint and differ in the verification fields they send:
 * smsCode by phone, or captcha with password and confirmPassword by email.
 */
package com.norverio.pump.net.utils;

import android.text.TextUtils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.AddVisitorResponse;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.GetEnableSharePlantResponse;
import com.norverio.pump.net.response.GetPermissionListResponse;
import com.norverio.pump.net.response.GetShareInfoResponse;
import com.norverio.pump.net.response.GetVisitorListResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ShareNetUtils {

    /**
     * 查询客人列表
     *
     * @param plantUid 用户拥有的电站id（为空时不提交）
     * @param type     分享类型
     * @param pageNo   页数
     * @param pageSize 一页个数
     */
    public static Observable<GetVisitorListResponse> getVisitorList(
            String plantUid,
            String type,
            int pageNo,
            int pageSize
    ) {
        // Credentials are read at call time, not on subscription; getUser() is dereferenced
        // without a check.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // plantUid is trimmed before the test, so a null plantUid throws NullPointerException. A
        // whitespace-only value such as "  " leaves the key out, while a non-blank value is sent
        // untrimmed, so " P1 " goes as " P1 ".
        if (!TextUtils.isEmpty(plantUid.trim())) {
            map.put("plantUid", plantUid);
        }
        map.put("type", type);
        // pageNo and pageSize are boxed ints sent as given, with no range check here.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getVisitorList(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 查询可设置的权限列表
     *
     * @param targetUserName 访客用户名(手机号或邮箱)
     */
    public static Observable<GetPermissionListResponse> getPermissionList(
            String targetUserName
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Lists which permissions can be granted to the named visitor; targetUserName is passed
        // through exactly as typed.
        map.put("targetUserName", targetUserName);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getPermissionList(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 查询分享信息
     *
     * @param shareId 分享id
     */
    public static Observable<GetShareInfoResponse> getShareInfo(
            String shareId
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Reads the details of one existing share by its shareId.
        map.put("shareId", shareId);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getShareInfo(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 修改客人的分享权限
     *
     * @param shareId         分享id
     * @param sharePermission 分享权限
     */
    public static Observable<BaseResponse> modifyVisitorPermission(
            String shareId,
            int sharePermission
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("shareId", shareId);
        // sharePermission is an int code sent unchanged to the modifyVisitor endpoint, the same
        // field that addVisitor and both addAndCreateVisitor methods send.
        map.put("sharePermission", sharePermission);
        return JsonHttpClient.getInstance().getPdgApiService()
                .modifyVisitor(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 分享给别人前所能分享的电站列表
     *
     * @param targetUserName 访客用户名(手机号或邮箱)
     * @param type           分享类型
     * @param pageNo         页数
     * @param pageSize       一页多少个
     */
    public static Observable<GetEnableSharePlantResponse> getEnableSharePlantList(
            String targetUserName,
            String type,
            int pageNo,
            int pageSize
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Lists the plants the current user can share with targetUserName, one page at a time;
        // type selects the share kind as in getVisitorList.
        map.put("targetUserName", targetUserName);
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getEnableSharePlantList(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 添加用户为访客
     *
     * @param plantUid        电站id
     * @param targetUserName  访客用户名(手机号或邮箱)
     * @param sharePermission 分享权限
     * @param type            分享类型
     */
    public static Observable<AddVisitorResponse> addVisitor(
            String plantUid,
            String targetUserName,
            int sharePermission,
            String type
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // plantUid is put without the blank check that getVisitorList applies, so a blank value is
        // placed in the map as is.
        map.put("plantUid", plantUid);
        map.put("targetUserName", targetUserName);
        map.put("sharePermission", sharePermission);
        map.put("type", type);
        return JsonHttpClient.getInstance().getPdgApiService()
                .addVisitor(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 删除客人
     *
     * @param shareId 分享id
     */
    public static Observable<BaseResponse> deleteVisitor(
            String shareId
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Removes the share identified by shareId; deleteSharePlant instead works by plantUid.
        map.put("shareId", shareId);
        return JsonHttpClient.getInstance().getPdgApiService()
                .deleteVisitor(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 短信验证码添加或注册并添加访问者
     *
     * @param plantUid        电站id
     * @param targetUserName  访客用户名(手机号或邮箱)
     * @param sharePermission 分享权限
     * @param smsCode         短信验证码
     * @param type            分享类型
     */
    public static Observable<BaseResponse> addAndCreateVisitorByPhone(
            String plantUid,
            String targetUserName,
            int sharePermission,
            String smsCode,
            String type
    ) {
        // Sends smsCode as the verification field; the email variant posts to the same
        // addAndCreateVisitor endpoint with captcha and two passwords instead, so the field set is
        // what differs between the two requests.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("plantUid", plantUid);
        map.put("targetUserName", targetUserName);
        map.put("sharePermission", sharePermission);
        map.put("smsCode", smsCode);
        map.put("type", type);
        return JsonHttpClient.getInstance().getPdgApiService()
                .addAndCreateVisitor(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 邮箱验证码添加或注册并添加访问者
     *
     * @param plantUid        电站id
     * @param targetUserName  用户名(手机号或邮箱)
     * @param sharePermission 分享权限
     * @param captcha         验证码
     * @param type            分享类型
     */
    public static Observable<BaseResponse> addAndCreateVisitorByEmail(
            String plantUid,
            String targetUserName,
            int sharePermission,
            String captcha,
            String type,
            String password,
            String confirmPassword
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("plantUid", plantUid);
        map.put("targetUserName", targetUserName);
        map.put("sharePermission", sharePermission);
        map.put("captcha", captcha);
        map.put("type", type);

        // password and confirmPassword are passed as given, with no check here that they match,
        // and travel in the same map as the credentials.
        map.put("password", password);
        map.put("confirmPassword", confirmPassword);
        return JsonHttpClient.getInstance().getPdgApiService()
                .addAndCreateVisitor(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 取消分享
     *
     * @param plantUid 电站id
     */
    public static Observable<BaseResponse> deleteSharePlant(
            String plantUid
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Cancels sharing for a whole plant through deleteShare, whereas deleteVisitor cancels a
        // single share by shareId.
        map.put("plantUid", plantUid);
        return JsonHttpClient.getInstance().getPdgApiService()
                .deleteShare(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }
}
