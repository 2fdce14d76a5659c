/*
 * Shows one device's alarm list, paged, together with its site's address, creation date and cover
 * image. The logged-in user's platform type picks the presenters: type 1 uses the Pds ones, type 2
 * the Pdg ones, and each is created on first use. The activity implements the view callbacks of
 * both platforms. pageNo is shared by the load-more listener, pull-to-refresh and
 * refreshAlarmList. The scroll listener is removed before each alarm request and added back only
 * when a page returns rows, so load-more stays off while a page is loading and after an empty
 * page.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.DeviceAlarmInfoBean;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetSiteInfoPlatformResponse;
import com.norverio.pump.ui.common.adapter.DeviceAlarmListAdapter;
import com.norverio.pump.ui.common.view.IDeviceAlarmListView;
import com.norverio.pump.ui.pdg.presenter.PdgDeviceAlarmListPresenter;
import com.norverio.pump.ui.pdg.presenter.PdgSiteHomeInfoPresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgInfoView;
import com.norverio.pump.ui.pds.presenter.PdsSiteAlarmListPresenter;
import com.norverio.pump.ui.pds.presenter.PdsSiteHomeInfoPresenter;
import com.norverio.pump.ui.pds.view.ISitePdsInfoView;
import com.norverio.pump.utils.Utils;

import java.util.List;

public class DeviceAlarmListActivity extends BaseActivity implements
        IDeviceAlarmListView, ISitePdgInfoView, ISitePdsInfoView {
    View view;
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitleExit;
    TextView tvTitle;
    TextView tvSubTitle;
    Toolbar toolbar;
    LinearLayout llTitleBar;
    ImageView ivSite;
    TextView tvAddress;
    TextView tvCreateDate;
    LinearLayout viewStationBasicInfo;
    ImageView imgNoAlarm;
    TextView tvAlarmNodata;
    FrameLayout viewNoData;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Used only when the platform type is 2; sitePdsAlarmListPresenter below serves type 1.
     */
    private PdgDeviceAlarmListPresenter siteAlarmListPresenter;
    private DeviceAlarmListAdapter siteAlarmListAdapter;
    private PdsSiteAlarmListPresenter sitePdsAlarmListPresenter;

    /**
     * Site-info presenters follow the same split: this one for type 2, sitePdsDevicePresenter for
     * type 1.
     */
    private PdgSiteHomeInfoPresenter siteDevicePresenter;
    private PdsSiteHomeInfoPresenter sitePdsDevicePresenter;

    /**
     * plantUid is sent with the site-info request and deviceSn with the alarm-list request.
     */
    private String plantUid;
    private String deviceSn;

    /**
     * The "SITE_UID" and "DEVICE_SN" keys must match those read in initViews and written in
     * onSaveInstanceState.
     */
    public static void launch(Activity activity, String plantUid, String deviceSn) {
        Intent intent = new Intent(activity, DeviceAlarmListActivity.class);
        intent.putExtra("SITE_UID", plantUid);
        intent.putExtra("DEVICE_SN", deviceSn);
        activity.startActivity(intent);
    }

    /**
     * One-based page number sent as a string. Refresh resets it to 1 and load-more increments it.
     * refreshAlarmList reads it to choose between replacing and appending rows.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_alarm_list;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        ivAction1 = (ImageView) view.findViewById(R.id.iv_action_1);
        ivAction2 = (ImageView) view.findViewById(R.id.iv_action_2);
        tvTitleExit = (TextView) view.findViewById(R.id.tv_title_exit);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) view.findViewById(R.id.tv_subTitle);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        llTitleBar = (LinearLayout) view.findViewById(R.id.ll_title_bar);
        ivSite = (ImageView) view.findViewById(R.id.iv_site);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvCreateDate = (TextView) view.findViewById(R.id.tv_create_date);
        viewStationBasicInfo = (LinearLayout) view.findViewById(R.id.view_station_basic_info);
        imgNoAlarm = (ImageView) view.findViewById(R.id.img_no_alarm);
        tvAlarmNodata = (TextView) view.findViewById(R.id.tv_alarm_nodata);
        viewNoData = (FrameLayout) view.findViewById(R.id.view_no_data);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        view.findViewById(R.id.iv_action_1).setOnClickListener(v -> onViewClicked());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(R.string.alarm);
        // On a first start the ids come from the launch intent; after recreation they come from
        // the saved state.
        if (savedInstanceState == null) {
            plantUid = getIntent().getStringExtra("SITE_UID");
            deviceSn = getIntent().getStringExtra("DEVICE_SN");
        } else {
            plantUid = savedInstanceState.getString("SITE_UID");
            deviceSn = savedInstanceState.getString("DEVICE_SN");
        }

        // Only plantUid is checked. Returning here skips the list setup, since the activity is
        // closing.
        if (plantUid == null || plantUid.isEmpty()) {
            finish();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        siteAlarmListAdapter = new DeviceAlarmListAdapter(recyclerView);
        recyclerView.setAdapter(siteAlarmListAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys initViews reads, so the ids survive recreation.
        outState.putSerializable("SITE_UID", plantUid);
        outState.putSerializable("DEVICE_SN", deviceSn);
    }

    @Override
    protected void initData() {
        // Site info and the current alarm page are requested together; each result arrives in its
        // own callback.
        getSiteInfo();
        getAlarmList();
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; progress is shown by the loading dialog that
            // deviceAlarmListStarted opens.
            swipeRefreshLayout.setRefreshing(false);
            // a refresh starts again from the first page
            pageNo = 1;
            initData();
        });
    }

    void onViewClicked() {
        finish();
    }

    /**
     * Skips loading while a refresh spinner shows. pageNo is incremented before the request, so
     * page 1 becomes 2, and the request is posted 100 ms later on the app handler.
     */
    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) return;
            pageNo++;
            AppContext.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAlarmList();
                }
            }, 100);
        }
    };

    /**
     * Platform types other than 1 and 2 send no request. The listener is removed before the
     * request so scrolling cannot increment pageNo again until the result comes back.
     */
    public void getAlarmList() {
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1) {
            if (sitePdsAlarmListPresenter == null) {
                sitePdsAlarmListPresenter = new PdsSiteAlarmListPresenter(this);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            sitePdsAlarmListPresenter.deviceAlarmList(deviceSn, String.valueOf(pageNo));
        } else if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 2) {
            if (siteAlarmListPresenter == null) {
                siteAlarmListPresenter = new PdgDeviceAlarmListPresenter(this);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
            siteAlarmListPresenter.deviceAlarmList(deviceSn, String.valueOf(pageNo));
        }
    }

    /**
     * Dispatches on platform type in the same way as getAlarmList; other types request nothing.
     */
    public void getSiteInfo() {
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 1) {
            if (sitePdsDevicePresenter == null) {
                sitePdsDevicePresenter = new PdsSiteHomeInfoPresenter(this);
            }
            sitePdsDevicePresenter.getPlantInfo(plantUid);
        } else if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == 2) {
            if (siteDevicePresenter == null) {
                siteDevicePresenter = new PdgSiteHomeInfoPresenter(this);
            }
            siteDevicePresenter.getPlantInfo(plantUid);
        }
    }

    @Override
    public void deviceAlarmListStarted() {
        // The dialog is closed by both the success and the failure paths.
        showLoadingDialog();
    }

    @Override
    public void deviceAlarmListSuccess(List<DeviceAlarmInfoBean> info) {
        refreshAlarmList(info);
    }

    /**
     * An empty page 1 shows the no-data view. An empty later page only toasts and keeps the
     * existing rows. In both cases paging stays off until a refresh. A non-empty page 1 replaces
     * the rows, later pages append, and load-more is re-enabled. For example, if pages 1 and 2
     * return rows and page 3 is empty, the adapter keeps both pages and shows the no_more toast.
     */
    private void refreshAlarmList(List<DeviceAlarmInfoBean> info) {
        hideLoadingDialog();
        if (info == null || info.isEmpty()) {
            if (pageNo == 1) {
                hasEmptyDataList(false);
            } else {
                Utils.toast(R.string.no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        } else {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                siteAlarmListAdapter.setData(info);
            } else {
                siteAlarmListAdapter.addAll(info);
            }
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * Exactly one of the placeholder and the list is visible after each call.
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
    public void deviceAlarmListFailed(String message) {
        hideLoadingDialog();
        if (message != null && !message.isEmpty()) {
            Utils.toast(message);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    /**
     * The same default image serves as the placeholder while loading and on load errors.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_defaute)
            .error(R.mipmap.ic_defaute);

    /**
     * Site info opens no loading dialog; only the alarm list drives it.
     */
    @Override
    public void getPlantInfoStarted() {

    }

    /**
     * There is one overload per platform's response type, and both pass the same three fields on.
     */
    @Override
    public void getPlantInfoSuccess(GetPlantInfoPlatformResponse.DataBean data) {
        refreshSiteInfo(data.getAddress(), data.getCreateDate(), data.getPlantCover());
    }

    @Override
    public void getPlantInfoSuccess(GetSiteInfoPlatformResponse.DataBean data) {
        refreshSiteInfo(data.getAddress(), data.getCreateDate(), data.getPlantCover());
    }

    /**
     * The cover string is loaded by Glide into ivSite using the shared options.
     */
    private void refreshSiteInfo(String address, String createDate, String plantCover) {
        tvAddress.setText(address);
        tvCreateDate.setText(createDate);
        Glide.with(mContext)
                .load(plantCover)
                .apply(options)
                .into(ivSite);
    }

    @Override
    public void getPlantInfoFailed(String message) {
        // Failures without a message are silent and leave the previously shown site fields in
        // place.
        if (message != null && !message.isEmpty()) {
            Utils.toast(message);
        }
    }
}
