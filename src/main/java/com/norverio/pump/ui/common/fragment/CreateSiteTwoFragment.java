/*
 * Second step of site creation: gathers a site name, photo, country, time zone or
 * province/city/area, address and map position, and submits them with the device list held by the
 * host CreateSiteActivity. The fragment is the view for CreateSitePresenter, which holds the
 * chosen codes, time zone and coordinates. Results from pickers, the map screen and the location
 * helper go to the presenter, which calls the show/set methods here to update the widgets. On
 * save, checkData joins the device values, validates the form and hands off to addSite; success
 * posts a SiteChangeEvent and closes the activity.
 */
package com.norverio.pump.ui.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.helper.CustomHelper;
import com.norverio.pump.helper.GetLocationHelper;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.model.AddDeviceData;
import com.norverio.pump.model.User;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.ui.common.activity.CountrySelectActivity;
import com.norverio.pump.ui.common.activity.CreateSiteActivity;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.ui.common.presenter.CreateSitePresenter;
import com.norverio.pump.ui.common.view.ICreateSiteView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.ActionSheetDialog;
import com.norverio.pump.widget.addressselector.AddressSelector;

import java.util.List;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

public class CreateSiteTwoFragment extends BaseFragment implements ICreateSiteView {

    private static final String TAG ="CreateSiteTwoFragment";
    /**
     * View references assigned in bindView; they are null until it has run, so nothing that
     * touches them may run earlier.
     */
    ImageView ivSite;
    EditText etSiteName;
    TextView tvCountry;
    TextView tvZone;
    EditText etAddress;
    Button bntSave;
    TextView tvArea;
    LinearLayout llArea;
    LinearLayout llZone;
    LinearLayout ll_select_address;
    AddressSelector addressSelectorView;

