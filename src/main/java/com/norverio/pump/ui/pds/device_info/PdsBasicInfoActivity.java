/*
 * Shows a site's read-only basic information with two switchable tabs, one hosting a device
 * fragment and one a module fragment. initData wires PdsBasicInfoViewModel with the site id and
 * edit flag from the launch Intent. initView sets up the clicks and triggers the first load, and
 * startObserve renders the loaded fields and switches tabs whenever showDeviceInfo changes. An
 * UpdateSiteEvent posted on EventBus reloads the data. Each successful load sets showDeviceInfo to
 * true, so the device tab is re-selected after every reload.
 */
package com.norverio.pump.ui.pds.device_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityPdsBasicInfoBinding;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdsBasicInfoActivity extends BaseViewBindingActivity<ActivityPdsBasicInfoBinding> {
    private static final String SITE_UID = "site_uid";
    private static final String ENABLE_EDIT = "enable_edit";
    private static final String TAG_DEVICE_INFO = "device_info";
    private static final String TAG_MODULE_INFO = "module_info";

    private PdsBasicInfoViewModel viewModel;

    /**
     * enableEdit controls whether the edit entry is shown; it reads as false if the extra is
     * absent.
     */
    public static void launch(Context context, String siteUid, boolean enableEdit) {
        Intent intent = new Intent(context, PdsBasicInfoActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        intent.putExtra(ENABLE_EDIT, enableEdit);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PdsBasicInfoViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        viewModel.enableEdit = getIntent().getBooleanExtra(ENABLE_EDIT, false);

        // Gives the base activity the same lceState that getBaseInfo updates.
        setLceState(viewModel.lceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, super.onCreate restores fragments already added under these tags.
        // Looking them up here lets the show methods reuse them instead of adding duplicates.
        deviceInfoFragment = (PdsDeviceInfoFragment) getSupportFragmentManager().findFragmentByTag(TAG_DEVICE_INFO);
        moduleInfoFragment = (PdsModuleInfoFragment) getSupportFragmentManager().findFragmentByTag(TAG_MODULE_INFO);
        // Registered here and unregistered in onDestroy, so reload events arrive only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.basic_info);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, v -> finish());
        // The edit entry is visible only when launched with enableEdit true. The address group is
        // visible only when Utils.isChinaNetNode returns true, the same check the view model uses
        // to fill the address fields.
        mBinding.layoutEdit.setVisibility(viewModel.enableEdit ? View.VISIBLE : View.GONE);
        mBinding.groupAddress.setVisibility(Utils.isChinaNetNode() ? View.VISIBLE : View.GONE);
        ClickUtils.applySingleDebouncing(mBinding.tvInfoDevice, v -> viewModel.showDeviceInfo.setValue(true));
        ClickUtils.applySingleDebouncing(mBinding.tvInfoModule, v -> viewModel.showDeviceInfo.setValue(false));
        ClickUtils.applySingleDebouncing(mBinding.layoutEdit, v -> {
            EditPdsSiteInfoActivity.launch(this, viewModel.siteUid);
        });

        // Starts the first load through the same action used for retry and for update events.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getBaseInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.basicInfo.observe(this, basicInfoModel -> {
            // Nothing to render until a load publishes a model.
            if (basicInfoModel == null) {
                return;
            }
            // Depending on Utils.isChinaNetNode, areaAddress and detailAddress hold either the
            // address parts or the country and time zone.
            mBinding.tvAddress.setText(basicInfoModel.areaAddress);
            mBinding.tvAddressDetail.setText(basicInfoModel.detailAddress);
            mBinding.tvDate.setText(basicInfoModel.createDate);
            mBinding.tvPrice.setText(basicInfoModel.electricityPrice);
            mBinding.tvSiteName.setText(basicInfoModel.siteName);
        });

        viewModel.showDeviceInfo.observe(this, b -> {
            // true highlights the device tab and shows its fragment; false does the same for the
            // module tab.
            if (b) {
                mBinding.ivDeviceInfo.setImageResource(R.mipmap.ic_device_info_w);
                mBinding.tvInfoDevice.setBackgroundResource(R.drawable.shape_bg_react_blue);
                mBinding.tvInfoDevice.setTextColor(Color.WHITE);

                mBinding.ivModuleInfo.setImageResource(R.mipmap.ic_module_info_gray);
                mBinding.tvInfoModule.setBackgroundResource(R.drawable.border_gray_round);
                mBinding.tvInfoModule.setTextColor(Color.parseColor("#1D1D26"));
                showDeviceInfo();
            } else {
                mBinding.ivDeviceInfo.setImageResource(R.mipmap.ic_device_info_gray);
                mBinding.tvInfoDevice.setBackgroundResource(R.drawable.border_gray_round);
                mBinding.tvInfoDevice.setTextColor(Color.parseColor("#1D1D26"));

                mBinding.ivModuleInfo.setImageResource(R.mipmap.ic_module_info_w);
                mBinding.tvInfoModule.setBackgroundResource(R.drawable.shape_bg_react_blue);
                mBinding.tvInfoModule.setTextColor(Color.WHITE);
                showModuleInfo();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSiteEvent(UpdateSiteEvent event) {
        // Reloads the site data on the main thread whenever an UpdateSiteEvent is posted.
        getRetryAction().run();
    }

    /**
     * Kept across tab switches. Null until first shown, unless restored in onCreate.
     */
    private PdsModuleInfoFragment moduleInfoFragment;
    private PdsDeviceInfoFragment deviceInfoFragment;

    /**
     * Creates the fragment on first use, adds it once under its tag and afterwards only shows it.
     * It hides the other tab's fragment if that one exists. The animations run in the direction
     * opposite to showModuleInfo.
     */
    private void showDeviceInfo() {
        if (deviceInfoFragment == null) {
            deviceInfoFragment = new PdsDeviceInfoFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_left_in, R.anim.anim_right_out);
        if (deviceInfoFragment.isAdded()) {
            transaction.show(deviceInfoFragment);
        } else {
            transaction.add(R.id.fragment_container_view, deviceInfoFragment, TAG_DEVICE_INFO);
        }
        if (moduleInfoFragment != null) {
            transaction.hide(moduleInfoFragment);
        }
        transaction.commit();
    }

    private void showModuleInfo() {
        if (moduleInfoFragment == null) {
            moduleInfoFragment = new PdsModuleInfoFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out);
        if (moduleInfoFragment.isAdded()) {
            transaction.show(moduleInfoFragment);
        } else {
            transaction.add(R.id.fragment_container_view, moduleInfoFragment, TAG_MODULE_INFO);
        }
        if (deviceInfoFragment != null) {
            transaction.hide(deviceInfoFragment);
        }
        transaction.commit();
    }
}
