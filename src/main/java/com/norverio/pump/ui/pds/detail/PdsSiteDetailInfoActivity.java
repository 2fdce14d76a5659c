/*
 * Shows one site's detail screen. It loads the site through PdsSiteDetailInfoViewModel, then fills
 * the title, a per-pump pager with tabs, the DTU status and signal, the flow and energy figures,
 * and a grid of shortcut functions. Data moves from the view model's LiveData into the observers
 * registered in startObserve. A detail update rebuilds the pager only when the pump list really
 * differs, then requests the module status and flow info. A module reboot goes through a
 * permission check and a confirm dialog, after which status events drive a countdown dialog and
 * then a success or failure dialog.
 */
package com.norverio.pump.ui.pds.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityPdsSiteDetailInfoBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.ui.common.card.IotCardActivity;
import com.norverio.pump.ui.common.model.FunItem;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;
import com.norverio.pump.ui.pds.alarm.AlarmLogActivity;
import com.norverio.pump.ui.pds.chart.PdsSiteChartActivity;
import com.norverio.pump.ui.pds.device_info.PdsBasicInfoActivity;
import com.norverio.pump.ui.pds.operation.PdsNetMainActivity;
import com.norverio.pump.ui.pds.run_data.PdsRunDataActivity;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.TimeLoadingDialog;
import com.norverio.pump.widget.dialog.TipDialog;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class PdsSiteDetailInfoActivity extends BaseViewBindingActivity<ActivityPdsSiteDetailInfoBinding> {

    /**
     * Extra key that launch writes and initData reads back as the view model's siteUid.
     */
    private static final String SITE_UID = "site_uid";

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, PdsSiteDetailInfoActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    private PdsSiteDetailInfoViewModel viewModel;
    private BaseQuickAdapter<FunItem, BaseViewHolder> funAdapter;
    private TimeLoadingDialog timeLoadingDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The provider is scoped to this activity, so the view model and its siteUid outlive
        // configuration changes; initView's handlers rely on viewModel being set here first.
        viewModel = new ViewModelProvider(this).get(PdsSiteDetailInfoViewModel.class);
        setLoadingDialogState(viewModel.ldState);
        // Stays null if the activity was started without the extra.
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivEdit.setImageResource(R.mipmap.ic_info);
        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, view -> finish());
        // The basic-info screen gets the edit permission too, so it can decide whether editing is
        // allowed.
        ClickUtils.applySingleDebouncing(mBinding.title.ivEdit, view -> PdsBasicInfoActivity.launch(this,
                viewModel.siteUid, viewModel.enableEdit()));
        // Without edit permission only a toast is shown and no reboot dialog opens.
        ClickUtils.applySingleDebouncing(mBinding.tvReboot, view -> {
            if (!viewModel.enableEdit()) {
                ToastUtils.showShort(R.string.no_edit_permission);
                return;
            }
            new TipDialog(this).setTitleText(getString(R.string.tip)).setContent(getString(R.string.reboot_module_tip))
                    .setConfirmString(getString(R.string.confirm), dialog -> {
                        viewModel.rebootModule();
                        return true;
                    }).setCancelString(getString(R.string.cancel), dialog -> true).show();
        });
        initFunView();
        // Pull-to-refresh reuses the retry action, so both manual refresh and the first load go
        // through viewModel.refreshData.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRetryAction().run());
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Blocks touches on the content while a refresh runs.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);

        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.refreshData();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        // While isFirst is set, the base class's handleLceState shows loading or error for the
        // first load. After that, any nonzero state only ends the pull-to-refresh animation, and
        // state 0 leaves it running.
        viewModel.lceState.state.observe(this, state -> {
            if (viewModel.isFirst) {
                handleLceState(state);
            } else {
                if (state != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });

        viewModel.detailInfoLiveData.observe(this, model -> {
            mBinding.title.tvTitle.setText(model.siteName);
            // Module status and flow are fetched only when a pump list is present; otherwise those
            // fields keep their earlier values.
            if(model.pumpInfoModelList != null){
                initViewPager(model.pumpInfoModelList);
                //更新dtu状态和信号强度值
                viewModel.getModuleStatusAndSignal();
                //更新流量信息
                viewModel.getPdsPlantFlowInfo();
            }
        });

        viewModel.moduleStatusModelLiveData.observe(this, model -> {
            // A null model leaves the DTU status and signal views as they were.
            if (model != null){
                mBinding.tvDtuStatus.setText(model.moduleOnline ? R.string.online : R.string.offline);
                mBinding.tvSignal.setText(model.getSignalIntensityString(this));
                mBinding.ivSignal.setImageResource(model.getSignalIntensityIcon());

            }
        });

        viewModel.flowInfoModelLiveData.observe(this, new Observer<PdsSiteDetailInfoViewModel.FlowInfoModel>() {
            @Override
            public void onChanged(PdsSiteDetailInfoViewModel.FlowInfoModel model) {
                // A null model leaves every flow and energy field unchanged.
                if (model != null){
                    mBinding.tvCurFlow.setText(model.nowFlow);
                    mBinding.tvTodayFlow.setText(model.todayFlow);
                    mBinding.tvTotalFlow.setText(model.totalFlow);
                    mBinding.tvDayEnergy.setText(model.todayElec);
                    mBinding.tvTotalEnergy.setText(model.totalElec);
                    mBinding.tvTotalProfit.setText(model.totalProfit);
                }
            }
        });

        viewModel.rebootModuleStatusEvent.observe(this, status -> {
            switch (status) {
                case PdsSiteDetailInfoViewModel.STATUS_REBOOTING: {
                    // A 30 s countdown from 0. When its listener fires, it re-posts the view
                    // model's stored rebootModuleStatus into this event, so this switch runs again
                    // with whatever status is held at that moment.
                    timeLoadingDialog = new TimeLoadingDialog(this)
                            .setProgress(0).setTotalTime(30).setUnit("s")
                            .setTip(getString(R.string.rebooting) + "...")
                            .setListener(() -> viewModel.rebootModuleStatusEvent.setValue(viewModel.rebootModuleStatus));
                    timeLoadingDialog.setCancelOutSide(false);
                    // Clearing the field on dismiss lets the success and fail branches skip a
                    // dialog that is already gone.
                    timeLoadingDialog.setOnDismissListener(dialog -> timeLoadingDialog = null);
                    timeLoadingDialog.show();
                }
                break;
                case PdsSiteDetailInfoViewModel.STATUS_REBOOT_SUCCESS: {
                    // The result can arrive after the countdown dialog was dismissed, or when none
                    // was shown.
                    if (timeLoadingDialog != null) {
                        timeLoadingDialog.dismiss();
                    }
                    new ImageTipDialog(this).setImageIcon(R.mipmap.ic_success)
                            .setContent(getString(R.string.reboot_success)).show();
                }
                break;
                case PdsSiteDetailInfoViewModel.STATUS_REBOOT_FAIL: {
                    if (timeLoadingDialog != null) {
                        timeLoadingDialog.dismiss();
                    }
                    new ImageTipDialog(this).setImageIcon(R.mipmap.ic_fail)
                            .setContent(getString(R.string.reboot_fail)).show();
                }
                break;
            }
        });

    }

    /**
     * The adapter is rebuilt when there is none, when the pump count changed, or when any
     * position's device number differs. For example, old [101, 102] and new [101, 103] give the
     * same size, but checkDataChange returns false, so the pager is rebuilt. An identical list
     * keeps the existing fragments across refreshes.
     */
    private void initViewPager(List<PumpInfoModel> list) {
        if (mBinding.viewpager.getAdapter() == null
                || mBinding.viewpager.getAdapter().getItemCount() != list.size()
                || !checkDataChange(list)){
            // The anonymous adapter captures this list, so later calls must replace the adapter
            // rather than mutate the list.
            mBinding.viewpager.setAdapter(new FragmentStateAdapter(PdsSiteDetailInfoActivity.this) {
                @Override
                public Fragment createFragment(int position) {
                    return PdsPumpStatusInfoFragment.getInstance(position);
                }

                @Override
                public int getItemCount() {
                    return list.size();
                }

                @Override
                public long getItemId(int position) {
                    // Device numbers serve as stable ids, so FragmentStateAdapter keys its
                    // fragments by device. containsItem must use the same ids so that fragments
                    // for removed devices get dropped.
                    return list.get(position).deviceNo;
                }

                @Override
                public boolean containsItem(long itemId) {
                    for (PumpInfoModel model : list) {
                        if (model.deviceNo == itemId) return true;
                    }
                    return false;
                }
            });

            // The previous listener captured the old list and would index it with new tab
            // positions, so it is removed before a new one is added.
            mBinding.tableLayout.clearOnTabSelectedListeners();
            mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selected and reselected tabs get the highlighted style, and unselected tabs
                    // get the plain style, each labelled by its pump's device number.
                    ViewUtils.setInfoTab(PdsSiteDetailInfoActivity.this, tab, list.get(tab.getPosition()).deviceNo,true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ViewUtils.setInfoTab(PdsSiteDetailInfoActivity.this, tab, list.get(tab.getPosition()).deviceNo,false);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    ViewUtils.setInfoTab(PdsSiteDetailInfoActivity.this, tab, list.get(tab.getPosition()).deviceNo,true);
                }
            });

            // Every tab starts in the unselected style; the selection listener then restyles
            // whichever tab becomes active.
            new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> ViewUtils.setInfoTab(this, tab, list.get(position).deviceNo,false)).attach();
            // With zero or one pump the tab strip is hidden, since there is nothing to switch
            // between.
            mBinding.tableLayout.setVisibility(list.size() <=1 ? View.GONE : View.VISIBLE);
            if(funAdapter != null){
                // Rebinding the shortcut grid makes convert recompute the item heights from
                // rvFun's current measured height.
                funAdapter.notifyDataSetChanged();
            }
        }
    }

    // Returns true when the current pager items match the device numbers of the list
    private boolean checkDataChange(List<PumpInfoModel> list) {
        // Called only after the adapter was found non-null with the same item count (the || in
        // initViewPager short-circuits), so getItemId(i) is valid for every i here.
        int count = list.size();
        for (int i = 0; i < count; i++) {
            if (mBinding.viewpager.getAdapter().getItemId(i) != (list.get(i).deviceNo)) {
                return false;
            }
        }
        return true;
    }

    private void initFunView() {
        List<FunItem> funItemList = new ArrayList<>();
        funItemList.add(new FunItem(R.mipmap.ic_fun_chart, getString(R.string.fun_chart), () -> {
            PdsSiteChartActivity.launch(this, viewModel.siteUid);
        }));
        funItemList.add(new FunItem(R.mipmap.ic_fun_alarm, getString(R.string.fun_alarm), () -> {
            AlarmLogActivity.launch(this, viewModel.siteUid);
        }));
        // The card shortcut appears only outside demo mode and on the China network node, so the
        // grid holds either four or five items.
        if (!Utils.demoCheck() && Utils.isChinaNetNode()) {
            funItemList.add(new FunItem(R.mipmap.ic_fun_card, getString(R.string.fun_card), () -> {
                IotCardActivity.launch(this, viewModel.siteUid);
            }));
        }
        funItemList.add(new FunItem(R.mipmap.ic_fun_test, getString(R.string.fun_test), () -> {
            // The view model's imei, deviceType and edit permission are read at click time, so
            // they reflect the latest loaded data.
            PdsNetMainActivity.launch(this, viewModel.imei, viewModel.siteUid, viewModel.deviceType,true,viewModel.enableEdit());
        }));
        funItemList.add(new FunItem(R.mipmap.ic_fun_data, getString(R.string.fun_data), () -> {
            PdsRunDataActivity.launch(this, viewModel.siteUid);
        }));
        funAdapter = new BaseQuickAdapter<FunItem, BaseViewHolder>(R.layout.item_fun, funItemList) {

            @Override
            protected void convert(BaseViewHolder holder, FunItem item) {
                holder.setText(R.id.rv_fun, item.funName)
                        .setImageResource(R.id.iv_fun, item.funRes);
                // There are 2 rows when more than 3 items exist, otherwise 1, matching the
                // 3-column grid. For example, a 300 px grid with dp2px(20) = 60 px and five items
                // gives (300 - 60) / 2 = 120 px per item.
                holder.itemView.getLayoutParams().height = (mBinding.rvFun.getMeasuredHeight() - Utils.dp2px(getContext(), 20.0F)) / (funItemList.size() > 3 ? 2 : 1);
            }
        };
        funAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is looked up in the adapter's data by position, and its stored action runs
            // the matching launch.
            FunItem funItem = funAdapter.getData().get(position);
            funItem.funAction.run();
        });
        mBinding.rvFun.setAdapter(funAdapter);
        // The 3 columns set the threshold used in convert: up to 3 items fit in a single row.
        mBinding.rvFun.setLayoutManager(new GridLayoutManager(this, 3));
    }
}
