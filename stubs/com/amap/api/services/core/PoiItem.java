/*
 * Stand-in for AMap search's PoiItem (not served on Maven Central): a place found by the stand-in
 * searches, made from an android.location.Address of the system's Geocoder. Missing texts are "".
 */
package com.amap.api.services.core;

import android.location.Address;

public class PoiItem {

    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adName;
    private final LatLonPoint latLonPoint;

    /** The address's own coordinates, or the given point when it has none. */
    public PoiItem(Address address, LatLonPoint point) {
        title = text(address.getFeatureName());
        snippet = text(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getThoroughfare());
        cityName = text(address.getLocality());
        adName = text(address.getSubLocality());
        latLonPoint = address.hasLatitude() && address.hasLongitude()
                ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : point;
    }

    /** A place known only by its coordinates. */
    public PoiItem(LatLonPoint point) {
        title = snippet = cityName = adName = "";
        latLonPoint = point;
    }

    public static String text(String s) {
        return s == null ? "" : s;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
