package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collection;

/**
 * Builds the answers. The usual envelope is {"error_code":"0","error_msg":"success","data":...};
 * a route may add more top-level keys to the object it gets (e.g. "token", "pageNo").
 * A few old paths use the "Respone_" envelope instead (see respone()).
 */
public final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Reply() {
    }

    public static JsonObject ok() {
        return envelope("0", "success");
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    public static JsonObject ok(Collection<? extends JsonElement> list) {
        return ok(array(list));
    }

    public static JsonObject error(String code, String message) {
        return envelope(code, message);
    }

    /** The old envelope: {"Respone_error_code":0,"Respone_error_msg":"success","Respone_data":data}. */
    public static JsonObject respone(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Respone_error_code", 0);
        o.addProperty("Respone_error_msg", "success");
        o.add("Respone_data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    public static JsonArray array(Collection<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    /** A page of a list: items pageNo (from 1) of size pageSize; all of them when pageSize <= 0. */
    public static JsonArray page(java.util.List<? extends JsonElement> list, int pageNo, int pageSize) {
        if (pageSize <= 0) return array(list);
        int from = Math.max(0, (pageNo - 1) * pageSize);
        int to = Math.min(list.size(), from + pageSize);
        return array(from >= to ? java.util.Collections.<JsonElement>emptyList() : list.subList(from, to));
    }

    private static JsonObject envelope(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", message);
        return o;
    }
}
