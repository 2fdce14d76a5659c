/*
 * Shows a site's pump run data as one swipeable page per pump, with a tab above each page. The
 * launch helper puts the site uid into the Intent, and initData copies it into an activity-scoped
 * RunDataViewModel. initView wires the title bar and LCE state, then starts refreshData. When the
 * view model publishes a model with a pump list, initViewPager builds the pages and tabs. Each
 * RunDataFragment reads the same view model through requireActivity and picks its pump by page
 * index.
 */
package com.norverio.pump.ui.pdg.run_data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityRunDataBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;

import java.util.List;

public class RunDataActivity extends BaseViewBindingActivity<ActivityRunDataBinding> {
  private static final String SITE_UID = "site_uid";
  private RunDataViewModel viewModel;

  /**
   * Callers outside this class pass the site uid only through this Intent extra; initData reads it
   * back under the same key.
   */
  public static void launch(Context context, String siteUid) {
    Intent intent = new Intent(context, RunDataActivity.class);
    intent.putExtra(SITE_UID, siteUid);
    context.startActivity(intent);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(RunDataViewModel.class);
    // The uid is read before initView runs refreshData, so the first request already knows the
    // site; a missing extra leaves it null.
    viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
  }

  @Override
  protected void initView() {
    // This dereferences viewModel, so it relies on initData having run first.
    super.initView();
    mBinding.title.tvTitle.setText(R.string.fun_data);
    mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
    mBinding.title.ivBack.setOnClickListener(v -> finish());

    setLceState(viewModel.lceState);

    // The first load goes through the same Runnable the base class is given for retry, so both
    // paths call refreshData.
    getRetryAction().run();
  }

  @Override
  protected Runnable getRetryAction() {
    return () -> viewModel.refreshData();
  }

  @Override
  protected void startObserve() {
    super.startObserve();
    // Each non-null model that has a pump list rebuilds the pager and tabs from scratch.
    viewModel.runDataModelLiveData.observe(this, runDataModel -> {
      if (runDataModel != null) {
        if (runDataModel.pumpList != null) {
          initViewPager(runDataModel.pumpList);
        }
      }
    });
  }

  private void initViewPager(List<PumpInfoModel> list) {
    // A new adapter replaces the old one, so pages are recreated for the new list; the page count
    // equals the list size, and each page index doubles as the pump index.
    mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        return RunDataFragment.getInstance(position);
      }

      @Override
      public int getItemCount() {
        return list.size();
      }
    });

    // Clearing first keeps listeners from stacking up when a later emission calls this method
    // again.
    mBinding.tableLayout.clearOnTabSelectedListeners();
    mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Tabs are restyled from the pump's deviceNo at the tab's position, with true for the
        // selected look and false otherwise.
        ViewUtils.setInfoTab(RunDataActivity.this, tab, list.get(tab.getPosition()).deviceNo, true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        ViewUtils.setInfoTab(RunDataActivity.this, tab, list.get(tab.getPosition()).deviceNo, false);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        ViewUtils.setInfoTab(RunDataActivity.this, tab, list.get(tab.getPosition()).deviceNo, true);
      }
    });
    // This keeps every page alive, e.g. 4 pumps gives a limit of 3. With 0 or 1 pumps it is
    // skipped, because ViewPager2 rejects a limit of 0.
    if (list.size() > 1) {
      mBinding.viewpager.setOffscreenPageLimit(list.size() - 1);
    }

    // The mediator creates one tab per page in the unselected style; the listener above then
    // restyles whichever tab becomes selected.
    new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> {
      ViewUtils.setInfoTab(RunDataActivity.this, tab, list.get(position).deviceNo, false);
    }).attach();
  }
}
