/*
 * Shows a site's device model, IMEI and module serial, plus one tab per pump, all backed by a view
 * model shared at activity scope. Loading starts from the retry action in initView. Each non-null
 * model from basicInfoModelLiveData fills the header and rebuilds the pager with one
 * EditPdsDeviceInfoFragment per deviceInfoModels entry. Saving runs in two phases: saveAction
 * makes every page write its fields back into the shared model, then uploadAction, fired after a
 * delay, validates and calls save. A successful upload posts UpdateSiteEvent and closes the
 * activity.
 */
package com.norverio.pump.ui.pds.device_info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentEditDeviceInfoPdsBinding;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditDeviceInfoFragment extends BaseViewBindingFragment<FragmentEditDeviceInfoPdsBinding> {

    private EditPdsDeviceInfoViewModel mViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so this is the same instance the host activity and every pump
        // page use.
        mViewModel = new ViewModelProvider(requireActivity()).get(EditPdsDeviceInfoViewModel.class);
        setLceState(mViewModel.lceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.edit_site);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, v -> requireActivity().finish());
        mBinding.title.tvEdit.setText(R.string.refresh_device);
        ClickUtils.applySingleDebouncing(mBinding.title.tvEdit, v -> {
            // Refresh needs the loaded device type and IMEI, so the tap does nothing until a model
            // has arrived.
            if (mViewModel.basicInfoModelLiveData.getValue() != null){
                mViewModel.refreshDevice(false, mViewModel.basicInfoModelLiveData.getValue().deviceType, mViewModel.basicInfoModelLiveData.getValue().imei);
            }
        });
        ClickUtils.applySingleDebouncing(mBinding.btnSave, v -> {
            // Pages copy their edited text into the shared model on saveAction, and uploadAction
            // runs on the UI thread 300 ms later, so validation and save see the written-back
            // values.
            mViewModel.saveAction.setValue(null);
            ThreadUtils.runOnUiThreadDelayed(() -> mViewModel.uploadAction.call(), 300L);
        });
        ClickUtils.applySingleDebouncing(mBinding.layoutEdit, v -> {
            // The host activity observes this event and swaps this fragment for
            // ReplaceDeviceFragment.
            mViewModel.changeModuleEvent.call();
        });

        // The first load uses the same runnable as the retry, so both behave the same way.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> {
            mViewModel.getBaseInfo();
        };
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        mViewModel.basicInfoModelLiveData.observe(this, basicInfoModel -> {
            // A null model is ignored; every non-null value rebuilds the pager, so a refresh
            // replaces all pump pages.
            if (basicInfoModel != null){
                mBinding.tvDeviceModel.setText(basicInfoModel.deviceType);
                mBinding.tvImei.setText(basicInfoModel.imei);
                mBinding.tvModuleSn.setText(basicInfoModel.moduleSn);
                initViewPager(basicInfoModel.deviceInfoModels);
            }
        });
        mViewModel.uploadAction.observe(this, unused -> {
            // If checkPumpInfo fails, a toast is shown and nothing is uploaded.
            if (!mViewModel.checkPumpInfo()){
                ToastUtils.showShort(R.string.input_pump_info);
                return;
            }
            mViewModel.save();
        });
        mViewModel.uploadSuccessEvent.observe(this, unused -> {
            ToastUtils.showShort(R.string.update_success);
            // The event is posted before the activity finishes.
            EventBus.getDefault().post(new UpdateSiteEvent());
            requireActivity().finish();
        });
    }

    private void initViewPager(List<EditPdsDeviceInfoViewModel.BasicInfoModel.DeviceInfoModel> deviceInfoModels) {
        // With state saving off, the pager does not restore old page state, and pages are built
        // again from the current list.
        mBinding.pumpInfo.viewpager.setSaveEnabled(false);
        mBinding.pumpInfo.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // A page receives only its index and reads its data from the shared view model, so
                // page order must match deviceInfoModels.
                return EditPdsDeviceInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return deviceInfoModels.size();
            }

            @Override
            public long getItemId(int position) {
                return super.getItemId(position);
            }
        });
        // Keeps every page alive, so each page's saveAction observer exists when saving; with 3
        // pumps the limit is 2. For a single pump nothing is set, because ViewPager2 rejects a
        // limit of 0.
        if (deviceInfoModels.size() > 1){
            mBinding.pumpInfo.viewpager.setOffscreenPageLimit(deviceInfoModels.size() - 1);
        }
        // initViewPager runs on every model emission, so old listeners, each holding an earlier
        // list, are removed before a new one is added.
        mBinding.pumpInfo.tableLayout.clearOnTabSelectedListeners();
        mBinding.pumpInfo.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The last argument draws the tab as selected; reselecting keeps that look and
                // unselecting draws it as plain.
                ViewUtils.setInfoTab(requireContext(), tab, deviceInfoModels.get(tab.getPosition()).deviceNo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, deviceInfoModels.get(tab.getPosition()).deviceNo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, deviceInfoModels.get(tab.getPosition()).deviceNo, true);
            }
        });

        // The mediator creates one tab per adapter page and draws each as unselected at first; the
        // listener above restyles tabs on selection.
        new TabLayoutMediator(mBinding.pumpInfo.tableLayout, mBinding.pumpInfo.viewpager, (tab, position) -> {
            ViewUtils.setInfoTab(requireContext(), tab, deviceInfoModels.get(position).deviceNo, false);
        }).attach();
    }
}
