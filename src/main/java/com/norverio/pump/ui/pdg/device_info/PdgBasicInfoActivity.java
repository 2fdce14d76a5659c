/*
 * Shows a site's basic info: address and creation date at the top, and below them either a device
 * page or a module page, chosen by two tabs. The tabs only write the ViewModel's showDeviceInfo.
 * The observer of that value restyles both tabs and swaps the fragments, so the selection lives in
 * the ViewModel and survives re-creation. Loading starts through the retry action, which calls
 * getBaseInfo, and a successful load selects the device page.
 */
package com.norverio.pump.ui.pdg.device_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityPdgBasicInfoBinding;

public class PdgBasicInfoActivity extends BaseViewBindingActivity<ActivityPdgBasicInfoBinding> {

    /**
     * Intent extra that carries the site uid from launch into the ViewModel.
     */
    private static final String SITE_UID = "site_uid";

    /**
     * Fragment tags are used both when adding a page and when looking it up again after
     * re-creation.
     */
    private static final String TAG_DEVICE_INFO = "device_info";

    private static final String TAG_MODULE_INFO = "module_info";

    private PdgBasicInfoViewModel viewModel;

    /**
     * Stays null until the page is first shown or restored, and is kept so that showing the other
     * page can hide this one.
     */
    private PdgDeviceInfoFragment deviceInfoFragment;

    private PdgModuleInfoFragment moduleInfoFragment;

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, PdgBasicInfoActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PdgBasicInfoViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        // Connects the base activity's loading, empty and error views to this ViewModel's state.
        setLceState(viewModel.lceState);
        // Pages that the fragment manager restored after a re-creation are shown again, not added
        // a second time.
        deviceInfoFragment = (PdgDeviceInfoFragment) getSupportFragmentManager().findFragmentByTag(TAG_DEVICE_INFO);
        moduleInfoFragment = (PdgModuleInfoFragment) getSupportFragmentManager().findFragmentByTag(TAG_MODULE_INFO);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.basic_info);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_close);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.tvInfoDevice.setOnClickListener(v -> viewModel.showDeviceInfo.setValue(true));
        mBinding.tvInfoModule.setOnClickListener(v -> viewModel.showDeviceInfo.setValue(false));
        // Loads data at startup through the same action the error state uses for retry.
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
            if (basicInfoModel != null) {
                mBinding.tvAddress.setText(basicInfoModel.areaAddress);
                mBinding.tvAddressDetail.setText(basicInfoModel.detailAddress);
                mBinding.tvDate.setText(basicInfoModel.createDate);
            }
        });
        // Runs on tab taps, after each successful load, and again when LiveData redelivers its
        // value after re-creation. Each branch highlights one tab, greys out the other and shows
        // the matching page.
        viewModel.showDeviceInfo.observe(this, showDevice -> {
            if (showDevice) {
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

    /**
     * Adds the device page the first time and afterwards only shows it. It also hides the module
     * page when that exists, so each page keeps its state while hidden. The left-in/right-out
     * animation pair is used here.
     */
    private void showDeviceInfo() {
        if (deviceInfoFragment == null) {
            deviceInfoFragment = new PdgDeviceInfoFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_left_in, R.anim.anim_right_out);
        if (deviceInfoFragment.isAdded()) {
            ft.show(deviceInfoFragment);
        } else {
            ft.add(R.id.fragment_container_view, deviceInfoFragment, TAG_DEVICE_INFO);
        }
        if (moduleInfoFragment != null) {
            ft.hide(moduleInfoFragment);
        }
        ft.commit();
    }

    /**
     * Mirror of showDeviceInfo for the module page, using the opposite animation pair.
     */
    private void showModuleInfo() {
        if (moduleInfoFragment == null) {
            moduleInfoFragment = new PdgModuleInfoFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out);
        if (moduleInfoFragment.isAdded()) {
            ft.show(moduleInfoFragment);
        } else {
            ft.add(R.id.fragment_container_view, moduleInfoFragment, TAG_MODULE_INFO);
        }
        if (deviceInfoFragment != null) {
            ft.hide(deviceInfoFragment);
        }
        ft.commit();
    }

}
