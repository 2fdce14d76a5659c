package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.State.str;

/**
 * Alarm paths of the PDS platform: the alarms of a device now (event record), one alarm group's
 * detail, a device's alarm history of a day, and the alarm reset command. All read the one table
 * "alarms" (platformType tells the platforms apart; status 0 active, 1 recovered), so the PDG and
 * VM routes can use the same rows.
 */
public final class AlarmRoutes {

    private AlarmRoutes() {
    }

    public static void register(PumpServer server) {
        server.on("pds/mqtt/getEventRecord", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonObject a : alarmsOf(req, 1, req.need("imei"), req.get("slaveAddr"))) {
                if ("0".equals(str(a, "status"))) out.add(event(a));
            }
            return Reply.ok(out);
        });

        server.on("pds/mqtt/getEventDetailBean", req -> {
            req.user();
            String group = req.need("groupIndex");
            String type = req.get("errorType", null);
            JsonArray rows = new JsonArray();
            JsonArray solutions = new JsonArray();
            for (JsonObject a : alarmsOf(req, 1, req.need("imei"), req.get("slaveAddr"))) {
                String index = str(a, "errorIndex");
                if (!group.equals(index.split("\\.")[0]) || (type != null && !type.equals(str(a, "errorType")))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("errorIndex", index);
                row.addProperty("errorIndexDes", str(a, "errorIndexDes"));
                row.addProperty("value", "0".equals(str(a, "status")) ? "1" : "0");
                rows.add(row);
                if (a.has("solutions")) solutions.addAll(a.getAsJsonArray("solutions"));
            }
            JsonObject data = new JsonObject();
            data.add("pdsEventBean", rows);
            data.add("faultSolutions", solutions);
            return Reply.ok(data);
        });

        server.on("pds/mqtt/getHistoryEventRecords", req -> {
            req.user();
            String sn = req.need("deviceSN");
            String date = req.get("dateStr", "");
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject a : req.state.where("alarms", "deviceSn", sn)) {
                String time = str(a, "errorTime");
                if (time != null && time.startsWith(date)) day.add(history(a));
            }
            day.sort((x, y) -> str(y, "errorTime").compareTo(str(x, "errorTime")));
            return Reply.ok(Reply.page(day, req.getInt("pageNo", 1), req.getInt("pageSize", 10)));
        });

        // commandValue 3 resets the device's alarms: the active ones become recovered now, and a
        // device stopped in alarm (reading invStatus 3) reads stopped (2) with no fault code. Other
        // command values (start, stop) go to the route registered before this one, if any.
        PumpServer.Handler before = server.route("pds/mqtt/setInvStatus");
        server.on("pds/mqtt/setInvStatus", req -> {
            if (!"3".equals(req.get("commandValue"))) {
                if (before == null) throw new ApiError("404", "Stand-in server: unknown command " + req.get("commandValue"));
                return before.handle(req);
            }
            req.user();
            for (JsonObject a : alarmsOf(req, 1, req.need("imei"), req.get("slaveAddr"))) {
                if ("0".equals(str(a, "status"))) {
                    a.addProperty("status", 1);
                    a.addProperty("recoverTime", State.now());
                }
            }
            JsonObject module = req.state.find("modules", "imei", req.need("imei"));
            for (JsonElement e : module == null ? new JsonArray() : State.arr(module, "devices")) {
                JsonObject d = e.getAsJsonObject(), r = d.getAsJsonObject("reading");
                if (req.get("slaveAddr") != null && !sameAddr(req.get("slaveAddr"), str(d, "slaveAddr"))) continue;
                if (r != null && "3".equals(str(r, "invStatus"))) {
                    r.addProperty("invStatus", "2");
                    r.addProperty("faultCode", "0");
                }
            }
            return Reply.ok();
        });
    }

    /** The platform's alarms of a module (imei) and, when given, of one device on it (slave address). */
    static List<JsonObject> alarmsOf(Req req, int platformType, String imei, String slaveAddr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : req.state.where("alarms", "imei", imei)) {
            if (!String.valueOf(platformType).equals(str(a, "platformType"))) continue;
            if (slaveAddr != null && !sameAddr(slaveAddr, str(a, "slaveAddr"))) continue;
            out.add(a);
        }
        out.sort((x, y) -> str(y, "errorTime").compareTo(str(x, "errorTime")));
        return out;
    }

    private static boolean sameAddr(String a, String b) {
        try {
            return b != null && Integer.parseInt(a.trim()) == Integer.parseInt(b.trim());
        } catch (NumberFormatException e) {
            return a.equals(b);
        }
    }

    private static JsonObject event(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"errorIndex", "errorIndexDes", "errorType", "errorTypeDes"}) {
            o.addProperty(k, str(a, k));
        }
        return o;
    }

    private static JsonObject history(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"errorTime", "errorType", "errorTypeDes"}) {
            o.addProperty(k, str(a, k));
        }
        return o;
    }
}
