/*
 * Shows one pump site's detail screen: the site name, current and target pressure, module online
 * state and signal, one tab per pump device, and a grid of function shortcuts. The site uid from
 * the launching intent is stored on the view model in initData. initView wires the buttons and
 * starts the first load through getRetryAction, and startObserve binds each LiveData of the view
 * model to the views. Pull-to-refresh reuses the same retry action. Editing target pressure and
 * rebooting the module both pass a permission check and a demo check before reaching the view
 * model, and reboot progress comes back as status events that drive a countdown dialog and then a
 * result dialog.
 */
package com.norverio.pump.ui.pdg.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.norverio.pump.databinding.ActivityPdgSiteDetailInfoBinding;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.ui.common.card.IotCardActivity;
import com.norverio.pump.ui.common.model.FunItem;
import com.norverio.pump.ui.common.model.SiteConstants;
import com.norverio.pump.ui.pdg.activity.PdgNetMainActivity;
import com.norverio.pump.ui.pdg.activity.PdgSiteChartActivity;
import com.norverio.pump.ui.pdg.alarm_log.AlarmLogActivity;
import com.norverio.pump.ui.pdg.create_site.ViewUtils;
import com.norverio.pump.ui.pdg.device_info.PdgBasicInfoActivity;
import com.norverio.pump.ui.pdg.run_data.RunDataActivity;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.InputDialog;
import com.norverio.pump.widget.dialog.TimeLoadingDialog;
import com.norverio.pump.widget.dialog.TipDialog;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class PdgSiteDetailInfoActivity extends BaseViewBindingActivity<ActivityPdgSiteDetailInfoBinding> {

    /**
     * Extra key for the site uid; launch writes it and initData reads it back.
     */
    private static final String SITE_UID = "site_uid";
    private static final String DEVICE_TYPE = "device_type";

    /**
     * Scoped to this activity by ViewModelProvider; the click handlers and shortcut actions read
     * siteUid, imei and deviceType from it when they run, not when they are built.
     */
    private PdgSiteDetailInfoViewModel viewModel;

    /**
     * Non-null only while the reboot countdown is showing, because its dismiss listener clears it,
     * so the success and fail branches dismiss it only if it is still open.
     */
    private TimeLoadingDialog timeLoadingDialog;

    /**
     * Kept as a field so initViewPager can make every item run convert again and recompute its
     * height.
     */
    private BaseQuickAdapter<FunItem, BaseViewHolder> funAdapter;

    /**
     * Sets only the site uid; everything else shown on the screen is loaded by the view model from
     * that uid.
     */
    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, PdgSiteDetailInfoActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PdgSiteDetailInfoViewModel.class);
        // If the activity was started without launch, this is null, and every action that passes
        // the uid on receives null.
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivEdit.setImageResource(R.mipmap.ic_info);
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.ivEdit.setOnClickListener(v -> PdgBasicInfoActivity.launch(PdgSiteDetailInfoActivity.this, viewModel.siteUid));
        // The permission check runs before any dialog opens. In demo mode the entered value is
        // dropped with a toast and never reaches the view model.
        mBinding.tvEditPressure.setOnClickListener(v -> {
            if (!viewModel.enableEdit()) {
                ToastUtils.showShort(R.string.no_edit_permission);
                return;
            }
            new InputDialog.Builder(this)
                    .setTitleString(getString(R.string.target_pressure))
                    .setInitText("")
                    .setUnitString(getString(R.string.unit_bar))
                    .setFinishListener(input -> {
                        if (Utils.isDemo()) {
                            ToastUtils.showShort(getString(R.string.do_not_edit));
                            return true;
                        }
                        viewModel.editTargetPressure(this, input);
                        return true;
                    })
                    .build()
                    .show();
        });
        // Same two gates as the pressure edit: no edit permission shows a toast, and demo mode
        // blocks the reboot only after the user confirms.
        mBinding.tvReboot.setOnClickListener(v -> {
            if (!viewModel.enableEdit()) {
                ToastUtils.showShort(R.string.no_edit_permission);
                return;
            }
            new TipDialog(PdgSiteDetailInfoActivity.this)
                    .setTitleText(getString(R.string.tip))
                    .setContent(getString(R.string.reboot_module_tip))
                    .setConfirmString(getString(R.string.confirm), v1 -> {
                        if (Utils.isDemo()) {
                            ToastUtils.showShort(getString(R.string.do_not_edit));
                            return true;
                        }
                        viewModel.rebootModule();
                        return true;
                    })
                    .setCancelString(getString(R.string.cancel), v12 -> true)
                    .show();
        });
        initFunView();
        // Pull-to-refresh and the first load both go through getRetryAction, so a change to how
        // data is reloaded belongs in one place.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getRetryAction().run());
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Content is disabled while refreshing, which keeps taps from landing on views whose data
        // is being replaced.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.refreshData();
    }

    @Override
    protected int layoutLoadId() {
        return R.id.smart_refresh_layout;
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.lceState.state.observe(this, state -> {
            // While isFirst holds, the state goes to the base class handler. After that, any
            // nonzero state only ends the pull-to-refresh animation, and state 0 leaves it
            // running.
            if (viewModel.isFirst) {
                // 首次默认调用加载弹窗
                handleLceState(state);
            } else if (state != 0) {
                // 非首次时结束刷新
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.rebootModuleStatusEvent.observe(this, rebootModuleStatus -> {
            // 1: rebooting, 2: success, 3: fail
            switch (rebootModuleStatus) {
                case PdgSiteDetailInfoViewModel.STATUS_REBOOTING:
                    // A 30 s countdown starts at 0 and cannot be closed by touching outside it.
                    // Its listener re-posts the view model's stored rebootModuleStatus to this
                    // same event, so the stored status is routed through this switch again. A
                    // success or fail status then closes the dialog and shows the matching result.
                    timeLoadingDialog = new TimeLoadingDialog(this)
                            .setProgress(0)
                            .setTotalTime(30)
                            .setUnit("s")
                            .setTip(getString(R.string.rebooting) + "...")
                            .setListener(() -> {
                                viewModel.rebootModuleStatusEvent.setValue(viewModel.rebootModuleStatus);
                            });
                    timeLoadingDialog.setCancelOutSide(false);
                    timeLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            timeLoadingDialog = null;
                        }
                    });
                    timeLoadingDialog.show();
                    break;
                // Success and fail share one shape: close the countdown if it is still open, then
                // show an icon dialog with the result text.
                case PdgSiteDetailInfoViewModel.STATUS_REBOOT_SUCCESS:
                    if (timeLoadingDialog != null) {
                        timeLoadingDialog.dismiss();
                    }
                    new ImageTipDialog(this)
                            .setImageIcon(R.mipmap.ic_success)
                            .setContent(getString(R.string.reboot_success))
                            .show();
                    break;
                case PdgSiteDetailInfoViewModel.STATUS_REBOOT_FAIL:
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
        viewModel.detailInfoLiveData.observe(this, detailInfoModel -> {
            mBinding.title.tvTitle.setText(detailInfoModel.siteName);
            // The title updates on every emission. The pager is only touched when a pump list is
            // present, and initViewPager itself returns early when the pumps have not changed.
            if (detailInfoModel.pumpInfoModelList != null) {
                initViewPager(detailInfoModel.pumpInfoModelList);
            }
        });
        viewModel.moduleStatusModelLiveData.observe(this, moduleStatusModel -> {
            if (moduleStatusModel != null) {
                // Demo mode forces the model to online before it is displayed; this changes the
                // emitted object itself, not only the text.
                if (Utils.isDemo()) {
                    moduleStatusModel.moduleOnline = true;
                }
                mBinding.tvDtuStatus.setText(moduleStatusModel.moduleOnline ? R.string.online : R.string.offline);
                mBinding.tvSignal.setText(moduleStatusModel.getSignalIntensityString(this));
                mBinding.ivSignal.setImageResource(moduleStatusModel.getSignalIntensityIcon());
            }
        });
        viewModel.siteStatusLiveData.observe(this, siteStatusModel -> {
            // Each unit label is hidden when its value is empty, so no bare unit shows without a
            // number.
            mBinding.tvCurrentPressureUnit.setVisibility(TextUtils.isEmpty(siteStatusModel.currentPressure) ? View.GONE : View.VISIBLE);
            mBinding.tvCurrentPressure.setText(TextUtils.isEmpty(siteStatusModel.currentPressure) ? "" : siteStatusModel.currentPressure);
            mBinding.tvTargetPressureUnit.setVisibility(TextUtils.isEmpty(siteStatusModel.targetPressure) ? View.GONE : View.VISIBLE);
            mBinding.tvTargetPressure.setText(TextUtils.isEmpty(siteStatusModel.targetPressure) ? "" : siteStatusModel.targetPressure);
            // Demo mode forces siteStatus to 1 before the icon lookup, so the title icon ignores
            // the real status.
            if (Utils.isDemo()) {
                siteStatusModel.siteStatus = 1;
            }
            mBinding.title.ivStatus.setImageResource(SiteConstants.getSiteStatusIcon(siteStatusModel.siteStatus));
        });
    }

    private void initViewPager(List<PumpInfoModel> list) {
        // Rebuilding is skipped only when the count and the deviceNo at every position match the
        // current adapter. For example, current ids [3, 5] with new [3, 5] returns early, while
        // new [3, 7] or [3, 5, 8] rebuilds.
        if (mBinding.viewpager.getAdapter() != null
                && mBinding.viewpager.getAdapter().getItemCount() == list.size()) {
            // 个数相同
            boolean isOK = true;
            for (int i = 0, sum = list.size(); i < sum; i++) {
                if (mBinding.viewpager.getAdapter().getItemId(i) != list.get(i).deviceNo) {
                    isOK = false;
                    break;
                }
            }

            if (isOK) return;
        }

        // deviceNo serves as the stable id. getItemId and containsItem are overridden together so
        // FragmentStateAdapter can tell which fragments still belong to an item when the list
        // changes. Each fragment is created from its position alone.
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return PdgPumpStatusInfoFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public long getItemId(int position) {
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
        // Old listeners are cleared first; otherwise every rebuild would add another set that
        // styles tabs from an outdated list.
        mBinding.tableLayout.clearOnTabSelectedListeners();
        mBinding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected and reselected tabs get the highlighted style and unselected tabs the
                // plain one, each labelled by the pump's deviceNo.
                ViewUtils.setInfoTab(PdgSiteDetailInfoActivity.this, tab, list.get(tab.getPosition()).deviceNo, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(PdgSiteDetailInfoActivity.this, tab, list.get(tab.getPosition()).deviceNo, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ViewUtils.setInfoTab(PdgSiteDetailInfoActivity.this, tab, list.get(tab.getPosition()).deviceNo, true);
            }
        });
        // The mediator creates one tab per page and styles each as unselected; the selection
        // listener above then restyles tabs as the user moves between them.
        new TabLayoutMediator(mBinding.tableLayout, mBinding.viewpager, (tab, position) -> {
            ViewUtils.setInfoTab(this, tab, list.get(position).deviceNo, false);
        }).attach();

        // Once the pager content is in place the grid's measured height can differ, so convert
        // runs again and item heights are recomputed from it.
        if (funAdapter != null) {
            // 重置按钮高度
            funAdapter.notifyDataSetChanged();
        }
    }

    private void initFunView() {
        List<FunItem> funItemList = new ArrayList<>();
        // Each FunItem carries its icon, label and the action to run; the actions read view model
        // fields only when tapped.
        funItemList.add(new FunItem(R.mipmap.ic_fun_chart, getString(R.string.fun_chart), () -> PdgSiteChartActivity.launch(this, viewModel.siteUid))); // 历史曲线
        funItemList.add(new FunItem(R.mipmap.ic_fun_alarm, getString(R.string.fun_alarm), () -> AlarmLogActivity.launch(this, viewModel.imei, viewModel.getPumpInfoList()))); // 警报日志
        if (!Utils.demoCheck() && Utils.isChinaNetNode()) {
            // 流量卡, Demo 和国外不显示
            funItemList.add(new FunItem(R.mipmap.ic_fun_card, getString(R.string.fun_card), () -> IotCardActivity.launch(this, viewModel.siteUid))); // 流量卡
        }
        // 测试
        funItemList.add(new FunItem(R.mipmap.ic_fun_test, getString(R.string.fun_test), () -> PdgNetMainActivity.launch(this, viewModel.imei, viewModel.siteUid, viewModel.deviceType, true, viewModel.enableEdit())));
        funItemList.add(new FunItem(R.mipmap.ic_fun_data, getString(R.string.fun_data), () -> RunDataActivity.launch(this, viewModel.siteUid))); // 运行数据
        // The list holds four or five entries depending on the card check, so with three columns
        // it always spans two rows.
        funAdapter = new BaseQuickAdapter<FunItem, BaseViewHolder>(R.layout.item_fun, funItemList) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, FunItem funItem) {
                baseViewHolder.setText(R.id.rv_fun, funItem.funName)
                        .setImageResource(R.id.iv_fun, funItem.funRes);
                // Height is (rvFun measured height − 20 dp) divided by the row count: 2 when there
                // are more than three items, otherwise 1. For example, 500 px measured with 20 dp
                // = 60 px gives 440 / 2 = 220 px per item.
                baseViewHolder.itemView.getLayoutParams().height =
                        (mBinding.rvFun.getMeasuredHeight() - Utils.dp2px(getContext(), 20)) / (funItemList.size() > 3 ? 2 : 1);
            }
        };
        // A tap runs the action stored in the tapped item, so adding a shortcut needs only a new
        // FunItem in the list.
        funAdapter.setOnItemClickListener((adapter, view, position) -> {
            funAdapter.getData().get(position).funAction.run();
        });

        mBinding.rvFun.setAdapter(funAdapter);
        // Three columns matches the "more than three items means two rows" rule in convert;
        // changing one without the other gives wrong item heights.
        mBinding.rvFun.setLayoutManager(new GridLayoutManager(this, 3));
    }


}
