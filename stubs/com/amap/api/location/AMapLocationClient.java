/*
 * Stand-in for AMap location's AMapLocationClient (not served on Maven Central; a device's
 * location): startLocation reports, on the main thread, the newest last known location that the
 * system's LocationManager holds. Without a fix (or without permission) nothing is reported. A
 * client can only be made once the privacy policy has been shown and agreed to.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("the location privacy policy has not been shown and agreed to");
        }
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is stored but never read, so startLocation reports one fix whatever it says,
     * while the real client locates again every interval unless it is set to locate once.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException ignored) {
                }
            }
        }
        if (best == null) {
            return;
        }
        AMapLocation fix = new AMapLocation(best);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) {
                for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onLocationChanged(fix);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    /** There is no assisted (web view) locating in the stand-in. */
    public void stopAssistantLocation() {
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }
}
