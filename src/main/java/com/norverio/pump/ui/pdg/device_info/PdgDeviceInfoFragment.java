/*
 * Shows one tab and one page per device in the activity-scoped PdgBasicInfoViewModel's basicInfo,
 * using a ViewPager2 linked to a TabLayout. initData must run before startObserve, because the
 * observer uses the view model it fetches. Each non-null basicInfo value rebuilds the adapter, the
 * tab listener and the mediator from that value's deviceInfoModels. Each page is a
 * PdgPumpInfoFragment that gets only its index and looks up its device in the same view model. Tab
 * labels come from each device's deviceNo through ViewUtils.setInfoTab, with a flag for selected
 * (true) or unselected (false).
 */
package com.norverio.pump.ui.pdg.device_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPdgDeviceInfoBinding;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;

import java.util.List;

public class PdgDeviceInfoFragment extends BaseViewBindingFragment<FragmentPdgDeviceInfoBinding> {

    private PdgBasicInfoViewModel viewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so this fragment and the PdgPumpInfoFragment pages get the same
        // view model instance and read the same basicInfo.
        viewModel = new ViewModelProvider(requireActivity()).get(PdgBasicInfoViewModel.class);
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        // Null values are ignored and the current pages stay as they are; each non-null value
        // replaces everything that initPage set up.
        viewModel.basicInfo.observe(this, basicInfoModel -> {
           if (basicInfoModel != null) {
               initPage(basicInfoModel.deviceInfoModels);
           }
        });
    }

    private void initPage(List<PdgBasicInfoViewModel.BasicInfoModel.DeviceInfoModel> list) {
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(PdgDeviceInfoFragment.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Passes only the index, so list order must match the order of deviceInfoModels in
                // the view model, where the page reads its device.
                return PdgPumpInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        // Keeps every page alive next to the current one; for 4 devices the limit is 3. A list of
        // 0 or 1 would give 0 or less, which ViewPager2 rejects, so the default is kept for those.
        if (list.size() > 1) {
            mBinding.viewpager.setOffscreenPageLimit(list.size() - 1);
        }
        // initPage runs again on every emission, so old listeners are removed first; otherwise
        // each tab would be styled once per earlier list.
        mBinding.tableLayout.clearOnTabSelectedListeners();
        mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        // The mediator creates one tab per page and styles each one as unselected. The listener
        // above then switches the style when the selection changes.
        new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> {
            ViewUtils.setInfoTab(requireContext(), tab, list.get(position).deviceNo, false);
        }).attach();
    }
}
