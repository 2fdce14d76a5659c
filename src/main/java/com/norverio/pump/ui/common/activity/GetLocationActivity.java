/*
 * Lets the user pick a place on either an AMap or a Google map and returns it to the caller as an
 * activity result carrying "lat", "lon" and a "UserLocate" extra. On the AMap side, each camera
 * stop in MOVE_MODE reverse-geocodes the centre and fills an address list through
 * LocationAdressAdapter. List taps, keyword POI searches and input-tip picks switch locationMode
 * to CHOOSE_MODE, so the camera move they cause does not reload the list. Pressing save sets
 * canGetInfo and geocodes the camera centre, either through AMap or through GeocodeAsyncTask
 * depending on Utils.outOfChina; the success callback then builds the UserLocate and finishes. On
 * the Google side, the result comes from a Places autocomplete pick or from the camera centre.
 */
package com.norverio.pump.ui.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.ui.common.adapter.LocationAdressAdapter;
import com.norverio.pump.ui.common.callback.MapLocationCallBack;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.UIHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for AMap reverse-geocode and POI searches; only onRegeocodeSearched and
 * onPoiSearched do any work, and the other two callbacks stay empty.
 */
public class GetLocationActivity extends BaseActivity implements
        GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * In MOVE_MODE, every finished camera move reverse-geocodes the new centre and replaces the
     * address list.
     */
    private static final int MOVE_MODE = 0;
    /**
     * CHOOSE_MODE is set just before a list tap or search moves the camera. The next camera stop
     * then skips the reload and switches back to MOVE_MODE, and onPoiSearched fills the list only
     * in this mode.
     */
    private static final int CHOOSE_MODE = 1;

    private ImageView ivAction1, ivAction2, iv_my_location, iv_location_search;
    private TextView tvTitle;
    private UIHelper uiHelper;
    private ListView lv_location_adress;
    private com.amap.api.maps.model.Marker screenMarker;

    /**
     * These four lists run in parallel and are indexed by the same row position. The adapter's
     * mapLocationInfo callback replaces all four at once by reference.
     */
    List<String> mAdressList = new ArrayList<>();
    List<Double> mLatList = new ArrayList<>();
    List<Double> mLonList = new ArrayList<>();
    List<String> mCityList = new ArrayList<>();
    private LocationAdressAdapter mAdressAdapter;
    /**
     * These hold the coordinates of the chosen row, copied by getLocationInfo and read by
     * moveToMyLocation and gotoSetLocationInfo.
     */
    private double mLatitude, mLongitude;
    private int mSelectedPosition;
    /**
     * This holds the camera centre captured when save is pressed. GeocodeAsyncTask falls back to
     * it when its lookup returns null, and it is set to 0 when no Google camera exists.
     */
    private double lat, lon;
    private String mCity;
    /**
     * Whether this is empty decides which branch setRegisterAdressInfo takes. Non-empty builds the
     * result from the chosen row; empty builds it from the first POI of the reverse geocode.
     */
    private String mStreet;
    private LatLng mGoogleLatLng;

    /**
     * This flag is written by the adapter callback, list taps, searches and camera stops. Its
     * value at the moment a camera stop or POI result arrives decides whether the list is
     * refreshed.
     */
    private int locationMode = MOVE_MODE;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    GeocodeSearch geocoderSearch;

    private RelativeLayout rl_google_map, rl_gaode_amap;

    /**
     * Only the save button sets this flag. onRegeocodeSearched finishes the activity only while it
     * is true, and clears it either way. Lookups caused by panning therefore just refresh the
     * list.
     */
    private boolean canGetInfo = false;

    /*GAODE MAP*/
    private MapView gaodeMapView;
    private AMap aMap;

    private FrameLayout fl_google_mapView;

    /*GOOGLE MAP*/
    private GoogleMap googleMap;
    SupportMapFragment googleMapView;
    private AutoCompleteTextView searchText;
    private Marker mMarker;

    private Place googlePlace;

    /**
     * This holds the latest input tips, in the same order as the dropdown strings built in
     * onGetInputtips, so a dropdown position indexes straight into it.
     */
    private List<Tip> autoTips;
    /**
     * This is true after a Places pick and is cleared by the Google camera-move listener. On save
     * it chooses setUserGoogleAdress over geocoding the camera centre.
     */
    private boolean isGoogleSearch = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_location;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.mipmap.ic_back);
        ivAction2.setVisibility(View.VISIBLE);
        ivAction2.setImageResource(R.drawable.ic_save);
        tvTitle.setText(R.string.choose_location);
        // Both maps are always set up. The check below only decides which container is visible and
        // which branch the save button uses.
        initGoogleMap();
        initGaoDeMap(savedInstanceState);


        if (Utils.useGaoDeMap(this)) {
            rl_gaode_amap.setVisibility(View.VISIBLE);
            rl_google_map.setVisibility(View.GONE);
        } else {
            rl_gaode_amap.setVisibility(View.GONE);
            rl_google_map.setVisibility(View.VISIBLE);
        }

        // The progress overlay attached here is shown by lanLonConvertAddress and
        // GeocodeAsyncTask, and hidden when their results arrive or on pause.
        uiHelper = UIHelper.attachToActivity(this);

        mAdressAdapter = new LocationAdressAdapter(this);
        lv_location_adress.setDivider(null);

        // The adapter reports mode changes and the parallel lists it built back through this
        // callback, and it shows or hides the list depending on whether it has rows.
        mAdressAdapter.setMapLocationListner(new MapLocationCallBack() {
            @Override
            public void locationMode(int mode) {
                locationMode = mode;
            }

            @Override
            public void mapLocationInfo(List<Double> latlist, List<Double> lonlist, List<String> citylist,
                                        List<String> adresslist, int selectedPosition) {
                // The fields take the adapter's own list objects, so the position stored below
                // indexes the same data the adapter displays.
                mLatList = latlist;
                mLonList = lonlist;
                mCityList = citylist;
                mAdressList = adresslist;
                mSelectedPosition = selectedPosition;
            }

            @Override
            public void nodata() {
                lv_location_adress.setVisibility(View.GONE);
            }

            @Override
            public void hasData() {
                lv_location_adress.setVisibility(View.VISIBLE);
            }
        });
        // A tap switches to CHOOSE_MODE before moving the camera, so the camera stop does not
        // geocode the tapped point and replace the list being picked from. getLocationInfo must
        // run first because moveToMyLocation reads the mLatitude and mLongitude it sets.
        lv_location_adress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                locationMode = CHOOSE_MODE;
                getLocationInfo(position);
                mSelectedPosition = position;
                moveToMyLocation(mLatitude, mLongitude);
                mAdressAdapter.setSelectedPosition(position);
                mAdressAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Copies the row at position out of the four parallel lists. An out-of-range index, such as 0
     * on an empty list during save, throws and is only printed, and the fields set before the
     * failing get keep their new values.
     */
    private void getLocationInfo(int position) {
        try {
            mLatitude = mLatList.get(position);
            mLongitude = mLonList.get(position);
            mCity = mCityList.get(position);
            mStreet = mAdressList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGaoDeMap(Bundle savedInstanceState) {
        // The MapView must receive the saved state through onCreate before getMap is called on it.
        gaodeMapView.onCreate(savedInstanceState);
        aMap = gaodeMapView.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点。
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(final LocationSource.OnLocationChangedListener onLocationChangedListener) {
                try {
                    // The client is created only on the first activation, so later calls to
                    // activate do not start a second client.
                    if (mlocationClient == null) {
                        mlocationClient = new AMapLocationClient(GetLocationActivity.this);
                        mLocationOption = new AMapLocationClientOption();
                        //设置定位监听
                        mlocationClient.setLocationListener(new AMapLocationListener() {
                            @Override
                            public void onLocationChanged(AMapLocation aMapLocation) {
                                // Only fixes with error code 0 reach the map's location layer.
                                // Failed or null fixes are dropped, and the one-shot client makes
                                // no further attempt.
                                if (aMapLocation != null && aMapLocation.getErrorCode() == 0)
                                    onLocationChangedListener.onLocationChanged(aMapLocation);

                            }
                        });

                        //设置为高精度定位模式
                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        // 设置定位参数
                        //该方法默认为false，true表示只定位一次
                        mLocationOption.setOnceLocation(true);
                        mlocationClient.setLocationOption(mLocationOption);
                        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
                        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
                        // 在定位结束后，在合适的生命周期调用onDestroy()方法
                        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
                        mlocationClient.startLocation();
                    }

                } catch (Exception e) {
                    AppLog.d("location client init failed");
                }
            }

            @Override
            public void deactivate() {

            }
        });
        // Enabling the layer is what makes the map call activate on the source registered above.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Once tiles are loaded, a red marker is placed at the screen pixel of the camera target,
        // marking the centre that save reads.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                com.amap.api.maps.model.LatLng latLng = aMap.getCameraPosition().target;
                Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
                screenMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icon(com.amap.api.maps.model.BitmapDescriptorFactory.
                                defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (locationMode == MOVE_MODE) {
                    if (mAdressAdapter != null) {
                        // The list jumps back to the top because the upcoming result replaces its
                        // rows.
                        lv_location_adress.setSelection(0);
                    }
                    try {
                        // Passing this activity as the listener routes the result to
                        // onRegeocodeSearched. canGetInfo is false during panning, so the result
                        // only updates the list.
                        lanLonConvertAddress(cameraPosition.target.latitude, cameraPosition.target.longitude,
                                GetLocationActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (locationMode == CHOOSE_MODE) {
                    locationMode = MOVE_MODE;
                }
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each non-empty trimmed edit sends a new asynchronous tip request limited to the
                // city stored in AuthManager's UserLocate. Any exception while building it is
                // printed and the edit is ignored.
                String newText = s.toString().trim();
                if (newText.length() > 0) {//搜索还是筛选
                    try {
                        InputtipsQuery inputquery = new InputtipsQuery(newText, AuthManager.getInstance().getUserLocate().getLocalcity());
                        Inputtips inputTips = new Inputtips(GetLocationActivity.this, inputquery);
                        // The city limit is set on the query before the request is sent, so tips
                        // from other cities are excluded.
                        inputquery.setCityLimit(true);
                        inputTips.setInputtipsListener(inputtipsListener);
                        inputTips.requestInputtipsAsyn();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check keeps a tap on a dropdown built from an older tip list from
                // indexing past autoTips.
                if (autoTips != null && autoTips.size() > position) {
                    // CHOOSE_MODE is set before the POI search so onPoiSearched loads the results
                    // into the list and moves the camera to the first hit.
                    locationMode = CHOOSE_MODE;
                    Tip newtip = autoTips.get(position);
                    poi_Search(newtip.getName());
                    ViewUtils.hiddenKeyBoard(GetLocationActivity.this);
                }
            }
        });
    }

    private void initGoogleMap() {
        // The fragment delivers the map asynchronously. Until onMapReady runs, googleMap stays
        // null, and moveToGoogleMapLocation and the save button check for that.
        googleMapView = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_mapView);
        googleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                googleMap = map;
                googleMap.getUiSettings().setZoomControlsEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                // The permissions are requested only when neither fine nor coarse location is
                // granted. The answer arrives in onRequestPermissionsResult with code 100, and
                // either grant alone goes straight to updateLocationUI.
                if (ActivityCompat.checkSelfPermission(GetLocationActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(GetLocationActivity.this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION};
                    requestPermissions(permissions, 100);
                } else {
                    updateLocationUI();
                }
            }
        });


        // The Places fragment is looked up through the platform fragment manager, while the map
        // uses the support one.
        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                // The flag and the two fields are set together because setUserGoogleAdress reads
                // mGoogleLatLng and googlePlace when save is pressed.
                isGoogleSearch = true;
                mGoogleLatLng = place.getLatLng();
                googlePlace = place;
                moveToGoogleMapLocation(place.getLatLng());
            }

            @Override
            public void onError(Status status) {
                Log.e("", "An error occurred: " + status);
            }
        });
    }

    /**
     * Does nothing until the map is ready. Otherwise it moves the centre marker and jumps the
     * camera to the point at zoom 16 without animating.
     */
    private void moveToGoogleMapLocation(LatLng latLng) {
        if (googleMap == null)
            return;
        mMarker.setPosition(latLng);
        com.google.android.gms.maps.model.CameraPosition cameraPosition = new com.google.android.gms.maps.model.CameraPosition.Builder()
                .target(new LatLng(latLng.latitude, latLng.longitude))
                .zoom(16)
                .build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 100 matches the request made in onMapReady. Both permissions are requested, so two
        // results are expected, and only the first (fine location) is checked. Otherwise a dialog
        // explains the need, and its button closes the activity.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateLocationUI();
                } else {
                    ViewUtils.buildSimpleDialog(this, getString(R.string.tips), getString(R.string.map_permission),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                }
                break;
        }
    }

    private void updateLocationUI() {
        // Either permission is enough here, which matches the check made in onMapReady.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            if (googleMap != null) {
                // The marker starts at the current camera target, and the listener below keeps it
                // there, so it always shows the point that save reads.
                mMarker = googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(new LatLng(googleMap.getCameraPosition().target.latitude,
                                googleMap.getCameraPosition().target.longitude))
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.
                                defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                // Any camera move, including one caused by the user dragging after a Places pick,
                // clears isGoogleSearch. Save then uses the camera centre rather than the picked
                // place.
                googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                    @Override
                    public void onCameraMove() {
                        LatLng latLng = googleMap.getCameraPosition().target;
                        mMarker.setPosition(latLng);
                        isGoogleSearch = false;
                    }
                });

                // Triggers the map's built-in my-location button once the view is laid out
                AppContext.getInstance().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The click target is reached by a fixed child path of 0, 2 and 0
                            // through the fragment's view tree. If the tree has another shape, the
                            // cast or index throws and is only printed.
                            ViewGroup googleview = (ViewGroup) ((ViewGroup) ((ViewGroup) googleMapView.getView()).getChildAt(0)).getChildAt(2);
                            googleview.getChildAt(0).performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null checks matter because onDestroy clears gaodeMapView.
        if (gaodeMapView != null)
            gaodeMapView.onResume();
        if (googleMapView != null)
            googleMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A lookup still running when the activity is paused would otherwise leave the dark
        // progress overlay showing.
        uiHelper.hideDarkProgress();

        if (gaodeMapView != null)
            gaodeMapView.onPause();
        if (googleMapView != null)
            googleMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The MapView is destroyed first. The second block then releases the location client and
        // the UI helper; it is guarded by the same non-null view, so it runs whenever the view was
        // bound.
        super.onDestroy();
        if (gaodeMapView != null) {
            gaodeMapView.onDestroy();
        }
        if (gaodeMapView != null) {
            gaodeMapView = null;
            if (mlocationClient != null)
                mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
            uiHelper.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The same map choice as in initViews is applied again, but to the map views themselves
        // rather than to their outer containers.
        if (Utils.useGaoDeMap(this)) {
            gaodeMapView.setVisibility(View.VISIBLE);
            fl_google_mapView.setVisibility(View.GONE);
        } else {
            gaodeMapView.setVisibility(View.GONE);
            fl_google_mapView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindView(View root) {
        super.bindView(root);
        ivAction1 = (ImageView) root.findViewById(R.id.iv_action_1);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        ivAction2 = (ImageView) root.findViewById(R.id.iv_action_2);
        gaodeMapView = (MapView) root.findViewById(R.id.gaode_mapView);
        fl_google_mapView = (FrameLayout) root.findViewById(R.id.fl_google_mapView);
        lv_location_adress = (ListView) root.findViewById(R.id.lv_location_adress);
        iv_my_location = (ImageView) root.findViewById(R.id.iv_my_location);
        rl_google_map = (RelativeLayout) root.findViewById(R.id.rl_google_map);
        rl_gaode_amap = (RelativeLayout) root.findViewById(R.id.rl_gaode_amap);
        searchText = (AutoCompleteTextView) root.findViewById(R.id.keyWord);
        iv_location_search = (ImageView) root.findViewById(R.id.iv_location_search);

        root.findViewById(R.id.iv_action_1).setOnClickListener((v) -> onClick(v));
        root.findViewById(R.id.iv_action_2).setOnClickListener((v) -> onClick(v));
        root.findViewById(R.id.bnt_location_search).setOnClickListener((v) -> onClick(v));
        root.findViewById(R.id.iv_my_location).setOnClickListener((v) -> onClick(v));
        root.findViewById(R.id.iv_location_search).setOnClickListener((v) -> onClick(v));
    }

    /**
     * Forward geocoding is never requested, so this callback required by the interface stays
     * empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.bnt_location_search:
            case R.id.iv_location_search:
                search();
                break;
            // Save sets canGetInfo before any lookup starts, so the reverse geocode it triggers
            // builds the result and finishes the activity.
            case R.id.iv_action_2:
                canGetInfo = true;
                if (Utils.useGaoDeMap(this)) {
                    try {
                        // The AMap branch first loads the selected row into mStreet and
                        // mLatitude/mLongitude, then geocodes the camera centre for the province,
                        // city, district and ad code.
                        getLocationInfo(mSelectedPosition);
                        com.amap.api.maps.model.LatLng gaoDeLatLng = aMap.getCameraPosition().target;
                        lat = gaoDeLatLng.latitude;
                        lon = gaoDeLatLng.longitude;
                        setGaodeAdressInfo(lat, lon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (googleMap != null && googleMap.getCameraPosition() != null) {
                        // A Places pick not followed by a camera move returns at once. Otherwise
                        // the camera centre goes through the same geocoding path as the AMap
                        // branch.
                        if (isGoogleSearch) {
                            setUserGoogleAdress();
                        } else {
                            lat = googleMap.getCameraPosition().target.latitude;
                            lon = googleMap.getCameraPosition().target.longitude;
                            try {
                                setGaodeAdressInfo(lat, lon);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // With no map or camera, zero coordinates are stored and only a toast is
                        // shown; nothing is returned to the caller.
                        lat = 0;
                        lon = 0;
                        Utils.toast(R.string.unknow_address);
                    }

                }
                break;

            case R.id.iv_my_location:
                // Returns without moving the camera when AMap has no fix yet.
                if (aMap.getMyLocation() == null)
                    return;
                moveToMyLocation(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
                break;

        }
    }

    /**
     * CHOOSE_MODE has to be set before the request, because onPoiSearched ignores results in any
     * other mode.
     */
    private void search() {
        locationMode = CHOOSE_MODE;
        poi_Search(searchText.getText().toString().trim());
        ViewUtils.hiddenKeyBoard(this);
    }

    /**
     * Both values are cut to 6 decimals toward zero, so 31.2304567 becomes 31.230456 and
     * -122.4194159 becomes -122.419415. If either value is then exactly 0, for example 0.0000009,
     * only a toast is shown. Otherwise AMap geocodes the point when Utils.outOfChina returns
     * false, and GeocodeAsyncTask handles it when it returns true.
     */
    private void setGaodeAdressInfo(double lat, double lon) throws Exception {
        BigDecimal bigDecimallat = new BigDecimal(lat);
        bigDecimallat = bigDecimallat.setScale(6, BigDecimal.ROUND_DOWN);
        lat = bigDecimallat.doubleValue();
        BigDecimal bigDecimallon = new BigDecimal(lon);
        bigDecimallon = bigDecimallon.setScale(6, BigDecimal.ROUND_DOWN);
        lon = bigDecimallon.doubleValue();
        if (lat != 0 && lon != 0) {
            if (!Utils.outOfChina(lat, lon)) {
                lanLonConvertAddress(lat, lon, this);
            } else {
                GeocodeAsyncTask geocodeAsyncTask = new GeocodeAsyncTask(this, uiHelper);
                geocodeAsyncTask.execute(lat, lon);
            }
        } else {
            Utils.toastShort(R.string.unknow_address);
        }

    }

    /**
     * Runs an asynchronous keyword search without sub-POIs, asking only for the first page of at
     * most 10 items. Results arrive in onPoiSearched, and exceptions while building the search are
     * only logged.
     */
    private void poi_Search(String key) {
        try {
            //keyWord表示搜索字符串，
            //第二个参数表示POI搜索类型，二者选填其一，
            //POI搜索类型共分为以下20种：汽车服务|汽车销售|
            //汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|
            //医疗保险服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|
            //科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|
            //地名地址信息|公共设施
            //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
            PoiSearch.Query query = new PoiSearch.Query(key, "", "");
            query.requireSubPois(false);
            query.setPageSize(10);// 设置每页最多返回多少条 poiItem
            query.setPageNum(0);// 设置查第一页
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            AppLog.d("poiSearch init failed");
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Treats 1000 as success; any other code or a null result is dropped silently.
        if (i == 1000) {
            if (poiResult != null) {
                List<PoiItem> poiItems = poiResult.getPois();
                if (locationMode == CHOOSE_MODE) {
                    // The adapter is given the whole hit list, even if it is empty. The camera
                    // moves only when there is a first hit, and that camera stop sees CHOOSE_MODE,
                    // so these results are not overwritten.
                    mAdressAdapter.setSearchData(poiItems, aMap);
                    mAdressAdapter.notifyDataSetChanged();
                    lv_location_adress.setSelection(0);
                    if (poiItems != null && !poiItems.isEmpty()) {
                        moveToMyLocation(poiItems.get(0).getLatLonPoint().getLatitude(),
                                poiItems.get(0).getLatLonPoint().getLongitude());
                    }
                }
            }
        }
    }

    /**
     * aMap.clear removes every overlay, including the centre marker from onMapLoaded. A new marker
     * is added at the target, and the camera animates there over 500 ms at zoom 16 with no tilt or
     * bearing.
     */
    private void moveToMyLocation(double latitude, double longitude) {
        aMap.clear();
        com.amap.api.maps.model.Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new com.amap.api.maps.model.LatLng(latitude, longitude))
                .icon(com.amap.api.maps.model.BitmapDescriptorFactory.
                        defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        CameraUpdate cameraUpdate = com.amap.api.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new com.amap.api.maps.model.LatLng(latitude, longitude), 16f, 0, 0));
        aMap.animateCamera(cameraUpdate, 500, null);
        com.amap.api.maps.model.LatLng latLng = aMap.getCameraPosition().target;
        Point point = aMap.getProjection().toScreenLocation(latLng);
        marker.setPositionByPixels(point.x, point.y);
    }

    /**
     * Shows the progress overlay, which onRegeocodeSearched hides, and starts an asynchronous
     * reverse geocode within 200 m of the point. A new GeocodeSearch is built on each call. The
     * "all" extension requests POIs along with the address, which both the adapter and
     * gotoAutoLocationInfo read.
     */
    private void lanLonConvertAddress(double latitude, double longitude, GeocodeSearch.OnGeocodeSearchListener listener) throws Exception {
        uiHelper.showDarkProgress();
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(listener);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        query.setExtensions("all");
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        uiHelper.hideDarkProgress();
        // On failure canGetInfo is cleared, so a later lookup caused by panning cannot finish the
        // activity with a stale save request.
        if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            canGetInfo = false;
            return;
        }
        UserLocate userLocate = new UserLocate();

        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        //获得数据
        lv_location_adress.setAdapter(mAdressAdapter);
        if (locationMode == MOVE_MODE) {
            mAdressAdapter.setData(regeocodeAddress, aMap);
            mAdressAdapter.setSelectedPosition(0);
            mAdressAdapter.notifyDataSetChanged();
        }

        setRegisterAdressInfo(userLocate, regeocodeAddress);
    }

    /**
     * Acts only when save was pressed, and clears the flag afterwards, so exactly one result is
     * produced for each press.
     */
    private void setRegisterAdressInfo(UserLocate userLocate, RegeocodeAddress regeocodeAddress) {
        if (canGetInfo) {
            if (mStreet == null || mStreet.isEmpty()) {//不是搜索或者选择地址
                gotoAutoLocationInfo(userLocate, regeocodeAddress);
            } else {//选择或搜索地址
                gotoSetLocationInfo(userLocate, regeocodeAddress);
            }
            canGetInfo = false;
        }
    }

    /**
     * The result uses only the Places pick: its coordinates and its address as the street.
     * Province, city, area and ad code are left unset.
     */
    private void setUserGoogleAdress() {
        UserLocate userLocate = new UserLocate();
        userLocate.setZoneUTC(Utils.getUTCZone(mGoogleLatLng.latitude, mGoogleLatLng.longitude));
        userLocate.setCountryName(Utils.getCountryName(mGoogleLatLng.latitude, mGoogleLatLng.longitude));
        userLocate.setStreet("" + googlePlace.getAddress());
        userLocate.setLatitude("" + mGoogleLatLng.latitude);
        userLocate.setLongitude("" + mGoogleLatLng.longitude);
        Intent intent = new Intent();
        intent.putExtra("lat", String.valueOf(mGoogleLatLng.latitude));
        intent.putExtra("lon", String.valueOf(mGoogleLatLng.longitude));
        intent.putExtra("UserLocate", userLocate);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Takes coordinates and street from the first POI of the reverse geocode. With no POIs,
     * latitude and longitude are both 0 and the street is "", while the administrative fields
     * still come from the geocoded address.
     */
    private void gotoAutoLocationInfo(UserLocate userLocate, RegeocodeAddress regeocodeAddress) {
        List<PoiItem> poiItems = regeocodeAddress.getPois();
        LatLonPoint llp = null;
        if (poiItems != null && poiItems.size() != 0)
            llp = poiItems.get(0).getLatLonPoint();
        double latitude = llp == null ? 0 : llp.getLatitude();
        double longitude = llp == null ? 0 : llp.getLongitude();

        userLocate.setZoneUTC(Utils.getUTCZone(latitude, longitude));
        userLocate.setCountryName(Utils.getCountryName(latitude, longitude));
        userLocate.setStreet(poiItems == null || poiItems.size() == 0 ? "" : poiItems.get(0).getSnippet());
        userLocate.setLatitude("" + latitude);
        userLocate.setLongitude("" + longitude);
        userLocate.setProvince(regeocodeAddress.getProvince());
        userLocate.setLocalcity(regeocodeAddress.getCity());
        userLocate.setAreas(regeocodeAddress.getDistrict());
        userLocate.setAdCode(regeocodeAddress.getAdCode());
        Intent intent = new Intent();
        intent.putExtra("lat", String.valueOf(latitude));
        intent.putExtra("lon", String.valueOf(longitude));
        intent.putExtra("UserLocate", userLocate);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Coordinates and street come from the chosen list row, while province, city, district and ad
     * code come from the reverse geocode of the camera centre.
     */
    private void gotoSetLocationInfo(UserLocate userLocate, RegeocodeAddress regeocodeAddress) {
        double latitude = mLatitude;
        double longitude = mLongitude;
        userLocate.setZoneUTC(Utils.getUTCZone(latitude, longitude));
        userLocate.setCountryName(Utils.getCountryName(latitude, longitude));
        userLocate.setStreet(mStreet);
        userLocate.setLatitude("" + latitude);
        userLocate.setLongitude("" + longitude);
        userLocate.setProvince(regeocodeAddress.getProvince());
        userLocate.setLocalcity(regeocodeAddress.getCity());
        userLocate.setAreas(regeocodeAddress.getDistrict());
        userLocate.setAdCode(regeocodeAddress.getAdCode());
        Intent intent = new Intent();
        intent.putExtra("lat", String.valueOf(latitude));
        intent.putExtra("lon", String.valueOf(longitude));
        intent.putExtra("UserLocate", userLocate);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * This is an inner class, so setResult, finish and the lat and lon fields in onPostExecute
     * belong to the enclosing activity. It expects exactly two parameters, latitude then
     * longitude, as setGaodeAdressInfo passes them.
     */
    class GeocodeAsyncTask extends AsyncTask<Double, Void, UserLocate> {
        Activity activity;
        UIHelper uiHelper;

        public GeocodeAsyncTask(Activity activity, UIHelper uiHelper) {
            this.activity = activity;
            this.uiHelper = uiHelper;
        }

        @Override
        protected void onPreExecute() {
            uiHelper.showDarkProgress();
        }

        @Override
        protected UserLocate doInBackground(Double... params) {
            // Runs on a background thread; a null from the lookup is passed on to onPostExecute
            // unchanged.
            UserLocate userLocate = Utils.getUserAddressInfo(activity, params[0], params[1]);
            if (userLocate != null) {
                return userLocate;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(UserLocate userLocate) {
            uiHelper.hideDarkProgress();
            // The result, including a null one, is stored in AuthManager before the activity
            // returns.
            AuthManager.getInstance().setUserLocate(userLocate);
            Intent intent = new Intent();
            if (userLocate != null) {
                intent.putExtra("lat", String.valueOf(userLocate.getLatitude()));
                intent.putExtra("lon", String.valueOf(userLocate.getLongitude()));
                intent.putExtra("UserLocate", userLocate);
            } else {
                // The fallback uses the outer lat and lon fields captured in onClick, which are
                // not truncated, rather than the 6-decimal values the task received.
                intent.putExtra("lat", String.valueOf(lat));
                intent.putExtra("lon", String.valueOf(lon));
                intent.putExtra("UserLocate", userLocate);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * On success, the dropdown is rebuilt from the tip names in list order, which keeps position i
     * matched with autoTips index i. Any other code shows a toast with the code.
     */
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {

        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            if (rCode == 1000) {// 正确返回
                autoTips = tipList;
                List<String> listString = new ArrayList<String>();
                for (int i = 0; i < tipList.size(); i++) {
                    listString.add(tipList.get(i).getName());
                }
                ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                        getApplicationContext(),
                        R.layout.route_inputs, listString);
                searchText.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
                // The dropdown is opened by hand only for the first successful reply; later
                // replies only swap the adapter.
                if (isfirstinput) {
                    isfirstinput = false;
                    searchText.showDropDown();
                }
            } else {
                Utils.toast("erroCode: " + rCode);
            }
        }
    };

    /**
     * The listener reads this field when it runs, not when it is created, so declaring it after
     * the listener is harmless.
     */
    private boolean isfirstinput = true;
}
