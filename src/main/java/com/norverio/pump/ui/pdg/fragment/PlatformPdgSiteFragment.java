/*
 * Shows a paged list of pump sites that can be filtered, sorted, refreshed and extended by
 * scrolling, and lets the user open a site's alarm log, edit a site, delete it or remove a shared
 * site. Every reload path sets pageNo to 1 and calls getSiteList, which sends the current filter
 * fields to SitePdgListPresenter; the presenter reports back through the getPdgSiteListForB
 * callbacks. Those callbacks replace or append adapter rows and re-attach the load-more scroll
 * listener. Filter and sort popups, EventBus events and the delete and share-removal presenters
 * all end in the same reload, so the list always reflects the latest filter state.
 */
package com.norverio.pump.ui.pdg.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.event.DeviceDtuImeiBackEvent;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.event.SnBackEvent;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.model.CityBean;
import com.norverio.pump.model.PdgSiteInfo;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetPdgSiteListResponse;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.presenter.CityListPresenter;
import com.norverio.pump.ui.common.view.ICityListView;
import com.norverio.pump.ui.common.view.IDeleteView;
import com.norverio.pump.ui.pdg.adapter.PlatformPdgSiteAdapter;
import com.norverio.pump.ui.pdg.alarm_log.AlarmLogActivity;
import com.norverio.pump.ui.pdg.create_site.EditPdgSiteActivity;
import com.norverio.pump.ui.pdg.presenter.DeletePdgShareSitePresenter;
import com.norverio.pump.ui.pdg.presenter.DeletePdgSitePresenter;
import com.norverio.pump.ui.pdg.presenter.SitePdgListPresenter;
import com.norverio.pump.ui.pdg.view.IRemoveShareSiteView;
import com.norverio.pump.ui.pdg.view.ISitePdgListView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.DeleteSiteAlertDialog;
import com.norverio.pump.widget.PopListItemView;
import com.norverio.pump.widget.PopPdgSiteChooseView;
import com.norverio.pump.widget.dialog.ImageTipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for adapter rows and as the callback view for four presenters (site
 * list, city list, site delete, share removal). Each presenter is created lazily on first use and
 * then reused.
 */
public class PlatformPdgSiteFragment extends BaseFragment implements PlatformPdgSiteAdapter.OnItemClickLister, ISitePdgListView, ICityListView, IDeleteView, IRemoveShareSiteView {
    /**
     * View fields are assigned in bindView and are null until it has run.
     */
    LinearLayout rlTerms;

    LinearLayout rlChoose;

    ImageView iv1;
    ImageView iv2;
    ImageView ivShare;

    RecyclerView recyclerView;

    FrameLayout viewNoData;

    SwipeRefreshLayout swipeRefreshLayout;

    LinearLayout llAllChooseView;
    /**
     * Created on the first showChoose; setSn, setImei and getPlantCityListSuccess do nothing while
     * it is still null.
     */
    private PopPdgSiteChooseView popSiteChooseView;
    private PlatformPdgSiteAdapter deviceAdapter;
    private SitePdgListPresenter siteListPresenter;
    private CityListPresenter cityListPresenter;
    private DeletePdgSitePresenter deleteSitePresenter;
    private DeletePdgShareSitePresenter deletePdgShareSitePresenter;
    private PopListItemView poplistItemsView;
    TextView tvTerm, tvTermShare;
    LinearLayout rlShareSite;
    /**
     * isShow and isFirstLoad together gate getFirstData, so the automatic first load runs once,
     * only after initView has run and the fragment has been made visible, in either order.
     */
    private boolean isShow;
    private boolean isFirstLoad;
    /**
     * Index into stringList of the chosen sort option, passed back to the popup so it can mark the
     * current choice; 0 matches the default orderByIndex "2".
     */
    private int selectPosition;
    /**
     * Reused across row clicks; cleared and refilled each time a site's device list arrives.
     */
    private List<PumpInfoModel> pumpInfoModelList;

    /**
     * These strings are the query arguments for getPdgSiteList. They change only through the
     * filter popup, the sort popup and the share toggle.
     */
    private String plantName = "";
    private String deviceSn = "";
    private String cityCode = "";
    private String runningState = "";
    private String displayShared = "";
    /**
     * Sort code sent to the server; showItemsChoose maps positions 0, 1, 2, 3 to "2", "1", "4",
     * "3".
     */
    private String orderByIndex = "2";
    private String deviceType = "";
    private String imei = "";
    /**
     * One-based page number. onLoadMore is the only place that increments it; every other path
     * resets it to 1. getPdgSiteListForBSuccess reads it to decide between replacing and appending
     * rows.
     */
    private int pageNo = 1;

