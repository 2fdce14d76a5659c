package standin;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import static standin.State.str;

/**
 * Paths of the main screen: the alarm popup it asks for once the current platform has sites
 * (MainCommonActivity.checkAlarm). The platform lists and the device-token binding it also calls
 * are answered by AccountRoutes and CommonRoutes.
 */
public final class MainRoutes {

    private MainRoutes() {
    }

    public static void register(PumpServer server) {
        // The newest active alarm (table alarms, status 0) on the user's sites raised after
        // lastPopupTimeStamp (ms) pops up; the answer's lastPopupTimeStamp is that alarm's time, so
        // the app, sending it back next time, is not told of the same alarm twice.
        server.on("alarm/pdsAlarmNoticeSettingsParent/getAlarmNoticePopup", req -> {
            JsonObject user = req.user();
            long since = Long.parseLong(req.get("lastPopupTimeStamp", "0"));
            JsonObject newest = null;
            JsonObject newestSite = null;
            long newestTime = since;
            for (JsonObject site : req.state.sitesOf(user)) {
                for (JsonObject alarm : req.state.where("alarms", "plantUid", str(site, "plantUid"))) {
                    long time = millis(str(alarm, "errorTime"));
                    if ("0".equals(str(alarm, "status")) && time > newestTime) {
                        newest = alarm;
                        newestSite = site;
                        newestTime = time;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("isPopup", newest == null ? 0 : 1);
            data.addProperty("lastPopupTimeStamp", String.valueOf(newestTime));
            if (newest != null) {
                data.addProperty("plantUid", str(newestSite, "plantUid"));
                data.addProperty("type", newestSite.get("platformType").getAsInt());
                data.addProperty("popupMsg", str(newestSite, "plantName") + ": " + str(newest, "errorIndexDes"));
            }
            return Reply.ok(data);
        });
    }

    private static long millis(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
    }
}
