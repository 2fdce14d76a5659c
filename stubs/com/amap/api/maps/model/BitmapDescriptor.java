/*
 * Stand-in for AMap maps' BitmapDescriptor (not served on Maven Central): a marker icon, here just
 * the default marker's hue.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
