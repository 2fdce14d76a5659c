/*
 * Second step: shows one CreatePumpInfoFragment page for each entry in the shared ViewModel's
 * pumpList inside a ViewPager2, with matching tabs. Tab labels come from each pump's deviceNo
 * through ViewUtils.setInfoTab, whose last argument is true while the tab is selected. Back fires
 * lastStep, and save sets showSaveDialog to true so the activity opens its confirmation dialog.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentCreateSite2Binding;

public class CreatePdgSiteFragment2 extends BaseViewBindingFragment<FragmentCreateSite2Binding> {

    private CreatePdgSiteViewModel viewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Activity-scoped, so pumpList here is the same list that the earlier step and the
        // activity work with.
        viewModel = new ViewModelProvider(requireActivity()).get(CreatePdgSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPager();
        mBinding.btnLast.setOnClickListener(v -> viewModel.lastStep.call());
        mBinding.btnSave.setOnClickListener(v -> viewModel.showSaveDialog.setValue(true));
    }

    private void initViewPager() {
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return CreatePumpInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                // The page count is read live from pumpList, and the tabs and pages share these
                // positions as indices into it.
                return viewModel.pumpList.size();
            }
        });
        if (viewModel.pumpList.size() > 1) {
            // keep every pump page alive so entered data is not lost
            mBinding.viewpager.setOffscreenPageLimit(viewModel.pumpList.size() - 1);
        }

        // Any earlier listeners are removed first, so tabs are restyled by this single listener.
        mBinding.tableLayout.clearOnTabSelectedListeners();
        mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected and reselected tabs get the true style and unselected tabs the false
                // style, each labelled with its pump's deviceNo.
                ViewUtils.setInfoTab(requireContext(), tab, viewModel.pumpList.get(tab.getPosition()).deviceNo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, viewModel.pumpList.get(tab.getPosition()).deviceNo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, viewModel.pumpList.get(tab.getPosition()).deviceNo, true);
            }
        });

        // The mediator makes one tab per page in the unselected style and keeps tab and page
        // selection linked once attached.
        new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> ViewUtils.setInfoTab(requireContext(), tab, viewModel.pumpList.get(position).deviceNo, false)).
                attach();
    }
}
