/*
 * Stand-in for Google Maps' BitmapDescriptor (not served on Maven Central): a marker icon, here
 * just the default marker's hue.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
