package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.State.str;

/**
 * Paths of creating a PDS site (the product types are RemoteRoutes'): the module check of the first
 * step (the module's devices), the new site itself, and the country, time-zone and currency lists of the site form.
 * A new site is a row of "sites" owned by the user; its module gets the site's plantUid and the
 * rated values entered for its devices.
 */
public final class PdsCreateRoutes {

    private PdsCreateRoutes() {
    }

    public static void register(PumpServer server) {
        server.on("pdsPlant/createPlantFirstStep", req -> {
            req.user();
            JsonObject module = module(req, req.need("moduleSn"), req.get("plantUid", ""));
            if (!str(module, "deviceType").equalsIgnoreCase(req.need("deviceType"))) {
                throw new ApiError("The module " + str(module, "moduleSn") + " is not of type " + req.get("deviceType"));
            }
            JsonArray devices = new JsonArray();
            for (JsonElement e : State.arr(module, "devices")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("sn", str(d, "deviceSn"));
                o.addProperty("slaveAdd", str(d, "slaveAddr"));
                o.addProperty("isMainSn", str(d, "isMain"));
                devices.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("imei", str(module, "imei"));
            data.addProperty("moduleSn", str(module, "moduleSn"));
            data.addProperty("deviceType", str(module, "deviceType"));
            data.add("pdsPlantDeviceSlaveBeans", devices);
            return Reply.ok(data);
        });

        server.on("pdsPlant/addPlant", req -> {
            JsonObject user = req.user();
            String name = req.need("plantName");
            JsonObject module = module(req, req.need("imei"), "");
            JsonObject site = new JsonObject();
            site.addProperty("plantUid", req.state.uid());
            site.addProperty("platformType", 1);
            site.addProperty("userUid", str(user, "userUid"));
            site.addProperty("plantName", name);
            site.addProperty("deviceType", str(module, "deviceType"));
            site.addProperty("imei", str(module, "imei"));
            site.addProperty("moduleSn", str(module, "moduleSn"));
            JsonObject country = req.state.find("countries", "code", req.get("countryCode"));
            site.addProperty("country", country == null ? "" : str(country, "enName"));
            site.addProperty("countryCode", req.get("countryCode", ""));
            for (String k : new String[]{"provinceCode", "cityCode", "countyCode", "address", "electricityPrice"}) {
                site.addProperty(k, req.get(k, ""));
            }
            site.addProperty("latitude", Double.parseDouble(req.get("latitude", "0")));
            site.addProperty("longitude", Double.parseDouble(req.get("longitude", "0")));
            JsonObject zone = req.state.find("zones", "windowsId", req.get("timeZone"));
            site.addProperty("timeZone", zone == null ? "" : str(zone, "name"));
            site.addProperty("timeZoneId", req.get("timeZone", ""));
            site.addProperty("priceUnit", req.get("electricityPriceUnit", ""));
            site.addProperty("createDate", State.now());
            // The rated values come as comma lists, one entry a device in the order of deviceSnArr.
            String[] sns = req.get("deviceSnArr", "").split(",");
            String[][] rated = {split(req, "ratedPowerArr"), split(req, "ratedCurrentArr"), split(req, "ratedFlowArr"), split(req, "ratedLiftArr")};
            String[] keys = {"ratedPowerKw", "ratedCurrent", "ratedFlow", "ratedLift"};
            for (JsonElement e : State.arr(module, "devices")) {
                JsonObject d = e.getAsJsonObject();
                for (int i = 0; i < sns.length; i++) {
                    if (!sns[i].trim().equals(str(d, "deviceSn"))) continue;
                    for (int k = 0; k < keys.length; k++) {
                        if (i < rated[k].length && !rated[k][i].trim().isEmpty()) d.addProperty(keys[k], Double.parseDouble(rated[k][i].trim()));
                    }
                }
            }
            module.addProperty("plantUid", str(site, "plantUid"));
            req.state.add("sites", site);
            return Reply.ok();
        });

        // The lists of the site form. Countries: top-level "areaList"; time zones: top-level "list",
        // those of the country when one is given.
        server.on("common/new/countryList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : req.state.table("countries")) {
                JsonObject o = new JsonObject();
                o.addProperty("code", str(c, "code"));
                o.addProperty("name", str(c, "enName"));
                o.addProperty("zoneCode", str(c, "zoneCode"));
                list.add(o);
            }
            JsonObject reply = Reply.ok();
            reply.add("areaList", list);
            return reply;
        });
        server.on("common/new/getTimeZoneList", req -> {
            String country = req.get("countryCode", "");
            JsonArray list = new JsonArray();
            for (JsonObject z : req.state.table("zones")) {
                if (!country.isEmpty() && !country.equalsIgnoreCase(str(z, "countryCode"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("timeZoneId", str(z, "windowsId"));
                o.addProperty("timeZoneName", str(z, "name"));
                list.add(o);
            }
            JsonObject reply = Reply.ok();
            reply.add("list", list);
            return reply;
        });
        server.on("common/dict/currencyList", req -> Reply.ok(req.state.table("currencies")));
    }

    /** The PDS module of the SN (module SN or IMEI); unknown or bound to another site answers an error. */
    private static JsonObject module(Req req, String sn, String plantUid) {
        for (JsonObject m : req.state.where("modules", "platformType", "1")) {
            if (!sn.equals(str(m, "moduleSn")) && !sn.equals(str(m, "imei"))) continue;
            String bound = str(m, "plantUid");
            if (bound != null && !bound.isEmpty() && !bound.equals(plantUid)) {
                throw new ApiError("The module " + sn + " already belongs to a site");
            }
            return m;
        }
        throw new ApiError("The module SN " + sn + " does not exist");
    }

    private static String[] split(Req req, String key) {
        return req.get(key, "").split(",");
    }
}
