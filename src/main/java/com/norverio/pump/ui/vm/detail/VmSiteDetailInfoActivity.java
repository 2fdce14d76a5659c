/*
 * Shows one site's detail screen: the site name, the module's online state and signal, a reboot
 * button, a grid of function shortcuts and a tabbed pager with one page per pump device. The site
 * uid comes in through the launch intent and is stored on the view model. The view model's
 * refreshData runs at start, on pull-to-refresh and as the retry action. Observers registered in
 * startObserve turn the view model's load state, detail model, module status and reboot events
 * into view updates. initView and the observers use the viewModel field, so they depend on
 * initData having created it.
 */
package com.norverio.pump.ui.vm.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityVmSiteDetailInfoBinding;
import com.norverio.pump.ui.common.card.IotCardActivity;
import com.norverio.pump.ui.common.model.FunItem;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;
import com.norverio.pump.ui.vm.alarm_log.VmAlarmLogActivity;
import com.norverio.pump.ui.vm.chart.VmSiteChartActivity;
import com.norverio.pump.ui.vm.device_info.VmBasicInfoActivity;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.ui.vm.param_set.VmParamSetMenuActivity;
import com.norverio.pump.ui.vm.run_data.VmRunDataActivity;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.TimeLoadingDialog;
import com.norverio.pump.widget.dialog.TipDialog;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class VmSiteDetailInfoActivity
        extends BaseViewBindingActivity<ActivityVmSiteDetailInfoBinding> {

    /**
     * Created in initData; holds the site uid, the edit permission and every live data this screen
     * observes.
     */
    private VmSiteDetailInfoViewModel viewModel;
    private BaseQuickAdapter<FunItem, BaseViewHolder> funAdapter;
    /**
     * Countdown dialog for a running reboot; it is set back to null by its own dismiss listener,
     * so the result branches only dismiss a dialog that is still open.
     */
    private TimeLoadingDialog timeLoadingDialog;
    private static final String SITE_UID = "site_uid";

    /**
     * Entry point for other screens; the uid is put under SITE_UID and read back in initData.
     */
    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, VmSiteDetailInfoActivity.class);
        intent.putExtra(SITE_UID,  siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // ViewModelProvider returns the same instance when the activity is recreated, so the uid
        // is simply written again from the intent.
        viewModel = new ViewModelProvider(this).get(VmSiteDetailInfoViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        // Passes the view model's ldState to the base class, which rebootModule's
        // ldState.hideLoadingDialog call acts through.
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivEdit.setImageResource(R.mipmap.ic_info);

        mBinding.title.ivBack.setOnClickListener(view -> finish());
        mBinding.title.ivEdit.setOnClickListener(view -> {
            VmBasicInfoActivity.launch(this, viewModel.siteUid);
        });
        // Users without edit rights get only a toast; everyone else must confirm in a dialog
        // before a reboot request is sent.
        mBinding.tvReboot.setOnClickListener(view -> {
            if (!viewModel.enableEdit()) {
                ToastUtils.showShort(R.string.no_edit_permission);
                return;
            }
            new TipDialog(this)
                    .setTitleText(getString(R.string.tip))
                    .setContent(getString(R.string.reboot_module_tip))
                    .setConfirmString(getString(R.string.confirm), view1 -> {
                        // In demo mode the confirmation is accepted but nothing is sent.
                        if (Utils.isDemo()) {
                            ToastUtils.showShort(getString(R.string.do_not_edit));
                            return true;
                        }
                        viewModel.rebootModule();
                        return true;
                    })
                    .setCancelString(getString(R.string.cancel), view1 -> true)
                    .show();
        });

        initFunView();
        // Pull-to-refresh reuses the retry action, so it takes the same refreshData path as the
        // first load.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRetryAction().run();
        });
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);

        // First load; the refresh header is not shown for it, and its states go through
        // handleLceState while isFirst is still true.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.refreshData();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        // Until one load succeeds (isFirst is true), load states drive the full-page loading,
        // empty and error handling; after that they only stop the pull-to-refresh spinner.
        viewModel.lceState.state.observe(this, integer -> {
            if (viewModel.isFirst) {
                handleLceState(integer);
            } else {
                // 0 is the loading state; any other state ends the pull-to-refresh
                if (integer != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });

        // The view model publishes its detail model from construction with null fields, so both
        // the model and its device list are checked before use.
        viewModel.detailInfoModelLiveData.observe(this, detailInfoModel -> {
            if (detailInfoModel != null) {
                mBinding.title.tvTitle.setText(detailInfoModel.siteName);
                if (detailInfoModel.pumpInfoModelList != null) {
                    initViewPager(detailInfoModel.pumpInfoModelList);
                }
            }
        });

        // The row is filled only after the view model has set a module status; it starts with no
        // value.
        viewModel.moduleStatusModelLiveData.observe(this, moduleStatusModel -> {
            if (moduleStatusModel != null) {
                mBinding.tvDtuStatus.setText(moduleStatusModel.moduleOnline
                        ? R.string.online
                        : R.string.offline);
                mBinding.tvSignal.setText(moduleStatusModel.getSignalIntensityString(this));
                mBinding.ivSignal.setImageResource(moduleStatusModel.getSignalIntensityIcon());
            }
        });

        // Reboot events arrive as REBOOTING when the request is subscribed; SUCCESS or FAIL only
        // arrive when the dialog's listener posts the stored rebootModuleStatus again.
        viewModel.rebootModuleStatusEvent.observe(this, rebootModuleStatus -> {
            switch (rebootModuleStatus) {
                case VmSiteDetailInfoViewModel.STATUS_REBOOTING:
                    // A 30 second countdown; its listener posts the result that rebootModule
                    // stored. That result is FAIL unless a success response has arrived by then.
                    timeLoadingDialog = new TimeLoadingDialog(this)
                            .setProgress(0)
                            .setTotalTime(30)
                            .setUnit("s")
                            .setTip(getString(R.string.rebooting) + "...")
                            .setListener(() -> viewModel.rebootModuleStatusEvent.setValue(viewModel.rebootModuleStatus));
                    // Touches outside must not close the countdown, or the listener that posts the
                    // result would be lost with it.
                    timeLoadingDialog.setCancelOutSide(false);
                    timeLoadingDialog.setOnDismissListener(dialogInterface -> timeLoadingDialog = null);
                    timeLoadingDialog.show();
                    break;
                // Success and failure both close any countdown still open before showing their
                // result dialog.
                case VmSiteDetailInfoViewModel.STATUS_REBOOT_SUCCESS:
                    if (timeLoadingDialog != null) {
                        timeLoadingDialog.dismiss();
                    }
                    new ImageTipDialog(this)
                            .setImageIcon(R.mipmap.ic_success)
                            .setContent(getString(R.string.reboot_success))
                            .show();
                    break;
                case VmSiteDetailInfoViewModel.STATUS_REBOOT_FAIL:
                    if (timeLoadingDialog != null) {
                        timeLoadingDialog.dismiss();
                    }
                    new ImageTipDialog(this)
                            .setImageIcon(R.mipmap.ic_fail)
                            .setContent(getString(R.string.reboot_fail))
                            .show();
                    break;
            }
        });
    }

    @Override
    protected int layoutLoadId() {
        // View id passed to the base class as the area used for load-state handling.
        return R.id.smart_refresh_layout;
    }

    /**
     * Builds the shortcut grid. Each item carries its own launch action, and every action reads
     * viewModel.siteUid when clicked, not when built.
     */
    private void initFunView() {
        List<FunItem> funList = new ArrayList<>();
        funList.add(new FunItem(R.mipmap.ic_fun_chart, getString(R.string.fun_chart), () -> {
            VmSiteChartActivity.launch(this, viewModel.siteUid);
        }));
        funList.add(new FunItem(R.mipmap.ic_fun_alarm, getString(R.string.fun_alarm), () -> {
            VmAlarmLogActivity.launch(this, viewModel.siteUid);
        }));
        // The card shortcut is added only outside demo mode and on the China network node, so the
        // grid has four or five items.
        if (!Utils.demoCheck() && Utils.isChinaNetNode()) {
            funList.add(new FunItem(R.mipmap.ic_fun_card, getString(R.string.fun_card), () -> {
                IotCardActivity.launch(this, viewModel.siteUid);
            }));
        }
        funList.add(new FunItem(R.mipmap.ic_fun_test, getString(R.string.fun_test), () -> {
            // The parameter menu gets the current edit permission, which refreshData sets once a
            // load succeeds.
            VmParamSetMenuActivity.launch(this, viewModel.siteUid, viewModel.enableEdit());
        }));
        funList.add(new FunItem(R.mipmap.ic_fun_data, getString(R.string.fun_data), () -> {
            VmRunDataActivity.launch(this, viewModel.siteUid);
        }));

        funAdapter = new BaseQuickAdapter<FunItem, BaseViewHolder>(R.layout.item_fun, funList) {
            @Override
            protected void convert(BaseViewHolder holder, FunItem funItem) {
                holder.setText(R.id.rv_fun, funItem.funName)
                        .setImageResource(R.id.iv_fun, funItem.funRes);
                // Each cell is sized to half of the grid's measured height minus 20 dp, so two
                // rows fill it: with a 500 px grid and 20 dp at 60 px, each row is (500 - 60) / 2
                // = 220 px.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height =
                        (mBinding.rvFun.getMeasuredHeight()
                                - Utils.dp2px(getContext(), 20))
                                / 2;
            }
        };
        // Clicks are looked up by position in the adapter's data and run that item's action.
        funAdapter.setOnItemClickListener((adapter, view, i) -> {
            List<FunItem> data = funAdapter.getData();
            FunItem funItem = data.get(i);
            funItem.funAction.run();
        });
        mBinding.rvFun.setAdapter(funAdapter);
        // Three columns: four or five items always fit in the two rows that convert sizes for.
        mBinding.rvFun.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Builds the pump pager and its tabs from the device list. It returns early when an adapter
     * exists with the same count and the same deviceNum at every position.
     */
    private void initViewPager(List<VmDeviceInfoModel> pumpInfoModelList) {
        if (mBinding.viewpager.getAdapter() != null) {
            // Example: a current pager with ids [1, 2] and a new list [1, 2] returns early; a new
            // list [1, 3] or [1, 2, 3] rebuilds everything.
            if (mBinding.viewpager.getAdapter().getItemCount() == pumpInfoModelList.size()) {
                boolean hasUpdate = false;
                for (int i = 0, length = pumpInfoModelList.size(); i < length; i++) {
                    if (mBinding.viewpager.getAdapter().getItemId(i) != pumpInfoModelList.get(i).deviceNum) {
                        hasUpdate = true;
                        break;
                    }
                }
                if (!hasUpdate) return;
            }
        }
        // Item ids are deviceNum, not positions. This lets the early-return check above compare
        // them, and lets FragmentStateAdapter match kept fragments to devices.
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return VmPumpStatusInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return pumpInfoModelList.size();
            }

            @Override
            public long getItemId(int position) {
                return pumpInfoModelList.get(position).deviceNum;
            }

            // Must agree with getItemId, because FragmentStateAdapter uses it to decide which
            // saved fragments still belong to the list.
            @Override
            public boolean containsItem(long itemId) {
                for (VmDeviceInfoModel model : pumpInfoModelList) {
                    if (model.deviceNum == itemId) return true;
                }
                return false;
            }
        });
        // Old listeners hold the previous device list, so they are removed before new ones are
        // added; otherwise they would stack on every rebuild.
        mBinding.tableLayout.clearOnTabSelectedListeners();
        mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(VmSiteDetailInfoActivity.this, tab, pumpInfoModelList.get(tab.getPosition()).deviceNum, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(VmSiteDetailInfoActivity.this, tab, pumpInfoModelList.get(tab.getPosition()).deviceNum, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(VmSiteDetailInfoActivity.this, tab, pumpInfoModelList.get(tab.getPosition()).deviceNum, true);
            }
        });

        // Attaching the mediator creates one tab per page, each styled as unselected; the listener
        // above then switches the selected tab's style.
        new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> {
            ViewUtils.setInfoTab(VmSiteDetailInfoActivity.this, tab, pumpInfoModelList.get(position).deviceNum, false);
        }).attach();

        // Rebinding the grid makes convert run again, so cell heights are computed from the grid's
        // current measured height.
        if (funAdapter != null) {
            funAdapter.notifyDataSetChanged();
        }
    }
}
