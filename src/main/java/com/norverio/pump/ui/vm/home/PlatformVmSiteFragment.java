/*
 * Shows a pull-to-refresh, paged list of sites held by PlatformVmSiteViewModel, with a sort
 * dropdown, a filter popup, a share toggle and a per-row action menu. User choices are written
 * into the view model, and then autoRefresh runs the refresh listener, which reloads the first
 * page. LiveData observers push the list into the adapter and end the refresh and load-more
 * spinners from the view model's state code. EventBus events from scans and site edits either fill
 * the filter popup or start a reload. The view model is created in initData and is read by every
 * listener and observer, so it must exist before initView and startObserve run.
 */
package com.norverio.pump.ui.vm.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPlatformVmSiteBinding;
import com.norverio.pump.databinding.ViewAlarmNoDataBinding;
import com.norverio.pump.event.DeviceDtuImeiBackEvent;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.event.SnBackEvent;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.ui.common.share.ShareHostActivity;
import com.norverio.pump.ui.vm.create_site.EditVmSiteActivity;
import com.norverio.pump.ui.vm.detail.VmSiteDetailInfoActivity;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.DeleteSiteAlertDialog;
import com.norverio.pump.widget.PopListItemView;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.popupwindow.EditDevicePopupWindow;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformVmSiteFragment extends BaseViewBindingFragment<FragmentPlatformVmSiteBinding> {

    private PlatformVmSiteViewModel viewModel;
    private BaseQuickAdapter<PlatformVmSiteViewModel.SiteModel, BaseViewHolder> mAdapter;
    /**
     * Sort option labels, filled once on first use; their order must match the cases in
     * showItemsChoose.
     */
    private List<String> stringList = new ArrayList<>();
    private PopListItemView poplistItemsView;
    private PopVmSiteChooseView popVmSiteChooseView;
    /**
     * Index of the chosen sort option; it starts at 0, the first option, and is handed back to the
     * dropdown so the current choice stays marked.
     */
    private int selectPosition;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        viewModel = new ViewModelProvider(this).get(PlatformVmSiteViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.rlTerms.setOnClickListener(view -> {
            showItemsChoose();
        });
        //分享
        mBinding.rlShareSite.setOnClickListener(view -> {
            // Flips the share mode and reloads from the first page, so the list never mixes rows
            // from both modes.
            viewModel.setDisplayShare(!viewModel.displayShareLiveData.getValue());
            mBinding.smartRefreshLayout.autoRefresh();
        });
        // The share toggle is offered only when Utils.isChinaNetNode() is true; elsewhere it takes
        // no space.
        mBinding.rlShareSite.setVisibility(Utils.isChinaNetNode() ? View.VISIBLE : View.GONE);
        //筛选
        mBinding.rlChoose.setOnClickListener(view -> {
            showChoose();
        });
        initRvView();
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));
        // Rows can't be tapped while a refresh or load-more is running, so a click can't land on
        // an item that is about to be replaced.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setDisableContentWhenLoading(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout ->{
            // A refresh passes false and a load-more passes true, so the view model can tell a
            // fresh first page from an appended one.
            viewModel.getSiteData(false);
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout ->{
            viewModel.getSiteData(true);
        });
        // The next page is fetched only when the user pulls up, not when the list reaches its end.
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        // Initial load when the view is built.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.displayShareLiveData.observe(this, share->{
            // The two header labels act like tabs: the active one gets the accent colour and the
            // other goes back to the primary text colour, with the icons swapped to match.
            if (share) {
                mBinding.tvTermShare.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.tvTerm.setTextColor(getResources().getColor(R.color.textColorPrimary));
                mBinding.iv1.setImageResource(R.mipmap.net_dropdown);
                mBinding.ivShare.setImageResource(R.mipmap.icon_share_blue);
            } else {
                mBinding.tvTerm.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.tvTermShare.setTextColor(getResources().getColor(R.color.textColorPrimary));
                mBinding.iv1.setImageResource(R.mipmap.net_dropdown_blue);
                mBinding.ivShare.setImageResource(R.mipmap.icon_site_share);
            }
        });
        viewModel.siteModelListLiveData.observe(this, siteModelList -> {
            // A null list is ignored and the rows on screen stay; otherwise setList replaces the
            // whole adapter content.
            if (siteModelList != null) {
                mAdapter.setList(siteModelList);
            }
        });
        viewModel.lceState.state.observe(this, lceState -> {
            // 4: no more data to load
            if (lceState == 4) {
                mBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }

            // 0: still loading
            if (lceState != 0) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.removeSiteSuccessEvent.observe(this, unused -> {
            // After a shared site is removed, the list reloads from the first page.
            mBinding.smartRefreshLayout.autoRefresh();
        });
    }

    private void initRvView(){
        (mAdapter = new BaseQuickAdapter<PlatformVmSiteViewModel.SiteModel, BaseViewHolder>(R.layout.view_platform_vm_site_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, PlatformVmSiteViewModel.SiteModel siteModel) {
                // The label texts get a trailing colon, for example "SN" becomes "SN:". The alarm
                // label and its content are hidden together when alarmContent is null or empty.
                // The more button is hidden when Utils.demoCheck() is true.
                baseViewHolder.setText(R.id.tv_module_sn_name,String.format("%s:",getString(R.string.model_sn)))
                        .setText(R.id.tv_dtu_imei_name,String.format("%s:",getString(R.string.dtu_imei)))
                        .setText(R.id.tv_in_the_alarm_name,String.format("%s:",getString(R.string.in_the_alarm)))
                        .setText(R.id.tv_name,siteModel.siteName)
                        .setText(R.id.tv_module_sn_value,siteModel.moduleSn)
                        .setText(R.id.tv_dtu_imei_value,siteModel.dtuImei)
                        .setText(R.id.tv_create_date,siteModel.createTime)
                        .setText(R.id.tv_in_the_alarm_content,siteModel.alarmContent)
                        .setGone(R.id.tv_in_the_alarm_name, TextUtils.isEmpty(siteModel.alarmContent))
                        .setGone(R.id.tv_in_the_alarm_content, TextUtils.isEmpty(siteModel.alarmContent))
                        .setVisible(R.id.ll_more, !Utils.demoCheck())
                        .setVisible(R.id.iv_share_flag, siteModel.isShare);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            PlatformVmSiteViewModel.SiteModel siteModel = mAdapter.getItem(position);
            // A row tap opens the detail screen for that site's siteUid.
            VmSiteDetailInfoActivity.launch(requireContext(), siteModel.siteUid);
        });
        // Registering ll_more as a child click lets it get its own callback instead of the row's
        // detail click.
        mAdapter.addChildClickViewIds(R.id.ll_more);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_more){
                showMorePopWindow(view,mAdapter.getItem(position));
            }
        });
        // Shown in place of the rows whenever the list is empty.
        mAdapter.setEmptyView(ViewAlarmNoDataBinding.inflate(getLayoutInflater()).getRoot());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5dp gap only below each row, with no offset on the other sides.
                outRect.set(0, 0, 0, Utils.dp2px(requireContext(), 5.0F));
            }
        });
    }



    private void showItemsChoose() {
        if (stringList.isEmpty()) {
            stringList.add(getString(R.string.create_date_later));
            stringList.add(getString(R.string.create_date_early));
            stringList.add(getString(R.string.high_water_first));
            stringList.add(getString(R.string.low_water_first));
        }
        // The dropdown is built once and reused; its click listener is set again on every show.
        if (poplistItemsView == null) {
            poplistItemsView = new PopListItemView(requireActivity(), mBinding.llAllChooseView);
        }
        poplistItemsView.showAsDropDown(mBinding.llAllChooseView, 0, 0);
        poplistItemsView.setListData(stringList, selectPosition);
        poplistItemsView.setOnItemClickListener((position, item) -> {
            // Each position maps to one order constant; for example, picking the third entry
            // (position 2) sets ORDER_BY_WATER_FLOW_HIGH. The label is updated and the list
            // reloads from page one. Unknown positions keep the old order but still reload.
            selectPosition = position;
            mBinding.tvTerm.setText(item);
            switch (position) {
                case 0:
                    viewModel.setOrderIndex(PlatformVmSiteViewModel.ORDER_BY_DATE_DESCENDING);
                    break;
                case 1:
                    viewModel.setOrderIndex(PlatformVmSiteViewModel.ORDER_BY_DATE_ASCENDING);
                    break;
                case 2:
                    viewModel.setOrderIndex(PlatformVmSiteViewModel.ORDER_BY_WATER_FLOW_HIGH);
                    break;
                case 3:
                    viewModel.setOrderIndex(PlatformVmSiteViewModel.ORDER_BY_WATER_FLOW_LOW);
                    break;
                default:
                    break;
            }
            mBinding.smartRefreshLayout.autoRefresh();
        });
    }

    /**
     * A new menu is built on every tap, so its actions always match the tapped row. The first
     * action is edit or view-only, depending on enableEdit, and that flag is passed on to the edit
     * screen. A shared site offers only removal. An own site may offer a visitors list and always
     * offers a password-guarded delete.
     */
    private void showMorePopWindow(View view, PlatformVmSiteViewModel.SiteModel siteModel){
        EditDevicePopupWindow editDevicePopupWindow = new EditDevicePopupWindow(requireContext());
        List<EditDevicePopupWindow.ActionItem> actionItems = new ArrayList<>();
        actionItems.add(new EditDevicePopupWindow.ActionItem(
                getString(siteModel.enableEdit ? R.string.edit : R.string.view_check),
                () -> EditVmSiteActivity.launch(requireContext(), siteModel.siteUid, siteModel.enableEdit)));
        if (siteModel.isShare) {
            actionItems.add(new EditDevicePopupWindow.ActionItem(
                    getString(R.string.remove_site),
                    () -> new ImageTipDialog(requireContext())
                            .setImageIcon(R.mipmap.ic_platform_delete)
                            .setContent(getString(R.string.remove_site))
                            .setCancelString(getString(R.string.cancel), null)
                            .setConfirmString(getString(R.string.confirm), v -> {
                                viewModel.removeShareSite(siteModel.siteUid);
                                return true;
                            }).show()));
        } else {
            if (Utils.isChinaNetNode()) {
                actionItems.add(new EditDevicePopupWindow.ActionItem(
                        getString(R.string.visitors_list),
                        () -> ShareHostActivity.launch(requireContext(), siteModel.siteUid, siteModel.siteName, AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType())));
            }
            actionItems.add(new EditDevicePopupWindow.ActionItem(getString(R.string.delete),
                    () -> {
                        new DeleteSiteAlertDialog(requireContext()).builder()
                                .setTitle(R.string.register_message_enter_password)
                                .setCanceledOnTouchOutside(false)
                                .setEditCOntentListener(s -> {
                                    // The typed text must equal the stored password. On a mismatch
                                    // a toast is shown and nothing is deleted.
                                    if (!s.equals(new GlobalSharedPreference().getPassword())) {
                                        Utils.toast(R.string.password_error);
                                        return;
                                    }
                                    viewModel.deleteSite(siteModel.siteUid);
                                })
                                .setNegativeButton(R.string.cancel, v2 -> ViewUtils.hiddenKeyBoard(requireActivity()))
                                .setPositiveButton(R.string.confirm, v2 -> ViewUtils.hiddenKeyBoard(requireActivity()))
                                .show();
                    }));
        }
        editDevicePopupWindow.setNewData(actionItems);
        if (!editDevicePopupWindow.isShowing()) {
            // Outside a Chinese environment the menu is moved 60dp to the left of the anchor, and
            // otherwise it is aligned with it.
            if (Utils.isChineseEnv()) {
                editDevicePopupWindow.showAsDropDown(view, 0, 0);
            } else {
                editDevicePopupWindow.showAsDropDown(view, ViewUtils.getPxFromDp(-60.0F), 0);
            }
        }
    }

    private void showChoose() {
        // The filter popup is built once and reused, and it is refilled from the view model's
        // current filters on each show, so earlier input stays visible.
        if (popVmSiteChooseView == null) {
            popVmSiteChooseView = new PopVmSiteChooseView(requireContext());
        }
        popVmSiteChooseView.setSiteName(viewModel.filterSiteName);
        popVmSiteChooseView.setDtuImei(viewModel.filterDtuImei);
        popVmSiteChooseView.setDeviceSn(viewModel.filterModuleSn);
        popVmSiteChooseView.showAsDropDown(mBinding.llAllChooseView, 0, ViewUtils.getPxFromDp(1.0F));
        popVmSiteChooseView.setCallback(new PopVmSiteChooseView.Callback() {
            @Override
            public void confirm(String siteName, String siteSn, String dtuImei, String cityCode) {
                viewModel.filterCityCode = cityCode;
                viewModel.filterSiteName = siteName;
                viewModel.filterModuleSn = siteSn;
                viewModel.filterDtuImei = dtuImei;
                mBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void reset() {
                // Reset clears every filter to an empty string rather than null, then reloads.
                viewModel.filterCityCode = "";
                viewModel.filterSiteName = "";
                viewModel.filterModuleSn = "";
                viewModel.filterDtuImei = "";
                mBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void startScan(int requestCode) {
                // Started from the host activity with the popup's request code; the scanned SN or
                // IMEI is written into this same popup by the event handlers below.
                requireActivity().startActivityForResult(new Intent(requireActivity(), CaptureActivity.class), requestCode);
            }
        });
        // The city list is fetched each time the popup opens, and the current filterCityCode is
        // passed in so that city can be marked in the list.
        viewModel.getCityList(list -> {
            if (popVmSiteChooseView != null) {
                popVmSiteChooseView.setCityList(list, viewModel.filterCityCode);
            }
            return true;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnBackEvent(SnBackEvent event) {
        // A scanned SN goes into the popup's device SN field only if the popup has been created;
        // otherwise the event is dropped.
        if (popVmSiteChooseView != null) {
            popVmSiteChooseView.setDeviceSn(event.getSn());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDtuImeiBackEvent(DeviceDtuImeiBackEvent event) {
        if (popVmSiteChooseView != null) {
            // The event's getSn() value is used as the DTU IMEI.
            popVmSiteChooseView.setDtuImei(event.getSn());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSiteChangeEvent(SiteChangeEvent event){
        // A site change anywhere in the app reloads this list from the first page.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSiteEvent(UpdateSiteEvent event) {
        // Same as above for a site update: reload from page one.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unregistered in onDestroyView, so each view of the fragment registers once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so no event reaches a fragment whose view,
        // and so mBinding, is gone.
        EventBus.getDefault().unregister(this);
    }
}
