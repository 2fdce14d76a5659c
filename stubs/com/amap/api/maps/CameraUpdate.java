/*
 * Stand-in for AMap maps' CameraUpdate (not served on Maven Central): a camera move, here always to
 * a given camera position.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
