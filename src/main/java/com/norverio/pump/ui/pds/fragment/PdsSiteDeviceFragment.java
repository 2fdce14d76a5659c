/*
 * Shows one site's basic info, device counts per run status, and a paged device list that can be
 * filtered by tab. On lazy view creation it binds views, reads SITE_UID, registers for EventBus
 * and builds the adapter. initData then starts the site-info, device-list and status-count
 * requests through presenters that report back via this class's view callbacks, and each callback
 * hides the loading dialog. Once isLoad is set, resume, start, pull refresh, device-change events
 * and a successful delete all reload from page 1. Paging uses a scroll listener that is detached
 * while a list request runs and re-attached only after a non-empty page. Deleting a device first
 * requires a password that matches the stored one.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.event.DeviceChangeEvent;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.activity.SiteDeviceDetailActivity;
import com.norverio.pump.ui.common.view.IDeleteDeviceView;
import com.norverio.pump.ui.pds.adapter.PdsSiteDeviceAdapter;
import com.norverio.pump.ui.pds.old.PdsUpdateDeviceActivity;
import com.norverio.pump.ui.pds.presenter.PdsDeleteDevicePresenter;
import com.norverio.pump.ui.pds.presenter.PdsDeviceListPresenter;
import com.norverio.pump.ui.pds.presenter.PdsDeviceRunStatusCountPresenter;
import com.norverio.pump.ui.pds.presenter.PdsSiteHomeInfoPresenter;
import com.norverio.pump.ui.pds.view.IDevicePdsListView;
import com.norverio.pump.ui.pds.view.IDevicePdsRunStatusCountView;
import com.norverio.pump.ui.pds.view.ISitePdsInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.DeleteSiteAlertDialog;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Site device fragment
 */
