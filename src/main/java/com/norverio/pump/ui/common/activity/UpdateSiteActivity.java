/*
 * Edits an existing site on a form. The site uid comes from the launching intent or saved state,
 * and the current site data is loaded through SiteInfoPresenter to fill the form. The user can
 * change the cover photo, country, area, time zone, address and map location, and the result is
 * checked and sent through EditPlantPresenter. The logged-in user's platform type picks the call
 * pair for both load and save: type 1 uses the Pds calls, type 2 the Pdg calls. The edit
 * presenter's public fields for region codes, time zone and coordinates are seeded from the loaded
 * data and read back at save time. On a successful save an UpdateSiteEvent is posted and the
 * screen closes.
 */
package com.norverio.pump.ui.common.activity;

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

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseTakePhotoActivity;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.helper.CustomHelper;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.model.User;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.ui.common.presenter.EditPlantPresenter;
import com.norverio.pump.ui.common.presenter.SiteInfoPresenter;
import com.norverio.pump.ui.common.view.IEditPlantView;
import com.norverio.pump.ui.common.view.ISiteSingleInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.NavigationUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.ActionSheetDialog;
import com.norverio.pump.widget.addressselector.AddressSelector;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

// 编辑站点界面
public class UpdateSiteActivity extends BaseTakePhotoActivity implements IEditPlantView, ISiteSingleInfoView {

    /**
     * Created on first use by getEditSitePresenter, so code reads it through that accessor rather
     * than the field, which may still be null.
     */
    private EditPlantPresenter editPlantPresenter;

    /**
     * Created in initData and used only to load the current site before editing.
     */
    private SiteInfoPresenter siteInfoPresenter;

    private ImageView ivSite;
    private EditText etSiteName;
    private TextView tvCountry;
    private TextView tvArea;
    private LinearLayout llArea;
    private TextView tvZone;
    private LinearLayout llZone;
    private EditText etAddress;
    private ImageView ivLocation;
    private Button bntSave;
    private AddressSelector addressSelectorView;
    private LinearLayout llSelectAddress;
    private LinearLayout fragmentRegisterLlAddress;
    private View view;
    private ImageView ivAction1;
    private ImageView ivAction2;
    private TextView tvTitleExit;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private Toolbar toolbar;
    private TextView tvSiteType;   //显示是哪个平台
    private LinearLayout llTitleBar;
    private CustomHelper customHelper;
    /**
     * Local path of the compressed photo set in takeSuccess; it stays null until the user picks or
     * takes a new picture, and is encoded to base64 at save time.
     */
    private String compressPath;
    /**
     * Shared by both the loaded cover image and a newly chosen photo, so a missing or broken image
     * shows the same default picture.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_defaute)
            .error(R.mipmap.ic_defaute);
    /**
     * Key "SITE_UID" ties together launch, initViews and onSaveInstanceState; a null or empty
     * value closes the screen in initViews.
     */
    private String plantUid;

    /**
     * Starts the editor for one site; the uid is passed as the "SITE_UID" extra that initViews
     * reads.
     */
    public static void launch(Activity launchActivity, String siteUid) {
        Intent intent = new Intent(launchActivity, UpdateSiteActivity.class);
        intent.putExtra("SITE_UID", siteUid);
        launchActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_site;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(R.string.edit_site);
        bntSave.setText(R.string.save);
        // Assumes a logged-in user with platform info; the platform name is shown so the user sees
        // which platform the site belongs to.
        User user = AuthManager.getInstance().getUser();
        tvSiteType.setText(user.getPlatformInfoBean().getPlatformName());


        // A fresh start reads the uid from the intent, while a recreated activity reads the copy
        // stored by onSaveInstanceState.
        if (savedInstanceState == null) {
            plantUid = getIntent().getStringExtra("SITE_UID");
        } else {
            plantUid = savedInstanceState.getString("SITE_UID");
        }
        if (plantUid == null || plantUid.isEmpty()) {
            finish();
            return;
        }
        HideUtil.init(mContext);

        // Photo crop is set to 800 by 800 with a 1:1 aspect, so every new cover is square.
        customHelper = CustomHelper.init()
                .configCrop(800, 800)
                .configAspect(1, 1);

    }

