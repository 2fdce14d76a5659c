/*
 * Registers the PDG site, pump, event and parameter paths on the shared State tables. A handler
 * finds the module by its imei or moduleSn and the pump by its slave address. The pump's readings
 * live in the device's "reading" object, which the commands change in place, so later realtime,
 * status and list calls return what was last set.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static standin.State.str;

/**
 * PDG platform paths (pd/home, pd/plant, pd/mqtt, the PDG visitor removal): home counts, the site
 * list with its filters and pages, a site's base info, creating, editing and deleting a site, the
 * pump readings and commands, events (table alarms, platformType 2) and the parameter menus (table
 * paraMenus rows of deviceType PDG10; a set value is kept in the device row as "paras" {address: value};
 * the target pressure A001 is the pump's set pressure: setPressSet and saveParaSetting both keep it as
 * paras A001 and the reading's SetPres, and a pump whose A001 was never set reads its SetPres).
 * A site's status: 4 offline (module status not "1"), 3 alarm (an active alarm), 1 running (main
 * pump InvStatus "1"), else 2 stopped; a pump's status likewise (InvStatus keeps 1 running, 2 stopped).
 * A visitor edits a shared site with sharePermission 2 (operate), not 1 (view).
 */
public final class PdgRoutes {

    private PdgRoutes() {
    }

    private static final String PDG = "2";

    /** The parameter address of the target pressure (A0.01), which is the pump's set pressure SetPres. */
    private static final String TARGET_PRESSURE = "A001";

