package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The administrative divisions that the pump server and the map service share: area codes and their names. There
 * is no division data here, so the table holds what the map stand-in (AMap's GeocodeSearch) has named at a point,
 * under the grid code that it gives the point: the province under the code's first 2 digits, the city under its
 * first 4, the county under all 6, and the province's country. The server names a site's codes from it.
 */
public final class Divisions {

    private static final Map<String, String> NAMES = new ConcurrentHashMap<>();
    private static final Map<String, String> COUNTRIES = new ConcurrentHashMap<>();

    private Divisions() {
    }

    /** The names that the map service found at a point with this area code. */
    public static void named(String adCode, String country, String province, String city, String county) {
        NAMES.put(adCode.substring(0, 2), province);
        NAMES.put(adCode.substring(0, 4), city);
        NAMES.put(adCode, county);
        COUNTRIES.put(adCode.substring(0, 2), country);
    }

    /** The name of a province, city or county code, or null when the map service named none. */
    public static String name(String code) {
        return code == null ? null : NAMES.get(code);
    }

    /** The country of a province code, or null. */
    public static String country(String provinceCode) {
        return provinceCode == null ? null : COUNTRIES.get(provinceCode);
    }
}
