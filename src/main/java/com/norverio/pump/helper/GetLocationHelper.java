/*
 * Gets the user's location once and turns it into a UserLocate. getLocation first checks
 * fine-location permission; without it, it only shows a dialog that can request the permission,
 * and then returns. With permission, it takes one of two paths depending on Utils.useGaoDeMap. On
 * the AMap path, a single-shot client reports to onLocationChanged, which stores the coordinates
 * in AppContext and starts an async reverse geocode; onRegeocodeSearched then builds the
 * UserLocate, stores it, notifies the listener and releases the client. On the system path,
 * getLocationWithSystemApi does this synchronously from the last known location.
 */
package com.norverio.pump.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.TipDialog;

/**
 * Serves as both the location listener and the geocode listener, so both async steps come back to
 * this one instance and its fields.
 */
public class GetLocationHelper implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Created lazily on the first getInstance call and kept for the process.
     */
    private static GetLocationHelper getLocationHelper;
    /**
     * Holds a single listener; a later setter call replaces the earlier one. Both paths call it.
     */
    private OnGetLocationFinishedListener onGetLocationFinishedListener;
    private String TAG = "GetLocationHelper";
    //声明mlocationClient对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized GetLocationHelper getInstance() {
        if (getLocationHelper == null) {
            getLocationHelper = new GetLocationHelper();
        }
        return getLocationHelper;
    }

    public void getLocation(Activity activity) {
        // Without permission, nothing is located on this call. The caller must call getLocation
        // again after the grant; 10007 is the request code the activity's result callback
        // receives.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new TipDialog(activity)
                    .setTitleText(activity.getString(R.string.tip))
                    .setContent(activity.getString(R.string.permission_location_tips))
                    .setCancelString(activity.getString(R.string.op_do_not_agree), view -> true)
                    .setConfirmString(activity.getString(R.string.op_agree), view -> {
                        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10007);
                        return true;
                    }).show();
            return;
        }
        //判断是否使用高德地图
        if (Utils.useGaoDeMap(activity)) {//应用高德地图
            //初始化定位
            initLocation(activity);
        } else {//不使用gaode定位
            //使用google系统定位
            getLocationWithSystemApi(activity);
        }
    }

    //初始化定位
    private void initLocation(Activity activity) {
        // Any client left from an earlier call is torn down first, so only one client runs and
        // reports to this listener.
        if (mLocationClient != null) {
            destroyLocation();
        }
        // Any failure while creating or starting the client is swallowed, so neither a callback
        // nor a result follows.
        try {
            AppLog.d(TAG + "，aMap==>>initLocation start");
            //初始化client
            mLocationClient = new AMapLocationClient(activity);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {

        }
    }

    //高德地图定位
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix is ignored, no callback follows, and the client is left running.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            AppContext.currLatitude = aMapLocation.getLatitude();
            AppContext.currLongitude = aMapLocation.getLongitude();
            // This instance is passed as the geocode listener, so the address arrives later in
            // onRegeocodeSearched.
            lanLonConvertAddress(aMapLocation.getLatitude(), aMapLocation.getLongitude(), this);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Time zone, country and street come from the first POI; with no POI nearby, time zone and
        // country come from the device fix and the street stays empty. Latitude and longitude come
        // from the device fix stored earlier.
        RegeocodeAddress regeocodeAddress = regeocodeResult == null ? null : regeocodeResult.getRegeocodeAddress();
        // A null result or address ends the run without notifying the listener, but the client is
        // still released.
        if (regeocodeAddress == null) {
            destroyLocation();
            return;
        }
        // Uses only the first POI, or null when the list is null or empty.
        PoiItem poiItem = regeocodeAddress.getPois() == null || regeocodeAddress.getPois().isEmpty() ? null : regeocodeAddress.getPois().get(0);
        LatLonPoint latLonPoint = poiItem == null ? new LatLonPoint(AppContext.currLatitude, AppContext.currLongitude) : poiItem.getLatLonPoint();
        //获取用户位置信息
        String timeZone = Utils.getUTCZone(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        UserLocate userLocate = new UserLocate();
        userLocate.setZoneUTC(timeZone);
        userLocate.setCountryName(Utils.getCountryName(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
        //获取街道
        userLocate.setStreet(poiItem == null ? "" : poiItem.getSnippet());
        // The strings come from String.valueOf; for example, 31.2304 becomes "31.2304".
        userLocate.setLatitude(String.valueOf(AppContext.currLatitude));
        userLocate.setLongitude(String.valueOf(AppContext.currLongitude));
        //获取省
        userLocate.setProvince(regeocodeAddress.getProvince());
        //获取城市
        userLocate.setLocalcity(regeocodeAddress.getCity());
        //获取地区
        userLocate.setAreas(regeocodeAddress.getDistrict());
        //获取区域编码
        userLocate.setAdCode(regeocodeAddress.getAdCode());
        // The locate is stored before the listener runs, so the listener can already read it from
        // AuthManager.
        AuthManager.getInstance().setUserLocate(userLocate);
        AppLog.d(TAG + "，aMap==>>userLocate:" + userLocate);
        if (onGetLocationFinishedListener != null) {
            onGetLocationFinishedListener.locationFinished(userLocate);
        }
        // Releasing the client here ends the one-shot run, so a later getLocation starts fresh.
        destroyLocation();
    }

    /**
     * 地理编码 将经纬度坐标转为地址
     */
    private void lanLonConvertAddress(double latitude, double longitude, GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener) {
        try {
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            GeocodeSearch geocodeSearch = new GeocodeSearch(AppContext.getInstance());
            geocodeSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
            // The query uses a 200 radius in AMap coordinates. ALL requests the extended result,
            // which carries the POI list read in onRegeocodeSearched.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            regeocodeQuery.setExtensions(GeocodeSearch.ALL);
            // Returns at once; the result arrives only through the listener callback.
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when no client from initLocation is held, such as on a second call or a call
     * before any start.
     */
    public void destroyLocation() {
        if (mLocationClient == null) {
            return;
        }
        // 停止定位
        mLocationClient.stopLocation();
        // 停止辅助定位
        mLocationClient.stopAssistantLocation();
        mLocationClient.unRegisterLocationListener(this);
        // Clearing the fields marks that no client is held, which initLocation checks before
        // creating another.
        mLocationClient = null;
        mLocationOption = null;
        AppLog.d(TAG + "，aMap==>>destroyLocation");
    }

    /**
     * Only reverse geocoding is ever started here, so this forward-geocode callback has nothing to
     * handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 使用原生的系统API获取经纬度
     */
    public void getLocationWithSystemApi(Activity activity) {
        // Synchronous, and it returns a cached last-known fix rather than a new reading.
        Location location = GoogleLocationHelper.getLocationWithSystemApi(AppContext.getInstance());
        if (location == null) {
            return;
        }
        // A coordinate of exactly 0 on either axis counts as no fix; for example, latitude 0.0
        // with longitude 100.0 returns without any result.
        if (location.getLatitude() == 0 || location.getLongitude() == 0) {
            return;
        }
        AppContext.currLatitude = location.getLatitude();
        AppContext.currLongitude = location.getLongitude();
        // An address found by Utils is stored in AuthManager. If none is found, a bare locate with
        // only the coordinates is built; it reaches the listener but is not stored.
        UserLocate userLocate = Utils.getUserAddressInfo(activity, AppContext.currLatitude, AppContext.currLongitude);
        if (userLocate != null) {
            AuthManager.getInstance().setUserLocate(userLocate);
        } else {
            userLocate = new UserLocate();
            userLocate.setLatitude(String.valueOf(AppContext.currLatitude));
            userLocate.setLongitude(String.valueOf(AppContext.currLongitude));
        }
        if (onGetLocationFinishedListener != null) {
            onGetLocationFinishedListener.locationFinished(userLocate);
        }
        // No client is created on this path, so no destroyLocation call is needed afterward.
        AppLog.d(TAG + "，google==>>userLocate:" + userLocate);
    }

    // 地理位置获取完成监听
    public interface OnGetLocationFinishedListener {
        void locationFinished(UserLocate userLocate);
    }

    public void setOnGetLocationFinishedListener(OnGetLocationFinishedListener onGetLocationFinishedListener) {
        this.onGetLocationFinishedListener = onGetLocationFinishedListener;
    }

}
