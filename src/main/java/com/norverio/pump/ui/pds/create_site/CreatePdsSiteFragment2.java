/*
 * Second step of the site-creation wizard: one device-info page per entry in the shared view
 * model's pumpList, in a ViewPager2 linked to a TabLayout whose tabs are labelled with each pump's
 * deviceNo. Last and Next only fire the view model's lastStep and nextStep events. The Next button
 * is enabled only while deviceInfoValidLiveData is true. mViewModel is assigned in initData and
 * read by every later hook, so it must be set before the view and observers are built.
 */
package com.norverio.pump.ui.pds.create_site;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentCreatePdsSite2Binding;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;
import com.norverio.pump.utils.ClickUtils;

/**
 * Description 创建第二步 页面
 */
public class CreatePdsSiteFragment2 extends BaseViewBindingFragment<FragmentCreatePdsSite2Binding> {
    private CreatePdsSiteViewModel mViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to the activity, so every wizard step shares this instance and its pumpList.
        this.mViewModel = new ViewModelProvider(requireActivity()).get(CreatePdsSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initViewPager();
        ClickUtils.applyGlobalDebouncing(mBinding.btnLast, (view) -> mViewModel.lastStep.call());
        ClickUtils.applyGlobalDebouncing(mBinding.btnNext, (view) -> mViewModel.nextStep.call());
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        mViewModel.deviceInfoValidLiveData.observe(this, (valid) -> {
            if (!valid) {
                // Disabling both swaps the drawable and turns off clickability, so the debounced
                // Next listener stays attached but gets no clicks.
                mBinding.btnNext.setBackgroundResource(R.drawable.shape_bg_bnt_disable);
                mBinding.btnNext.setClickable(false);
            } else {
                mBinding.btnNext.setBackgroundResource(R.drawable.selector_create_site);
                mBinding.btnNext.setClickable(true);
            }
        });

    }

    private void initViewPager() {
        // The pager does not save or restore its own state, so after re-creation its pages are
        // rebuilt from the current pumpList.
        mBinding.viewpager.setSaveEnabled(false);
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page is built from its position alone, so page i lines up with pumpList
                // index i and with the tab label at i.
                return CreatePdsDeviceInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return mViewModel.pumpList.size();
            }
        });
        // Keeps every page alive, e.g. 3 pumps gives a limit of 2. A single pump is skipped
        // because ViewPager2 rejects a limit of 0.
        if (mViewModel.pumpList.size() > 1) {
            mBinding.viewpager.setOffscreenPageLimit(mViewModel.pumpList.size() - 1);
        }

        // Clearing first stops listeners from piling up if the view, and so this setup, is built
        // again.
        mBinding.tableLayout.clearOnTabSelectedListeners();
        mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, mViewModel.pumpList.get(tab.getPosition()).deviceNo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, mViewModel.pumpList.get(tab.getPosition()).deviceNo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(requireContext(), tab, mViewModel.pumpList.get(tab.getPosition()).deviceNo, true);
            }
        });
        // The mediator makes one tab per page, each styled as unselected; the listener above then
        // restyles a tab as it gains or loses selection.
        new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> {
            ViewUtils.setInfoTab(requireContext(), tab, mViewModel.pumpList.get(position).deviceNo, false);
        }).attach();
    }
}