    /**
     * Local path of the compressed site photo set in takeSuccess; checkData converts it to Base64
     * for the request.
     */
    private String compressPath;
    private CreateSitePresenter createSitePresenter;
    LinearLayout fragmentRegisterLlAddress;
    private String mProvinceCode;
    private String mCityCode;
    private String areaCode;
    private String countryCode;
    private String siteName;
    private String country;
    private String zone;
    private String address;
    private CustomHelper customHelper;
    /**
     * Shows the same default image while the site photo loads and when loading fails.
     */
    RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_defaute)
            .error(R.mipmap.ic_defaute);
    /**
     * Device list taken from the host activity in checkData; it is also passed whole to the
     * presenter's add call.
     */
    private  List<AddDeviceData> allDeviceData;
    TextView tvSiteType;
    private boolean hasSite;
    private boolean isLoadView;//页面是否已加载完成

    /**
     * Called from outside the fragment. isLoadView becomes true only at the end of initView, so a
     * call before the view is set up does nothing. Location is fetched again only while the
     * country field is still blank, so a country the user has already chosen is kept.
     */
    public void showData() {
        AppLog.d("showData:"+TAG);
        // 页面已加载且国家尚未选择时，重新获取定位数据
        if (isLoadView) {
            if(TextUtils.isEmpty(tvCountry.getText().toString().trim())){
                initLocationData();
            }
        }
    }


    @Override
    public void initView(Bundle bundle) {
        AppLog.d("initView:"+TAG);
        HideUtil.init(mContext);
        // Crops picked photos to 800×800 at a 1:1 aspect ratio.
        customHelper = CustomHelper.init().configCrop(800, 800)
                .configAspect(1, 1);
        createSitePresenter = new CreateSitePresenter(this);

        User user = AuthManager.getInstance().getUser();

        // Shows the current user's platform name as the site type; this assumes a logged-in user
        // with platform info.
        tvSiteType.setText(user.getPlatformInfoBean().getPlatformName());

        isLoadView = true;

        initLocationData();
    }

    /**
     * Asks the presenter to load the province list and starts a device location lookup. The found
     * location goes to the presenter through setUserlocate, and the presenter then fills in the
     * country or address fields through this view.
     */
    private void initLocationData(){
        createSitePresenter.getProvinces();
        GetLocationHelper.getInstance().getLocation(mContext);
        GetLocationHelper.getInstance().setOnGetLocationFinishedListener(new GetLocationHelper.OnGetLocationFinishedListener() {
            @Override
            public void locationFinished(UserLocate locate) {
                AppLog.d("locationFinished");
                createSitePresenter.setUserlocate(locate);
            }
        });
    }


    /**
     * Single click handler for the six views wired in bindView, dispatched by view id.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bnt_save:
                checkData();
                break;
            case R.id.iv_site:
                initPopupWindowView();
                break;
            case R.id.tv_country:
                // While the global country list is empty, this tap only starts
                // GlobalDataManager.init and the country picker does not open; the user has to tap
                // again.
                if(GlobalDataManager.getInstance().getCountryStoreList().isEmpty()){
                    GlobalDataManager.getInstance().init();
                }else{
                    Intent intentCountryChoose=new Intent(mContext, CountrySelectActivity.class);
                    // Request code 12 is matched in onActivityResult, which passes the chosen
                    // country to the presenter.
                    startActivityForResult(intentCountryChoose, 12);
                }
                break;
            case R.id.tv_zone:
                createSitePresenter.showChooseTime();
                break;
            case R.id.tv_area:
                createSitePresenter.showArea();
                break;
            case R.id.iv_location:
                // Without the location service turned on, the map screen is not opened and a hint
                // is shown instead.
                if (!NavigationUtils.isOPen(mContext)) {
                    Utils.toast(R.string.map_permission);
                    return;
                }
                Intent intent = new Intent(mContext, GetLocationActivity.class);
                // Request code 2 is matched in onActivityResult, which passes the map result to
                // the presenter.
                startActivityForResult(intent, 2);
                break;
            default:
                break;
        }
    }

    //新建电站
    private void checkData() {
        // The fragment must be hosted by CreateSiteActivity; the cast fails with any other host.
        CreateSiteActivity createSiteActivity = (CreateSiteActivity)mContext;
        allDeviceData = createSiteActivity.getAllDeviceData();
        if(allDeviceData==null || allDeviceData.isEmpty()){
            Utils.toast(R.string.device_info_error);
            return;
        }

        String sns="";
        String typeCodes="";
        String pumpBrandArr="";
        String brands="";
        String powers="";
        String flows="";
        String lifts="";
        String currents="";
        Float totalPower=0.0F;

        // Joins the per-device values with commas in list order and sums rated power. Example with
        // SNs A, B, C and powers 2, 3, 5: sns becomes "A,B,C", powers "2,3,5", pumpBrandArr
        // "P1&pumpBrandArr=P2&pumpBrandArr=P3", and totalPower 10.0.
        for (int i = 0; i < allDeviceData.size(); i++) {

            // A single device produces no separators; totalPower is parsed from the one rated
            // power.
            if(allDeviceData.size() == 1){
                sns=sns+allDeviceData.get(i).getSn();
                typeCodes=typeCodes+allDeviceData.get(i).getDeviceTypeName();
                pumpBrandArr=pumpBrandArr+allDeviceData.get(i).getPumpBrand();

                brands=brands+allDeviceData.get(i).getPumpBrand();
                powers=powers+allDeviceData.get(i).getRatedPower();
                flows=flows+allDeviceData.get(i).getRatedFlow();
                lifts=lifts+allDeviceData.get(i).getRatedLift();
                currents=currents+allDeviceData.get(i).getRatedCurrent();

                totalPower =Float.parseFloat(powers);
            }else {
                // The last item gets no trailing comma and the first gets no "&pumpBrandArr="
                // prefix, so the joined strings have no extra separator at either end.
                if(i == allDeviceData.size()-1){
                    sns=sns+allDeviceData.get(i).getSn();
                    typeCodes=typeCodes+allDeviceData.get(i).getDeviceTypeName();
                    pumpBrandArr=pumpBrandArr+"&pumpBrandArr="+allDeviceData.get(i).getPumpBrand();

                    brands=brands+allDeviceData.get(i).getPumpBrand();
                    powers=powers+allDeviceData.get(i).getRatedPower();
                    flows=flows+allDeviceData.get(i).getRatedFlow();
                    lifts=lifts+allDeviceData.get(i).getRatedLift();
                    currents=currents+allDeviceData.get(i).getRatedCurrent();
                }else{
                    sns=sns+allDeviceData.get(i).getSn()+",";
                    typeCodes=typeCodes+allDeviceData.get(i).getDeviceTypeName()+",";
                    if(i==0){
                        pumpBrandArr=pumpBrandArr+allDeviceData.get(i).getPumpBrand();
                    }else{
                        pumpBrandArr=pumpBrandArr+"&pumpBrandArr="+allDeviceData.get(i).getPumpBrand();
                    }
                    brands=brands+allDeviceData.get(i).getPumpBrand()+",";
                    powers=powers+allDeviceData.get(i).getRatedPower()+",";
                    flows=flows+allDeviceData.get(i).getRatedFlow()+",";
                    lifts=lifts+allDeviceData.get(i).getRatedLift()+",";
                    currents=currents+allDeviceData.get(i).getRatedCurrent()+",";
                }

                // Float.parseFloat throws for a rated power that is null or not a number, and
                // nothing here catches it.
                totalPower += Float.parseFloat(allDeviceData.get(i).getRatedPower());
            }


        }

        // The country name is read from the label, but the country, province, city and area codes,
        // time zone and coordinates all come from the presenter's fields.
        country = tvCountry.getText().toString().trim();

        siteName = etSiteName.getText().toString().trim();
        countryCode = createSitePresenter.mCountryCode;
        mProvinceCode = createSitePresenter.mProvinceCode;
        mCityCode = createSitePresenter.mCityCode;
        areaCode = createSitePresenter.mAreaCode;
        zone = createSitePresenter.mTimezone;
        address = etAddress.getText().toString().trim();

        if (TextUtils.isEmpty(siteName)) {
            Utils.toast(R.string.site_name_is_empty);
            return;
        }

        if (TextUtils.isEmpty(createSitePresenter.mCountryCode)) {
            Utils.toast(R.string.creatStation_choose_country);
            return;
        }

        if (TextUtils.isEmpty(address)) {
            Utils.toast(R.string.updateStation_address);
            return;
        }

        //国外需选择时区，国内需选择省市区并定位
        if (!"china".equalsIgnoreCase(country) && !"中国".equals(country)) {
            if (TextUtils.isEmpty(zone)) {
                Utils.toast(R.string.creatStation_chooseTone);
                return;
            }
        } else {
            zone = "PRC";
            if (TextUtils.isEmpty(mProvinceCode) || TextUtils.isEmpty(mCityCode)
                    || TextUtils.isEmpty(areaCode)) {
                Utils.toast(R.string.creatStation_choose_city);
                return;
            }

            // A longitude and latitude of exactly 0 both count as "not located yet".
            if (createSitePresenter.lon == 0 && createSitePresenter.lat == 0) {
                Utils.toast(R.string.please_location);
                return;
            }

        }


        addSite(siteName, totalPower, zone, countryCode, mProvinceCode,
                mCityCode, areaCode, address, String.valueOf(createSitePresenter.lon), String.valueOf(createSitePresenter.lat),
                Utils.getBase64String(compressPath), sns, powers, flows,lifts,currents);

    }

    /**
     * Recreates the presenter if it is missing, then chooses the request by platform type: 1 sends
     * addPdsSite, and any other value sends addPdgSite, with the same arguments.
     */
    public void addSite(String siteName,Float totalPower, String zone, String countryCode, String provinceCode,
                        String cityCode, String areaCode, String address, String longitude,
                        String latitude, String compressBase64, String sns,String powers,String flows,String lifts,String currents) {
        if(createSitePresenter==null){
            createSitePresenter =new CreateSitePresenter(this);
        }

        int platformType= AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType();
        if(platformType==1){
            createSitePresenter.addPdsSite(siteName, totalPower, zone, countryCode, provinceCode,
                    cityCode, areaCode, address, longitude, latitude,
                    compressBase64, sns,powers,flows,lifts,currents,allDeviceData);
        }else{
            createSitePresenter.addPdgSite(siteName, totalPower, zone, countryCode, provinceCode,
                    cityCode, areaCode, address, longitude, latitude,
                    compressBase64, sns,powers,flows,lifts,currents,allDeviceData);
        }


    }

    @Override
    public void setListener() {
        // Touch handler for the address-picker overlay. An ACTION_UP whose y lies above the top of
        // ll_select_address hides the overlay. Returning true consumes every touch, so the views
        // under the overlay get none while it is shown.
        fragmentRegisterLlAddress.setOnTouchListener((v, event) -> {
            int top = ll_select_address.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    //点击地址选择区域上方时隐藏地址选择布局
                    fragmentRegisterLlAddress.setVisibility(View.GONE);
                }
            }
            return true;
        });
    }

    /**
     * Builds a two-item action sheet for the site photo. Both items go through customHelper with
     * the TakePhoto instance: take-photo passes 1 and choose-photo passes 0.
     */
    private void initPopupWindowView() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext)
                .builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.take_photo),
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                customHelper.startPhotoOrImg(getTakePhoto(), 1 ,1);
                            }
                        })
                .addSheetItem(getResources().getString(R.string.choose_photo),
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                customHelper.startPhotoOrImg(getTakePhoto(), 0 ,1);
                            }
                        });

        actionSheetDialog.show();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        AppLog.d("takeFail=" + msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Keeps the compressed copy rather than the original, so the Base64 sent in checkData is
        // the cropped, compressed image.
        compressPath = result.getImage().getCompressPath();

        AppLog.d("takeSuccess=" + compressPath);
        // Glide's into() has to run on the main thread, so the image load is posted to the main
        // looper.
        Handler mainThread=new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(mContext).load(compressPath).apply(options).into(ivSite);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The map result is used only when the activity returned OK with data; the
                // presenter reads the picked position from it.
                createSitePresenter.getPositionFromMap(data);
            }
        }else if (requestCode==12){
            if (resultCode == Activity.RESULT_OK){
                // Unlike the map branch, data is not checked for null before it is passed to the
                // presenter.
                createSitePresenter.chooseCountry(data);
            }
        }
    }

    @Override
    public void requsetLocationPermissions() {
        // Called by the presenter when it needs fine location access; the grant result is
        // delivered under request code 10007.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10007);
    }

    @Override
    public void setTimeZone(String zoneCode) {
        AppLog.d("setTimeZone:"+zoneCode);
        tvZone.setText(zoneCode);
    }

    @Override
    public void showCountry(String country) {
        AppLog.d("showCountry:"+country);
        tvCountry.setText(country);
    }

    @Override
    public void showAreaResult(String country) {
        AppLog.d("showAreaResult:"+country);
        // The parameter holds the area text chosen in the selector, even though it is named
        // country.
        tvArea.setText(country);
    }

    @Override
    public void showArea(boolean show) {
        AppLog.d("showArea:"+show);
        if (show) {
            llArea.setVisibility(View.VISIBLE);
        } else {
            llArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlantAddress(String plantAddress) {
        // A blank address from the presenter is ignored, so the user's typed address is not
        // cleared.
        if (!TextUtils.isEmpty(plantAddress)) {
            etAddress.setText(plantAddress);
        }
    }

    @Override
    public void requestStarted() {
        showLoadingDialog();
    }

    @Override
    public void requestFailed(String message) {
        hideLoadingDialog();
    }

    @Override
    public void requestFinish() {
        hideLoadingDialog();
    }

    @Override
    public void showTimeZone(boolean show) {
        AppLog.d("showTimeZone:"+show);
        if (show) {
            llZone.setVisibility(View.VISIBLE);
        } else {
            llZone.setVisibility(View.GONE);
        }
    }

    @Override
    public AddressSelector getAddressSelector() {
        return addressSelectorView;
    }

    @Override
    public LinearLayout getChooseAddressLayout() {
        return fragmentRegisterLlAddress;
    }

    @Override
    public GetPlantInfoPlatformResponse getPlant() {
        // The create screen has no existing plant to edit, so it reports none.
        return null;
    }

    @Override
    public void addSiteStarted() {
        showLoadingDialog();
    }

    @Override
    public void addSiteSuccess(String result) {
        hideLoadingDialog();
        //添加成功，通知刷新电站列表
        EventBus.getDefault().post(new SiteChangeEvent(AuthManager.getInstance()
                .getUser().getPlatformInfoBean().getPlatformType()));
        mContext.finish();
    }

    @Override
    public void addSiteFailed(String error) {
        hideLoadingDialog();
        // A null or empty error falls back to the generic load-failed string.
        if(error==null||error.isEmpty()){
            Utils.toast(R.string.load_failed);
            return;
        }
        Utils.toast(error);
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivSite = view.findViewById(R.id.iv_site);
        etSiteName = view.findViewById(R.id.et_site_name);
        tvCountry = view.findViewById(R.id.tv_country);
        tvZone = view.findViewById(R.id.tv_zone);
        etAddress = view.findViewById(R.id.et_address);
        bntSave = view.findViewById(R.id.bnt_save);
        tvArea = view.findViewById(R.id.tv_area);
        llArea = view.findViewById(R.id.ll_area);
        llZone = view.findViewById(R.id.ll_zone);
        ll_select_address = view.findViewById(R.id.ll_select_address);
        fragmentRegisterLlAddress = view.findViewById(R.id.fragment_register_ll_address);
        addressSelectorView = view.findViewById(R.id.addressSelectorView);
        tvSiteType = view.findViewById(R.id.tv_site_type);
        // All six clickable views route to onViewClicked, which tells them apart by id.
        view.findViewById(R.id.iv_site).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_country).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_zone).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_area).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.iv_location).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.bnt_save).setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_site_two;
    }
}
