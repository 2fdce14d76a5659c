/*
 * Builds request parameter maps for the SIM and IoT card recharge flow and sends them through the
 * PDG API service of JsonHttpClient, returning each reply as an RxJava Observable. Every method
 * starts a fresh map with the current AuthManager user's uid as passKey and that user's token,
 * then adds its own fields. It then passes the map through SaltEnCodeHelper.filterNullValue and
 * composes NetUtils.filterStatus onto the result. The three methods that take IMEI lists join them
 * into one comma-separated string first, and both order-creating methods post to the same
 * createOrder endpoint, differing in the packageType they send and whether years is included.
 */
package com.norverio.pump.net.utils;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.CreateOrderResponse;
import com.norverio.pump.net.response.GetIotCardListResponse;
import com.norverio.pump.net.response.GetOrderDetailResponse;
import com.norverio.pump.net.response.GetSajIotFlowPackageListResponse;
import com.norverio.pump.net.response.GetSajIotOrderConfirmListResponse;
import com.norverio.pump.net.response.GetSiteIotCardResponse;
import com.norverio.pump.net.response.GetWeChatPayParamsResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class RechargeNetUtils {

    /**
     * Source-retention marker for the int package type, so the compiler drops it and nothing
     * checks values at run time; its constants are implicitly public static final and are the
     * values getSajIotFlowPackageList expects and the two create methods send.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PackageType {
        /**
         * 流量充值
         */
        int TYPE_RECHARGE = 1;
        /**
         * 流量叠加包
         */
        int TYPE_OVERLAY_PACKAGE = 2;
    }

    /**
     * 查询sim卡列表
     *
     * @param startDay 开始日期
     * @param endDay   结束日期
     * @param type     类型
     */
    public static Observable<GetIotCardListResponse> getIotCardList(
            String startDay,
            String endDay,
            String type
    ) {
        // The map and the credentials are built when the method is called, before anything
        // subscribes; getUser() is dereferenced directly, so it must return a user here, and the
        // dates and type are sent as strings unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("startDay", startDay);
        map.put("endDay", endDay);
        map.put("type", type);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getIotCardList(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 查询流量包列表（充值套餐列表）
     *
     * @param packageType 1流量充值 2流量叠加包
     */
    public static Observable<GetSajIotFlowPackageListResponse> getSajIotFlowPackageList(
            @PackageType int packageType
    ) {
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // packageType is boxed and sent as an Integer, 1 for recharge packages or 2 for overlay
        // packages; the annotation does not stop other ints reaching the server.
        map.put("packageType", packageType);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getSajIotFlowPackageList(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * sim卡更换列表
     */
    public static Observable<GetSajIotOrderConfirmListResponse> getSajIotOrderConfirmList(
            List<String> imeis
    ) {
        // Joins the IMEIs with commas, adding a separator only once the builder already holds
        // text: ["A","B","C"] gives "A,B,C". An empty list yields "", a null list throws
        // NullPointerException, and an empty leading entry adds no comma, so ["","B"] gives "B".
        StringBuilder builder = new StringBuilder();
        for (String imei : imeis) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(imei);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("imeis", builder.toString());
        return JsonHttpClient.getInstance().getPdgApiService()
                .getSajIotOrderConfirmList(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 创建流量充值订单
     *
     * @param packageId 套餐ID
     * @param years     购买的年数
     * @param iotNos    iot编号（使用多个时使用,分隔）
     * @param imeis     sim卡imei列表（以,拼接后提交）
     */
    public static Observable<CreateOrderResponse> createRechargeOrder(
            String packageId,
            int years,
            String iotNos,
            List<String> imeis
    ) {
        // Same comma join as getSajIotOrderConfirmList, so iotNos arrives already joined by the
        // caller while imeis is joined here.
        StringBuilder builder = new StringBuilder();
        for (String imei : imeis) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(imei);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // Fixed to TYPE_RECHARGE (1); together with years this is what sets a recharge order apart
        // from an overlay order on the shared createOrder endpoint.
        map.put("packageType", PackageType.TYPE_RECHARGE);
        map.put("packageId", packageId);
        // years is a primitive int, so it is always present in the map as a boxed Integer, with no
        // range check here.
        map.put("years", years);
        map.put("iotNos", iotNos);
        map.put("imeis", builder.toString());

        return JsonHttpClient.getInstance().getPdgApiService()
                .createOrder(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 创建流量叠加包订单
     *
     * @param packageId 套餐ID
     * @param iotNos    iot编号（使用多个时使用,分隔）
     * @param imeis     sim卡imei列表（以,拼接后提交）
     */
    public static Observable<CreateOrderResponse> createOverlayPackageOrder(
            String packageId,
            String iotNos,
            List<String> imeis
    ) {
        // Same IMEI join as the other list methods: ["A","B"] becomes "A,B".
        StringBuilder builder = new StringBuilder();
        for (String imei : imeis) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(imei);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        // TYPE_OVERLAY_PACKAGE (2), and the absence of a years field, mark this as an overlay
        // order on createOrder.
        map.put("packageType", PackageType.TYPE_OVERLAY_PACKAGE);
        map.put("packageId", packageId);
        map.put("iotNos", iotNos);
        map.put("imeis", builder.toString());
        return JsonHttpClient.getInstance().getPdgApiService()
                .createOrder(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 根据订单号查询订单详情
     *
     * @param orderNo 订单编号
     */
    public static Observable<GetOrderDetailResponse> getOrderDetail(
            String orderNo
    ) {
        // Looks up one order by its number; getWeChatPayParams sends the same orderNo field.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("orderNo", orderNo);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getOrderDetail(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取微信预支付参数
     *
     * @param orderNo 订单编号
     */
    public static Observable<GetWeChatPayParamsResponse> getWeChatPayParams(
            String orderNo
    ) {
        // Requests the prepay parameters for one order; only orderNo and the two credentials are
        // sent.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("orderNo", orderNo);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getWeChatPayParams(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 根据电站获取绑定物联网卡
     *
     * @param plantUid 电站UID
     */
    public static Observable<GetSiteIotCardResponse> getSiteIotCard(
            String plantUid
    ) {
        // Fetches the IoT card bound to the given plant, keyed by plantUid with no blank check.
        Map<String, Object> map = new HashMap<>();
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        map.put("token", AuthManager.getInstance().getUser().getToken());
        map.put("plantUid", plantUid);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getSiteIotCard(SaltEnCodeHelper.filterNullValue(map))
                .compose(NetUtils.filterStatus());
    }

}
