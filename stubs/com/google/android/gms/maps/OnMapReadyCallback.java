/*
 * Stand-in for Google Maps' OnMapReadyCallback (not served on Maven Central): told when the map
 * can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
