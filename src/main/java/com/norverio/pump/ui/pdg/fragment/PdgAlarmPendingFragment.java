/*
 * Shows a paged, pull-to-refresh list of platform alarms requested with alarm state "5" through
 * PlatformPdgAlarmPresenter, which reports back through the IPlatformAlarmView callbacks.
 * onCreateViewLazy builds the view and then loads page 1. Before each request the endless-scroll
 * listener is removed. It is added back only after a page that contains data, so an empty page or
 * a failure stops paging until a refresh resets pageNo to 1. Every successful response posts an
 * AlarmChangeEvent with the untreated, processing and closed counts.
 */
package com.norverio.pump.ui.pdg.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.event.AlarmChangeEvent;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.net.response.platform.GetAlarmListPlatformResponse;
import com.norverio.pump.ui.common.adapter.UserAlarmListAdapter;
import com.norverio.pump.ui.common.view.IPlatformAlarmView;
import com.norverio.pump.ui.pdg.presenter.PlatformPdgAlarmPresenter;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import org.greenrobot.eventbus.EventBus;

public class PdgAlarmPendingFragment extends LazyFragment implements IPlatformAlarmView {

    private FrameLayout viewNoData;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private PlatformPdgAlarmPresenter platformAlarmPresenter;
    private UserAlarmListAdapter siteAlarmListAdapter;

    private ImageView imgNoAlarm;
    private TextView tvAlarmNodata;

    /**
     * The page most recently requested. On success, page 1 replaces the rows and any later page
     * appends to them.
     */
    private int pageNo = 1;
    private String alarmLevel = "";
    /**
     * Filter values sent with every request. Level and name go out as empty strings.
     */
    private String alarmState = "5";
    private String alarmName = "";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        // bindView runs before initView and initData, because both need recyclerView.
        setContentView(R.layout.fragment_site_main_alarm_list);
        bindView(contentView);
        Log.d("cccc", "Fragment 将要创建View " + this);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        getAlarmList(pageNo);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        siteAlarmListAdapter = new UserAlarmListAdapter(recyclerView, 2);
        recyclerView.setAdapter(siteAlarmListAdapter);
    }

    private void initListener() {
        // The refresh spinner is hidden at once and the load dialog shows progress instead. The
        // list reloads from page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            getAlarmList(1);
        });
    }

    /**
     * The parameter shadows the pageNo field. alarmListSuccess and alarmListFailed both read the
     * field, not this argument.
     */
    public void getAlarmList(int pageNo) {
        if (platformAlarmPresenter == null) {
            platformAlarmPresenter = new PlatformPdgAlarmPresenter(this);
        }
        // Detached during the request so scrolling cannot start an overlapping load.
        recyclerView.removeOnScrollListener(onScrollListener);
        platformAlarmPresenter.alarmList(alarmLevel, alarmState, alarmName, String.valueOf(pageNo));
    }

    @Override
    public void alarmListStarted() {
        showLoadDialog();
    }

    @Override
    public void alarmListSuccess(GetAlarmListPlatformResponse response) {
        hideLoadDialog();

        // A null or empty page: on page 1 the list is swapped for the no-data view; on a later
        // page a "no more" toast is shown instead.
        if (response.getData() == null || response.getData().isEmpty()) {
            if (pageNo == 1) {
                hasEmptyDataList(false);
                alarmListFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            // Stays detached, so no more pages are requested until a refresh.
            recyclerView.removeOnScrollListener(onScrollListener);
        } else {
            hasEmptyDataList(true);

            // For example, pageNo 1 replaces the adapter's data and pageNo 2 appends to it.
            if (pageNo == 1) {
                siteAlarmListAdapter.setData(response.getData());
            } else {
                siteAlarmListAdapter.addAll(response.getData());
            }

            // Removing the listener before adding it again keeps a single registration.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }

        // Sent whether or not the page had rows, so the counts are updated on every success.
        EventBus.getDefault().post(new AlarmChangeEvent(response.getUntreatedAlarmNum(), response.getProcessingAlarmNum(), response.getClosedAlarmNum()));
    }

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
    public void alarmListFailed(String errorMsg) {
        hideLoadDialog();
        // A failure on the first page shows the no-data view. A later page keeps the loaded list.
        if (pageNo == 1) {
            hasEmptyDataList(false);
        }
        // A toast appears only for a non-empty message. An empty page on page 1 calls this method
        // with "", so it shows no toast.
        if (errorMsg != null && !errorMsg.isEmpty()) {
            Utils.toast(errorMsg);
        }
    }

    /**
     * Skipped while a refresh is running. Otherwise pageNo is incremented first, and the request
     * posted 100 ms later on the app handler reads that field.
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
                    getAlarmList(pageNo);
                }
            }, 100);
        }
    };

    /**
     * Resolves the views from contentView, which setContentView has just inflated.
     */
    private void bindView(View view) {
        imgNoAlarm = view.findViewById(R.id.img_no_alarm);
        tvAlarmNodata = view.findViewById(R.id.tv_alarm_nodata);
        viewNoData = view.findViewById(R.id.view_no_data);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }
}
