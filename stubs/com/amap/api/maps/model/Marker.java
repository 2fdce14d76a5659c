/*
 * Stand-in for AMap maps' Marker (not served on Maven Central): a marker on the map, at a
 * position or pinned to a screen pixel.
 */
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;
    private int pixelX = -1;
    private int pixelY = -1;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /** Pins the marker to this point of the map view. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }
}