    /**
     * Lazy accessor for the edit presenter, also used by the result callbacks and checkData that
     * share its state.
     */
    private EditPlantPresenter getEditSitePresenter() {
        if (editPlantPresenter == null) {
            editPlantPresenter = new EditPlantPresenter(this);
        }
        return editPlantPresenter;
    }

    @Override
    protected void initData() {
        if (siteInfoPresenter == null) {
            siteInfoPresenter = new SiteInfoPresenter(this);
        }

        // Platform type 1 loads via getPdsSiteInfo and type 2 via getPdgSiteInfo; any other type
        // sends no request, and the form keeps its empty layout values.
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1) {
            siteInfoPresenter.getPdsSiteInfo(plantUid);
        } else if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 2) {
            siteInfoPresenter.getPdgSiteInfo(plantUid);
        }
    }


    /**
     * Keeps the uid across recreation such as rotation, so initViews can restore it without the
     * intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("SITE_UID", plantUid);
        super.onSaveInstanceState(outState);
    }

    @Override
    public GetPlantInfoPlatformResponse getPlant() {
        return null;
    }

    /**
     * 编辑
     *
     * @param plantUid      id
     * @param plantName     名称
     * @param timezone      时区
     * @param country       国家
     * @param province      省
     * @param city          市
     * @param county        区
     * @param address       地址
     * @param plantCoverImg 图片文件base64
     */
    public void editPlant(String plantUid,
                           String plantName,
                           String timezone,
                           String country,
                           String province,
                           String city,
                           String county,
                           String address,
                           String plantCoverImg) {
        // Same platform split as initData: type 1 calls editPdsSite, type 2 calls editPdgSite, and
        // any other type sends nothing.
        getEditSitePresenter();
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1) {
            getEditSitePresenter().editPdsSite(plantUid, plantName, timezone, country, province, city, county, address, plantCoverImg);
        } else if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 2) {
            getEditSitePresenter().editPdgSite(plantUid, plantName, timezone, country, province, city, county, address, plantCoverImg);
        }
    }


    @Override
    public void requestStarted() {

    }

    @Override
    public void requestFinish() {

    }

    @Override
    public void requestFailed(String msg) {

    }

    /**
     * Snapshot of the form taken by checkData just before validation; only checkData writes these
     * fields.
     */
    private String siteName;
    private String country;
    private String countryCode;
    private String mProvinceCode;
    private String mCityCode;
    private String areaCode;
    private String zone; //时区
    private String address;

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns without saving:
     * name, country code, address, then either the China rules or the time zone rule.
     */
    private void checkData() {
        siteName = etSiteName.getText().toString().trim();
        country = tvCountry.getText().toString().trim();
        // Region codes and time zone come from the edit presenter, not from the text views, so a
        // country counts only once its code is set there.
        countryCode = getEditSitePresenter().mCountryCode;
        mProvinceCode = getEditSitePresenter().mProvinceCode;
        mCityCode = getEditSitePresenter().mCityCode;
        areaCode = getEditSitePresenter().mAreaCode;
        zone = getEditSitePresenter().mTimezone;
        address = etAddress.getText().toString().trim();

        if (TextUtils.isEmpty(siteName)) {// 站点名称不能为空
            Utils.toast(R.string.site_name_is_empty);
            return;
        }

        if (TextUtils.isEmpty(getEditSitePresenter().mCountryCode)) {// 国家不能为空
            Utils.toast(R.string.creatStation_choose_country);
            return;
        }

        if (TextUtils.isEmpty(address)) {// 地址不能为空
            Utils.toast(R.string.updateStation_address);
            return;
        }

         // China is matched by display text, English in any case or the Chinese name, so "CHINA"
         // also qualifies. It then forces the zone to "PRC" and requires an area code and a map
         // location. Coordinates of exactly 0 and 0 count as no location. For example, "CHINA"
         // with an empty area code stops with the choose-city toast.
         if ("china".equalsIgnoreCase(country)||"中国".equals(country)) {
            zone = "PRC";
            if (TextUtils.isEmpty(areaCode)) {// 城市不能为空
                Utils.toast(R.string.creatStation_choose_city);
                return;
            }
            if (getEditSitePresenter().lon == 0 && getEditSitePresenter().lat == 0) {// 经纬度不能为空
                Utils.toast(R.string.please_location);
                return;
            }
        } else {
            // For every other country the time zone must be chosen, since no default is applied.
            if (TextUtils.isEmpty(zone)) {// 时区不能为空
                Utils.toast(R.string.creatStation_chooseTone);
                return;
            }
        }

        editPlant(plantUid, siteName, zone, countryCode, mProvinceCode, mCityCode, areaCode, address, Utils.getBase64String(compressPath));
    }

    /**
     * Single click handler for the seven views wired in bindView; the view id picks the action.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_action_1:
                finish();
                break;
            case R.id.iv_site:
                initPopupWindowView();
                break;
            case R.id.tv_country:// 国家
                // The country picker opens only when the global country list is loaded, so
                // otherwise the tap does nothing. Request code 12 is matched in onActivityResult.
                if (!GlobalDataManager.getInstance().getCountryStoreList().isEmpty()) {
                    startActivityForResult(new Intent(mContext, CountrySelectActivity.class), 12);
                }
                break;
            case R.id.tv_zone:// 时区
                getEditSitePresenter().showChooseTime();
                break;
            case R.id.tv_area:// 城市
                getEditSitePresenter().showArea();
                break;
            case R.id.iv_location:// 地图定位
                // The map picker opens only when NavigationUtils.isOPen passes; otherwise a toast
                // asks for it. Request code 2 is matched in onActivityResult.
                if (!NavigationUtils.isOPen(mContext)) {
                    Utils.toast(R.string.map_permission);
                    return;
                }
                Intent intent = new Intent(mContext, GetLocationActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.bnt_save:// 保存
                checkData();
                break;
        }
    }


    @Override
    protected void setListeners() {
        // Touch handler for the address overlay. Lifting a finger above the top edge of the inner
        // selector panel hides the overlay. Returning true consumes every touch, so views beneath
        // the overlay get none while it is shown.
        fragmentRegisterLlAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top;
                top = llSelectAddress.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        fragmentRegisterLlAddress.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Action sheet with two items: the first calls startPhotoOrImg with 1 (take photo), the second
     * with 0 (choose photo), both with a second argument of 1.
     */
    private void initPopupWindowView() {
        new ActionSheetDialog(mContext).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.take_photo), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        customHelper.startPhotoOrImg(UpdateSiteActivity.this.getTakePhoto(), 1, 1);
                    }
                }).addSheetItem(getResources().getString(R.string.choose_photo), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                customHelper.startPhotoOrImg(UpdateSiteActivity.this.getTakePhoto(), 0, 1);
            }
        }).show();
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

    /**
     * Stores the compressed path for checkData and loads it into the cover view. The load is
     * posted to the main looper so the view is touched on the UI thread whichever thread delivers
     * this callback.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        compressPath = result.getImage().getCompressPath();
        AppLog.d("takeSuccess=" + compressPath);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Glide.with(mContext).load(compressPath).apply(options).into(ivSite);
            }
        });
    }

    /**
     * Request code 2 is the map picker and needs both RESULT_OK and non-null data; code 12 is the
     * country picker and passes data on RESULT_OK without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK && data != null) {

                    getEditSitePresenter().getPositionFromMap(data);
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    getEditSitePresenter().chooseCountry(data);
                }
                break;
        }
    }

    /**
     * Shows the time zone text the presenter picked; the code the save uses lives in the
     * presenter's mTimezone.
     */
    @Override
    public void setTimeZone(String timeZoneName) {
        AppLog.d("setTimeZone:" + timeZoneName);
        tvZone.setText(timeZoneName);
    }

    @Override
    public void showCountry(String country) {
        AppLog.d("showCountry:" + country);
        tvCountry.setText(country);
    }

    @Override
    public void showAreaResult(String area) {
        AppLog.d("showAreaResult:" + area);
        tvArea.setText(area);
    }

    /**
     * Shows or hides the province, city and county row.
     */
    @Override
    public void showArea(boolean isShow) {
        AppLog.d("showArea:" + isShow);
        if (isShow) {
            llArea.setVisibility(View.VISIBLE);
        } else {
            llArea.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the address field with text supplied by the presenter.
     */
    @Override
    public void showPlantAddress(String address) {
        etAddress.setText(address);
    }

    /**
     * Shows or hides the time zone row.
     */
    @Override
    public void showTimeZone(boolean isShow) {
        AppLog.d("showTimeZone:" + isShow);
        if (isShow) {
            llZone.setVisibility(View.VISIBLE);
        } else {
            llZone.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the presenter the region selector widget inside the address overlay.
     */
    @Override
    public AddressSelector getAddressSelector() {
        return addressSelectorView;
    }

    /**
     * Gives the presenter the overlay container that the touch handler in setListeners hides.
     */
    @Override
    public LinearLayout getChooseAddressLayout() {
        return fragmentRegisterLlAddress;
    }

    /**
     * Shows the loading dialog while the edit request runs.
     */
    @Override
    public void editPlantStarted() {
        showLoadingDialog();
    }

    /**
     * Posts UpdateSiteEvent so other EventBus subscribers can refresh the site, then closes the
     * editor.
     */
    @Override
    public void editPlantSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.save_success);
        EventBus.getDefault().post(new UpdateSiteEvent());
        finish();
    }

    /**
     * Hides the loading dialog and shows the server message, or a generic load-failed text when
     * the message is null or empty.
     */
    @Override
    public void editPlantFailed(String message) {
        hideLoadingDialog();
        if (message == null || message.isEmpty()) {
            Utils.toast(R.string.load_failed);
        } else {
            Utils.toast(message);
        }
    }

    /**
     * Shows the loading dialog while the site info request runs.
     */
    @Override
    public void getPlantInfoStarted() {
        showLoadingDialog();
    }

    /**
     * Fills the form and seeds the edit presenter with the stored codes, coordinates and time
     * zone. This lets a save with no changes resend the existing values and pass the country and
     * location checks in checkData.
     */
    @Override
    public void getPlantInfoSuccess(GetPlantInfoPlatformResponse.DataBean dataBean) {
        hideLoadingDialog();
        Glide.with(mContext).load(dataBean.getPlantCover()).apply(options).into(ivSite);
        etSiteName.setText(dataBean.getPlantName());
        tvCountry.setText(dataBean.getCountry());
        // Province, city and county are joined with no separator; for example "A", "B" and "C"
        // show as "ABC".
        tvArea.setText(String.format("%s%s%s", dataBean.getProvince(), dataBean.getCity(), dataBean.getCounty()));
        etAddress.setText(dataBean.getAddress());

        //区域
        getEditSitePresenter().mCountryCode = dataBean.getCountryCode();
        getEditSitePresenter().mProvinceCode = dataBean.getProvinceCode();
        getEditSitePresenter().mCityCode = dataBean.getCityCode();
        getEditSitePresenter().mAreaCode = dataBean.getCountyCode();

        getEditSitePresenter().lon = dataBean.getLongitude();
        getEditSitePresenter().lat = dataBean.getLatitude();
        //----------------------时区--------------------
        getEditSitePresenter().mTimezone = dataBean.getTimeZone();

        //选择列表中会影响选中的时区
        getEditSitePresenter().timeZoneList = GlobalDataManager.getInstance().getZoneList();

        if (getEditSitePresenter().timeZoneList != null) {
            for (int i = 0; i < getEditSitePresenter().timeZoneList.size(); i++) {
                if (getEditSitePresenter().timeZoneList.get(i).getWindowsId().equalsIgnoreCase(dataBean.getTimeZone())) {
                    tvZone.setText(getEditSitePresenter().timeZoneList.get(i).getName());
                }
            }
        }

        // "PRC" hides the time zone row, matching checkData, which forces "PRC" for China; any
        // other zone keeps the row visible for editing.
        if ("PRC".equalsIgnoreCase(dataBean.getTimeZone())) {
            tvZone.setText(dataBean.getTimeZone());
            llZone.setVisibility(View.GONE);
        } else {
            llZone.setVisibility(View.VISIBLE);
            tvZone.setText(dataBean.getTimeZone());
        }

        //地区选择
        if (dataBean.getCountry().equalsIgnoreCase("中国")||
        dataBean.getCountry().equalsIgnoreCase("china")) {
            llArea.setVisibility(View.VISIBLE);
        } else {
            llArea.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the loading dialog and shows the message, or a generic load-failed text when the
     * message is null or empty.
     */
    @Override
    public void getPlantInfoFailed(String msg) {
        hideLoadingDialog();
        if (msg == null || msg.isEmpty()) {
            Utils.toast(R.string.load_failed);
        } else {
            Utils.toast(msg);
        }
    }

    /**
     * Looks up every form view by id and sends clicks on the back icon, cover, country, zone,
     * area, location and save button to onViewClicked.
     */
    @Override
    protected void bindView(View rootView) {
        super.bindView(rootView);
        ivSite = (ImageView) rootView.findViewById(R.id.iv_site);
        etSiteName = (EditText) rootView.findViewById(R.id.et_site_name);
        tvCountry = (TextView) rootView.findViewById(R.id.tv_country);
        tvArea = (TextView) rootView.findViewById(R.id.tv_area);
        llArea = (LinearLayout) rootView.findViewById(R.id.ll_area);
        tvZone = (TextView) rootView.findViewById(R.id.tv_zone);
        llZone = (LinearLayout) rootView.findViewById(R.id.ll_zone);
        etAddress = (EditText) rootView.findViewById(R.id.et_address);
        ivLocation = (ImageView) rootView.findViewById(R.id.iv_location);
        bntSave = (Button) rootView.findViewById(R.id.bnt_save);
        addressSelectorView = (AddressSelector) rootView.findViewById(R.id.addressSelectorView);
        llSelectAddress = (LinearLayout) rootView.findViewById(R.id.ll_select_address);
        fragmentRegisterLlAddress = (LinearLayout) rootView.findViewById(R.id.fragment_register_ll_address);
        view = rootView.findViewById(R.id.view);
        ivAction1 = (ImageView) rootView.findViewById(R.id.iv_action_1);
        ivAction2 = (ImageView) rootView.findViewById(R.id.iv_action_2);
        tvTitleExit = (TextView) rootView.findViewById(R.id.tv_title_exit);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) rootView.findViewById(R.id.tv_subTitle);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        tvSiteType = (TextView) rootView.findViewById(R.id.tv_site_type);
        llTitleBar = (LinearLayout) rootView.findViewById(R.id.ll_title_bar);
        rootView.findViewById(R.id.iv_action_1).setOnClickListener(view -> onViewClicked(view));
        rootView.findViewById(R.id.iv_site).setOnClickListener(view -> onViewClicked(view));
        rootView.findViewById(R.id.tv_country).setOnClickListener(view -> onViewClicked(view));
        rootView.findViewById(R.id.tv_zone).setOnClickListener(view -> onViewClicked(view));
        rootView.findViewById(R.id.tv_area).setOnClickListener(view -> onViewClicked(view));
        rootView.findViewById(R.id.iv_location).setOnClickListener(view -> onViewClicked(view));
        rootView.findViewById(R.id.bnt_save).setOnClickListener(view -> onViewClicked(view));

    }
}
