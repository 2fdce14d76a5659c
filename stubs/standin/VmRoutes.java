/*
 * Registers handlers on PumpServer for the appacd paths of platform type 3 that answer from the
 * in-memory State tables (sites, modules with their devices and readings, alarms, vmSeries,
 * vmParamGroups). Commands such as setFrq, setInvStatus, restartModule and saveParaSetting only
 * change that stored JSON, and the reads return those stored values.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.State.str;

/**
 * Paths of the VM platform (net/api/VmApiService, "appacd/..."): the home counts, the site list,
 * a site's basic info, creating, editing and deleting a site, and the commands and readings of a
 * module's drives (status, preset frequency, start/stop, alarms, run data, chart, parameters).
 * Sites are the rows of "sites" with platformType 3; a site's drives are the devices of its module
 * (modules.imei = sites.imei), each with a "reading" (RunFrq, SetFrq, OutVolt, ..., invStatus) and
 * the parameter values set on it ("params": address -> value). Alarms are the shared "alarms" rows
 * of platformType 3. The parameter menu is the table vmParamGroups {groupCode, groupName, params:
 * [{optionType, name, address, unit, min, max, ifEdit, default, choices: [{value, valueName}]}]}.
 */
public final class VmRoutes {

    private VmRoutes() {
    }

