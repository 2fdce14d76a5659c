/*
 * Stand-in for AMap location's AMapLocation (not served on Maven Central; a device's location): a
 * plain android.location.Location. The client reports only a fix that the device holds, so its
 * error code is always 0 (no error).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return 0;
    }
}
