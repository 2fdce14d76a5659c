/*
 * Stand-in for AMap location's AMapLocationClientOption (not served on Maven Central): how the
 * client locates; the stand-in client always reports one fix.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Only Hight_Accuracy exists here; the real enum also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationMode locationMode;
    private long interval;
    private boolean onceLocation;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
        return this;
    }
}
