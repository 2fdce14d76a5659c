/*
 * Shows run data for the pumps of one site as swipeable pages, with one tab per pump. The site id
 * arrives as an Intent extra and is stored on a PdsRunDataViewModel. initView then asks that view
 * model to refresh. Each time its live data delivers a model with a pump list, initViewPager
 * rebuilds the pages and tabs from that list, labelling each tab with the pump's deviceNo and
 * restyling it when it is selected. initView reads viewModel, which initData creates, so it relies
 * on the base class calling initData first.
 */
package com.norverio.pump.ui.pds.run_data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityRunDataBinding;
import com.norverio.pump.model.PdsInfoModel;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;
import com.norverio.pump.ui.pds.detail.PdsRunDataViewModel;
import com.norverio.pump.ui.pds.fragment.PdsRunDataFragment;

import java.util.List;

public class PdsRunDataActivity extends BaseViewBindingActivity<ActivityRunDataBinding> {


    /**
     * Extra key shared by launch and initData, so both sides read and write the same entry.
     */
    private static final String SITE_UID = "site_uid";

    public static void launch(Context context, String siteId) {
        Intent intent = new Intent(context, PdsRunDataActivity.class);
        intent.putExtra(SITE_UID, siteId);
        context.startActivity(intent);
    }

    private PdsRunDataViewModel viewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PdsRunDataViewModel.class);
        // Stays null when the activity is started without the extra, for example from somewhere
        // other than launch.
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.fun_data);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> finish());

        // Binds the base class loading, content and error display to the view model's state;
        // running the retry action right after starts the first load.
        setLceState(viewModel.lceState);
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        // The base class reuses this same action when the user retries, so a retry and the first
        // load go through one path.
        return () -> viewModel.refreshData();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.runDataModelLiveData.observe(this, pdsRunDataModel -> {
            // A null model or pump list is ignored, so the pages already shown stay in place.
            if (pdsRunDataModel != null && pdsRunDataModel.pumpList != null) {
                initViewPager(pdsRunDataModel.pumpList);
            }
        });
    }

    /**
     * Runs again on every emission and replaces the adapter each time; tab positions, page
     * positions and indexes into list all line up.
     */
    private void initViewPager(List<PdsInfoModel> list) {
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return PdsRunDataFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });

        // Without this, each rebuild would stack another listener that still indexes into an older
        // list.
        mBinding.tableLayout.clearOnTabSelectedListeners();

        mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(PdsRunDataActivity.this, tab, list.get(tab.getPosition()).deviceNo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(PdsRunDataActivity.this, tab, list.get(tab.getPosition()).deviceNo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(PdsRunDataActivity.this, tab, list.get(tab.getPosition()).deviceNo, true);
            }
        });

        // 预加载所有页面
        if (list.size() > 1) {
            // Keeps every page alive, for example 4 pumps give a limit of 3; ViewPager2 rejects a
            // limit of 0, which is why a single pump is skipped.
            mBinding.viewpager.setOffscreenPageLimit(list.size() - 1);
        }

        // Tabs start in the unselected style; the selection listener added above then restyles the
        // selected one.
        new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> {
            ViewUtils.setInfoTab(PdsRunDataActivity.this, tab, list.get(position).deviceNo, false);
        }).attach();
    }


}
