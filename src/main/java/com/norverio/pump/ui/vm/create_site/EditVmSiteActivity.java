/*
 * Hosts the view or edit screen for one site. launch passes the site id and an edit flag, and
 * initData copies them into an activity-scoped EditVmSiteViewModel that both pager fragments
 * share. getSiteInfo loads the site on start and again through the base class's retry action. The
 * save button, hidden in read-only mode, only triggers the view model's saveAction.
 */
package com.norverio.pump.ui.vm.create_site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityEditVmSiteBinding;

public class EditVmSiteActivity extends BaseViewBindingActivity<ActivityEditVmSiteBinding> {

    private static final String SITE_UID = "site_uid";
    private static final String ENABLE_EDIT = "enable_edit";
    private EditVmSiteViewModel viewModel;

    public static void launch(Context context, String siteId, boolean enableEdit) {
        Intent intent = new Intent(context, EditVmSiteActivity.class);
        intent.putExtra(SITE_UID, siteId);
        intent.putExtra(ENABLE_EDIT, enableEdit);
        context.startActivity(intent);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EditVmSiteViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        // A missing edit extra defaults to false, which gives read-only mode.
        viewModel.enableEdit = getIntent().getBooleanExtra(ENABLE_EDIT, false);
        setLceState(viewModel.lceState);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.tvTitle.setText(viewModel.enableEdit ? R.string.edit : R.string.view_check);
        mBinding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.saveAction.call();
            }
        });

        if (!viewModel.enableEdit) {
            mBinding.btnSave.setVisibility(View.GONE);
        }

        initViewPager();
        // The same runnable the base class receives for retries is run once here to make the first
        // load.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return new Runnable() {
            @Override
            public void run() {
                viewModel.getSiteInfo();
            }
        };
    }

    private void initViewPager() {
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 is site info and page 1 is device info, matching the tab titles set
                // below.
                return position == 0 ? new EditVmSiteInfoFragment() : new EditVmDeviceInfoFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // With only two pages, a limit of one keeps the other page created while either one is
        // shown.
        mBinding.viewpager.setOffscreenPageLimit(1);
        new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(position == 0 ? R.string.site_info : R.string.device_info);
            }
        }).attach();
    }
}
