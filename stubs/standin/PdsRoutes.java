/*
 * Registers handlers on a PumpServer that answer dashboard, site list, site detail, device
 * control, edit and chart requests from the in-memory State tables (sites, modules, alarms,
 * shares, zones, countries). Each handler starts from the requesting user's sites of platformType
 * "1" and reaches the bound module through the site's imei. It then reads or changes each device's
 * rated values and its "reading" object. Device status is derived as 4 when the module is not "1",
 * 3 on an open alarm, 1 when invStatus is "1" and 2 otherwise, and a site takes the first 4 or 3
 * found, else 1 if any device runs. Stop saves the running reading as lastRun for start to
 * restore, and charts spread summed today, month and year readings evenly over earlier days or
 * months.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.State.str;

/**
 * PDS platform paths of the home dashboard, the site list, the site detail (status, switch, real-time
 * data, module signal and reboot), basic info and its edits, and the charts. Everything is computed from
 * the user's PDS sites (table sites, platformType 1) and their modules' devices and readings.
 * Site and device status: 1 running, 2 stopped, 3 alarm (an active alarm), 4 offline (module offline).
 * Start and stop (pds/mqtt/setInvStatus, commandValue 1 and 2) are answered here; AlarmRoutes adds the
 * alarm reset (commandValue 3) on the same path.
 */
public final class PdsRoutes {

    private PdsRoutes() {
    }


