/*
 * Stand-in for AMap search's RegeocodeAddress (not served on Maven Central): the address found for
 * a point and the places near it. There is no administrative-division data here, so the area code
 * is a grid code of the point: two digits for its 2-degree latitude band (the "province"), two for
 * its 4-degree longitude band (with them, the "city") and two for its cell in a 10 by 10 grid of
 * that block (the "county"). Points close together share the leading digits.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;
import java.util.Locale;

public class RegeocodeAddress {

    private final String province;
    private final String city;
    private final String district;
    private final List<PoiItem> pois;
    private final String adCode;

    RegeocodeAddress(double latitude, double longitude, String province, String city, String district, List<PoiItem> pois) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.pois = pois;
        double north = latitude + 90;
        double east = longitude + 180;
        int cell = (int) (north % 2 * 5) * 10 + (int) (east % 4 * 2.5);
        this.adCode = String.format(Locale.US, "%02d%02d%02d", (int) (north / 2), (int) (east / 4), cell);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
