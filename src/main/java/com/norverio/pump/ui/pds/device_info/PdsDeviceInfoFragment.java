/*
 * Shows one swipeable page per device in the activity-shared basic info, with a tab strip labelled
 * by each device's number. initData fetches the shared view model that startObserve then watches.
 * Each non-null value of basicInfo rebuilds the pager adapter and the tab wiring from that value's
 * device list. Each page is a PdsPumpInfoFragment given only its index, which it uses to look the
 * device up in the same view model. The tab strip is hidden unless there are at least two devices.
 */
package com.norverio.pump.ui.pds.device_info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPdsDeviceInfoBinding;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;

import java.util.List;

public class PdsDeviceInfoFragment extends BaseViewBindingFragment<FragmentPdsDeviceInfoBinding> {

    /**
     * Scoped to the hosting activity, so it is the same instance the pages created here read their
     * device from by index.
     */
    private PdsBasicInfoViewModel viewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(PdsBasicInfoViewModel.class);
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Null values are ignored, leaving any pages already built in place; each non-null value
        // replaces the pages.
        viewModel.basicInfo.observe(this, item -> {
            if (item != null) {
                initPage(item.deviceInfoModels);
            }
        });
    }

    private void initPage(List<PdsBasicInfoViewModel.BasicInfoModel.DeviceInfoModel> list) {
        // Pages are created lazily by position and receive only the index, so the list must still
        // hold that index when a page builds its view.
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return PdsPumpInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        // Keeps every page alive: with 3 devices the limit is 2. With one device, size minus one
        // would be 0, which ViewPager2 rejects, so the call is skipped.
        if (list.size() > 1) {
            mBinding.viewpager.setOffscreenPageLimit(list.size() - 1);
        }
        // initPage can run again on a later value, so listeners capturing the previous list are
        // removed before adding the new one.
        mBinding.tableLayout.clearOnTabSelectedListeners();
        mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the tab as selected, labelled with the device number at the tab's
                // position.
                ViewUtils.setInfoTab(requireContext(), tab, list.get(tab.getPosition()).deviceNo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, list.get(tab.getPosition()).deviceNo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, list.get(tab.getPosition()).deviceNo, true);
            }
        });
        // The mediator creates one tab per pager page and first styles each as unselected; the
        // listener above then styles whichever tab becomes selected.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> {
            ViewUtils.setInfoTab(requireContext(), tab, list.get(position).deviceNo, false);
        });
        mediator.attach();
        // A single device needs no tabs, so the strip is hidden.
        mBinding.tableLayout.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