    /**
     * Sort labels, filled once on the first showItemsChoose.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Load-more trigger. After page 1 is shown, scrolling to the end makes pageNo 2 and requests
     * page 2 about 100 ms later.
     */
    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            // No extra page while a pull-to-refresh is in progress.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            pageNo++;
            // pageNo is read when the runnable runs, not when it is posted.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog.e("postDelayed,pageNo:" + pageNo);
                    getSiteList();
                }
            }, 100);
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        isFirstLoad = true;
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        deviceAdapter = new PlatformPdgSiteAdapter(recyclerView);
        deviceAdapter.setOnItemClickLister(this);
        recyclerView.setAdapter(deviceAdapter);
        // The shared-site toggle is offered only when Utils.isChinaNetNode() is true.
        rlShareSite.setVisibility(Utils.isChinaNetNode() ? View.VISIBLE : View.GONE);
        pageNo = 1;
        getFirstData();
    }

    /**
     * Detaches the scroll listener before each request so no second load-more can start while one
     * is pending. Only a success that returns rows re-attaches it. Page size is fixed at "10".
     */
    private void getSiteList() {
        if (siteListPresenter == null) {
            siteListPresenter = new SitePdgListPresenter(this);
        }
        recyclerView.removeOnScrollListener(onScrollListener);
        siteListPresenter.getPdgSiteList(plantName, deviceSn, cityCode, runningState, deviceType, displayShared, orderByIndex, imei, String.valueOf(pageNo), "10");
    }

    private void deleteSite(String siteId) {
        if (deleteSitePresenter == null) {
            deleteSitePresenter = new DeletePdgSitePresenter(this);
        }
        deleteSitePresenter.deleteSite(siteId);
    }

    private void getCityList() {
        if (cityListPresenter == null) {
            cityListPresenter = new CityListPresenter(this);
        }
        cityListPresenter.getPdgPlantCityList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isShow = true;
            getFirstData();
        }
    }

    /**
     * isFirstLoad is cleared before loading, so later visibility changes do not reload.
     */
    public void getFirstData() {
        if (isFirstLoad && isShow) {
            isFirstLoad = false;
            pageNo = 1;
            getSiteList();
        }
    }

    @Override
    public void setListener() {
        // The spinner is cleared at once, so progress is shown only by the loading dialog from
        // getPdgSiteListForBStarted.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            getSiteList();
        });

    }

    /**
     * Reached through the three click listeners set in bindView; any other id is ignored.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_terms:
                showItemsChoose();
                break;
            case R.id.rl_choose:
                showChoose();
                break;
            case R.id.rl_share_site:
                // Toggle between showing only shared sites ("1") and no filter ("")
                displayShared = displayShared.equals("1") ? "" : "1";
                // Active toggle: share label and icon highlighted, sort label dimmed; the else
                // branch restores the sort highlight.
                if ("1".equals(displayShared)) {
                    tvTermShare.setTextColor(getResources().getColor(R.color.colorAccent));
                    tvTerm.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    iv1.setImageResource(R.mipmap.net_dropdown);
                    ivShare.setImageResource(R.mipmap.icon_share_blue);
                } else {
                    tvTerm.setTextColor(getResources().getColor(R.color.colorAccent));
                    tvTermShare.setTextColor(getResources().getColor(R.color.textColorPrimary));
                    iv1.setImageResource(R.mipmap.net_dropdown_blue);
                    ivShare.setImageResource(R.mipmap.icon_site_share);
                }
                // A filter change always reloads from page 1.
                pageNo = 1;
                getSiteList();
                break;
        }
    }

    /**
     * Site changes made elsewhere reload the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSiteChangeEvent(SiteChangeEvent event) {
        pageNo = 1;
        getSiteList();
    }

    /**
     * Forwards a scanned serial number into the filter popup; it is dropped if the popup was never
     * opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnBackEvent(SnBackEvent event) {
        setSn(event.getSn());
    }

    /**
     * The event's getSn value is used as the filter popup's IMEI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDtuImeiBackEvent(DeviceDtuImeiBackEvent event) {
        setImei(event.getSn());
    }

    public void setImei(String sn) {
        if (popSiteChooseView != null) {
            popSiteChooseView.setImei(sn);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSiteEvent(UpdateSiteEvent event) {
        pageNo = 1;
        getSiteList();
    }

    /**
     * Shows the sort popup below llAllChooseView and hands it the labels plus the current
     * selection.
     */
    private void showItemsChoose() {
        if (stringList.isEmpty()) {
            stringList.add(getString(R.string.create_date_later));//创建时间(晚>早)
            stringList.add(getString(R.string.create_date_early));//创建时间(早>晚)
            stringList.add(getString(R.string.high_water_first));//出水量(高->低)
            stringList.add(getString(R.string.low_water_first));//出水量(低->高)
        }
        if (poplistItemsView == null) {
            poplistItemsView = new PopListItemView(mContext, llAllChooseView);
        }
        poplistItemsView.showAsDropDown(llAllChooseView, 0, 0);
        poplistItemsView.setListData(stringList, selectPosition);

        // A new item listener is set on each show. Any pick sets displayShared to "0", which is
        // neither "1" nor "", and restores the sort highlight; the next share tap then switches to
        // "1" because "0" is not "1".
        poplistItemsView.setOnItemClickListener((position, item) -> {
            selectPosition = position;
            displayShared = "0";
            tvTerm.setTextColor(getResources().getColor(R.color.colorAccent));
            tvTermShare.setTextColor(getResources().getColor(R.color.textColorPrimary));
            iv1.setImageResource(R.mipmap.net_dropdown_blue);
            ivShare.setImageResource(R.mipmap.icon_site_share);
            // Each case sets the sort code and label, then reloads from page 1, e.g. position 2
            // sends orderByIndex "4".
            switch (position) {
                case 0:
                    orderByIndex = "2";
                    tvTerm.setText(R.string.create_date_later);//创建时间(晚>早)
                    pageNo = 1;
                    getSiteList();
                    break;
                case 1:
                    orderByIndex = "1";
                    tvTerm.setText(R.string.create_date_early);//创建时间(早>晚)
                    pageNo = 1;
                    getSiteList();
                    break;
                case 2:
                    orderByIndex = "4";
                    tvTerm.setText(R.string.high_water_first);//出水量(高->低)
                    pageNo = 1;
                    getSiteList();
                    break;
                case 3:
                    orderByIndex = "3";
                    tvTerm.setText(R.string.low_water_first);//出水量(低->高)
                    pageNo = 1;
                    getSiteList();
                    break;
            }

        });
    }

    /**
     * Opens the filter popup 1 dp below llAllChooseView. Its callback replaces all six filter
     * fields at once and reloads from page 1.
     */
    private void showChoose() {
        if (popSiteChooseView == null) {
            popSiteChooseView = new PopPdgSiteChooseView(mContext);
        }
        popSiteChooseView.showAsDropDown(llAllChooseView, 0, ViewUtils.getPxFromDp(1));
        popSiteChooseView.setOnDataCallBackListener((runningState, plantName, deviceSn, cityCode, deviceType, imei) -> {
            this.runningState = runningState;
            this.plantName = plantName;
            this.deviceSn = deviceSn;
            this.cityCode = cityCode;
            this.deviceType = deviceType;
            this.imei = imei;
            pageNo = 1;
            getSiteList();
        });
        // The city list is requested each time the popup opens; getPlantCityListSuccess delivers
        // it.
        getCityList();
    }

    @Override
    public void onItemClicked(int position, PdgSiteInfo pdgSiteInfo) {
        PdgNetUtils.getSiteBaseInfo(pdgSiteInfo.getPlantUid())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSiteBaseInfoResponse -> {
                    hideLoadingDialog();
                    if (getSiteBaseInfoResponse.getData() == null) {
                        return;
                    }
                    GetSiteBaseInfoResponse.DataBean dataBean = getSiteBaseInfoResponse.getData();
                    if (pumpInfoModelList == null) {
                        pumpInfoModelList = new ArrayList<>();
                    } else {
                        pumpInfoModelList.clear();
                    }
                    for (GetSiteBaseInfoResponse.DataBean.DeviceListBean deviceListBean : dataBean.getDeviceList()) {
                        pumpInfoModelList.add(new PumpInfoModel(deviceListBean.getDeviceNo(), deviceListBean.getDeviceSn()));
                    }
                    AlarmLogActivity.launch(mContext, pdgSiteInfo.getImei(), pumpInfoModelList);
                }, new ApiExceptionConsumer(throwable -> hideLoadingDialog()));
    }

    @Override
    public void onDelete(String siteId) {
        showNoticeDialog(siteId);
    }

    private void showNoticeDialog(String siteId) {
        // Deletion is driven only by the edit-content listener: the entered text must equal the
        // password stored in GlobalSharedPreference, otherwise a toast is shown and nothing is
        // deleted. Both buttons only hide the keyboard.
        DeleteSiteAlertDialog dialog = new DeleteSiteAlertDialog(mContext).builder()
                .setTitle(R.string.register_message_enter_password)
                .setCanceledOnTouchOutside(false)
                .setEditCOntentListener(content -> {
                    GlobalSharedPreference globalSharedPreference = new GlobalSharedPreference();
                    if (!content.equals(globalSharedPreference.getPassword())) {
                        Utils.toast(R.string.password_error);
                        return;
                    }
                    deleteSite(siteId);
                })
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                })
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                });
        dialog.show();
    }

    @Override
    public void onUpdateSite(PdgSiteInfo siteInfo) {
        // enableEdit is passed as a boolean that is true only when it equals 1.
        EditPdgSiteActivity.launch(mContext, siteInfo.getPlantUid(), siteInfo.getDeviceType(), siteInfo.getEnableEdit() == 1);
    }

    @Override
    public void onRemoveShareSite(String siteId) {
        // The share-removal presenter is created lazily inside the confirm action and then reused.
        new ImageTipDialog(requireContext())
                .setImageIcon(R.mipmap.ic_platform_delete)
                .setContent(getString(R.string.remove_site))
                .setCancelString(getString(R.string.cancel), null)
                .setConfirmString(getString(R.string.confirm), view -> {
                    if (deletePdgShareSitePresenter == null) {
                        deletePdgShareSitePresenter = new DeletePdgShareSitePresenter(this);
                    }
                    deletePdgShareSitePresenter.removeShareSite(siteId);
                    return true;
                })
                .show();

    }

    @Override
    public void getPdgSiteListForBStarted() {
        showLoadingDialog();
    }

    @Override
    public void getPdgSiteListForBSuccess(GetPdgSiteListResponse response) {
        hideLoadingDialog();
        if (response.getData() != null && !response.getData().isEmpty()) {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                deviceAdapter.setData(response.getData());
            } else {
                deviceAdapter.addAll(response.getData());
            }
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            if (pageNo == 1) {
                hasEmptyDataList(false);
                getPdgSiteListForBFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    /**
     * true shows the list and hides the placeholder; false does the reverse.
     */
    private void hasEmptyDataList(boolean hasData) {
        if (!hasData) {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            viewNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPdgSiteListForBFailed(String string) {
        hideLoadingDialog();
        if (string != null && !string.isEmpty()) {
            Utils.toast(string);
        }
    }

    @Override
    public void deleteSiteStarted() {
        showLoadingDialog();
    }

    @Override
    public void deleteSiteSuccess() {
        hideLoadingDialog();
        Utils.toast(R.string.delete_pump_success);
        pageNo = 1;
        getSiteList();
    }

    @Override
    public void deleteSiteFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.delete_site_failed);
        }
    }

    public void setSn(String sn) {
        if (popSiteChooseView != null) {
            popSiteChooseView.setSn(sn);
        }
    }

    @Override
    public void getPlantCityListStarted() {

    }

    @Override
    public void getPlantCityListSuccess(List<CityBean> cityList) {
        if (cityList == null || cityList.isEmpty()) {
            return;
        }
        if (popSiteChooseView != null) {
            popSiteChooseView.setCityList(cityList, cityCode);
        }
    }

    @Override
    public void getPlantCityListFailed(String err) {

    }

    @Override
    public void removeShareSiteStarted() {
        showLoadingDialog();
    }

    @Override
    public void removeShareSiteSuccess() {
        hideLoadingDialog();
        pageNo = 1;
        getSiteList();
    }

    @Override
    public void removeShareSiteFailed(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.failed);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void bindView(View rootView) {
        super.bindView(rootView);
        iv1 = rootView.findViewById(R.id.iv1);
        rlTerms = rootView.findViewById(R.id.rl_terms);
        iv2 = rootView.findViewById(R.id.iv2);
        ivShare = rootView.findViewById(R.id.iv_share);
        rlChoose = rootView.findViewById(R.id.rl_choose);
        tvTerm = rootView.findViewById(R.id.tv_term);
        tvTermShare = rootView.findViewById(R.id.tv_term_share);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        viewNoData = rootView.findViewById(R.id.view_no_data);
        llAllChooseView = rootView.findViewById(R.id.ll_all_choose_view);
        rlShareSite = rootView.findViewById(R.id.rl_share_site);
        rootView.findViewById(R.id.rl_terms).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.rl_choose).setOnClickListener(v -> onViewClicked(v));
        rootView.findViewById(R.id.rl_share_site).setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base fragment.
        return R.layout.fragment_platform_pdg_site;
    }

}
