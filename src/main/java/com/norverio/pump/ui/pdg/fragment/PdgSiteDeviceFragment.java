/*
 * Shows one site's cover image, address and creation date, device counts on three filter tabs, and
 * a paged device list. Each of these is loaded by its own presenter, which reports back through
 * the view callbacks here. The site id comes from the "SITE_UID" argument and goes into every
 * request. initData sends all three requests together and is rerun from page 1 on resume, on
 * start, on pull-to-refresh, on a DeviceChangeEvent and after a successful delete. The tabs set
 * runStatus and reset pageNo; the scroll listener advances pageNo, and the list callback reads it
 * to replace or append rows.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.event.DeviceChangeEvent;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.net.response.platform.GetSiteInfoPlatformResponse;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.view.IDeleteDeviceView;
import com.norverio.pump.ui.pdg.activity.PdgUpdateDeviceActivity;
import com.norverio.pump.ui.pdg.adapter.PdgSiteDeviceAdapter;
import com.norverio.pump.ui.pdg.presenter.PdgDeleteDevicePresenter;
import com.norverio.pump.ui.pdg.presenter.PdgDeviceListPresenter;
import com.norverio.pump.ui.pdg.presenter.PdgSiteHomeInfoPresenter;
import com.norverio.pump.ui.pdg.view.IDevicePdgListView;
import com.norverio.pump.ui.pdg.view.ISitePdgInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.DeleteSiteAlertDialog;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PdgSiteDeviceFragment extends LazyFragment implements ISitePdgInfoView, IDevicePdgListView, IDeleteDeviceView {

    /**
     * The same default image is shown while the cover loads and again if the load fails.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_defaute)//占位
            .error(R.mipmap.ic_defaute);//错误

    private PdgSiteDeviceAdapter siteDeviceAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String plantUid;
    private PdgSiteHomeInfoPresenter siteDevicePresenter;
    private PdgDeviceListPresenter deviceListPresenter;
    private PdgDeleteDevicePresenter deleteDevicePresenter;
    private int pageNo = 1;
    /**
     * Device filter sent with each list request. changeTab sets it to empty for the first tab and
     * to "2" or "3" for the other two.
     */
    private String runStatus = "";
    private boolean isLoad;
    private LinearLayout viewStationBasicInfo;
    private FrameLayout viewNoData;

    /**
     * End-of-list paging. It does nothing while the refresh spinner shows. Otherwise it advances
     * pageNo and fetches that page after 100 ms, and the result is appended. Once an empty page
     * arrives the listener stays detached, so paging stops until a reload.
     */
    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) return;
            pageNo++;
            AppContext.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDeviceList();
                }
            }, 100);
        }
    };
    private RecyclerView recyclerView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_site_device);
        bindView(contentView);
        // A missing id asks the host activity to finish, but the setup below still runs in this
        // call.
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
        // Registered once per created view and unregistered in onDestroyViewLazy. EventBus refuses
        // a second registration of the same subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        siteDeviceAdapter = new PdgSiteDeviceAdapter(recyclerView, plantUid);
        recyclerView.setAdapter(siteDeviceAdapter);
    }

    private void initData() {
        getSiteInfo();
        getDeviceList();
        getDeviceRunStatusCount();
        // Set only after the first load, so the resume and start hooks reload only once the views
        // exist. Those hooks reset pageNo to 1 first.
        isLoad = true;
    }

    /**
     * Each tab switches the filter and reloads only the list. changeTab has already reset pageNo
     * to 1, so the response replaces the rows. Counts and site info are not fetched again.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_all) {
            changeTab(1, "");
            getDeviceList();
        } else if (id == R.id.tv_fault) {
            changeTab(2, "2");
            getDeviceList();
        } else if (id == R.id.tv_off) {
            changeTab(3, "3");
            getDeviceList();
        }
    }

    private TextView tvAddress, tvCreateDate, tvAll, tvFault, tvOff;
    private ImageView ivSite;
    private View line1, line2, line3;

    /**
     * Tab is 1, 2 or 3. Only the chosen tab shows its underline and the accent colour; the other
     * two hide their lines and use the primary text colour.
     */
    private void changeTab(int tab, String runStatus) {
        pageNo = 1;
        this.runStatus = runStatus;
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
     * Delivered on the main thread. Any posted DeviceChangeEvent reloads site info, counts and the
     * list from page 1, keeping the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceChangeEvent(DeviceChangeEvent event) {
        pageNo = 1;
        initData();
    }

    private void initListener() {
        // A pull clears the spinner at once and then reloads everything from page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            initData();
        });
        siteDeviceAdapter.setOnEditDeviceLister(new PdgSiteDeviceAdapter.OnEditDeviceLister() {
            @Override
            public void onDelete(PdgDeviceInfo pdgDeviceInfo) {
                // Deleting goes through the password dialog, keyed by the device serial.
                showNoticeDialog(pdgDeviceInfo.getDevicesn());
            }

            @Override
            public void onEdit(PdgDeviceInfo pdgDeviceInfo) {
                PdgUpdateDeviceActivity.launch(mContext, pdgDeviceInfo, plantUid);
            }

            // Control requests are ignored here.
            @Override
            public void onControl(PdgDeviceInfo pdgDeviceInfo) {
            }
        });
    }

    public void getSiteInfo() {
        if (siteDevicePresenter == null) {
            siteDevicePresenter = new PdgSiteHomeInfoPresenter(this);
        }
        siteDevicePresenter.getPlantInfo(plantUid);
    }

    /**
     * The scroll listener is detached while this page is pending, so onLoadMore cannot advance
     * pageNo twice. getDeviceListSuccess reattaches it only after a non-empty page.
     */
    public void getDeviceList() {
        if (deviceListPresenter == null) {
            deviceListPresenter = new PdgDeviceListPresenter(this);
        }
        recyclerView.removeOnScrollListener(onScrollListener);
        deviceListPresenter.getDeviceList(plantUid, runStatus, String.valueOf(pageNo));
    }

    /**
     * Shares deviceListPresenter with getDeviceList; whichever method runs first creates it.
     */
    public void getDeviceRunStatusCount() {
        if (deviceListPresenter == null) {
            deviceListPresenter = new PdgDeviceListPresenter(this);
        }
        deviceListPresenter.getDeviceRunStatusCount(plantUid);
    }

    @Override
    public void getPlantInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void getPlantInfoSuccess(GetSiteInfoPlatformResponse.DataBean plantInfo) {
        hideLoadDialog();
        tvAddress.setText(plantInfo.getAddress());
        tvCreateDate.setText(plantInfo.getCreateDate());
        // If loading the cover fails, the default image from options is shown.
        Glide.with(mContext).load(plantInfo.getPlantCover()).apply(options).into(ivSite);
    }

    @Override
    public void getPlantInfoFailed(String s) {
        hideLoadDialog();
        if (s != null && !s.isEmpty()) Utils.toast(s);
        else Utils.toast(R.string.load_failed);
    }

    @Override
    public void getDeviceListStarted() {
        showLoadDialog();
    }

    @Override
    public void getDeviceListSuccess(List<PdgDeviceInfo> deviceInfos) {
        hideLoadDialog();
        // An empty first page shows the no-data view, and calling getDeviceListFailed with an
        // empty message only hides the dialog. An empty later page shows the no-more toast. In
        // both cases the listener stays detached until the next reload.
        if (deviceInfos == null || deviceInfos.isEmpty()) {
            if (pageNo == 1) {
                hasEmptyDataList(false);
                getDeviceListFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            return;
        }
        hasEmptyDataList(true);
        // The adapter receives the current filter before rows are set or appended.
        siteDeviceAdapter.setShowDataType(runStatus);
        // Page 1 replaces the rows and later pages are appended. Removing before adding keeps the
        // scroll listener registered exactly once.
        if (pageNo == 1) {
            siteDeviceAdapter.setData(deviceInfos);
        } else {
            siteDeviceAdapter.addAll(deviceInfos);
        }
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    private void hasEmptyDataList(boolean isHas) {
        if (!isHas) {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            viewNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDeviceListFailed(String s) {
        hideLoadDialog();
    }

    @Override
    public void getDeviceRunStatusCountStarted() {
        showLoadDialog();
    }

    @Override
    public void getDeviceRunStatusCountSuccess(List<Integer> dataList) {
        hideLoadDialog();
        // Entries 0, 2 and 3 fill the three tab labels, so the list needs at least four counts.
        // Entry 1 is not shown. Only a null or empty list is skipped.
        if (dataList == null || dataList.isEmpty()) return;
        tvAll.setText(String.format(getString(R.string.all_device), String.valueOf(dataList.get(0))));//全部
        tvFault.setText(String.format(getString(R.string.error_device), String.valueOf(dataList.get(2))));//故障
        tvOff.setText(String.format(getString(R.string.default_device), String.valueOf(dataList.get(3))));
    }

    @Override
    public void getDeviceRunStatusCountFailed(String msg) {
        hideLoadDialog();
        if (msg == null || msg.isEmpty()) return;
        Utils.toast(msg);
    }

    private void showNoticeDialog(final String deviceSn) {
        new DeleteSiteAlertDialog(mContext).builder()
                .setTitle(R.string.register_message_enter_password)
                .setCanceledOnTouchOutside(false)
                .setEditCOntentListener(s -> {

                    // The typed text must equal the password held in GlobalSharedPreference. Only
                    // then is the delete request sent; otherwise a toast is shown and no request
                    // is made. The two buttons do nothing but hide the keyboard.
                    if (s.equals(new GlobalSharedPreference().getPassword())) {
                        deleteDevice(deviceSn);
                    } else {
                        Utils.toast(R.string.password_error);
                    }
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
                })
                .show();
    }

    /**
     * The presenter is created on first use. The request carries the device serial together with
     * this site's id.
     */
    public void deleteDevice(String deviceSn) {
        if (deleteDevicePresenter == null) {
            deleteDevicePresenter = new PdgDeleteDevicePresenter(this);
        }
        deleteDevicePresenter.deleteDevice(deviceSn, plantUid);
    }

    @Override
    public void deleteDeviceStarted() {
        showLoadDialog();
    }

    @Override
    public void deleteDeviceSuccess() {
        // After a delete, site info, counts and the list all reload from page 1, so the counts and
        // the list no longer include the removed device.
        hideLoadDialog();
        Utils.toast(R.string.delete_device_success);
        pageNo = 1;
        initData();
    }

    @Override
    public void deleteDeviceFailed(String s) {
        hideLoadDialog();
        // A message from the failure wins; without one, the generic delete-failed string is shown.
        if (s != null && !s.isEmpty()) {
            Utils.toast(s);
            return;
        }
        Utils.toast(R.string.delete_device_failed);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Pairs with the register call in initView, so a later view creation can register again.
        EventBus.getDefault().unregister(this);
        AppLog.d("Fragment View将被销毁 " + this);
    }

    /**
     * Besides binding the views, this routes clicks on the three tab labels to onViewClicked,
     * which must exist before any tab is tapped.
     */
    private void bindView(View rootView) {
        ivSite = rootView.findViewById(R.id.iv_site);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvCreateDate = rootView.findViewById(R.id.tv_create_date);
        viewStationBasicInfo = rootView.findViewById(R.id.view_station_basic_info);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        viewNoData = rootView.findViewById(R.id.view_no_data);

        tvAll = rootView.findViewById(R.id.tv_all);
        tvFault = rootView.findViewById(R.id.tv_fault);
        tvOff = rootView.findViewById(R.id.tv_off);
        line1 = rootView.findViewById(R.id.line1);
        line2 = rootView.findViewById(R.id.line2);
        line3 = rootView.findViewById(R.id.line3);
        rootView.findViewById(R.id.tv_all).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.tv_fault).setOnClickListener(this::onViewClicked);
        rootView.findViewById(R.id.tv_off).setOnClickListener(this::onViewClicked);
    }

}
