/*
 * Stand-in for AMap search's RegeocodeAddress (not served on Maven Central): the address found for
 * a point and the places near it. There is no administrative code in the system's Geocoder, so
 * getAdCode() is "".
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {

    private final String province;
    private final String city;
    private final String district;
    private final List<PoiItem> pois;

    RegeocodeAddress(String province, String city, String district, List<PoiItem> pois) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.pois = pois;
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
        return "";
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
