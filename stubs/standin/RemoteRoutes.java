package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.State.str;

/**
 * PDS remote operation paths (remote/*): a module found by its IMEI, module SN or a device SN, the
 * parameter menus of its device type (seed table paraMenus: deviceType, menuId, code, name, paras) and
 * each device's parameter values, kept in the module's device row as "paras" {address: value}; a device
 * that was never set reads the parameter's "value" of the seed; Rated power (P0.10) is the device's ratedPowerKw.
 */
public final class RemoteRoutes {

    /** The parameter that is the device's own rated power (ratedPowerKw). */
    private static final String RATED_POWER = "P0.10";

    private RemoteRoutes() {
    }

    public static void register(PumpServer server) {
        server.on("pdsPlant/getPdsPlantTypeList", req -> {
            req.user();
            List<String> types = new ArrayList<>();
            for (JsonObject m : req.state.where("modules", "platformType", "1")) {
                if (!types.contains(str(m, "deviceType"))) types.add(str(m, "deviceType"));
            }
            JsonArray data = new JsonArray();
            for (String t : types) data.add(t);
            return Reply.ok(data);
        });

        server.on("remote/getDeviceModuleInfo", req -> {
            req.user();
            JsonObject module = module(req.state, req.need("imei"));
            String type = req.get("deviceType", "");
            if (!type.isEmpty() && !type.equals(str(module, "deviceType")))
                throw new ApiError("The device is not of type " + type);
            JsonObject data = new JsonObject();
            data.addProperty("deviceType", str(module, "deviceType"));
            data.addProperty("imei", str(module, "imei"));
            data.addProperty("moduleSn", str(module, "moduleSn"));
            JsonArray slaves = new JsonArray();
            for (JsonElement e : State.arr(module, "devices")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject s = new JsonObject();
                s.addProperty("isMainSn", str(d, "isMain"));
                s.addProperty("slaveAdd", str(d, "slaveAddr"));
                s.addProperty("sn", str(d, "deviceSn"));
                slaves.add(s);
            }
            data.add("pdsPlantDeviceSlaveBeans", slaves);
            return Reply.ok(data);
        });

        server.on("remote/getNonLeafMenu", req -> {
            req.user();
            JsonObject module = module(req.state, req.need("imei"));
            JsonArray data = new JsonArray();
            for (JsonObject menu : req.state.where("paraMenus", "deviceType", str(module, "deviceType"))) {
                JsonObject m = new JsonObject();
                m.addProperty("menuId", str(menu, "menuId"));
                m.addProperty("code", str(menu, "code"));
                m.addProperty("name", str(menu, "name"));
                data.add(m);
            }
            return Reply.ok(data);
        });

        server.on("remote/getLeafMenu", req -> {
            req.user();
            JsonObject module = module(req.state, req.need("imei"));
            JsonObject device = device(module, req.need("slaveAddr"));
            JsonObject menu = req.state.find("paraMenus", "menuId", req.need("parentId"));
            if (menu == null) throw new ApiError("Unknown menu");
            JsonArray data = new JsonArray();
            for (JsonElement e : State.arr(menu, "paras")) {
                JsonObject para = e.getAsJsonObject().deepCopy();
                String value = value(device, para);
                JsonArray options = para.getAsJsonArray("options");
                // Type 3 keeps one digit a part, the parts joined in order (as the app saves them).
                for (int i = 0; i < options.size(); i++) {
                    JsonObject part = options.get(i).getAsJsonObject();
                    String v = para.get("optionType").getAsInt() == 3
                            ? (i < value.length() ? String.valueOf(value.charAt(i)) : "") : value;
                    part.addProperty("currentValue", v);
                    part.addProperty("currentValueName", optionName(part, v));
                }
                para.remove("value");
                data.add(para);
            }
            return Reply.ok(data);
        });

        server.on("remote/saveCommonParaRemoteSetting", req -> {
            req.user();
            JsonObject module = module(req.state, req.need("imei"));
            JsonObject device = device(module, req.need("slaveAddr"));
            if (!"1".equals(str(module, "moduleStatus"))) throw new ApiError("The module is offline");
            String address = req.need("commandAddress");
            String value = req.need("commandValue");
            JsonObject para = null;
            for (JsonObject menu : req.state.where("paraMenus", "deviceType", str(module, "deviceType"))) {
                for (JsonElement e : State.arr(menu, "paras")) {
                    if (address.equals(str(e.getAsJsonObject(), "address"))) para = e.getAsJsonObject();
                }
            }
            if (para == null) throw new ApiError("Unknown parameter address " + address);
            if ("0".equals(str(para, "ifEdit"))) throw new ApiError("The parameter is read only");
            check(para, value);
            JsonObject paras = device.has("paras") ? device.getAsJsonObject("paras") : new JsonObject();
            if (RATED_POWER.equals(str(para, "functionCode"))) device.addProperty("ratedPowerKw", Double.parseDouble(value));
            else paras.addProperty(address, value);
            device.add("paras", paras);
            return Reply.ok();
        });
    }

    /** The module whose IMEI or module SN is the text, or that holds a device of that SN. */
    static JsonObject module(State state, String sn) {
        for (JsonObject m : state.table("modules")) {
            if (sn.equals(str(m, "imei")) || sn.equals(str(m, "moduleSn"))) return m;
            for (JsonElement d : State.arr(m, "devices")) {
                if (sn.equals(str(d.getAsJsonObject(), "deviceSn"))) return m;
            }
        }
        throw new ApiError("No device with the SN " + sn);
    }

    private static JsonObject device(JsonObject module, String slaveAddr) {
        for (JsonElement d : State.arr(module, "devices")) {
            String addr = str(d.getAsJsonObject(), "slaveAddr");
            if (addr != null && Integer.parseInt(addr) == Integer.parseInt(slaveAddr)) return d.getAsJsonObject();
        }
        throw new ApiError("No device at slave address " + slaveAddr);
    }

    private static String value(JsonObject device, JsonObject para) {
        if (RATED_POWER.equals(str(para, "functionCode"))) return str(device, "ratedPowerKw");
        JsonObject paras = device.getAsJsonObject("paras");
        String set = paras == null ? null : str(paras, str(para, "address"));
        return set != null ? set : str(para, "value");
    }

    private static String optionName(JsonObject part, String value) {
        for (JsonElement o : State.arr(part, "options")) {
            if (value.equals(str(o.getAsJsonObject(), "value"))) return str(o.getAsJsonObject(), "valueName");
        }
        return value;
    }

    /** A text value within min..max when both are numbers; a chosen value among the options. */
    private static void check(JsonObject para, String value) {
        int type = para.get("optionType").getAsInt();
        JsonArray parts = para.getAsJsonArray("options");
        if (type == 1) {
            try {
                double v = Double.parseDouble(value);
                if (v < Double.parseDouble(str(para, "min")) || v > Double.parseDouble(str(para, "max")))
                    throw new ApiError("Parameter out of range");
            } catch (NumberFormatException e) {
                throw new ApiError("Not a number: " + value);
            }
            return;
        }
        if (type == 3 && value.length() != parts.size()) throw new ApiError("Wrong value " + value);
        for (int i = 0; i < parts.size(); i++) {
            String v = type == 3 ? String.valueOf(value.charAt(i)) : value;
            if (!hasOption(parts.get(i).getAsJsonObject(), v))
                throw new ApiError("Not an option: " + v);
        }
    }

    private static boolean hasOption(JsonObject part, String v) {
        for (JsonElement o : State.arr(part, "options")) if (v.equals(str(o.getAsJsonObject(), "value"))) return true;
        return false;
    }
}
