/*
 * Registers the card, flow-package and order paths on the server, each answering from the shared
 * State tables. Card rows gain derived days left, flow left and usage. An order's sum is the
 * package price times the card count times the years: price 10, 3 cards and 2 years gives 60.
 * detail() writes the closed status into the stored order once an unpaid one is read past its 30
 * minutes, so the list, detail, close and pay paths all see the same status.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static standin.State.str;

/**
 * IoT cards, data-flow packages and orders: seed tables iotCards {imei, iotNum, cardStatus, cardStatusName,
 * cooperationExpireDate, totalFlow, usedFlow, enableRecharge} and flowPackages {id, packageType, flowAmount,
 * price, priceLining, unit} (config maxYear); table orders {orderNo, userUid, orderStatus (1 unpaid, 2 paid,
 * 3 closed), goodsName, goodsNum, years, flowAmount, flowPacketPrice, unit, goodsAmount, orderSum, createDate,
 * imeis}. Paying is a billing stand-in: it hands out pay parameters but nothing here ever marks an order
 * paid; an unpaid order closes 30 minutes after it was made.
 */
public final class OrderRoutes {

    private OrderRoutes() {
    }

    private static final long PAY_MINUTES = 30;

    public static void register(PumpServer server) {
        server.on("pd/plant/iotCardDataList", req -> {
            JsonObject user = req.user();
            String from = req.get("startDay", "");
            String to = req.get("endDay", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject site : req.state.sitesOf(user)) {
                if (!req.get("type", str(site, "platformType")).equals(str(site, "platformType"))) continue;
                JsonObject card = req.state.find("iotCards", "imei", str(site, "imei"));
                if (card == null) continue;
                String expire = str(card, "cooperationExpireDate");
                if (!from.isEmpty() && day(expire) < day(from) || !to.isEmpty() && day(expire) > day(to)) continue;
                rows.add(card(card, site));
            }
            return Reply.ok(rows);
        });

        server.on("pd/plant/iotCardInfo", req -> {
            JsonObject site = req.state.find("sites", "plantUid", req.need("plantUid"));
            if (site == null || !req.state.sitesOf(req.user()).contains(site)) throw new ApiError("No such site");
            JsonObject card = req.state.find("iotCards", "imei", str(site, "imei"));
            return Reply.ok(card == null ? null : card(card, site));
        });

        server.on("pd/order/getSajIotOrderConfirmList", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject card : cards(req, req.user())) {
                JsonObject site = req.state.find("sites", "imei", str(card, "imei"));
                JsonObject row = new JsonObject();
                row.addProperty("imei", str(card, "imei"));
                row.addProperty("iotNo", str(card, "iotNum"));
                row.addProperty("plantName", str(site, "plantName"));
                row.addProperty("iotExpireData", str(card, "cooperationExpireDate"));
                row.addProperty("iotFlowData", str(card, "totalFlow"));
                data.add(row);
            }
            return Reply.ok(data);
        });

        server.on("pd/order/getSajIotFlowPackageList", req -> {
            req.user();
            JsonObject answer = Reply.ok(req.state.where("flowPackages", "packageType", req.get("packageType", "1")));
            answer.add("maxYear", req.state.config.get("maxYear"));
            return answer;
        });

        server.on("pd/order/createOrder", req -> {
            JsonObject user = req.user();
            JsonObject pack = req.state.find("flowPackages", "id", req.need("packageId"));
            if (pack == null || !req.get("packageType", "1").equals(str(pack, "packageType"))) throw new ApiError("No such package");
            int years = req.getInt("years", 1);
            int maxYear = req.state.config.get("maxYear").getAsInt();
            if (years < 1 || years > maxYear) throw new ApiError("Choose 1 to " + maxYear + " years");
            List<JsonObject> cards = cards(req, user);
            JsonArray imeis = new JsonArray();
            for (JsonObject card : cards) {
                if (!"1".equals(str(card, "enableRecharge"))) throw new ApiError("The card " + str(card, "iotNum") + " cannot be recharged");
                imeis.add(str(card, "imei"));
            }
            BigDecimal sum = new BigDecimal(str(pack, "price")).multiply(new BigDecimal(cards.size())).multiply(new BigDecimal(years));
            String seq = req.state.nextId("orders", "seq");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "PO" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + seq);
            order.addProperty("seq", seq);
            order.addProperty("userUid", str(user, "userUid"));
            order.addProperty("orderStatus", 1);
            order.addProperty("goodsName", "Data flow " + str(pack, "flowAmount") + "M");
            order.addProperty("goodsNum", String.valueOf(cards.size()));
            order.addProperty("years", String.valueOf(years));
            order.addProperty("flowAmount", str(pack, "flowAmount"));
            order.addProperty("flowPacketPrice", str(pack, "price"));
            order.addProperty("unit", str(pack, "unit"));
            order.addProperty("goodsAmount", sum.toPlainString());
            order.addProperty("orderSum", sum.toPlainString());
            order.addProperty("createDate", State.now());
            order.add("imeis", imeis);
            req.state.add("orders", order);
            return Reply.ok(order.get("orderNo"));
        });

        server.on("pd/order/getOrderList", req -> {
            JsonObject user = req.user();
            String status = req.get("orderStatus", "");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = req.state.where("orders", "userUid", str(user, "userUid"));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject order = detail(mine.get(i));
                if (status.isEmpty() || status.equals(str(order, "orderStatus"))) rows.add(order);
            }
            return Reply.ok(Reply.page(rows, req.getInt("pageNo", 1), req.getInt("pageSize", 10)));
        });

        server.on("pd/order/getOrderDetail", req -> Reply.ok(detail(ownOrder(req))));

        server.on("pd/order/closeOrder", req -> {
            JsonObject order = detail(ownOrder(req));
            if (order.get("orderStatus").getAsInt() != 1) throw new ApiError("Only an unpaid order can be cancelled");
            ownOrder(req).addProperty("orderStatus", 3);
            return Reply.ok();
        });

        // The pay parameters of an unpaid order; the payment itself would be confirmed by WeChat, which
        // is not here, so the order stays unpaid.
        server.on("pd/wechatPay/getPayParams", req -> {
            JsonObject order = detail(ownOrder(req));
            if (order.get("orderStatus").getAsInt() != 1) throw new ApiError("The order is not waiting for payment");
            JsonObject data = new JsonObject();
            data.addProperty("appId", "wx-standin");
            data.addProperty("partnerId", "standin");
            data.addProperty("prepayid", "prepay-" + str(order, "orderNo"));
            data.addProperty("nonceStr", req.state.uid().replace("-", ""));
            data.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is only an MD5 of the order number followed by the sum. WeChat Pay's MD5
            // sign covers the sorted pay parameters and a merchant key, so this value does not
            // match the sign WeChat would check.
            data.addProperty("paySign", State.md5(str(order, "orderNo") + str(order, "orderSum")));
            data.addProperty("signType", "MD5");
            return Reply.ok(data);
        });
    }

    /** The user's cards named by the imeis parameter (comma separated). */
    private static List<JsonObject> cards(Req req, JsonObject user) {
        List<JsonObject> cards = new ArrayList<>();
        List<JsonObject> sites = req.state.sitesOf(user);
        for (String imei : req.need("imeis").split(",")) {
            JsonObject card = req.state.find("iotCards", "imei", imei.trim());
            JsonObject site = req.state.find("sites", "imei", imei.trim());
            if (card == null || !sites.contains(site)) throw new ApiError("No IoT card for " + imei);
            cards.add(card);
        }
        return cards;
    }

    private static JsonObject card(JsonObject card, JsonObject site) {
        JsonObject c = card.deepCopy();
        double total = card.get("totalFlow").getAsDouble();
        double used = card.get("usedFlow").getAsDouble();
        long left = Math.max(0, (day(str(card, "cooperationExpireDate")) - System.currentTimeMillis()) / 86400000L);
        c.addProperty("plantName", str(site, "plantName"));
        c.addProperty("remainderDay", left);
        c.addProperty("remainderFlow", String.valueOf(total - used));
        c.addProperty("usedFlowRate", total <= 0 ? 0 : used / total);
        c.addProperty("usedFlowPercentage", total <= 0 ? "0" : String.format(java.util.Locale.US, "%.1f", used * 100 / total));
        c.addProperty("tip", left < 30 ? "The card expires in " + left + " days" : "");
        return c;
    }

    private static JsonObject ownOrder(Req req) {
        JsonObject order = req.state.find("orders", "orderNo", req.need("orderNo"));
        if (order == null || !str(req.user(), "userUid").equals(str(order, "userUid"))) throw new ApiError("No such order");
        return order;
    }

    /** The order as the app reads it; an unpaid order past its time is closed first. */
    private static JsonObject detail(JsonObject order) {
        long left = day(str(order, "createDate")) + PAY_MINUTES * 60000 - System.currentTimeMillis();
        if (order.get("orderStatus").getAsInt() == 1 && left <= 0) order.addProperty("orderStatus", 3);
        JsonObject d = order.deepCopy();
        d.remove("userUid");
        d.remove("seq");
        d.addProperty("leftTime", left > 0 ? String.format("%02d:%02d", left / 60000, left / 1000 % 60) : "");
        return d;
    }

    /** The time of "yyyy-M-d[ HH:mm:ss]" in milliseconds. */
    private static long day(String text) {
        try {
            return new SimpleDateFormat(text.trim().length() > 10 ? "yyyy-M-d HH:mm:ss" : "yyyy-M-d").parse(text.trim()).getTime();
        } catch (ParseException e) {
            throw new ApiError("Not a date: " + text);
        }
    }
}
