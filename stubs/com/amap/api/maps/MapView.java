/*
 * Stand-in for AMap maps' MapView (not served on Maven Central; a map): a plain FrameLayout that
 * owns an AMap. The map counts as loaded at its first onResume.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private boolean loaded;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the real MapView sets up its map in this call, which must come before the map is
     * used.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
        if (!loaded) {
            loaded = true;
            if (map.onMapLoadedListener != null) {
                map.onMapLoadedListener.onMapLoaded();
            }
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
