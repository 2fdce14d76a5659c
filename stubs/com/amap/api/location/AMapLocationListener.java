/*
 * Stand-in for AMap location's AMapLocationListener (not served on Maven Central): told each fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
