/*
 * Shows one device of a site: the device serial number is the title, and a header holds the site's
 * address, creation date and cover image. Below it, a two-page pager holds a device-info fragment
 * and a pump-info fragment. The device type, serial and site uid come in as Intent extras from
 * launch, and are saved to and restored from the instance-state Bundle under the same keys. Site
 * info is requested through the presenter, which calls back getPlantInfoStarted and then success
 * or failed to toggle a loading dialog and fill the header. Tab clicks move the pager, and page
 * selection then restyles the two tabs.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.net.response.platform.GetSiteInfoPlatformResponse;
import com.norverio.pump.ui.common.adapter.OperationFragmentAdapter;
import com.norverio.pump.ui.common.fragment.DeviceInfoFragment;
import com.norverio.pump.ui.common.fragment.PumpInfoFragment;
import com.norverio.pump.ui.pdg.presenter.PdgSiteHomeInfoPresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgInfoView;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SiteDeviceDetailActivity extends BaseActivity implements ISitePdgInfoView {

    /**
     * Created on the first getSiteInfo call and reused on later calls.
     */
    private PdgSiteHomeInfoPresenter siteDevicePresenter;
    /**
     * Glide options that show the same default image while the site cover loads and when loading
     * it fails.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_defaute)
            .error(R.mipmap.ic_defaute);

    private String deviceSn;
    private int deviceType;
    private String plantUid;

    /**
     * Pages for the pager: index 0 is device info and index 1 is pump info, matching the positions
     * handled in onPageSelected and onViewClicked.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The extra keys written here must match the ones read in initViews and written in
     * onSaveInstanceState.
     */
    public static void launch(Activity context, int deviceType, String deviceSn, String siteUid){
        Intent intent = new Intent(context, SiteDeviceDetailActivity.class);
        intent.putExtra("DEVICE_TYPE", deviceType);
        intent.putExtra("DEVICE_SN", deviceSn);
        intent.putExtra("SITE_UID", siteUid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_device_detail;
    }

    /**
     * Saves the three launch values so that a recreated activity reads them from the Bundle
     * instead of the Intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("DEVICE_TYPE", deviceType);
        outState.putString("DEVICE_SN", deviceSn);
        outState.putString("SITE_UID", plantUid);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        // A fresh start reads the Intent and a recreation reads the saved Bundle. deviceType falls
        // back to 0 when the extra is absent.
        if ( savedInstanceState == null) {
            deviceType = getIntent().getIntExtra("DEVICE_TYPE", 0);
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
            plantUid = getIntent().getStringExtra("SITE_UID");
        }else{
            deviceType = savedInstanceState.getInt("DEVICE_TYPE");
            deviceSn = savedInstanceState.getString("DEVICE_SN");
            plantUid = savedInstanceState.getString("SITE_UID");
        }
        // Without both a serial and a site uid there is nothing to show or request, so the screen
        // closes. deviceType is not checked because it always has a value.
        if(plantUid == null || deviceSn == null){
            finish();
            return;
        }
        tvTitle.setText(deviceSn);
        // The list starts empty on each new instance, so this adds the two pages once. If it ran
        // again on the same instance, the non-empty list would stop the pages from being added
        // twice.
        if(fragments != null && fragments.isEmpty()){
            // Each fragment gets its own Bundle carrying the same serial and type.
            DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("DEVICE_SN",deviceSn);
            bundle1.putInt("DEVICE_TYPE", deviceType);
            deviceInfoFragment.setArguments(bundle1);
            PumpInfoFragment pumpInfoFragment = new PumpInfoFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("DEVICE_SN",deviceSn);
            bundle2.putInt("DEVICE_TYPE", deviceType);
            pumpInfoFragment.setArguments(bundle2);
            fragments.add(deviceInfoFragment);
            fragments.add(pumpInfoFragment);
        }
        moreTabViewPager.setAdapter(new OperationFragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 covers both pages, so switching tabs does not tear down the other fragment.
        moreTabViewPager.setOffscreenPageLimit(2);
        // The header request runs only after the uid has passed the check above.
        getSiteInfo();
    }

    @Override
    protected void setListeners() {
        moreTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist. Each case gives its own tab the pressed icon,
                // white text and pressed background, and resets the other tab to normal.
                switch (position){
                    case 0:
                        ivDeviceInfo.setImageResource(R.mipmap.ic_device_information_pressed);
                        ivPumpInformation.setImageResource(R.mipmap.ic_pump_information_normal);
                        tvDeviceInfo.setTextColor(getResources().getColor(R.color.white));
                        tvPumpInformation.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        llLeft.setBackground(getResources().getDrawable(R.drawable.shape_bg_react_blue_left_pressed));
                        llRight.setBackground(getResources().getDrawable(R.drawable.shape_bg_react_blue_right_normal));
                        break;
                    case 1:
                        ivDeviceInfo.setImageResource(R.mipmap.ic_device_information_normal);
                        ivPumpInformation.setImageResource(R.mipmap.ic_pump_information_pressed);
                        tvDeviceInfo.setTextColor(getResources().getColor(R.color.textColorSecondary));
                        tvPumpInformation.setTextColor(getResources().getColor(R.color.white));
                        llLeft.setBackground(getResources().getDrawable(R.drawable.shape_bg_react_blue_left_normal));
                        llRight.setBackground(getResources().getDrawable(R.drawable.shape_bg_react_blue_right_pressed));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tab clicks only change the pager's page, and the restyling follows in onPageSelected.
     * iv_action_2 is wired in bindView but has no case here, so its clicks do nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                moreTabViewPager.setCurrentItem(0);
                break;
            case R.id.ll_right:
                moreTabViewPager.setCurrentItem(1);
                break;
            case R.id.iv_action_1:
                mContext.finish();
                break;
        }
    }

    /**
     * Can be called again to reload the header; the same presenter is reused each time.
     */
    public void getSiteInfo() {
        if(siteDevicePresenter == null){
            siteDevicePresenter = new PdgSiteHomeInfoPresenter(this);
        }
        siteDevicePresenter.getPlantInfo(plantUid);
    }

    @Override
    public void getPlantInfoStarted() {
        showLoadingDialog();
    }

    @Override
    public void getPlantInfoSuccess(GetSiteInfoPlatformResponse.DataBean dataBean) {
        hideLoadingDialog();
        tvAddress.setText(dataBean.getAddress());
        tvCreateDate.setText(dataBean.getCreateDate());
        Glide.with(mContext).load(dataBean.getPlantCover()).apply(options).into(ivSite);
    }

    @Override
    public void getPlantInfoFailed(String errorMsg) {
        hideLoadingDialog();
        // Prefers the message passed in. A null or empty one falls back to the generic load-failed
        // text.
        if (!TextUtils.isEmpty(errorMsg)) {
            Utils.toast(errorMsg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    LinearLayout viewStationBasicInfo;
    LinearLayout llTitleBar;
    Toolbar toolbar;
    ViewPager moreTabViewPager;
    LinearLayout llLeft;
    LinearLayout llRight;
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitleExit;
    TextView tvTitle;
    TextView tvSubTitle;
    ImageView ivSite;
    TextView tvAddress;
    TextView tvCreateDate;
    ImageView ivDeviceInfo;
    TextView tvDeviceInfo;
    ImageView ivPumpInformation;
    TextView tvPumpInformation;
    View view;

    /**
     * Looks up each view by id and routes four clickable views to onViewClicked. These fields stay
     * null until this runs; initViews later gives iv_action_1 the back icon.
     */
    @Override
    protected void bindView(View rootView) {
        super.bindView(rootView);
        view = rootView.findViewById(R.id.view);
        ivAction1 =  rootView.findViewById(R.id.iv_action_1);
        ivAction2 =  rootView.findViewById(R.id.iv_action_2);
        tvTitleExit =  rootView.findViewById(R.id.tv_title_exit);
        tvTitle =  rootView.findViewById(R.id.tv_title);
        tvSubTitle = rootView.findViewById(R.id.tv_subTitle);
        toolbar =  rootView.findViewById(R.id.toolbar);
        llTitleBar =  rootView.findViewById(R.id.ll_title_bar);
        ivSite =  rootView.findViewById(R.id.iv_site);
        tvAddress =  rootView.findViewById(R.id.tv_address);
        tvCreateDate =  rootView.findViewById(R.id.tv_create_date);
        viewStationBasicInfo = (LinearLayout) rootView.findViewById(R.id.view_station_basic_info);
        moreTabViewPager =  rootView.findViewById(R.id.more_tab_viewPager);
        ivDeviceInfo =  rootView.findViewById(R.id.iv_device_info);
        tvDeviceInfo =  rootView.findViewById(R.id.tv_device_info);
        llLeft =  rootView.findViewById(R.id.ll_left);
        ivPumpInformation =  rootView.findViewById(R.id.iv_pump_information);
        tvPumpInformation =  rootView.findViewById(R.id.tv_pump_information);
        llRight =  rootView.findViewById(R.id.ll_right);

        rootView.findViewById(R.id.iv_action_1).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.iv_action_2).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.ll_left).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.ll_right).setOnClickListener(v -> onViewClicked(v));
    }

}
