/*
 * Stand-in for AMap search's RegeocodeQuery (not served on Maven Central): a coordinates-to-address
 * search around a point.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    private final float radius;
    private final String latLonType;
    private String extensions;

    /**
     * radius and latLonType are stored but never read, unlike AMap, which searches within the
     * radius.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
}
