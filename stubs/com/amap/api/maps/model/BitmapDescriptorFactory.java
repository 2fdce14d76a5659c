/*
 * Stand-in for AMap maps' BitmapDescriptorFactory (not served on Maven Central): makes marker
 * icons.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
