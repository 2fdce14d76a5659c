package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * What the stand-in server knows, kept in memory. Every top-level array of seed.json becomes a
 * table of JsonObject rows (users, platforms, sites, modules, alarms, countries, zones, currencies,
 * ...); other top-level values stay in {@link #config}. Areas read and change rows in place and
 * may use tables the seed does not name: {@link #table} makes them on first use.
 * <p>
 * Row conventions: users {userUid, userId, loginName, pwdMd5, phone, email, nickName, platforms,
 * displayType, demo}; sites {plantUid, platformType, userUid (owner), plantName, ...};
 * modules {imei, moduleSn, platformType, deviceType, plantUid ("" = bound to no site), signal,
 * moduleStatus, devices: [{deviceSn, slaveAddr, deviceNo, isMain, deviceModel, rated..., reading}]};
 * alarms {id, platformType, plantUid, imei, deviceSn, errorIndex, errorIndexDes, errorType,
 * errorTypeDes, errorTime, status (0 active, 1 recovered)}; shares {shareId, plantUid, ownerUid,
 * visitorUid, sharePermission}.
 * Callers hold the lock: the server runs each route inside synchronized (state).
 */
public class State {

    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    public final JsonObject config = new JsonObject();
    /** token -> userUid */
    private final Map<String, String> tokens = new HashMap<>();
    /** target (phone or e-mail, lower case) -> last code sent to it */
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public State(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            } else {
                config.add(e.getKey(), e.getValue());
            }
        }
        // The seed gives readable passwords; the state keeps the MD5 the app sends at login.
        for (JsonObject user : table("users")) {
            if (user.has("password")) {
                user.addProperty("pwdMd5", md5(user.remove("password").getAsString()));
            }
        }
    }

    /** The state of stubs/standin/seed.json (class path resource standin/seed.json). */
    public static State fromSeed() {
        try (InputStream in = State.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IllegalStateException("standin/seed.json is not on the class path");
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tables ----

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of the table whose key reads as the given text, or null. */
    public JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, key))) return row;
        }
        return null;
    }

    /** All rows of the table whose key reads as the given text. */
    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, key))) out.add(row);
        }
        return out;
    }

    public JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    /** A new upper-case UUID, the form the app's uids have. */
    public String uid() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    /** The next number for a numeric id column of a table: max + 1 (as text). */
    public String nextId(String table, String key) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row, key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The value of a key as text: null when missing or JSON null. */
    public static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    // ---- users ----

    /** The user whose login name, phone or e-mail is the given account. */
    public JsonObject userByAccount(String account) {
        if (account == null || account.trim().isEmpty()) return null;
        String a = account.trim();
        for (JsonObject u : table("users")) {
            if (a.equalsIgnoreCase(str(u, "loginName")) || a.equals(str(u, "phone"))
                    || a.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    public JsonObject userByUid(String userUid) {
        return find("users", "userUid", userUid);
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : userByUid(tokens.get(token));
    }

    /** A new token for the user; earlier tokens stay valid. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "userUid"));
        user.addProperty("token", token);
        return token;
    }

    public void dropTokens(JsonObject user) {
        tokens.values().removeIf(uid -> uid.equals(str(user, "userUid")));
    }

    /** True when the text is the user's password, as its MD5 or as plain text (login itself takes only the MD5). */
    public static boolean passwordMatches(JsonObject user, String sent) {
        String hash = str(user, "pwdMd5");
        return sent != null && hash != null && (hash.equalsIgnoreCase(sent) || hash.equalsIgnoreCase(md5(sent)));
    }

    public static void setPassword(JsonObject user, String plainOrMd5) {
        boolean isMd5 = plainOrMd5.matches("[0-9a-fA-F]{32}");
        user.addProperty("pwdMd5", isMd5 ? plainOrMd5.toLowerCase() : md5(plainOrMd5));
    }

    /** Sites the user owns, then sites shared with the user (table shares: visitorUid, plantUid). */
    public List<JsonObject> sitesOf(JsonObject user) {
        String uid = str(user, "userUid");
        List<JsonObject> out = new ArrayList<>(where("sites", "userUid", uid));
        for (JsonObject share : where("shares", "visitorUid", uid)) {
            JsonObject site = find("sites", "plantUid", str(share, "plantUid"));
            if (site != null && !out.contains(site)) out.add(site);
        }
        return out;
    }

    /** The user's sites (own and shared) on one platform: "1" PDS, "2" PDG, "3" VM. */
    public List<JsonObject> sitesOf(JsonObject user, String platformType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject site : sitesOf(user)) {
            if (platformType.equals(str(site, "platformType"))) out.add(site);
        }
        return out;
    }

    /**
     * Sets the site's province, city and county codes and names them, with its country: as the map service named
     * them ({@link Divisions}), else as a site with the same code has them, else by the code itself (no country).
     */
    public void place(JsonObject site, String provinceCode, String cityCode, String countyCode) {
        String[] codes = {provinceCode, cityCode, countyCode};
        String[][] parts = {{"provinceCode", "province"}, {"cityCode", "city"}, {"countyCode", "county"}};
        String country = Divisions.country(provinceCode);
        JsonObject sameProvince = find("sites", "provinceCode", provinceCode);
        site.addProperty("country", country != null ? country : sameProvince == null ? "" : str(sameProvince, "country"));
        for (int i = 0; i < parts.length; i++) {
            String name = Divisions.name(codes[i]);
            JsonObject same = find("sites", parts[i][0], codes[i]);
            site.addProperty(parts[i][1], name != null ? name : same == null ? codes[i] : str(same, parts[i][1]));
            site.addProperty(parts[i][0], codes[i]);
        }
    }

    public static boolean owns(JsonObject user, JsonObject site) {
        return str(user, "userUid").equals(str(site, "userUid"));
    }

    // ---- codes sent by SMS or e-mail ----

    /** Makes a 6-digit code for the phone or e-mail, keeps it and prints it on the console. */
    public String sendCode(String target, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(target.trim().toLowerCase(), code);
        System.out.println("[standin] CODE for " + target + " (" + purpose + "): " + code);
        return code;
    }

    /** Keeps a code for a target without sending it (e.g. "captcha:" + key). */
    public void keepCode(String target, String code) {
        codes.put(target.trim().toLowerCase(), code);
    }

    /** True when the code is the last one kept for the target (case ignored). */
    public boolean codeMatches(String target, String code) {
        return target != null && code != null && code.trim().equalsIgnoreCase(codes.get(target.trim().toLowerCase()));
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
