/*
 * Stand-in for AMap location's AMapLocation (not served on Maven Central; a device's location): a
 * plain android.location.Location.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(Location location) {
        super(location);
    }
}
