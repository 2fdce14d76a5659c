package standin;

import com.google.gson.JsonObject;

import static standin.State.str;

/**
 * Paths the start calls: the app version, the country, time-zone and currency lists
 * (GlobalDataManager) and the push device-token binding of the main screen; and the web pages of
 * table pages {path, title, text} at page/PATH (the agreement and privacy pages of Constants and the
 * account cancellation notice that MeRoutes names), each a plain HTML page of its title and text.
 */
public final class CommonRoutes {

    private CommonRoutes() {
    }

    public static void register(PumpServer server) {
        // Old "Respone_" envelope; the version the server offers is config.appVersion of the state.
        server.on("GetNewVersionInfo", req -> Reply.respone(req.state.config.getAsJsonObject("appVersion")));

        // GetCountryStoreListResponse / GetZoneListResponse read the list at the top level.
        server.on("common/countryList", req -> listAnswer("countryList", req.state.table("countries")));
        server.on("common/getTimeZoneList", req -> listAnswer("zoneList", req.state.table("zones")));
        server.on("GetCurrencyList", req -> Reply.respone(Reply.array(req.state.table("currencies"))));

        // Push: keeps the device token of the user (table deviceTokens: userUid, deviceToken).
        server.on("bindingDeviceToken", req -> {
            JsonObject user = req.user();
            String uid = str(user, "userUid");
            JsonObject row = req.state.find("deviceTokens", "userUid", uid);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userUid", uid);
                req.state.add("deviceTokens", row);
            }
            row.addProperty("deviceToken", req.get("deviceToken", req.get("token", "")));
            return Reply.ok();
        });

        for (JsonObject page : server.state().table("pages")) {
            String path = str(page, "path");
            server.page("page/" + path, req -> {
                JsonObject p = req.state.find("pages", "path", path);
                if (p == null) throw new ApiError("404", "No page " + path);
                return "<!DOCTYPE html>\n<html lang=\"en\"><head><meta charset=\"utf-8\"><title>"
                        + str(p, "title") + "</title></head>\n<body><h1>" + str(p, "title") + "</h1><p>" + str(p, "text")
                        + "</p></body></html>\n";
            });
        }
    }

    private static JsonObject listAnswer(String key, java.util.List<JsonObject> rows) {
        JsonObject answer = Reply.ok();
        answer.add(key, Reply.array(rows));
        return answer;
    }
}