    public static void register(PumpServer server) {
        server.on("pd/home/indexPlantNum", req -> {
            int[] n = new int[5];
            double power = 0;
            for (JsonObject site : sites(req)) {
                n[status(req.state, site)]++;
                for (JsonElement d : devices(req.state, site)) power += num(d.getAsJsonObject(), "ratedPower");
            }
            JsonObject data = new JsonObject();
            data.addProperty("runningPlantNum", n[1]);
            data.addProperty("stopPlantNum", n[2]);
            data.addProperty("alarmPlantNum", n[3]);
            data.addProperty("offlinePlantNum", n[4]);
            data.addProperty("totalPlantNum", n[1] + n[2] + n[3] + n[4]);
            data.addProperty("totalSystemPower", power);
            return Reply.ok(data);
        });
        server.on("pd/home/indexUserFlow", req -> {
            String[] keys = {"todayFlow", "monthFlow", "totalFlow", "todayElec", "monthElec", "totalElec"};
            JsonObject data = new JsonObject();
            for (String k : keys) {
                double sum = 0;
                for (JsonObject site : sites(req)) {
                    for (JsonElement d : devices(req.state, site)) sum += num(reading(d), k);
                }
                data.addProperty(k, sum);
            }
            return Reply.ok(data);
        });

        server.on("pd/plant/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject site : sites(req)) {
                boolean shared = !State.owns(user, site);
                if ("1".equals(req.get("displayShared")) && !shared) continue;
                if (!contains(site, "plantName", req.get("plantName", ""))
                        || !contains(site, "moduleSn", req.get("moduleSn", ""))
                        || !contains(site, "imei", req.get("imei", ""))) continue;
                if (!req.get("cityCode", "").isEmpty() && !req.get("cityCode").equals(str(site, "cityCode"))) continue;
                if (!req.get("deviceType", "").isEmpty() && !req.get("deviceType").equals(str(site, "deviceType"))) continue;
                int status = status(req.state, site);
                if (!req.get("runStatus", "").isEmpty() && !req.get("runStatus").equals(String.valueOf(status))) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"plantUid", "plantName", "deviceType", "imei", "moduleSn", "createDate"}) {
                    row.addProperty(k, str(site, k));
                }
                JsonObject share = share(req.state, site, user);
                row.addProperty("isShared", shared ? 1 : 0);
                row.addProperty("enableEdit", !shared || share != null && "2".equals(str(share, "sharePermission")) ? 1 : 0);
                row.addProperty("enableDelete", shared ? 0 : 1);
                row.addProperty("runStatus", status);
                double flow = 0, elec = 0;
                for (JsonElement d : devices(req.state, site)) {
                    flow += num(reading(d), "totalFlow");
                    elec += num(reading(d), "totalElec");
                }
                row.addProperty("totalFlow", flow);
                row.addProperty("totalElec", elec);
                JsonObject event = new JsonObject();
                JsonObject alarm = activeAlarm(req.state, site);
                for (String k : new String[]{"errorIndex", "errorIndexDes", "errorTime", "errorType", "errorTypeDes"}) {
                    event.addProperty(k, alarm == null ? "" : str(alarm, k));
                }
                row.add("eventRecord", event);
                rows.add(row);
            }
            String order = req.get("orderByIndex", "2");
            Comparator<JsonObject> by = "3".equals(order) || "4".equals(order)
                    ? Comparator.comparingDouble(r -> r.get("totalFlow").getAsDouble())
                    : Comparator.comparing(r -> str(r, "createDate"));
            rows.sort("2".equals(order) || "4".equals(order) ? by.reversed() : by);
            return Reply.ok(Reply.page(rows, req.getInt("pageNo", 1), req.getInt("pageSize", 10)));
        });
        server.on("pd/plant/getPlantCityList", req -> {
            JsonArray data = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject site : sites(req)) {
                String code = str(site, "cityCode");
                if (code == null || seen.contains(code)) continue;
                seen.add(code);
                JsonObject city = new JsonObject();
                city.addProperty("name", str(site, "city"));
                city.addProperty("code", code);
                data.add(city);
            }
            return Reply.ok(data);
        });
        server.on("pd/plant/delete", req -> {
            JsonObject site = ownSite(req);
            req.state.remove("sites", site);
            for (JsonObject m : req.state.where("modules", "plantUid", str(site, "plantUid"))) m.addProperty("plantUid", "");
            req.state.table("shares").removeIf(s -> str(site, "plantUid").equals(str(s, "plantUid")));
            return Reply.ok();
        });
        server.on("iot/plantVisitor/deleteShare", req -> {
            String uid = str(req.user(), "userUid");
            String plantUid = req.need("plantUid");
            boolean removed = req.state.table("shares").removeIf(s -> plantUid.equals(str(s, "plantUid"))
                    && (uid.equals(str(s, "visitorUid")) || uid.equals(str(s, "ownerUid"))));
            if (!removed) throw new ApiError("The site is not shared");
            return Reply.ok();
        });

        server.on("pd/plant/baseInfo", req -> {
            JsonObject user = req.user();
            JsonObject site = site(req);
            JsonObject data = new JsonObject();
            for (String k : new String[]{"plantName", "deviceType", "imei", "moduleSn", "country", "province",
                    "provinceCode", "city", "cityCode", "county", "countyCode", "address", "longitude", "latitude", "createDate"}) {
                data.addProperty(k, str(site, k));
            }
            data.addProperty("deviceTypeOrigin", str(site, "deviceType"));
            JsonObject share = share(req.state, site, user);
            data.addProperty("enableEdit", State.owns(user, site)
                    || share != null && "2".equals(str(share, "sharePermission")) ? 1 : 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : devices(req.state, site)) {
                JsonObject d = e.getAsJsonObject(), row = new JsonObject();
                row.add("deviceNo", d.get("deviceNo"));
                for (String k : new String[]{"deviceSn", "deviceModel", "ratedPower", "ratedFlow", "ratedLift", "ratedCurrent"}) {
                    row.add(k, d.get(k));
                }
                list.add(row);
            }
            data.add("deviceList", list);
            return Reply.ok(data);
        });
        server.on("pd/plant/checkModuleSn", req -> {
            req.user();
            JsonObject module = freeModule(req.state, req.need("moduleSn"));
            JsonObject data = new JsonObject();
            data.addProperty("moduleSn", str(module, "moduleSn"));
            data.addProperty("imei", str(module, "imei"));
            return Reply.ok(data);
        });
        server.on("pd/plant/checkPlantName", req -> {
            checkName(req, req.need("plantName"), null);
            return Reply.ok();
        });
        server.on("pd/plant/getDeviceSnsByMqtt", req -> {
            req.user();
            JsonArray data = new JsonArray();
            for (JsonElement e : State.arr(module(req.state, req.need("imei")), "devices")) {
                JsonObject d = e.getAsJsonObject(), row = new JsonObject();
                row.addProperty("sn", str(d, "deviceSn"));
                row.addProperty("slaveAdd", str(d, "slaveAddr"));
                row.addProperty("isMainSN", num(d, "isMain") == 1 ? 1 : 0);
                data.add(row);
            }
            return Reply.ok(data);
        });
        server.on("pd/plant/add", req -> {
            JsonObject user = req.user();
            String name = req.need("plantName");
            checkName(req, name, null);
            JsonObject module = freeModule(req.state, req.need("imei"));
            JsonObject site = new JsonObject();
            site.addProperty("plantUid", req.state.uid());
            site.addProperty("platformType", 2);
            site.addProperty("userUid", str(user, "userUid"));
            site.addProperty("imei", str(module, "imei"));
            site.addProperty("moduleSn", str(module, "moduleSn"));
            site.addProperty("createDate", State.now());
            fill(req, site, module);
            module.addProperty("plantUid", str(site, "plantUid"));
            req.state.add("sites", site);
            return Reply.ok();
        });
        server.on("pd/plant/edit", req -> {
            JsonObject user = req.user();
            JsonObject site = site(req);
            JsonObject share = share(req.state, site, user);
            if (!State.owns(user, site) && (share == null || !"2".equals(str(share, "sharePermission"))))
                throw new ApiError("No permission to edit this site");
            if (req.get("plantName") != null) checkName(req, req.need("plantName"), site);
            fill(req, site, req.state.find("modules", "imei", str(site, "imei")));
            return Reply.ok();
        });

        // ---- the pumps ----
        server.on("pd/mqtt/getMoudleStatus", req -> {
            req.user();
            return data(str(module(req.state, req.need("imei")), "moduleStatus"));
        });
        server.on("pd/mqtt/getMoudleStatusAndSignal", req -> {
            req.user();
            JsonObject module = module(req.state, req.need("imei"));
            JsonObject data = new JsonObject();
            data.addProperty("moudleStatus", str(module, "moduleStatus"));
            data.addProperty("signal", (int) num(module, "signal"));
            return Reply.ok(data);
        });
        server.on("pd/mqtt/restartModule", req -> {
            req.user();
            online(module(req.state, req.need("imei")));
            return Reply.ok();
        });
        server.on("pd/mqtt/getRealtimeData", req -> {
            JsonObject d = device(req);
            JsonObject data = reading(d).deepCopy();
            data.addProperty("InvStatus", String.valueOf(deviceStatus(req.state, module(req.state, req.need("imei")), d)));
            data.addProperty("SN", str(d, "deviceSn"));
            data.addProperty("SlaveAddr", str(d, "slaveAddr"));
            data.addProperty("Time", State.now());
            data.addProperty("update_date", State.now());
            return Reply.ok(data);
        });
        server.on("pd/mqtt/getRefreshRealtimeData", req -> {
            JsonObject d = device(req);
            JsonObject r = reading(d), data = new JsonObject();
            for (String k : new String[]{"FaultCode", "OutVolt", "TotalRunHour", "OutCurr", "RunFrq", "BusVolt"}) {
                data.addProperty(k, str(r, k));
            }
            data.addProperty("InvStatus", String.valueOf(deviceStatus(req.state, module(req.state, req.need("imei")), d)));
            data.addProperty("Time", State.now());
            return Reply.ok(data);
        });
        server.on("pd/mqtt/getInvStatus", req -> {
            JsonObject d = device(req);
            return data(String.valueOf(deviceStatus(req.state, module(req.state, req.need("imei")), d)));
        });
        // 1 starts the pump at its set frequency (its output as when it last ran), 2 stops it (no
        // frequency, no output; the running output is kept in the device row as "lastRun").
        server.on("pd/mqtt/setInvStatus", req -> {
            JsonObject d = device(req);
            online(module(req.state, req.need("imei")));
            JsonObject r = reading(d);
            String[] output = {"OutVolt", "OutCurr", "OutPower"};
            switch (req.need("commandValue")) {
                case "1":
                    r.addProperty("InvStatus", "1");
                    r.addProperty("RunFrq", str(r, "SetFrq"));
                    if (d.has("lastRun")) {
                        JsonObject last = d.remove("lastRun").getAsJsonObject();
                        for (String k : output) r.add(k, last.get(k));
                    }
                    break;
                case "2":
                    if ("1".equals(str(r, "InvStatus"))) {
                        JsonObject last = new JsonObject();
                        for (String k : output) last.addProperty(k, str(r, k));
                        d.add("lastRun", last);
                    }
                    r.addProperty("InvStatus", "2");
                    r.addProperty("RunFrq", "0.00");
                    for (String k : output) r.addProperty(k, "0.00");
                    break;
                case "3":
                    r.addProperty("FaultCode", "0");
                    for (JsonObject a : req.state.where("alarms", "deviceSn", str(d, "deviceSn"))) {
                        if ("0".equals(str(a, "status"))) {
                            a.addProperty("status", 1);
                            a.addProperty("recoverTime", State.now());
                        }
                    }
                    break;
                default:
                    throw new ApiError("Unknown command " + req.get("commandValue"));
            }
            return Reply.ok();
        });
        server.on("pd/mqtt/getPressSet", req -> {
            JsonObject r = reading(device(req)), data = new JsonObject();
            data.addProperty("sysPress", str(r, "SysPres"));
            data.addProperty("setPress", str(r, "SetPres"));
            return Reply.ok(data);
        });
        server.on("pd/mqtt/setPressSet", req -> {
            JsonObject d = device(req);
            online(module(req.state, req.need("imei")));
            String value = req.need("commandValue");
            try {
                double v = Double.parseDouble(value);
                if (v < 0 || v > 16) throw new ApiError("Pressure out of range (0~16)");
                value = String.format(Locale.ROOT, "%.2f", v);
            } catch (NumberFormatException e) {
                throw new ApiError("Not a number: " + value);
            }
            keepPara(d, TARGET_PRESSURE, value);
            return data(value);
        });

        // ---- events (table alarms) ----
        server.on("pd/mqtt/getEventRecord", req -> {
            JsonObject d = device(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : req.state.where("alarms", "deviceSn", str(d, "deviceSn"))) {
                if ("0".equals(str(a, "status"))) rows.add(event(a, "errorIndex", "errorIndexDes", "errorType", "errorTypeDes"));
            }
            return Reply.ok(rows);
        });
        server.on("pd/mqtt/getEventDetailBean", req -> {
            JsonObject d = device(req);
            JsonObject alarm = null;
            for (JsonObject a : req.state.where("alarms", "deviceSn", str(d, "deviceSn"))) {
                if (req.need("groupIndex").equals(str(a, "errorIndex"))) alarm = a;
            }
            if (alarm == null) throw new ApiError("No such event");
            // The pump's reading now stands for the one at the fault; the screen shows times in minutes
            // and the PV input's voltage, which is the DC bus voltage here.
            JsonObject r = reading(d), data = new JsonObject();
            data.addProperty("errorStatus", str(alarm, "errorIndexDes"));
            data.addProperty("powerTime", String.format(Locale.ROOT, "%.2f", num(r, "TotalPONHour") * 60));
            data.addProperty("invStatus", String.valueOf(deviceStatus(req.state, module(req.state, req.need("imei")), d)));
            data.addProperty("runTime", String.format(Locale.ROOT, "%.2f", num(r, "TotalRunHour") * 60));
            data.addProperty("curr", str(r, "OutCurr"));
            data.addProperty("invTemp", str(r, "InvTempC"));
            data.addProperty("freq", str(r, "RunFrq"));
            data.addProperty("PVVolt", str(r, "BusVolt"));
            data.addProperty("dIFlag", str(r, "DIFlag"));
            data.addProperty("dOFlag", str(r, "DOFlag"));
            return Reply.ok(data);
        });
        server.on("pd/mqtt/getHistoryEventRecords", req -> {
            req.user();
            String sn = req.need("deviceSN"), date = req.get("dateStr", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : req.state.table("alarms")) {
                if (!PDG.equals(str(a, "platformType"))) continue;
                if (!sn.equals(str(a, "deviceSn")) && !sn.equals(str(a, "imei"))) continue;
                if (!str(a, "errorTime").startsWith(date)) continue;
                rows.add(event(a, "errorTime", "errorType", "errorTypeDes", "errorIndexDes"));
            }
            rows.sort(Comparator.comparing((JsonObject a) -> str(a, "errorTime")).reversed());
            return Reply.ok(Reply.page(rows, req.getInt("pageNo", 1), req.getInt("pageSize", 10)));
        });

        // ---- charts: the devices keep no history here, so a day shows the present reading ----
        server.on("pd/mqtt/getPDG10RealTimeDataList", req -> {
            req.user();
            String[] keys = {"", "RunFrq", "OutVolt", "OutCurr", "OutPower", "SetPres", "SysPres", "TotalRunHour", "totalFlow"};
            int type = req.getInt("curveType", 1);
            String key = keys[Math.max(1, Math.min(keys.length - 1, type))];
            JsonArray data = new JsonArray();
            for (JsonObject d : devicesBySn(req.state, req.need("deviceSN"))) {
                if (req.get("dateStr", "").equals(today("yyyy-MM-dd"))) {
                    data.add(point(today("HH:mm"), str(reading(d), key)));
                }
            }
            return Reply.ok(data);
        });
        server.on("pd/mqtt/getPDG10RunHourChartDataList", req -> total(req, "TotalRunHour", "TotalRunHour", "TotalRunHour"));
        server.on("pd/mqtt/getPDG10FlowChartDataList", req -> total(req, "todayFlow", "monthFlow", "totalFlow"));

        // ---- parameters (table paraMenus, deviceType PDG10) ----
        server.on("pd/mqtt/getParaFirstMenu", req -> {
            req.user();
            String type = req.get("imei") == null ? "PDG10" : str(module(req.state, req.get("imei")), "deviceType");
            JsonArray data = new JsonArray();
            for (JsonObject menu : req.state.where("paraMenus", "deviceType", type)) {
                JsonObject m = new JsonObject();
                m.addProperty("groupCode", str(menu, "code"));
                m.addProperty("groupName", str(menu, "name"));
                data.add(m);
            }
            return Reply.ok(data);
        });
        PumpServer.Handler second = req -> {
            req.user();
            JsonObject menu = menu(req.state, req.get("deviceType", "PDG10"), req.need("group"));
            JsonObject d = req.get("imei") == null || req.get("slaveAddr") == null ? null : device(req);
            JsonArray data = new JsonArray();
            for (JsonElement e : State.arr(menu, "paras")) {
                JsonObject para = e.getAsJsonObject().deepCopy();
                String value = d == null ? str(para, "value") : value(d, para);
                JsonArray options = para.getAsJsonArray("options");
                for (int i = 0; i < options.size(); i++) {
                    JsonObject part = options.get(i).getAsJsonObject();
                    String v = para.get("optionType").getAsInt() == 3 ? (i < value.length() ? value.substring(i, i + 1) : "") : value;
                    part.addProperty("currentValue", v);
                    String name = v;
                    for (JsonElement o : State.arr(part, "options")) {
                        if (v.equals(str(o.getAsJsonObject(), "value"))) name = str(o.getAsJsonObject(), "valueName");
                    }
                    part.addProperty("currentValueName", name);
                }
                para.remove("value");
                data.add(para);
            }
            return Reply.ok(data);
        };
        server.on("pd/mqtt/getParaSecondMenu", second);
        server.on("pd/mqtt/getParaSecondMenuWithoutData", second);
        server.on("pd/mqtt/saveParaSetting", req -> {
            JsonObject d = device(req);
            online(module(req.state, req.need("imei")));
            String address = req.need("commandAddress"), value = req.need("commandValue");
            JsonObject para = null;
            for (JsonObject menu : req.state.where("paraMenus", "deviceType", req.get("deviceType", "PDG10"))) {
                for (JsonElement e : State.arr(menu, "paras")) {
                    if (address.equals(str(e.getAsJsonObject(), "address"))) para = e.getAsJsonObject();
                }
            }
            if (para == null) throw new ApiError("Unknown parameter address " + address);
            if ("0".equals(str(para, "ifEdit"))) throw new ApiError("The parameter is read only");
            if (para.get("optionType").getAsInt() == 1) {
                try {
                    double v = Double.parseDouble(value);
                    if (v < Double.parseDouble(str(para, "min")) || v > Double.parseDouble(str(para, "max")))
                        throw new ApiError("Parameter out of range");
                } catch (NumberFormatException e) {
                    throw new ApiError("Not a number: " + value);
                }
            }
            keepPara(d, address, value);
            return Reply.ok();
        });
    }

    // ---- helpers ----

    /** The user's PDG sites (own and shared). */
    static List<JsonObject> sites(Req req) {
        return req.state.sitesOf(req.user(), PDG);
    }

    private static JsonObject site(Req req) {
        return req.site(PDG);
    }

    private static JsonObject ownSite(Req req) {
        JsonObject site = site(req);
        if (!State.owns(req.user(), site)) throw new ApiError("Only the owner can delete the site");
        return site;
    }

    private static JsonObject share(State state, JsonObject site, JsonObject user) {
        for (JsonObject s : state.where("shares", "plantUid", str(site, "plantUid"))) {
            if (str(user, "userUid").equals(str(s, "visitorUid"))) return s;
        }
        return null;
    }

    private static void checkName(Req req, String name, JsonObject self) {
        for (JsonObject site : req.state.where("sites", "userUid", str(req.user(), "userUid"))) {
            if (site != self && name.trim().equalsIgnoreCase(str(site, "plantName"))) throw new ApiError("The site name already exists");
        }
    }

    /** Copies the sent site fields (naming its area codes) and pumps (parallel comma lists) into the site and its module. */
    private static void fill(Req req, JsonObject site, JsonObject module) {
        for (String k : new String[]{"plantName", "deviceType", "address", "longitude", "latitude"}) {
            if (req.get(k) != null) site.addProperty(k, req.get(k));
        }
        if (req.get("provinceCode") != null) {
            req.state.place(site, req.get("provinceCode"), req.get("cityCode", ""), req.get("countyCode", ""));
        }
        if (module == null || req.get("deviceSnArr", "").isEmpty()) return;
        String[] sns = req.get("deviceSnArr").split(",");
        String[] nos = req.get("deviceNoArr", "").split(",");
        String[][] rated = {req.get("ratedPowerArr", "").split(","), req.get("ratedFlowArr", "").split(","),
                req.get("ratedLiftArr", "").split(","), req.get("ratedCurrentArr", "").split(",")};
        String[] keys = {"ratedPower", "ratedFlow", "ratedLift", "ratedCurrent"};
        JsonArray devices = State.arr(module, "devices");
        for (int i = 0; i < sns.length; i++) {
            JsonObject d = null;
            for (JsonElement e : devices) if (sns[i].trim().equals(str(e.getAsJsonObject(), "deviceSn"))) d = e.getAsJsonObject();
            if (d == null) {
                d = new JsonObject();
                d.addProperty("deviceSn", sns[i].trim());
                d.addProperty("slaveAddr", String.valueOf(i + 1));
                d.addProperty("isMain", i == 0 ? 1 : 0);
                d.add("reading", new JsonObject());
                devices.add(d);
            }
            if (i < nos.length && !nos[i].trim().isEmpty()) d.addProperty("deviceNo", Integer.parseInt(nos[i].trim()));
            for (int k = 0; k < keys.length; k++) {
                if (i < rated[k].length && !rated[k][i].trim().isEmpty()) d.addProperty(keys[k], Double.parseDouble(rated[k][i].trim()));
            }
        }
    }

    private static JsonObject module(State state, String imei) {
        for (JsonObject m : state.table("modules")) {
            if (imei.equals(str(m, "imei")) || imei.equals(str(m, "moduleSn"))) return m;
        }
        throw new ApiError("No module with the IMEI " + imei);
    }

    private static JsonObject freeModule(State state, String sn) {
        JsonObject module = module(state, sn);
        if (!PDG.equals(str(module, "platformType"))) throw new ApiError("The module is not a PDG module");
        if (!str(module, "plantUid").isEmpty()) throw new ApiError("The module is already bound to a site");
        return module;
    }

    private static void online(JsonObject module) {
        if (!"1".equals(str(module, "moduleStatus"))) throw new ApiError("The module is offline");
    }

    private static JsonArray devices(State state, JsonObject site) {
        JsonObject m = state.find("modules", "imei", str(site, "imei"));
        return m == null ? new JsonArray() : State.arr(m, "devices");
    }

    /** The device of the request's imei and slaveAddr ("01" and "1" are the same address). */
    private static JsonObject device(Req req) {
        req.user();
        int addr = Integer.parseInt(req.need("slaveAddr"));
        for (JsonElement e : State.arr(module(req.state, req.need("imei")), "devices")) {
            if (Integer.parseInt(str(e.getAsJsonObject(), "slaveAddr")) == addr) return e.getAsJsonObject();
        }
        throw new ApiError("No device at slave address " + addr);
    }

    private static List<JsonObject> devicesBySn(State state, String sns) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : state.where("modules", "platformType", PDG)) {
            for (JsonElement e : State.arr(m, "devices")) {
                for (String sn : sns.split(",")) if (sn.trim().equals(str(e.getAsJsonObject(), "deviceSn"))) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject reading(JsonElement device) {
        JsonObject d = device.getAsJsonObject();
        if (!d.has("reading")) d.add("reading", new JsonObject());
        return d.getAsJsonObject("reading");
    }

    /** A pump's status: 4 offline (module status not "1"), 3 alarm (an active alarm of the pump), 1 running, else 2 stopped. */
    private static int deviceStatus(State state, JsonObject module, JsonObject device) {
        if (!"1".equals(str(module, "moduleStatus"))) return 4;
        for (JsonObject a : state.where("alarms", "deviceSn", str(device, "deviceSn"))) {
            if ("0".equals(str(a, "status"))) return 3;
        }
        return "1".equals(str(reading(device), "InvStatus")) ? 1 : 2;
    }

    private static int status(State state, JsonObject site) {
        JsonObject m = state.find("modules", "imei", str(site, "imei"));
        if (m == null || !"1".equals(str(m, "moduleStatus"))) return 4;
        if (activeAlarm(state, site) != null) return 3;
        for (JsonElement d : State.arr(m, "devices")) {
            if (num(d.getAsJsonObject(), "isMain") == 1 && "1".equals(str(reading(d), "InvStatus"))) return 1;
        }
        return 2;
    }

    private static JsonObject activeAlarm(State state, JsonObject site) {
        for (JsonObject a : state.where("alarms", "plantUid", str(site, "plantUid"))) {
            if ("0".equals(str(a, "status"))) return a;
        }
        return null;
    }

    private static JsonObject menu(State state, String deviceType, String group) {
        for (JsonObject menu : state.where("paraMenus", "deviceType", deviceType)) {
            if (group.equals(str(menu, "code"))) return menu;
        }
        throw new ApiError("Unknown menu " + group);
    }

    private static String value(JsonObject device, JsonObject para) {
        JsonObject paras = device.getAsJsonObject("paras");
        String set = paras == null ? null : str(paras, str(para, "address"));
        if (set == null && TARGET_PRESSURE.equals(str(para, "address"))) set = str(reading(device), "SetPres");
        return set != null ? set : str(para, "value");
    }

    /** Keeps a set value in the device's paras; the target pressure is also the reading's SetPres (bar, 2 decimals). */
    private static void keepPara(JsonObject device, String address, String value) {
        JsonObject paras = device.has("paras") ? device.getAsJsonObject("paras") : new JsonObject();
        paras.addProperty(address, value);
        device.add("paras", paras);
        if (TARGET_PRESSURE.equals(address))
            reading(device).addProperty("SetPres", String.format(Locale.ROOT, "%.2f", Double.parseDouble(value)));
    }

    /** Day, month, year or all (type 1..4) of the devices named in sns: the present period's total. */
    private static JsonObject total(Req req, String dayKey, String monthKey, String allKey) {
        req.user();
        String date = req.get("dateStr", "");
        int type = req.getInt("type", 1);
        String[] formats = {"yyyy-MM-dd", "yyyy-MM", "yyyy", ""};
        String[] labels = {"HH:00", "dd", "MM", "yyyy"};
        String[] keys = {dayKey, monthKey, allKey, allKey};
        int i = Math.max(0, Math.min(3, type - 1));
        JsonArray data = new JsonArray();
        if (i == 3 || date.equals(today(formats[i]))) {
            double sum = 0;
            for (JsonObject d : devicesBySn(req.state, req.get("sns", ""))) sum += num(reading(d), keys[i]);
            data.add(point(today(labels[i]), String.valueOf(sum)));
        }
        return Reply.ok(data);
    }

    private static JsonObject point(String time, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("time", time);
        p.addProperty("value", value == null ? "" : value);
        return p;
    }

    private static JsonObject event(JsonObject alarm, String... keys) {
        JsonObject e = new JsonObject();
        for (String k : keys) e.addProperty(k, str(alarm, k));
        return e;
    }

    private static JsonObject data(String value) {
        JsonObject o = Reply.ok();
        o.addProperty("data", value);
        return o;
    }

    private static boolean contains(JsonObject row, String key, String part) {
        String v = str(row, key);
        return part.isEmpty() || v != null && v.toLowerCase().contains(part.toLowerCase());
    }

    private static double num(JsonObject o, String key) {
        try {
            String v = str(o, key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String today(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }
}