    public static void register(PumpServer server) {
        server.on("home/pds/getIndexPlantStatus", req -> {
            int[] count = new int[5];
            double power = 0;
            List<JsonObject> sites = pdsSites(req);
            for (JsonObject site : sites) {
                count[siteStatus(req.state, site)]++;
                for (JsonObject d : devices(req.state, site)) power += num(d, "ratedPowerKw");
            }
            JsonObject data = new JsonObject();
            data.addProperty("runningPlantNum", count[1]);
            data.addProperty("stopPlantNum", count[2]);
            data.addProperty("alarmPlantNum", count[3]);
            data.addProperty("offlinePlantNum", count[4]);
            data.addProperty("totalPlantNum", sites.size());
            data.addProperty("totalSystemPower", fmt(power));
            return Reply.ok(data);
        });

        server.on("home/pds/getIndexUserFlowAndEnergy", req -> {
            Map<String, Double> sum = new LinkedHashMap<>();
            double todayProfit = 0, totalProfit = 0;
            String unit = "";
            for (JsonObject site : pdsSites(req)) {
                Map<String, Double> s = sums(req.state, site);
                for (Map.Entry<String, Double> e : s.entrySet()) sum.merge(e.getKey(), e.getValue(), Double::sum);
                todayProfit += s.get("todayElec") * price(site);
                totalProfit += s.get("totalElec") * price(site);
                if (unit.isEmpty()) unit = profitUnit(site);
            }
            JsonObject data = new JsonObject();
            for (String k : new String[]{"todayFlow", "monthFlow", "totalFlow", "todayElec", "monthElec", "yearElec", "totalElec"}) {
                data.addProperty(k, fmt(sum.getOrDefault(k, 0d)));
            }
            data.addProperty("todayProfit", fmt(todayProfit));
            data.addProperty("totalProfit", fmt(totalProfit));
            data.addProperty("profitUnit", unit);
            return Reply.ok(data);
        });

        server.on("pdsPlant/getPdsPlantList", req -> {
            JsonObject user = req.user();
            String name = req.get("plantName", "").toLowerCase(Locale.ROOT);
            String sn = req.get("moduleSn", "");
            String imei = req.get("imei", "");
            String city = req.get("cityCode", "");
            String status = req.get("runStatus", "");
            String type = req.get("deviceType", "");
            boolean sharedOnly = "1".equals(req.get("displayShared"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject site : pdsSites(req)) {
                JsonObject item = listItem(req.state, user, site);
                if (!str(item, "plantName").toLowerCase(Locale.ROOT).contains(name)) continue;
                if (!city.isEmpty() && !city.equals(str(site, "cityCode"))) continue;
                if (!status.isEmpty() && !status.equals(str(item, "runStatus"))) continue;
                if (!type.isEmpty() && !type.equalsIgnoreCase(str(site, "deviceType"))) continue;
                if (!imei.isEmpty() && !String.valueOf(str(site, "imei")).contains(imei)) continue;
                if (!sn.isEmpty() && !hasDevice(req.state, site, sn)) continue;
                if (sharedOnly && item.get("isShared").getAsInt() != 1) continue;
                out.add(item);
            }
            Comparator<JsonObject> order;
            switch (req.get("orderByIndex", "2")) {
                case "1": order = Comparator.comparing(o -> str(o, "createDate")); break;
                case "3": order = Comparator.comparingDouble(o -> num(o, "totalFlow")); break;
                case "4": order = Comparator.comparingDouble((JsonObject o) -> num(o, "totalFlow")).reversed(); break;
                default: order = Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed();
            }
            out.sort(order);
            int pageNo = req.getInt("pageNo", 1), pageSize = req.getInt("pageSize", 10);
            JsonObject answer = Reply.ok(Reply.page(out, pageNo, pageSize));
            answer.addProperty("pageNo", pageNo);
            answer.addProperty("pageSize", pageSize);
            return answer;
        });

        server.on("pdsPlant/getPlantCityList", req -> {
            Map<String, String> cities = new LinkedHashMap<>();
            for (JsonObject site : pdsSites(req)) {
                String code = str(site, "cityCode");
                if (code != null && !code.isEmpty()) cities.putIfAbsent(code, str(site, "city"));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : cities.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.getValue());
                o.addProperty("code", e.getKey());
                list.add(o);
            }
            return Reply.ok(list);
        });

        server.on("pdsPlant/delete", req -> {
            JsonObject site = ownSite(req);
            for (JsonObject m : req.state.where("modules", "plantUid", str(site, "plantUid"))) m.addProperty("plantUid", "");
            req.state.table("shares").removeIf(s -> str(site, "plantUid").equals(str(s, "plantUid")));
            req.state.remove("sites", site);
            return Reply.ok();
        });

        server.on("pdsPlant/getPdsPlantInfo", req -> {
            JsonObject user = req.user();
            JsonObject site = site(req);
            JsonObject module = module(req.state, site);
            JsonObject data = new JsonObject();
            for (String k : new String[]{"plantUid", "plantName", "country", "address", "createDate", "deviceType", "imei", "moduleSn", "timeZone"}) {
                data.addProperty(k, str(site, k));
            }
            data.addProperty("fullAddress", fullAddress(site));
            data.addProperty("electricityPrice", str(site, "electricityPrice") == null ? "" : str(site, "electricityPrice") + str(site, "priceUnit"));
            data.addProperty("dtuStatus", module == null ? 0 : (int) num(module, "moduleStatus"));
            data.addProperty("isShowUpdateBtn", 0);
            data.addProperty("enableEdit", State.owns(user, site) ? 1 : 0);
            data.addProperty("runStatus", siteStatus(req.state, site));
            JsonArray list = new JsonArray();
            for (JsonObject d : devices(req.state, site)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"deviceModel", "deviceSn", "slaveAddr", "isMain", "powerUnit", "ratedCurrent", "ratedFlow", "ratedLift", "ratedPowerKw"}) {
                    o.addProperty(k, str(d, k));
                }
                o.addProperty("deviceNo", (int) num(d, "deviceNo"));
                o.addProperty("deviceType", str(site, "deviceType"));
                list.add(o);
            }
            data.add("deviceInfoList", list);
            return Reply.ok(data);
        });

        server.on("pdsPlant/getPdsPlantFlowInfo", req -> {
            JsonObject site = site(req);
            Map<String, Double> s = sums(req.state, site);
            JsonObject data = new JsonObject();
            for (String k : new String[]{"nowFlow", "todayFlow", "totalFlow", "todayElec", "totalElec"}) data.addProperty(k, fmt(s.get(k)));
            data.addProperty("totalProfit", fmt(s.get("totalElec") * price(site)));
            data.addProperty("profitUnit", profitUnit(site));
            return Reply.ok(data);
        });

        server.on("pds/mqtt/getModuleSignal", req -> {
            JsonObject module = userModule(req);
            JsonObject data = new JsonObject();
            data.addProperty("moudleStatus", str(module, "moduleStatus"));
            data.addProperty("signal", (int) num(module, "signal"));
            return Reply.ok(data);
        });

        server.on("pds/mqtt/restartModule", req -> {
            userModule(req).addProperty("moduleStatus", "1");
            return Reply.ok();
        });

        server.on("pds/mqtt/getInvStatus", req -> {
            JsonObject module = userModule(req);
            JsonObject d = device(module, req.need("slaveAddr"));
            return Reply.ok(new com.google.gson.JsonPrimitive(String.valueOf(deviceStatus(req.state, module, d))));
        });

        // 1 starts the device at the slave address (its output as when it last ran), 2 stops it (no
        // output; the running reading is kept in the device row as "lastRun"); 3 (alarm reset) is AlarmRoutes'.
        server.on("pds/mqtt/setInvStatus", req -> {
            JsonObject module = userModule(req);
            JsonObject d = device(module, req.need("slaveAddr"));
            JsonObject reading = d.getAsJsonObject("reading");
            String command = req.need("commandValue");
            if ("1".equals(command)) {
                reading.addProperty("invStatus", "1");
                if (d.has("lastRun")) {
                    JsonObject last = d.remove("lastRun").getAsJsonObject();
                    for (String k : new String[]{"runFrq", "outPower", "outCurr", "invFlow", "nowFlow"}) reading.add(k, last.get(k));
                }
            } else if ("2".equals(command)) {
                if ("1".equals(str(reading, "invStatus"))) d.add("lastRun", reading.deepCopy());
                reading.addProperty("invStatus", "2");
                for (String k : new String[]{"runFrq", "outPower", "outCurr", "invFlow"}) reading.addProperty(k, "0.00");
                reading.addProperty("nowFlow", 0);
            } else {
                throw new ApiError("Unknown command " + command);
            }
            return Reply.ok();
        });

        PumpServer.Handler realtime = req -> {
            JsonObject module = userModule(req);
            JsonObject d = device(module, req.need("slaveAddr"));
            JsonObject data = new JsonObject();
            for (String k : new String[]{"pvPower", "acPower", "outVolt", "outPower", "outCurr", "invFlow", "invEnergy", "invStatus", "runFrq", "busVolt", "totalRunHour", "faultCode"}) {
                data.addProperty(k, str(d.getAsJsonObject("reading"), k));
            }
            return Reply.ok(data);
        };
        server.on("pds/mqtt/getRealtimeData", realtime);
        server.on("pds/mqtt/getRefreshRealtimeData", realtime);

        server.on("pds/mqtt/getPdsFlowChartDataList", req -> chart(req, "Flow", 1));
        server.on("pds/mqtt/getPdsEnergyChartDataList", req -> chart(req, "Elec", 1));
        server.on("pds/mqtt/getPdsRunHourChartDataList", req -> chart(req, "Elec", 0));
        // Curves of one device: 1 power (kW, now), 2 run hours, 3 flow, 4 energy.
        server.on("pds/mqtt/getPdsRealTimeDataList", req -> {
            switch (req.get("pdsCurveType", "")) {
                case "1": {
                    double power = 0;
                    for (JsonObject d : chartDevices(req)) power += num(d.getAsJsonObject("reading"), "outPower");
                    JsonArray list = new JsonArray();
                    if (Utils.isToday(req.get("dateStr", ""))) list.add(point(Utils.nowTime(), power));
                    return Reply.ok(list);
                }
                case "2": return chart(req, "Elec", 0);
                case "3": return chart(req, "Flow", 1);
                case "4": return chart(req, "Elec", 1);
                default: throw new ApiError("Unknown curve " + req.get("pdsCurveType"));
            }
        });

        server.on("pdsPlant/baseInfo", req -> {
            JsonObject site = site(req);
            JsonObject data = new JsonObject();
            for (String k : new String[]{"plantUid", "plantName", "country", "countryCode", "provinceCode", "cityCode", "countyCode", "address", "longitude", "latitude", "electricityPrice"}) {
                data.addProperty(k, str(site, k));
            }
            data.addProperty("fullAddress", fullAddress(site));
            data.addProperty("timeZone", str(site, "timeZoneId"));
            data.addProperty("timeZoneName", str(site, "timeZone"));
            data.addProperty("electricityPriceUnit", str(site, "priceUnit"));
            return Reply.ok(data);
        });

        server.on("pdsPlant/updatePlantBaseInfo", req -> {
            JsonObject site = ownSite(req);
            if (req.get("plantName", "").isEmpty()) throw new ApiError("The site name must not be empty");
            site.addProperty("plantName", req.get("plantName").trim());
            String cityCode = req.get("cityCode", str(site, "cityCode"));
            if (!cityCode.equals(str(site, "cityCode"))) {
                JsonObject same = req.state.find("sites", "cityCode", cityCode);
                site.addProperty("city", same == null ? cityCode : str(same, "city"));
            }
            for (String k : new String[]{"countryCode", "provinceCode", "cityCode", "countyCode", "address", "electricityPrice"}) {
                if (req.get(k) != null) site.addProperty(k, req.get(k));
            }
            if (req.get("electricityPriceUnit") != null) site.addProperty("priceUnit", req.get("electricityPriceUnit"));
            for (String k : new String[]{"latitude", "longitude"}) {
                if (!req.get(k, "").isEmpty()) site.addProperty(k, Double.parseDouble(req.get(k)));
            }
            JsonObject zone = req.state.find("zones", "windowsId", req.get("timeZone"));
            if (zone != null) {
                site.addProperty("timeZoneId", str(zone, "windowsId"));
                site.addProperty("timeZone", str(zone, "name"));
            }
            JsonObject country = req.state.find("countries", "code", str(site, "countryCode"));
            if (country != null) site.addProperty("country", str(country, "enName"));
            return Reply.ok();
        });

        // Saves the devices' rated values; a module other than the site's (replace device) is bound
        // to the site in place of the old one.
        server.on("pdsPlant/updatePlantDeviceInfo", req -> {
            JsonObject site = ownSite(req);
            String imei = req.need("imei");
            JsonObject module = null;
            for (JsonObject m : req.state.where("modules", "platformType", "1")) {
                if (imei.equals(str(m, "imei")) || imei.equals(str(m, "moduleSn"))) module = m;
            }
            if (module == null) throw new ApiError("The module " + imei + " does not exist");
            String bound = str(module, "plantUid");
            if (bound != null && !bound.isEmpty() && !bound.equals(str(site, "plantUid"))) {
                throw new ApiError("The module " + imei + " already belongs to a site");
            }
            String[] sns = req.get("DeviceSnArr", "").split(",");
            String[][] values = {split(req, "RatedPowerArr"), split(req, "RatedCurrentArr"), split(req, "RatedFlowArr"), split(req, "RatedLiftArr"), split(req, "isMainArr")};
            String[] keys = {"ratedPowerKw", "ratedCurrent", "ratedFlow", "ratedLift", "isMain"};
            for (JsonElement e : State.arr(module, "devices")) {
                JsonObject d = e.getAsJsonObject();
                for (int i = 0; i < sns.length; i++) {
                    if (!sns[i].trim().equals(str(d, "deviceSn"))) continue;
                    for (int k = 0; k < keys.length; k++) {
                        if (i >= values[k].length || values[k][i].trim().isEmpty()) continue;
                        try {
                            d.addProperty(keys[k], Double.parseDouble(values[k][i].trim()));
                        } catch (NumberFormatException x) {
                            throw new ApiError("Not a number: " + values[k][i]);
                        }
                    }
                }
            }
            for (JsonObject m : req.state.where("modules", "plantUid", str(site, "plantUid"))) m.addProperty("plantUid", "");
            module.addProperty("plantUid", str(site, "plantUid"));
            site.addProperty("imei", str(module, "imei"));
            site.addProperty("moduleSn", str(module, "moduleSn"));
            site.addProperty("deviceType", str(module, "deviceType"));
            return Reply.ok();
        });
    }

    // ---- sites ----

    private static List<JsonObject> pdsSites(Req req) {
        return req.state.sitesOf(req.user(), "1");
    }

    /** The user's PDS site of the request's plantUid. */
    private static JsonObject site(Req req) {
        return req.site("1");
    }

    /** The site, which the user must own (visitors may look, not change). */
    private static JsonObject ownSite(Req req) {
        JsonObject site = site(req);
        if (!State.owns(req.user(), site)) throw new ApiError("No permission to change this site");
        return site;
    }

    private static JsonObject listItem(State state, JsonObject user, JsonObject site) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"plantUid", "plantName", "deviceType", "imei", "moduleSn", "createDate"}) o.addProperty(k, str(site, k));
        boolean own = State.owns(user, site);
        o.addProperty("isShared", own ? 0 : 1);
        o.addProperty("enableEdit", own ? 1 : 0);
        o.addProperty("enableDelete", own ? 1 : 0);
        o.addProperty("runStatus", siteStatus(state, site));
        Map<String, Double> s = sums(state, site);
        o.addProperty("totalFlow", fmt(s.get("totalFlow")));
        o.addProperty("totalElec", fmt(s.get("totalElec")));
        JsonObject alarm = null;
        for (JsonObject a : state.where("alarms", "plantUid", str(site, "plantUid"))) {
            if ("0".equals(str(a, "status")) && (alarm == null || str(a, "errorTime").compareTo(str(alarm, "errorTime")) > 0)) alarm = a;
        }
        if (alarm != null) {
            JsonObject event = new JsonObject();
            for (String k : new String[]{"errorTime", "errorIndex", "errorIndexDes", "errorType", "errorTypeDes"}) event.addProperty(k, str(alarm, k));
            o.add("eventRecord", event);
        }
        return o;
    }

    private static String fullAddress(JsonObject site) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"province", "city", "county"}) {
            String v = str(site, k);
            if (v != null && !v.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(v);
        }
        return sb.toString();
    }

    private static double price(JsonObject site) {
        try {
            return Double.parseDouble(str(site, "electricityPrice"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** "USD/kWh" -> "USD". */
    private static String profitUnit(JsonObject site) {
        String unit = str(site, "priceUnit");
        return unit == null ? "" : unit.split("/")[0];
    }

    // ---- modules and devices ----

    private static JsonObject module(State state, JsonObject site) {
        return state.find("modules", "imei", str(site, "imei"));
    }

    private static List<JsonObject> devices(State state, JsonObject site) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject module = module(state, site);
        if (module != null) for (JsonElement e : State.arr(module, "devices")) out.add(e.getAsJsonObject());
        return out;
    }

    private static boolean hasDevice(State state, JsonObject site, String sn) {
        for (JsonObject d : devices(state, site)) if (String.valueOf(str(d, "deviceSn")).contains(sn)) return true;
        return String.valueOf(str(site, "moduleSn")).contains(sn);
    }

    /** The module of the request's imei, on one of the user's PDS sites. */
    private static JsonObject userModule(Req req) {
        String imei = req.need("imei");
        for (JsonObject site : pdsSites(req)) {
            if (imei.equals(str(site, "imei"))) {
                JsonObject module = module(req.state, site);
                if (module != null) return module;
            }
        }
        throw new ApiError("The module " + imei + " does not exist");
    }

    private static JsonObject device(JsonObject module, String slaveAddr) {
        for (JsonElement e : State.arr(module, "devices")) {
            JsonObject d = e.getAsJsonObject();
            try {
                if (Integer.parseInt(slaveAddr.trim()) == Integer.parseInt(str(d, "slaveAddr").trim())) return d;
            } catch (NumberFormatException ignored) {
            }
        }
        throw new ApiError("No device at address " + slaveAddr);
    }

    /** 1 running, 2 stopped, 3 alarm, 4 offline. */
    private static int deviceStatus(State state, JsonObject module, JsonObject device) {
        if (!"1".equals(str(module, "moduleStatus"))) return 4;
        for (JsonObject a : state.where("alarms", "imei", str(module, "imei"))) {
            if ("0".equals(str(a, "status")) && str(device, "deviceSn").equals(str(a, "deviceSn"))) return 3;
        }
        return "1".equals(str(device.getAsJsonObject("reading"), "invStatus")) ? 1 : 2;
    }

    /** Offline without a module, else alarm if a device is in alarm, running if one runs, else stopped. */
    private static int siteStatus(State state, JsonObject site) {
        JsonObject module = module(state, site);
        if (module == null) return 4;
        int status = 2;
        for (JsonObject d : devices(state, site)) {
            int s = deviceStatus(state, module, d);
            if (s == 4 || s == 3) return s;
            if (s == 1) status = 1;
        }
        return status;
    }

    /** The sums of the readings of a site's devices (nowFlow, todayFlow, ..., totalElec). */
    private static Map<String, Double> sums(State state, JsonObject site) {
        Map<String, Double> sum = new LinkedHashMap<>();
        for (String k : new String[]{"nowFlow", "todayFlow", "monthFlow", "totalFlow", "todayElec", "monthElec", "yearElec", "totalElec"}) sum.put(k, 0d);
        for (JsonObject d : devices(state, site)) {
            JsonObject r = d.getAsJsonObject("reading");
            for (String k : sum.keySet()) sum.put(k, sum.get(k) + num(r, k));
        }
        return sum;
    }

    // ---- charts ----

    private static List<JsonObject> chartDevices(Req req) {
        List<String> sns = new ArrayList<>();
        for (String sn : req.get("sns", "").split(",")) if (!sn.trim().isEmpty()) sns.add(sn.trim());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject site : pdsSites(req)) {
            for (JsonObject d : devices(req.state, site)) if (sns.contains(str(d, "deviceSn"))) out.add(d);
        }
        return out;
    }

    /**
     * A series of the devices' readings for a day (type 1: one point, now for today, the day's end for a
     * day before), month (2: one a day up to today) or year (3: one a month up to this one); a period to
     * come has none. Each day and month holds its share of the readings (see {@link #day}, {@link #month}),
     * so a period's points agree with the bar of the period that holds it. metric Flow or Elec; perKw 0
     * gives run hours (energy / rated kW).
     */
    private static JsonObject chart(Req req, String metric, int perKw) {
        double[] r = new double[3];
        for (JsonObject d : chartDevices(req)) {
            JsonObject reading = d.getAsJsonObject("reading");
            double f = perKw == 1 ? 1 : 1 / Math.max(1, num(d, "ratedPowerKw"));
            r[0] += num(reading, "today" + metric) * f;
            r[1] += num(reading, "month" + metric) * f;
            r[2] += num(reading, "Flow".equals(metric) ? "totalFlow" : "yearElec") * f;
        }
        String date = req.get("dateStr", "");
        JsonArray list = new JsonArray();
        try {
            switch (req.get("type", "1")) {
                case "3":
                    Year y = Year.parse(date);
                    for (int i = 1; i <= 12; i++) {
                        double v = month(r, y.atMonth(i));
                        if (v < 0) break;
                        list.add(point(String.valueOf(i), v));
                    }
                    break;
                case "2":
                    YearMonth m = YearMonth.parse(date);
                    for (int i = 1; i <= m.lengthOfMonth(); i++) {
                        double v = day(r, m.atDay(i));
                        if (v < 0) break;
                        list.add(point(String.valueOf(i), v));
                    }
                    break;
                default:
                    double v = day(r, LocalDate.parse(date));
                    if (v >= 0) list.add(point(Utils.isToday(date) ? Utils.nowTime() : "23:59:59", v));
            }
        } catch (DateTimeException e) {
            // not a date of the period: no points
        }
        return Reply.ok(list);
    }

    /**
     * A day's share of the readings r (today, this month, this year): today its own, a day before it this
     * month an even share of the rest of the month, a day of an earlier month an even share of that month's;
     * -1 for a day to come.
     */
    private static double day(double[] r, LocalDate d) {
        LocalDate now = LocalDate.now();
        if (d.isAfter(now)) return -1;
        if (!YearMonth.from(d).equals(YearMonth.now())) return month(r, YearMonth.from(d)) / d.lengthOfMonth();
        return d.equals(now) ? r[0] : (r[1] - r[0]) / Math.max(1, now.getDayOfMonth() - 1);
    }

    /** A month's share: this month its own, a month before it this year an even share of the rest of the year, an earlier year none; -1 for a month to come. */
    private static double month(double[] r, YearMonth m) {
        YearMonth now = YearMonth.now();
        if (m.isAfter(now)) return -1;
        if (m.getYear() < now.getYear()) return 0;
        return m.equals(now) ? r[1] : (r[2] - r[1]) / Math.max(1, now.getMonthValue() - 1);
    }

    private static JsonObject point(String time, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("sn", "");
        o.addProperty("time", time);
        o.addProperty("value", fmt(Math.max(0, value)));
        return o;
    }

    private static final class Utils {
        static boolean isToday(String date) {
            return date.equals(String.format(Locale.ROOT, "%tF", Calendar.getInstance()));
        }

        static String nowTime() {
            return String.format(Locale.ROOT, "%tT", Calendar.getInstance());
        }
    }

    // ---- numbers ----

    private static double num(JsonObject o, String key) {
        try {
            String v = str(o, key);
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String[] split(Req req, String key) {
        return req.get(key, "").split(",");
    }
}
