package standin;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One request: its route path (after ".../api/"), its method and its parameters (query string,
 * form-urlencoded body, multipart text fields and JSON body fields, merged; the body wins).
 * Multipart file parts are in {@link #files}.
 */
public class Req {

    public final String path;
    public final String method;
    public final Map<String, String> params;
    public final Map<String, byte[]> files;
    public final State state;

    public Req(String path, String method, Map<String, String> params, Map<String, byte[]> files, State state) {
        this.path = path;
        this.method = method;
        this.params = params;
        this.files = files;
        this.state = state;
    }

    /** The parameter, or null when it is missing. */
    public String get(String key) {
        return params.get(key);
    }

    /** The parameter, or def when it is missing or blank. */
    public String get(String key, String def) {
        String v = params.get(key);
        return v == null || v.trim().isEmpty() ? def : v.trim();
    }

    public int getInt(String key, int def) {
        try {
            return (int) Double.parseDouble(get(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** What a person gives for a parameter, as the message that asks for a missing one says it. */
    private static final Map<String, String> ASK = Map.ofEntries(Map.entry("commandValue", "enter the value"),
            Map.entry("imei", "enter the module IMEI"), Map.entry("imeis", "enter the module IMEI"),
            Map.entry("moduleSn", "enter the module SN"), Map.entry("deviceSN", "enter the device SN"),
            Map.entry("plantName", "enter the site name"), Map.entry("phone", "enter the phone number"),
            Map.entry("mobile", "enter the phone number"), Map.entry("email", "enter the e-mail address"),
            Map.entry("loginName", "enter the user name"), Map.entry("password", "enter the password"),
            Map.entry("pwd", "enter the password"), Map.entry("newPwd", "enter the new password"),
            Map.entry("nickName", "enter the nickname"), Map.entry("targetUserName", "enter the visitor's account"),
            Map.entry("contactVal", "enter the phone number or e-mail address"), Map.entry("headImgFile", "choose a picture"),
            Map.entry("cancelReasonType", "choose a reason"), Map.entry("deviceType", "choose a device type"),
            Map.entry("slaveAddr", "choose a pump"), Map.entry("plantUid", "choose a site"), Map.entry("dateStr", "choose a date"));

    /** The parameter; a missing or blank one answers the error envelope, asking a person for it. */
    public String need(String key) {
        String v = get(key, null);
        if (v == null) throw new ApiError("Please " + ASK.getOrDefault(key, "fill in every field"));
        return v;
    }

    /** The user the request's token belongs to; an unknown token answers error 10004. */
    public JsonObject user() {
        JsonObject user = state.userByToken(get("token"));
        if (user == null) throw new ApiError("10004", "Your login has expired, please log in again");
        return user;
    }

    /** The user's site (own or shared) on the platform, of the request's plantUid. */
    public JsonObject site(String platformType) {
        String uid = need("plantUid");
        for (JsonObject site : state.sitesOf(user(), platformType)) {
            if (uid.equals(State.str(site, "plantUid"))) return site;
        }
        throw new ApiError("The site does not exist");
    }

    /** The user of the token, or null (for paths that work with and without a login). */
    public JsonObject userOrNull() {
        return state.userByToken(get("token"));
    }
}
