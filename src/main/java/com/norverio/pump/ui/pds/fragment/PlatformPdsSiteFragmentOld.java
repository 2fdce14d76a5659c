/*
 * Shows a list of sites fetched through SitePdsListPresenter ten rows per page, with
 * swipe-to-refresh, endless-scroll paging, a filter popup (running state, name, SN, city), a
 * four-option sort dropdown and password-confirmed deletion. The filter fields, orderByIndex and
 * pageNo are shared state: every fresh query sets pageNo to 1 and then calls getSiteList, while
 * scrolling increments it. The scroll listener is detached before each request and re-attached
 * only when a page comes back with rows. EventBus events from other screens trigger the same
 * page-1 reload with the current filters.
 */
package com.norverio.pump.ui.pds.fragment;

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
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.event.SnBackEvent;
import com.norverio.pump.event.UpdateSiteEvent;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.model.CityBean;
import com.norverio.pump.net.response.platform.GetPdsSiteListPlatformResponse;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.activity.UpdateSiteActivity;
import com.norverio.pump.ui.common.presenter.CityListPresenter;
import com.norverio.pump.ui.common.view.ICityListView;
import com.norverio.pump.ui.common.view.IDeleteView;
import com.norverio.pump.ui.pds.adapter.PlatformPdsSiteAdapter;
import com.norverio.pump.ui.pds.presenter.DeletePdsSitePresenter;
import com.norverio.pump.ui.pds.presenter.SitePdsListPresenter;
import com.norverio.pump.ui.pds.view.SitePdsListView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.DeleteSiteAlertDialog;
import com.norverio.pump.widget.PopListItemView;
import com.norverio.pump.widget.PopPdsSiteChooseViewOld;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformPdsSiteFragmentOld extends BaseFragment implements SitePdsListView, IDeleteView, ICityListView, PlatformPdsSiteAdapter.OnEditDeviceLister {

    // 站点名称
    private String plantName = "";
    // SN
    private String deviceSn = "";
    // 城市
    private String cityCode = "";
    // 运行状态
    private String runningState = "";
    // 排序方式(与排序弹窗的选项对应)
    private String orderByIndex = "2";
    /**
     * Index of the highlighted sort option; stays in step with orderByIndex because both are set
     * only in the sort popup's click listener.
     */
    private int selectPosition;
    /**
     * Set to true once the fragment becomes visible and never reset, so only the first visibility
     * can trigger the initial load.
     */
    private boolean isShow;
    /**
     * Together with isShow, lets getFirstData fire exactly once, whichever of initView and the
     * visibility hint comes last.
     */
    private boolean isFirstLoad;

    ImageView iv1;
    LinearLayout rlTerms;
    ImageView iv2;
    LinearLayout rlChoose;
    TextView tvTerm;
    LinearLayout llAllChooseView;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    FrameLayout viewNoData;

    private SitePdsListPresenter siteListPresenter;
    /**
     * One-based page number, sent as a string; reset to 1 for every new query and incremented only
     * by onLoadMore.
     */
    private int pageNo = 1;

    private DeletePdsSitePresenter deleteSitePresenter;
    private CityListPresenter cityListPresenter;

    private PopPdsSiteChooseViewOld popSiteChooseView;
    private PopListItemView poplistItemsView;
    private PlatformPdsSiteAdapter deviceAdapter;
    /**
     * Sort labels, filled once on first use; their order must match the case indexes in
     * showItemsChoose.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pds_site_list_old;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Set before getFirstData so the initial fetch waits until the fragment has also been
        // reported visible.
        isFirstLoad = true;
        // Paired with the unregister in onDestroyView, so the subscriptions last for the view's
        // lifetime.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        deviceAdapter = new PlatformPdsSiteAdapter(recyclerView);
        deviceAdapter.setOnEditDeviceLister(this);
        recyclerView.setAdapter(deviceAdapter);
        pageNo = 1;
        getFirstData();
    }

    /**
     * Lazily creates the presenter, then detaches the endless-scroll listener so a second page
     * request cannot fire while this one is pending; only getPdsSiteListForBSuccess attaches it
     * again.
     */
    private void getSiteList() {
        if (siteListPresenter == null) {
            siteListPresenter = new SitePdsListPresenter(this);
        }
        recyclerView.removeOnScrollListener(onScrollListener);
        // Page size is fixed at "10"; the filter fields may be empty strings when no filter was
        // chosen.
        siteListPresenter.getSiteListForB(this.plantName, deviceSn, this.cityCode, runningState, orderByIndex, String.valueOf(pageNo), "10");
    }

    // 删除站点
    private void deleteSite(String sn) {
        if (deleteSitePresenter == null) {
            deleteSitePresenter = new DeletePdsSitePresenter(this);
        }
        deleteSitePresenter.deleteSite(sn);
    }

    // 获取城市列表
    private void getCityList() {
        if (cityListPresenter == null) {
            cityListPresenter = new CityListPresenter(this);
        }
        cityListPresenter.getPdsPlantCityList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If this hint arrives before initView, isFirstLoad is still false and nothing loads;
        // initView then finds isShow true and fetches. If it arrives after initView, this call
        // performs the fetch.
        if (isVisibleToUser) {
            isShow = true;
            getFirstData();
        }
    }

    public void getFirstData() {
        if (isFirstLoad && isShow) {
            isFirstLoad = false;
            pageNo = 1;
            getSiteList();
        }
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; progress is shown through the loading dialog
            // that getPdsSiteListForBStarted opens.
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            getSiteList();
        });
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_choose) { // 条件筛选
            showChoose();
        } else if (id == R.id.rl_terms) { // 排序选择
            showItemsChoose();
        }
    }

    /**
     * Reloads from page 1 and keeps the current filter and sort values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSiteChangeEvent(SiteChangeEvent event) {
        pageNo = 1;
        getSiteList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnBackEvent(SnBackEvent event) {
        // The SN only reaches the filter popup if it has already been created; otherwise it is
        // dropped.
        setSn(event.getSn());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSiteEvent(UpdateSiteEvent event) {
        pageNo = 1;
        getSiteList();
    }

    private void showItemsChoose() {
        if (stringList.isEmpty()) {
            stringList.add(getString(R.string.create_date_later));
            stringList.add(getString(R.string.create_date_early));
            stringList.add(getString(R.string.high_water_first));
            stringList.add(getString(R.string.low_water_first));
        }
        if (poplistItemsView == null) {
            poplistItemsView = new PopListItemView(mContext, llAllChooseView);
        }
        // The popup is shown first, then given the list and current selection; the click listener
        // is replaced on every show.
        poplistItemsView.showAsDropDown(llAllChooseView, 0, 0);
        poplistItemsView.setListData(stringList, selectPosition);
        poplistItemsView.setOnItemClickListener((selectPosition, title) -> {
            this.selectPosition = selectPosition;
            // Maps the option position to the sort code sent to the server: 0→"2", 1→"1", 2→"4",
            // 3→"3". For example, tapping "high water first" (position 2) sends "4" and restarts
            // at page 1.
            switch (selectPosition) {
                case 0:
                    orderByIndex = "2";
                    tvTerm.setText(R.string.create_date_later);
                    pageNo = 1;
                    getSiteList();
                    break;
                case 1:
                    orderByIndex = "1";
                    tvTerm.setText(R.string.create_date_early);
                    pageNo = 1;
                    getSiteList();
                    break;
                case 2:
                    orderByIndex = "4";
                    tvTerm.setText(R.string.high_water_first);
                    pageNo = 1;
                    getSiteList();
                    break;
                case 3:
                    orderByIndex = "3";
                    tvTerm.setText(R.string.low_water_first);
                    pageNo = 1;
                    getSiteList();
                    break;
                default:
                    break;
            }
        });
    }

    private void showChoose() {
        if (popSiteChooseView == null) {
            popSiteChooseView = new PopPdsSiteChooseViewOld(mContext);
        }
        // Drops the popup 1dp (converted to pixels) below the filter bar.
        popSiteChooseView.showAsDropDown(llAllChooseView, 0, ViewUtils.getPxFromDp(1.0F));
        // The callback replaces all four filter values together, so a field left blank in the
        // popup clears that filter.
        popSiteChooseView.setOnDataCallBackListener((runningState, plantName, deviceSn, cityCode) -> {
            this.runningState = runningState;
            this.plantName = plantName;
            this.deviceSn = deviceSn;
            this.cityCode = cityCode;
            pageNo = 1;
            getSiteList();
        });
        // The city list is fetched again on every open; getPlantCityListSuccess fills it into the
        // popup with the current cityCode preselected.
        getCityList();
    }

    @Override
    public void onDelete(String sn) {
        showNoticeDialog(sn);
    }

    private void showNoticeDialog(final String sn) {
        new DeleteSiteAlertDialog(mContext).builder()
                .setTitle(R.string.register_message_enter_password)
                .setCanceledOnTouchOutside(false)
                .setEditCOntentListener(content -> {
                    // The typed text must equal the password stored in GlobalSharedPreference; on
                    // a mismatch a toast is shown and no delete request is sent.
                    if (!content.equals(new GlobalSharedPreference().getPassword())) {
                        Utils.toast(R.string.password_error);
                        return;
                    }
                    deleteSite(sn);
                })
                .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(PlatformPdsSiteFragmentOld.this.mContext);
                    }
                })
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.hiddenKeyBoard(PlatformPdsSiteFragmentOld.this.mContext);
                    }
                })
                .show();
    }

    @Override
    public void onUpdateSite(String sn) {
        UpdateSiteActivity.launch(mContext, sn);
    }

    @Override
    public void getPdsSiteListForBStarted() {
        showLoadingDialog();
    }

    @Override
    public void getPdsSiteListForBSuccess(GetPdsSiteListPlatformResponse response) {
        hideLoadingDialog();
        // An empty first page shows the no-data view, and the failed callback with an empty
        // message only hides the dialog again. An empty later page shows "no more" and leaves
        // pageNo at the empty page. In both cases the scroll listener stays detached until a
        // page-1 reload succeeds with rows.
        if (response.getData() == null || response.getData().isEmpty()) {
            if (pageNo == 1) {
                hasEmptyDataList(false);
                getPdsSiteListForBFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        } else {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                // Page 1 replaces the adapter's rows; later pages append to them.
                deviceAdapter.setData(response.getData());
            } else {
                deviceAdapter.addAll(response.getData());
            }
            // Re-enables endless scrolling, which getSiteList had detached for the request.
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    private void hasEmptyDataList(boolean isData) {
        if (!isData) {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            viewNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPdsSiteListForBFailed(String error) {
        hideLoadingDialog();
        // An empty or null message shows no toast, which lets the empty-first-page path reuse this
        // method silently.
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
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
        // Reloads from page 1 so the deleted site disappears with the current filters kept.
        pageNo = 1;
        getSiteList();
    }

    @Override
    public void deleteSiteFailed(String error) {
        hideLoadingDialog();
        if (error != null && !error.isEmpty()) {
            Utils.toast(error);
        } else {
            // Falls back to a generic failure text when the server gives no message.
            Utils.toast(R.string.delete_site_failed);
        }
    }

    // 将返回的SN填入筛选弹窗
    public void setSn(String sn) {
        if (popSiteChooseView != null) {
            popSiteChooseView.setSn(sn);
        }
    }

    @Override
    public void getPlantCityListStarted() {
    }

    @Override
    public void getPlantCityListSuccess(List<CityBean> response) {
        // A null or empty result leaves the popup's existing city list untouched.
        if (response != null && !response.isEmpty()) {
            if (popSiteChooseView != null) {
                popSiteChooseView.setCityList(response, this.cityCode);
            }
        }
    }

    @Override
    public void getPlantCityListFailed(String error) {

    }

    /**
     * Created when the fragment is constructed, so initView can attach it before any data has
     * loaded.
     */
    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public void onLoadMore() {
            // Skips paging while a swipe refresh is showing, so a page-1 reload and a next-page
            // load are not both requested.
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // pageNo is incremented at once, and the posted runnable reads it when it runs 100ms
            // later on the base class's handler.
            pageNo++;
            PlatformPdsSiteFragmentOld.this.mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLog.e("postDelayed,pageNo:" + pageNo);
                    getSiteList();
                }
            }, 100L);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void bindView(View view) {
        // Looks up every view the other methods use and routes both header taps to onViewClicked,
        // which tells them apart by id.
        super.bindView(view);
        iv1 = view.findViewById(R.id.iv1);
        rlTerms = view.findViewById(R.id.rl_terms);
        iv2 = view.findViewById(R.id.iv2);
        rlChoose = view.findViewById(R.id.rl_choose);
        tvTerm = view.findViewById(R.id.tv_term);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        viewNoData = view.findViewById(R.id.view_no_data);
        llAllChooseView = view.findViewById(R.id.ll_all_choose_view);
        view.findViewById(R.id.rl_terms).setOnClickListener(view1 -> onViewClicked(view1));
        view.findViewById(R.id.rl_choose).setOnClickListener(view1 -> onViewClicked(view1));
    }
}