public class PdsSiteDeviceFragment extends LazyFragment implements ISitePdsInfoView,
        IDeleteDeviceView, IDevicePdsListView, IDevicePdsRunStatusCountView {

    /**
     * Views are looked up in bindView from the lazily set content view.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    FrameLayout viewNoData;
    ImageView ivSite;
    TextView tvAddress, tvCreateDate, tvAll, tvFault, tvOff;
    LinearLayout viewStationBasicInfo;
    View line1, line2, line3;
    private PdsSiteDeviceAdapter siteDeviceAdapter;
    private String plantUid;
    private boolean isLoad;
    /**
     * The default image is shown while the site cover loads and if loading fails.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_defaute)
            .error(R.mipmap.ic_defaute);
    private PdsSiteHomeInfoPresenter siteDevicePresenter;
    private PdsDeviceListPresenter deviceListPresenter;
    private PdsDeviceRunStatusCountPresenter devicePdsRunStatusCountPresenter;
    private PdsDeleteDevicePresenter deleteDevicePresenter;
    /**
     * Sent as a string to the list request. It is reset to 1 on every full reload or tab change
     * and raised by one on each load-more.
     */
    private int pageNo = 1;
    /**
     * Sent as the list filter and also passed to the adapter through setShowDataType.
     */
    private String runStatus = ""; // 空：所有 2：故障 3：待机

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_site_device);
        bindView(contentView);
        plantUid = getArguments().getString("SITE_UID");
        if (plantUid == null) {
            mContext.finish();
        }
        AppLog.d("plantUid:" + plantUid);
        initView();
        initData();
        initListener();
    }


    private void initView() {
        // Paired with the unregister in onDestroyViewLazy.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        siteDeviceAdapter = new PdsSiteDeviceAdapter(recyclerView, plantUid);
        recyclerView.setAdapter(siteDeviceAdapter);
    }

    /**
     * The three requests are independent, and each shows and hides the loading dialog on its own.
     * isLoad is set only here, so the later reload paths run only after the first load.
     */
    private void initData() {
        getSiteInfo();
        getDeviceList();
        getDeviceRunStatusCount();
        isLoad = true;
    }


    /**
     * A tab click resets paging and the filter, then reloads only the device list; counts and site
     * info stay as they are.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all: {
                changeTab(1, "");
                getDeviceList();
            }
            break;
            case R.id.tv_fault: {
                changeTab(2, "2");
                getDeviceList();
            }
            break;
            case R.id.tv_off: {
                changeTab(3, "3");
                getDeviceList();
            }
            break;
        }
    }


    /**
     * Tabs 1 to 3 map to status "", "2" and "3". For example, tab 2 shows only line2 and colors
     * only tvFault with the accent color, and the next list request filters by "2".
     */
    private void changeTab(int tab, String status) {
        pageNo = 1;
        runStatus = status;
        line1.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        line2.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        line3.setVisibility(tab == 3 ? View.VISIBLE : View.GONE);
        tvAll.setTextColor(tab == 1 ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.textColorPrimary));
        tvFault.setTextColor(tab == 2 ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.textColorPrimary));
        tvOff.setTextColor(tab == 3 ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.textColorPrimary));
    }


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Skipped until initData has run once from onCreateViewLazy.
        if (isLoad) {
            pageNo = 1;
            initData();
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        if (isLoad) {
            pageNo = 1;
            initData();
        }
    }

    /**
     * Delivered on the main thread, so the reload can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceChangeEvent(DeviceChangeEvent event) {
        pageNo = 1;
        initData();
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, and the loading dialog shows progress instead.
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            initData();
        });
        siteDeviceAdapter.setOnEditDeviceLister(new PdsSiteDeviceAdapter.OnEditDeviceLister() {
            @Override
            public void onDelete(PdsDeviceInfo deviceInfo) {
                // Deleting goes through the password dialog first, keyed by the device serial
                // number.
                showNoticeDialog(deviceInfo.getDevicesn());
            }

            @Override
            public void onEdit(PdsDeviceInfo deviceInfo) {
                PdsUpdateDeviceActivity.launch(mContext, deviceInfo,plantUid);
            }

            @Override
            public void onBaseInfo(PdsDeviceInfo deviceInfo) {
                SiteDeviceDetailActivity.launch(mContext, 1, deviceInfo.getDevicesn(), plantUid);
            }
        });
    }


    public void getSiteInfo() {
        // Each presenter is created on first use and reused afterwards, with this fragment as its
        // view.
        if (siteDevicePresenter == null) {
            siteDevicePresenter = new PdsSiteHomeInfoPresenter(this);
        }
        siteDevicePresenter.getPlantInfo(plantUid);
    }

    public void getDeviceList() {
        if (deviceListPresenter == null) {
            deviceListPresenter = new PdsDeviceListPresenter(this);
        }
        // Detaching the listener while a request is in flight keeps further scrolling from
        // starting another load-more.
        recyclerView.removeOnScrollListener(onScrollListener);
        deviceListPresenter.getDeviceList(plantUid, runStatus, String.valueOf(pageNo));
    }

    public void getDeviceRunStatusCount() {
        if (devicePdsRunStatusCountPresenter == null) {
            devicePdsRunStatusCountPresenter = new PdsDeviceRunStatusCountPresenter(this);
        }
        devicePdsRunStatusCountPresenter.getDeviceRunStatusCount(plantUid);
    }

    @Override
    public void getPlantInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void getPlantInfoSuccess(GetPlantInfoPlatformResponse.DataBean dataBean) {
        hideLoadDialog();
        tvAddress.setText(dataBean.getFullAddress());
        tvCreateDate.setText(dataBean.getCreateDate());
        Glide.with(mContext).load(dataBean.getPlantCover()).apply(options).into(ivSite);
    }

    @Override
    public void getPlantInfoFailed(String message) {
        hideLoadDialog();
        if (message != null && !message.isEmpty()) {
            Utils.toast(message);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void getDeviceListStarted() {
        showLoadDialog();
    }

    @Override
    public void getDeviceListSuccess(List<PdsDeviceInfo> data) {
        hideLoadDialog();
        // A non-empty page: page 1 replaces the adapter data and later pages are appended.
        if (data != null && !data.isEmpty()) {
            hasEmptyDataList(true);
            siteDeviceAdapter.setShowDataType(runStatus);
            if (pageNo == 1) {
                siteDeviceAdapter.setData(data);
            } else {
                siteDeviceAdapter.addAll(data);
            }
            // Removing before adding keeps the listener from being registered twice, which would
            // call onLoadMore twice per scroll.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            // An empty page 1 shows the no-data view, while an empty later page only shows a
            // toast. In both cases the listener stays detached, so paging stops until a reload
            // succeeds with data.
            if (pageNo == 1) {
                hasEmptyDataList(false);
                // With an empty message this call only hides the loading dialog again.
                getDeviceListFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    /**
     * true shows the list and hides the no-data view; false does the reverse.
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
    public void getDeviceListFailed(String message) {
        hideLoadDialog();
    }

    @Override
    public void getDeviceRunStatusCountStarted() {
        showLoadDialog();
    }

    @Override
    public void getDeviceRunStatusCountSuccess(List<Integer> data) {
        hideLoadDialog();
        if (data != null && !data.isEmpty()) {
            // Uses entries 0, 2 and 3 for all, fault and standby, and skips index 1, so the list
            // needs at least four entries. For example, [10, 7, 2, 1] shows 10 all, 2 fault and 1
            // standby.
            tvAll.setText(String.format(getString(R.string.all_device), String.valueOf(data.get(0))));
            tvFault.setText(String.format(getString(R.string.error_device), String.valueOf(data.get(2))));
            tvOff.setText(String.format(getString(R.string.default_device), String.valueOf(data.get(3))));
        }
    }


    @Override
    public void getDeviceRunStatusCountFailed(String message) {
        hideLoadDialog();
        if (message != null && !message.isEmpty()) {
            Utils.toast(message);
        }
    }


    /**
     * The text entered in the dialog is compared with the password stored in
     * GlobalSharedPreference. Only an exact match starts the delete; otherwise a password-error
     * toast is shown. Both buttons also hide the soft keyboard.
     */
    private void showNoticeDialog(String deviceSn) {
        new DeleteSiteAlertDialog(mContext).builder().setTitle(R.string.register_message_enter_password).setCanceledOnTouchOutside(false).setEditCOntentListener(new DeleteSiteAlertDialog.EditCOntentListener() {
            @Override
            public void onContent(String returnStr) {
                if (returnStr.equals(new GlobalSharedPreference().getPassword())) {
                    deleteDevice(deviceSn);
                } else {
                    Utils.toast(R.string.password_error);
                }
            }
        }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.hiddenKeyBoard(mContext);
            }
        }).setPositiveButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.hiddenKeyBoard(mContext);
            }
        }).show();
    }


    public void deleteDevice(String deviceId) {
        if (deleteDevicePresenter == null) {
            deleteDevicePresenter = new PdsDeleteDevicePresenter(this);
        }
        deleteDevicePresenter.deleteDevice(deviceId, plantUid);
    }

    @Override
    public void deleteDeviceStarted() {
        showLoadDialog();
    }

    @Override
    public void deleteDeviceSuccess() {
        // After a delete, everything reloads from page 1 so the counts and list reflect the
        // removal.
        hideLoadDialog();
        Utils.toast(R.string.delete_device_success);
        pageNo = 1;
        initData();
    }

    @Override
    public void deleteDeviceFailed(String message) {
        hideLoadDialog();
        if (message != null && !message.isEmpty()) {
            Utils.toast(message);
        } else {
            Utils.toast(R.string.delete_device_failed);
        }
    }

    /**
     * Load-more is skipped while a swipe refresh is showing. Otherwise it moves to the next page
     * and requests it 100 ms later on the app handler, and getDeviceList detaches this listener
     * until that page arrives.
     */
    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            pageNo++;
            AppContext.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDeviceList();
                }
            }, 100);
        }
    };

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Matches the register in initView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
        AppLog.d(("Fragment View将被销毁 " + this));
    }


    /**
     * Finds every view used by the fragment and sends the three tab clicks to onViewClicked.
     */
    private void bindView(View view) {
        ivSite = view.findViewById(R.id.iv_site);
        tvAddress = view.findViewById(R.id.tv_address);
        tvCreateDate = view.findViewById(R.id.tv_create_date);
        viewStationBasicInfo = view.findViewById(R.id.view_station_basic_info);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        viewNoData = view.findViewById(R.id.view_no_data);
        tvAll = view.findViewById(R.id.tv_all);
        tvFault = view.findViewById(R.id.tv_fault);
        tvOff = view.findViewById(R.id.tv_off);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        line3 = view.findViewById(R.id.line3);

        view.findViewById(R.id.tv_all).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_fault).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_off).setOnClickListener(v -> onViewClicked(v));
    }
}
