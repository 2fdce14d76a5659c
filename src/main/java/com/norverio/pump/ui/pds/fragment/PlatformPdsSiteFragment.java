/*
 * Shows the platform's pump-site list with pull-to-refresh, load-more, sorting, filtering and a
 * per-site action menu. The fragment-scoped view model owns the query state (sort order, share
 * mode, filters) and the site list. The fragment writes that state, then starts a refresh that
 * calls getSiteData, and observes LiveData to fill the adapter and stop the refresh indicators.
 * EventBus events from other screens trigger reloads or feed scanned codes into the filter popup.
 * The EventBus registration made in initView is released in onDestroyView.
 */
package com.norverio.pump.ui.pds.fragment;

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
import com.norverio.pump.databinding.FragmentPdsSiteListBinding;
import com.norverio.pump.databinding.ViewAlarmNoDataBinding;
import com.norverio.pump.event.DeviceDtuImeiBackEvent;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.event.SnBackEvent;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.share.ShareHostActivity;
import com.norverio.pump.ui.pds.alarm.AlarmLogActivity;
import com.norverio.pump.ui.pds.detail.PdsSiteDetailInfoActivity;
import com.norverio.pump.ui.pds.device_info.EditPdsSiteInfoActivity;
import com.norverio.pump.ui.pds.home.PlatformPdsSiteViewModel;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.DeleteSiteAlertDialog;
import com.norverio.pump.widget.PopListItemView;
import com.norverio.pump.widget.PopPdsSiteChooseView;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.popupwindow.EditDevicePopupWindow;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformPdsSiteFragment extends BaseViewBindingFragment<FragmentPdsSiteListBinding> {

    /**
     * Obtained with this fragment as owner, so the list and filter state last only as long as this
     * fragment.
     */
    private PlatformPdsSiteViewModel viewModel;
    private BaseQuickAdapter<PlatformPdsSiteViewModel.SiteModel, BaseViewHolder> mAdapter;
    private PopListItemView poplistItemsView;
    /**
     * Sort option labels, filled once on first use; their order must match the position-to-order
     * mapping in showItemsChoose.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Index of the chosen sort option, starting at 0, which maps to ORDER_BY_DATE_DESCENDING;
     * passed back to the popup so it can mark the current choice.
     */
    private int selectPosition;
    /**
     * Created lazily on first showChoose; until then the scan-result event handlers ignore their
     * events.
     */
    private PopPdsSiteChooseView popSiteChooseView;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PlatformPdsSiteViewModel.class);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroyView, so events stop reaching this fragment once
        // its view and binding are gone.
        EventBus.getDefault().register(this);
        mBinding.viewSiteParamChoose.rlTerms.setOnClickListener(v -> showItemsChoose());

        mBinding.viewSiteParamChoose.rlShareSite.setOnClickListener(v -> {
            // Flips share mode to the opposite of its current value, then reloads so the list
            // matches the new mode.
            viewModel.setDisplayShare(viewModel.displayShareLiveData.getValue() == false);
            mBinding.smartRefreshLayout.autoRefresh();
        });

        mBinding.viewSiteParamChoose.rlChoose.setOnClickListener(v -> showChoose());

        initRvView();


        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));
        // Blocks touches on the list while a refresh or load-more runs, so the user cannot tap
        // rows that are about to be replaced.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setDisableContentWhenLoading(true);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // false asks for a fresh first load; the load-more listener below passes true to
            // extend the current list.
            viewModel.getSiteData(false);
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.getSiteData(true);
        });
        // 禁用自动加载
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(false);

        // Runs the refresh listener once, which performs the first load of the list.
        mBinding.smartRefreshLayout.autoRefresh();

    }


    @Override
    protected void startObserve() {
        super.startObserve();

        // 订阅共享状态
        viewModel.displayShareLiveData.observe(this, isShared -> {
            // The active tab is drawn in the accent colour with the blue icon, and the other tab
            // in the primary text colour.
            if (isShared) {
                // 修改UI
                mBinding.viewSiteParamChoose.tvTermShare.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.viewSiteParamChoose.tvTerm.setTextColor(getResources().getColor(R.color.textColorPrimary));
                mBinding.viewSiteParamChoose.iv1.setImageResource(R.mipmap.net_dropdown);
                mBinding.viewSiteParamChoose.ivShare.setImageResource(R.mipmap.icon_share_blue);
            } else {
                // 修改UI
                mBinding.viewSiteParamChoose.tvTerm.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.viewSiteParamChoose.tvTermShare.setTextColor(getResources().getColor(R.color.textColorPrimary));
                mBinding.viewSiteParamChoose.iv1.setImageResource(R.mipmap.net_dropdown_blue);
                mBinding.viewSiteParamChoose.ivShare.setImageResource(R.mipmap.icon_site_share);
            }
        });


        // setList replaces the adapter's whole contents, so each emission must hold every row to
        // display, including rows added by load-more.
        viewModel.siteModelListLiveData.observe(this, siteModels -> {
            if (siteModels != null) {
                mAdapter.setList(siteModels);
            }
        });


        // 4: no more data, 0: still loading
        viewModel.lceState.state.observe(this, integer -> {
            // State 4 ends both indicators and marks the list as having no more data, so the
            // footer stops offering load-more. Any other non-zero state ends them normally, and 0
            // leaves them running.
            if (integer == 4) {
                mBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else if (integer != 0
            ) {
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        // Reloads the list after a shared site is removed, so the removed row disappears.
        viewModel.removeSiteSuccessEvent.observe(this, unit -> {
            mBinding.smartRefreshLayout.autoRefresh();
        });


    }


    private void initRvView() {
        mAdapter = new BaseQuickAdapter<PlatformPdsSiteViewModel.SiteModel, BaseViewHolder>(R.layout.view_platform_pds_site_list_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PlatformPdsSiteViewModel.SiteModel item) {
                // Empty deviceType hides its label, and empty alarmContent hides the whole alarm
                // row. Totals get unit suffixes, so a totalFlow of 12.5 shows as "12.5m³". The
                // status icon resource comes from the view model based on runStatus.
                helper.setText(R.id.tv_in_the_alarm_name, String.format("%s:", getString(R.string.in_the_alarm)))
                        .setText(R.id.tv_name, item.siteName)
                        .setText(R.id.tv_device_type, item.deviceType)
                        .setGone(R.id.tv_device_type, TextUtils.isEmpty(item.deviceType))
                        .setText(R.id.tv_total_flow_value, item.totalFlow + "m³").setText(R.id.tv_today_power_value, item.totalElec + "kWh")
                        .setText(R.id.tv_create_date, item.createTime)
                        .setText(R.id.tv_in_the_alarm_content, item.alarmContent)
                        .setGone(R.id.rl_alarm, (TextUtils.isEmpty(item.alarmContent)))
                        .setVisible(R.id.iv_share_flag, item.isShare)
                        .setImageResource(R.id.iv_device_status, viewModel.getStatusIvRes(item.runStatus));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlatformPdsSiteViewModel.SiteModel siteModel = mAdapter.getItem(position);
            // The detail screen is opened with only the site's uid.
            PdsSiteDetailInfoActivity.launch(requireContext(), siteModel.siteUid);
        });

        // The child click listener below fires only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.ll_more, R.id.rl_alarm);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_more) {
                showMorePopWindow(view, mAdapter.getItem(position));
            } else if (view.getId() == R.id.rl_alarm) {
                //  查询告警日志
                AlarmLogActivity.launch(getActivity(), mAdapter.getItem(position).siteUid);
            }
        });

        // Shown by the adapter in place of rows while the list is empty.
        mAdapter.setEmptyView(ViewAlarmNoDataBinding.inflate(getLayoutInflater()).getRoot());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5dp gap below every row and no other spacing.
                outRect.set(0, 0, 0, Utils.dp2px(requireContext(), 5));
            }
        });
    }

    /**
     * Builds the menu for one row. Edit appears only when enableEdit is set. A shared site offers
     * only removal, while any other site offers the visitors list and password-protected deletion.
     */
    private void showMorePopWindow(View anchorView, PlatformPdsSiteViewModel.SiteModel item) {
        EditDevicePopupWindow popupWindow = new EditDevicePopupWindow(requireContext());

        //  内容数据
        List<EditDevicePopupWindow.ActionItem> actionItemList = new ArrayList<>();

        if (item.enableEdit) {
            EditDevicePopupWindow.ActionItem editItem = new EditDevicePopupWindow.ActionItem(getString(R.string.edit), () -> {
                EditPdsSiteInfoActivity.launch(requireContext(), item.siteUid);
            });
            actionItemList.add(editItem);
        }

        // 有个人共享的 站点选项是 移除站点（共享站点能做的事）
        if (item.isShare) {
            EditDevicePopupWindow.ActionItem removeItem = new EditDevicePopupWindow.ActionItem(getString(R.string.remove_site), () -> {
                new ImageTipDialog(requireContext())
                        .setImageIcon(R.mipmap.ic_platform_delete)
                        .setContent(getString(R.string.remove_site))
                        .setCancelString(getString(R.string.cancel), null)
                        .setConfirmString(getString(R.string.confirm), v -> {
                            // Removal runs only after the user confirms; a success then triggers
                            // the removeSiteSuccessEvent reload.
                            viewModel.removeShareSite(item.siteUid);
                            return true;
                        })
                        .show();
            });
            actionItemList.add(removeItem);
        } else {
            actionItemList.add(new EditDevicePopupWindow.ActionItem(getString(R.string.visitors_list), () -> {
                // Passes the platform type of the logged-in user along with the site's uid and
                // name.
                ShareHostActivity.launch(requireContext(), item.siteUid, item.siteName, AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType());
            }));

            actionItemList.add(new EditDevicePopupWindow.ActionItem(getString(R.string.delete), () -> {
                //  输入密码进行删除
                new DeleteSiteAlertDialog(requireContext())
                        .builder()
                        .setTitle(R.string.register_message_enter_password)
                        .setCanceledOnTouchOutside(false)
                        .setEditCOntentListener(text -> {
                            //  用户输入的值与登录时保存的密码比较
                            if (!text.equals(new GlobalSharedPreference().getPassword())) {
                                // A typed password that differs from the stored one only shows a
                                // toast; nothing is deleted.
                                Utils.toast(R.string.password_error);
                                return;
                            }
                            // Deletion starts only from this content listener. The positive and
                            // negative buttons themselves only hide the keyboard.
                            viewModel.deleteSite(item.siteUid);
                        })
                        .setNegativeButton(R.string.cancel, v -> ViewUtils.hiddenKeyBoard(requireActivity()))
                        .setPositiveButton(R.string.confirm, v -> ViewUtils.hiddenKeyBoard(requireActivity()))
                        .show();
            }));
        }

        // The action list is built fresh on every tap, so changes to enableEdit or isShare take
        // effect the next time the menu opens.
        popupWindow.setNewData(actionItemList);

        //  显示弹出框
        if (!popupWindow.isShowing()) {
            // Shifts the popup left of the anchor by 40dp in a Chinese environment and by 60dp
            // otherwise.
            if (Utils.isChineseEnv()) {
                popupWindow.showAsDropDown(anchorView, ViewUtils.getPxFromDp(-40), 0);
            } else {
                popupWindow.showAsDropDown(anchorView, ViewUtils.getPxFromDp(-60), 0);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSiteChangeEvent(SiteChangeEvent event) {
        // Any site change elsewhere reloads the list from the first page.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnBackEvent(SnBackEvent event) {
        // Forwards a scanned module serial into the filter popup so it appears in the form; the
        // event is ignored until the popup exists.
        if (popSiteChooseView != null) {
            popSiteChooseView.setSn(event.getSn());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDtuImeiBackEvent(DeviceDtuImeiBackEvent event) {
        if (popSiteChooseView != null) {
            // The IMEI is read through getSn on this event and placed in the popup's IMEI field.
            popSiteChooseView.setImei(event.getSn());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSiteEvent(UpdateSiteEvent event) {
        // Same full reload as for SiteChangeEvent.
        mBinding.smartRefreshLayout.autoRefresh();
    }


    private void showItemsChoose() {
        if (stringList.isEmpty()) {
            stringList.add(getString(R.string.create_date_later));
            stringList.add(getString(R.string.create_date_early));
            stringList.add(getString(R.string.high_water_first));
            stringList.add(getString(R.string.low_water_first));
        }
        if (poplistItemsView == null) {
            // Created once and reused, so later opens keep the same popup anchored to the filter
            // bar.
            poplistItemsView = new PopListItemView(getActivity(), mBinding.viewSiteParamChoose.llAllChooseView);
        }
        poplistItemsView.showAsDropDown(mBinding.viewSiteParamChoose.llAllChooseView, 0, 0);
        // Sets the list data after showing the popup, and passes the remembered index so the
        // current choice is marked.
        poplistItemsView.setListData(stringList, selectPosition);

        // The listener is replaced on each open, so only one handler is ever active.
        poplistItemsView.setOnItemClickListener((position, resultStr) -> {
            selectPosition = position;
            mBinding.viewSiteParamChoose.tvTerm.setText(resultStr);

            // Choosing a sort order always leaves share mode.
            viewModel.setDisplayShare(false);

            // Positions follow stringList's order: for example, position 2 ("high water first")
            // selects ORDER_BY_WATER_FLOW_HIGH. Any index outside 0 to 3 keeps the previous order.
            switch (position) {
                case 1:
                    viewModel.setOrderIndex(PlatformPdsSiteViewModel.ORDER_BY_DATE_ASCENDING);
                    break;
                case 2:
                    viewModel.setOrderIndex(PlatformPdsSiteViewModel.ORDER_BY_WATER_FLOW_HIGH);
                    break;
                case 3:
                    viewModel.setOrderIndex(PlatformPdsSiteViewModel.ORDER_BY_WATER_FLOW_LOW);
                    break;
                case 0:
                    viewModel.setOrderIndex(PlatformPdsSiteViewModel.ORDER_BY_DATE_DESCENDING);
                    break;
            }
            // The refresh listener then reloads the first page with the new order.
            mBinding.smartRefreshLayout.autoRefresh();
        });
    }

    private void showChoose() {
        if (popSiteChooseView == null) {
            popSiteChooseView = new PopPdsSiteChooseView(getActivity());
        }
        // Dropped 1dp below the filter bar, which is the same anchor the sort popup uses.
        popSiteChooseView.showAsDropDown(
                mBinding.viewSiteParamChoose.llAllChooseView,
                0,
                ViewUtils.getPxFromDp(1)
        );
        popSiteChooseView.setOnDataCallBackListener((runStatus,
                                                     filterSiteName,
                                                     filterModuleSn,
                                                     filterCityCode,
                                                     deviceType,
                                                     filterDtuImei) -> {
            // Copies all six filter values into the view model at once, replacing earlier values
            // even when the new ones are empty.
            viewModel.runStatus = runStatus;
            viewModel.filterSiteName = filterSiteName;
            viewModel.filterModuleSn = filterModuleSn;
            viewModel.filterCityCode = filterCityCode;
            viewModel.deviceType = deviceType;
            viewModel.filterDtuImei = filterDtuImei;
            // Called directly instead of through autoRefresh, so no refresh header is shown. The
            // lceState observer still finishes any indicators when the load ends.
            viewModel.getSiteData(false);
        });

        // The city list is requested on every open. The current city code is passed in so the
        // popup can mark the active selection. The null check covers a callback that returns after
        // the popup reference is gone.
        viewModel.getCityList(list -> {
            if (popSiteChooseView != null) {
                popSiteChooseView.setCityList(list, viewModel.filterCityCode);
            }
            return true;
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