    public static void register(PumpServer server) {
        server.on("appacd/Index/indexPlantNum", req -> {
            int[] count = new int[5];
            List<JsonObject> sites = vmSites(req);
            for (JsonObject site : sites) {
                JsonObject module = module(req.state, site);
                for (JsonObject d : devices(module)) count[deviceStatus(req.state, module, d)]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalPlantNum", sites.size());
            data.addProperty("totalDeviceNum", count[1] + count[2] + count[3] + count[4]);
            data.addProperty("runningDeviceNum", count[1]);
            data.addProperty("stopDeviceNum", count[2]);
            data.addProperty("alarmDeviceNum", count[3]);
            data.addProperty("offlineDeviceNum", count[4]);
            data.addProperty("totalSystemPower", 0);
            return Reply.ok(data);
        });

        server.on("appacd/plant/getPlantCityList", req -> {
            Map<String, String> cities = new LinkedHashMap<>();
            for (JsonObject site : vmSites(req)) {
                String code = str(site, "cityCode");
                if (code != null && !code.isEmpty()) cities.putIfAbsent(code, str(site, "city"));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : cities.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("code", e.getKey());
                o.addProperty("name", e.getValue());
                list.add(o);
            }
            return Reply.ok(list);
        });

        server.on("appacd/plant/list", req -> {
            JsonObject user = req.user();
            String name = req.get("plantName", "").toLowerCase(Locale.ROOT);
            String sn = req.get("moduleSn", "");
            String imei = req.get("imei", "");
            String city = req.get("cityCode", "");
            boolean sharedOnly = "1".equals(req.get("displayShared"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject site : vmSites(req)) {
                boolean own = State.owns(user, site);
                if (sharedOnly == own) continue;
                if (!String.valueOf(str(site, "plantName")).toLowerCase(Locale.ROOT).contains(name)) continue;
                if (!String.valueOf(str(site, "moduleSn")).contains(sn)) continue;
                if (!String.valueOf(str(site, "imei")).contains(imei)) continue;
                if (!city.isEmpty() && !city.equals(str(site, "cityCode"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"plantUid", "plantName", "deviceType", "imei", "moduleSn", "createDate"}) o.addProperty(k, str(site, k));
                o.addProperty("isShared", own ? 0 : 1);
                o.addProperty("enableEdit", own ? 1 : 0);
                o.addProperty("enableDelete", own ? 1 : 0);
                o.addProperty("runStatus", siteStatus(req.state, site));
                JsonObject alarm = null;
                for (JsonObject a : req.state.where("alarms", "plantUid", str(site, "plantUid"))) {
                    if ("0".equals(str(a, "status")) && (alarm == null || str(a, "errorTime").compareTo(str(alarm, "errorTime")) > 0)) alarm = a;
                }
                if (alarm != null) o.add("eventRecord", event(alarm));
                out.add(o);
            }
            // 1 created first, 2 created last (default); 3 and 4 (water flow) have no flow on VM: by date.
            Comparator<JsonObject> order = Comparator.comparing(o -> str(o, "createDate"));
            if (!"1".equals(req.get("orderByIndex")) && !"3".equals(req.get("orderByIndex"))) order = order.reversed();
            out.sort(order);
            int pageNo = req.getInt("pageNo", 1), pageSize = req.getInt("pageSize", 10);
            JsonObject answer = Reply.ok(Reply.page(out, pageNo, pageSize));
            answer.addProperty("pageNo", pageNo);
            answer.addProperty("pageSize", pageSize);
            return answer;
        });

        server.on("appacd/plant/baseInfo", req -> {
            JsonObject user = req.user();
            JsonObject site = site(req);
            JsonObject data = new JsonObject();
            for (String k : new String[]{"plantName", "moduleSn", "imei", "createDate", "country", "countryCode", "province",
                    "provinceCode", "city", "cityCode", "county", "countyCode", "address", "latitude", "longitude", "deviceType"}) {
                data.addProperty(k, str(site, k));
            }
            data.addProperty("enableEdit", State.owns(user, site) ? 1 : 0);
            JsonArray list = new JsonArray();
            for (JsonObject d : devices(module(req.state, site))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"deviceSn", "slaveAddr", "deviceType", "deviceStatus", "ratedPowerKw", "ratedVoltage", "deviceNo"}) o.addProperty(k, str(d, k));
                list.add(o);
            }
            data.add("deviceList", list);
            return Reply.ok(data);
        });

        server.on("appacd/plant/checkModuleSn", req -> {
            req.user();
            JsonObject module = freeModule(req, req.need("moduleSn"));
            JsonObject data = new JsonObject();
            data.addProperty("moduleSn", str(module, "moduleSn"));
            data.addProperty("imei", str(module, "imei"));
            return Reply.ok(data);
        });

        // The device a slave address answers with on the module (creating a site reads it).
        server.on("appacd/mqtt/deviceInfo", req -> {
            req.user();
            JsonObject module = req.state.find("modules", "imei", req.need("imei"));
            if (module == null) throw new ApiError("The module does not exist");
            JsonObject d = device(module, req.need("slaveAddr"));
            if (!req.need("deviceType").equalsIgnoreCase(str(d, "deviceType"))) throw new ApiError("No such device at this address");
            JsonObject data = new JsonObject();
            data.addProperty("sn", str(d, "deviceSn"));
            data.addProperty("ratingPower", str(d, "ratedPowerKw"));
            data.addProperty("ratingVoltage", str(d, "ratedVoltage"));
            return Reply.ok(data);
        });

        server.on("appacd/plant/add", req -> {
            JsonObject user = req.user();
            String name = req.need("plantName");
            JsonObject module = freeModule(req, req.need("imei"));
            JsonObject site = new JsonObject();
            site.addProperty("plantUid", req.state.uid());
            site.addProperty("platformType", 3);
            site.addProperty("userUid", str(user, "userUid"));
            site.addProperty("plantName", name);
            site.addProperty("deviceType", str(module, "deviceType"));
            site.addProperty("imei", str(module, "imei"));
            site.addProperty("moduleSn", str(module, "moduleSn"));
            site.addProperty("createDate", State.now());
            place(req, site);
            setDevices(req, module);
            module.addProperty("plantUid", str(site, "plantUid"));
            req.state.add("sites", site);
            return Reply.ok();
        });

        server.on("appacd/plant/edit", req -> {
            JsonObject site = ownSite(req);
            site.addProperty("plantName", req.need("plantName"));
            place(req, site);
            JsonObject module = module(req.state, site);
            if (module != null && req.get("DeviceSnArr") != null) setDevices(req, module);
            return Reply.ok();
        });

        server.on("appacd/plant/delete", req -> {
            JsonObject site = ownSite(req);
            for (JsonObject m : req.state.where("modules", "plantUid", str(site, "plantUid"))) m.addProperty("plantUid", "");
            req.state.table("shares").removeIf(s -> str(site, "plantUid").equals(str(s, "plantUid")));
            req.state.remove("sites", site);
            return Reply.ok();
        });

        // ---- the module and its drives ----

        server.on("appacd/mqtt/getMoudleStatusAndSignal", req -> {
            JsonObject module = userModule(req);
            JsonObject data = new JsonObject();
            data.addProperty("moudleStatus", str(module, "moduleStatus"));
            data.addProperty("signal", Integer.parseInt(str(module, "signal")));
            return Reply.ok(data);
        });

        server.on("appacd/mqtt/getMoudleStatus", req -> Reply.ok(new com.google.gson.JsonPrimitive(str(userModule(req), "moduleStatus"))));

        server.on("appacd/mqtt/restartModule", req -> {
            userModule(req).addProperty("moduleStatus", "1");
            return Reply.ok();
        });

        server.on("appacd/mqtt/getInvStatus", req -> {
            JsonObject module = userModule(req);
            return Reply.ok(new com.google.gson.JsonPrimitive(String.valueOf(deviceStatus(req.state, module, device(module, req.need("slaveAddr"))))));
        });

        server.on("appacd/mqtt/getPresetFrq", req -> {
            JsonObject r = reading(req);
            JsonObject data = new JsonObject();
            data.addProperty("setFrq", str(r, "SetFrq"));
            data.addProperty("runFrq", str(r, "RunFrq"));
            return Reply.ok(data);
        });

        // The preset frequency; a running drive runs at it at once. The answer is the value kept.
        server.on("appacd/mqtt/setFrq", req -> {
            JsonObject r = reading(req);
            double frq;
            try {
                frq = Double.parseDouble(req.need("commandValue"));
            } catch (NumberFormatException e) {
                throw new ApiError("The frequency must be a number");
            }
            if (frq < 0 || frq > 50) throw new ApiError("The frequency must be between 0 and 50 Hz");
            String value = String.format(Locale.ROOT, "%.2f", frq);
            r.addProperty("SetFrq", value);
            if ("1".equals(str(r, "invStatus"))) r.addProperty("RunFrq", value);
            return Reply.ok(new com.google.gson.JsonPrimitive(value));
        });

        // commandValue 1 starts the drive (it runs at the preset frequency), 2 stops it, 3 resets its alarms.
        server.on("appacd/mqtt/setInvStatus", req -> {
            JsonObject module = userModule(req);
            JsonObject d = device(module, req.need("slaveAddr"));
            JsonObject r = d.getAsJsonObject("reading");
            switch (req.need("commandValue")) {
                case "1":
                    r.addProperty("invStatus", "1");
                    r.addProperty("RunFrq", str(r, "SetFrq"));
                    break;
                case "2":
                    r.addProperty("invStatus", "2");
                    r.addProperty("RunFrq", "0.00");
                    r.addProperty("OutPower", "0.00");
                    r.addProperty("OutCurr", "0.00");
                    break;
                case "3":
                    for (JsonObject a : alarms(req.state, module, d)) {
                        if ("0".equals(str(a, "status"))) {
                            a.addProperty("status", 1);
                            a.addProperty("recoverTime", State.now());
                        }
                    }
                    break;
                default:
                    throw new ApiError("Unknown command " + req.get("commandValue"));
            }
            return Reply.ok(new com.google.gson.JsonPrimitive(req.get("commandValue")));
        });

        server.on("appacd/mqtt/getRefreshRealtimeData", req -> Reply.ok(realtime(reading(req))));
        server.on("appacd/mqtt/getRealtimeData", req -> Reply.ok(realtime(reading(req))));

        // The drive's alarms still active.
        server.on("appacd/mqtt/getEventRecord", req -> {
            JsonObject module = userModule(req);
            JsonArray out = new JsonArray();
            for (JsonObject a : alarms(req.state, module, device(module, req.need("slaveAddr")))) {
                if ("0".equals(str(a, "status"))) out.add(event(a));
            }
            return Reply.ok(out);
        });

        // The drive's readings kept with the alarm of the group (errorIndex before the dot), else its readings now.
        server.on("appacd/mqtt/getEventDetailBean", req -> {
            JsonObject module = userModule(req);
            JsonObject d = device(module, req.need("slaveAddr"));
            String group = req.need("groupIndex");
            JsonObject alarm = null;
            for (JsonObject a : alarms(req.state, module, d)) {
                if (alarm == null && group.equals(String.valueOf(str(a, "errorIndex")).split("\\.")[0])) alarm = a;
            }
            if (alarm == null) throw new ApiError("No such alarm");
            JsonObject r = alarm.has("reading") ? alarm.getAsJsonObject("reading") : d.getAsJsonObject("reading");
            JsonObject data = new JsonObject();
            data.addProperty("freq", str(r, "RunFrq"));
            data.addProperty("curr", str(r, "OutCurr"));
            data.addProperty("PVVolt", str(r, "PVVolt"));
            data.addProperty("invTemp", str(r, "radiatorTemp"));
            data.addProperty("invStatus", str(r, "invStatus"));
            data.addProperty("runTime", str(r, "RunTime"));
            data.addProperty("powerTime", str(r, "RunTime"));
            data.addProperty("dIFlag", str(r, "dIFlag"));
            data.addProperty("dOFlag", str(r, "dOFlag"));
            data.addProperty("errorStatus", str(alarm, "errorIndex"));
            return Reply.ok(data);
        });

        // A day's curve of a drive (1 run frequency, 2 bus voltage, 3 output current): the samples
        // kept in table vmSeries {deviceSn, time "yyyy-MM-dd HH:mm:ss", RunFrq, PVVolt, OutCurr},
        // and for today the reading now.
        server.on("appacd/mqtt/getVMSeriesRealTimeDataList", req -> {
            req.user();
            String sn = req.need("deviceSN");
            String date = req.need("dateStr");
            String key = new String[]{"RunFrq", "PVVolt", "OutCurr"}[Math.max(1, Math.min(3, req.getInt("curveType", 1))) - 1];
            JsonArray out = new JsonArray();
            for (JsonObject s : req.state.where("vmSeries", "deviceSn", sn)) {
                String time = str(s, "time");
                if (time != null && time.startsWith(date)) out.add(point(time.substring(11), str(s, key)));
            }
            String now = State.now();
            if (now.startsWith(date)) {
                for (JsonObject site : vmSites(req)) {
                    for (JsonObject d : devices(module(req.state, site))) {
                        if (sn.equals(str(d, "deviceSn"))) out.add(point(now.substring(11), str(d.getAsJsonObject("reading"), key)));
                    }
                }
            }
            return Reply.ok(out);
        });

        // ---- parameters ----

        server.on("appacd/mqtt/getParaFirstMenu", req -> {
            userModule(req);
            JsonArray out = new JsonArray();
            for (JsonObject g : paramGroups(req)) {
                JsonObject o = new JsonObject();
                o.addProperty("groupCode", str(g, "groupCode"));
                o.addProperty("groupName", str(g, "groupName"));
                out.add(o);
            }
            return Reply.ok(out);
        });

        server.on("appacd/mqtt/getParaSecondMenuWithoutData", req -> {
            userModule(req);
            return Reply.ok(params(group(req), null));
        });

        server.on("appacd/mqtt/getParaSecondMenu", req -> {
            JsonObject module = userModule(req);
            return Reply.ok(params(group(req), device(module, req.need("slaveAddr"))));
        });

        // Keeps the value on the drive; a value out of the parameter's range is refused.
        server.on("appacd/mqtt/saveParaSetting", req -> {
            JsonObject module = userModule(req);
            JsonObject d = device(module, req.need("slaveAddr"));
            String address = req.need("commandAddress");
            String value = req.need("commandValue");
            JsonObject param = null;
            for (JsonObject g : paramGroups(req)) {
                for (JsonElement p : State.arr(g, "params")) {
                    if (address.equals(str(p.getAsJsonObject(), "address"))) param = p.getAsJsonObject();
                }
            }
            if (param == null) throw new ApiError("Unknown parameter " + address);
            if (!"1".equals(str(param, "ifEdit"))) throw new ApiError("The parameter cannot be changed");
            if ("1".equals(str(param, "optionType"))) {
                try {
                    double v = Double.parseDouble(value);
                    if (v < Double.parseDouble(str(param, "min")) || v > Double.parseDouble(str(param, "max"))) {
                        throw new ApiError("The value must be between " + str(param, "min") + " and " + str(param, "max"));
                    }
                } catch (NumberFormatException e) {
                    throw new ApiError("The value must be a number");
                }
            }
            if (!d.has("params") || !d.get("params").isJsonObject()) d.add("params", new JsonObject());
            d.getAsJsonObject("params").addProperty(address, value);
            return Reply.ok();
        });
    }

    // ---- sites ----

    private static List<JsonObject> vmSites(Req req) {
        return req.state.sitesOf(req.user(), "3");
    }

    private static JsonObject site(Req req) {
        return req.site("3");
    }

    private static JsonObject ownSite(Req req) {
        JsonObject site = site(req);
        if (!State.owns(req.user(), site)) throw new ApiError("No permission to change this site");
        return site;
    }

    /** The place of the site from the request; its codes are named as State.place does. */
    private static void place(Req req, JsonObject site) {
        req.state.place(site, req.get("provinceCode", ""), req.get("cityCode", ""), req.get("countyCode", ""));
        JsonObject known = req.state.find("sites", "provinceCode", req.get("provinceCode", ""));
        site.addProperty("countryCode", known == null ? "" : str(known, "countryCode"));
        site.addProperty("address", req.get("address", ""));
        site.addProperty("latitude", req.get("latitude", "0"));
        site.addProperty("longitude", req.get("longitude", "0"));
    }

    /** The drives of the request's comma lists (DeviceSnArr, SlaveAddrArr, ...), one entry a drive, replace the module's. */
    private static void setDevices(Req req, JsonObject module) {
        String[] sns = req.get("DeviceSnArr", "").split(",");
        String[] addrs = req.get("SlaveAddrArr", "").split(",");
        String[] nos = req.get("DeviceNoArr", "").split(",");
        String[] powers = req.get("RatedPowerArr", "").split(",");
        String[] volts = req.get("RatedVoltageArr", "").split(",");
        String[] types = req.get("DeviceTypeArr", "").split(",");
        String[] states = req.get("DeviceStatusArr", "").split(",");
        JsonArray old = State.arr(module, "devices");
        JsonArray devices = new JsonArray();
        for (int i = 0; i < sns.length; i++) {
            if (sns[i].trim().isEmpty()) continue;
            JsonObject d = null;
            for (JsonElement e : old) if (sns[i].trim().equals(str(e.getAsJsonObject(), "deviceSn"))) d = e.getAsJsonObject();
            if (d == null) {
                d = new JsonObject();
                JsonObject r = new JsonObject();
                for (String k : new String[]{"RunFrq", "SetFrq", "OutVolt", "OutPower", "OutCurr", "PVVolt", "RunTime", "loadSpeed", "outTorque", "radiatorTemp", "aI1Volt", "aI2Volt"}) r.addProperty(k, "0.00");
                r.addProperty("dIFlag", "0");
                r.addProperty("dOFlag", "0");
                r.addProperty("invStatus", "2");
                d.add("reading", r);
            }
            d.addProperty("deviceSn", sns[i].trim());
            d.addProperty("slaveAddr", at(addrs, i));
            d.addProperty("deviceNo", at(nos, i));
            d.addProperty("ratedPowerKw", at(powers, i));
            d.addProperty("ratedVoltage", at(volts, i));
            d.addProperty("deviceType", at(types, i));
            d.addProperty("deviceStatus", at(states, i));
            devices.add(d);
        }
        module.add("devices", devices);
    }

    private static String at(String[] a, int i) {
        return i < a.length ? a[i].trim() : "";
    }

    /** A VM module by serial number or IMEI that is bound to no site yet. */
    private static JsonObject freeModule(Req req, String sn) {
        JsonObject module = null;
        for (JsonObject m : req.state.where("modules", "platformType", "3")) {
            if (sn.equals(str(m, "moduleSn")) || sn.equals(str(m, "imei"))) module = m;
        }
        if (module == null) throw new ApiError("The module " + sn + " does not exist");
        if (!String.valueOf(str(module, "plantUid")).isEmpty()) throw new ApiError("The module " + sn + " is already bound to a site");
        return module;
    }

    // ---- modules and drives ----

    private static JsonObject module(State state, JsonObject site) {
        return site == null ? null : state.find("modules", "imei", str(site, "imei"));
    }

    private static List<JsonObject> devices(JsonObject module) {
        List<JsonObject> out = new ArrayList<>();
        if (module != null) for (JsonElement e : State.arr(module, "devices")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The module of the request's imei, on one of the user's VM sites. */
    private static JsonObject userModule(Req req) {
        String imei = req.need("imei");
        for (JsonObject site : vmSites(req)) {
            if (imei.equals(str(site, "imei"))) {
                JsonObject module = module(req.state, site);
                if (module != null) return module;
            }
        }
        throw new ApiError("The module " + imei + " does not exist");
    }

    private static JsonObject device(JsonObject module, String slaveAddr) {
        for (JsonObject d : devices(module)) {
            try {
                if (Integer.parseInt(slaveAddr.trim()) == Integer.parseInt(str(d, "slaveAddr").trim())) return d;
            } catch (NumberFormatException ignored) {
            }
        }
        throw new ApiError("No device at address " + slaveAddr);
    }

    private static JsonObject reading(Req req) {
        return device(userModule(req), req.need("slaveAddr")).getAsJsonObject("reading");
    }

    private static List<JsonObject> alarms(State state, JsonObject module, JsonObject device) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state.where("alarms", "imei", str(module, "imei"))) {
            if ("3".equals(str(a, "platformType")) && str(device, "deviceSn").equals(str(a, "deviceSn"))) out.add(a);
        }
        out.sort((x, y) -> str(y, "errorTime").compareTo(str(x, "errorTime")));
        return out;
    }

    /** 1 running, 2 stopped, 3 alarm, 4 offline. */
    private static int deviceStatus(State state, JsonObject module, JsonObject device) {
        if (!"1".equals(str(module, "moduleStatus"))) return 4;
        for (JsonObject a : alarms(state, module, device)) {
            if ("0".equals(str(a, "status"))) return 3;
        }
        return "1".equals(str(device.getAsJsonObject("reading"), "invStatus")) ? 1 : 2;
    }

    /** Offline without a module, else alarm if a drive is in alarm, running if one runs, else stopped. */
    private static int siteStatus(State state, JsonObject site) {
        JsonObject module = module(state, site);
        if (module == null) return 4;
        int status = 2;
        for (JsonObject d : devices(module)) {
            int s = deviceStatus(state, module, d);
            if (s == 4 || s == 3) return s;
            if (s == 1) status = 1;
        }
        return status;
    }

    private static JsonObject realtime(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("update_date", State.now());
        return o;
    }

    private static JsonObject event(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"errorTime", "errorIndex", "errorIndexDes", "errorType", "errorTypeDes"}) o.addProperty(k, str(a, k));
        return o;
    }

    private static JsonObject point(String time, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("sn", "");
        o.addProperty("time", time);
        o.addProperty("value", value == null ? "0" : value);
        return o;
    }

    // ---- parameters ----

    private static List<JsonObject> paramGroups(Req req) {
        return req.state.table("vmParamGroups");
    }

    private static JsonObject group(Req req) {
        String code = req.need("group");
        for (JsonObject g : paramGroups(req)) {
            if (code.equals(str(g, "groupCode"))) return g;
        }
        throw new ApiError("Unknown parameter group " + code);
    }

    /** The group's parameters; with a drive, each with the value kept on it (else the default) as current value. */
    private static JsonArray params(JsonObject group, JsonObject device) {
        JsonArray out = new JsonArray();
        for (JsonElement e : State.arr(group, "params")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String value = null;
            if (device != null) {
                JsonObject kept = device.has("params") && device.get("params").isJsonObject() ? device.getAsJsonObject("params") : new JsonObject();
                value = kept.has(str(p, "address")) ? str(kept, str(p, "address")) : str(p, "default");
            }
            p.remove("default");
            JsonObject option = new JsonObject();
            option.addProperty("currentValue", value == null ? "" : value);
            String valueName = value == null ? "" : value;
            for (JsonElement c : State.arr(p, "choices")) {
                if (String.valueOf(value).equals(str(c.getAsJsonObject(), "value"))) valueName = str(c.getAsJsonObject(), "valueName");
            }
            option.addProperty("currentValueName", valueName);
            option.addProperty("area", "1".equals(str(p, "optionType")) ? str(p, "min") + "~" + str(p, "max") : "");
            option.add("options", p.remove("choices"));
            JsonArray options = new JsonArray();
            options.add(option);
            p.add("options", options);
            out.add(p);
        }
        return out;
    }
}
