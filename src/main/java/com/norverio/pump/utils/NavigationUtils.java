/*
 * Asks the system LocationManager whether either of the two usual location providers is switched
 * on.
 */
package com.norverio.pump.utils;

import android.content.Context;
import android.location.LocationManager;

public class NavigationUtils {

    /**
     * 定位服务是否打开: true when GPS or network location is switched on.
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
