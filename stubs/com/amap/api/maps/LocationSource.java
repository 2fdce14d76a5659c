/*
 * Stand-in for AMap maps' LocationSource (not served on Maven Central): what feeds the map its
 * "my location".
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
