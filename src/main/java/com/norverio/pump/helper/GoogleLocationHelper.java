/*
 * Reads the last known device location through the platform LocationManager, using the best
 * enabled provider for coarse, low-power, cost-allowed criteria. It returns null when no provider
 * is enabled, when fine-location permission is missing (after a short toast), or when no cached
 * fix exists. It never requests updates, so a returned fix can be old.
 */
package com.norverio.pump.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;

/**
 * 获取gps位置的静态类
 */
class GoogleLocationHelper {
    /**
     * 使用系统原生的定位方式获取位置
     */
    static Location getLocationWithSystemApi(Context context) throws NullPointerException {
        try {
            //获取系统定位服务
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            //位置提供器的属性
            Criteria criteria = new Criteria();
            //设置定位精确度  Criteria.ACCURACY_COARSE粗略  Criteria.ACCURACY_FINE精细
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            //设置是否需要获取海拔信息
            criteria.setAltitudeRequired(false);
            //设置是否需要获取方位信息
            criteria.setBearingRequired(false);
            //设置是否允许产生资费
            criteria.setCostAllowed(true);
            //要求低耗电
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            // true limits the choice to enabled providers, so null means none is enabled.
            String provider = locationManager.getBestProvider(criteria, true);
            // Checked just before the read, because getLastKnownLocation needs this permission.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                Utils.toastShort(R.string.map_permission);
                return null;
            }
            Location location = provider == null ? null : locationManager.getLastKnownLocation(provider);
            if (location == null) {
                return null;
            }
            return location;
        }catch (NullPointerException e){
            AppLog.e(e.toString());
        }
        return null;
    }

}
