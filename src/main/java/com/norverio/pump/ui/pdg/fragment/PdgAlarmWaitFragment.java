/*
 * Shows a paged, pull-to-refresh list of alarms fetched through PlatformPdgAlarmPresenter with a
 * fixed set of filters, and switches to a no-data view when the first page is empty. The pageNo
 * field is shared by the refresh listener, the end-of-list scroll listener and the success
 * callback, which reads it to choose between replacing and appending rows. The scroll listener is
 * detached while a request is pending and reattached only after a non-empty page. Paging therefore
 * stops once a page comes back empty and resumes only after a refresh starts again from page 1.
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

public class PdgAlarmWaitFragment extends LazyFragment implements IPlatformAlarmView {

    private PlatformPdgAlarmPresenter platformAlarmPresenter;
    private FrameLayout viewNoData;
    private UserAlarmListAdapter siteAlarmListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based page to request next. alarmListSuccess reads this field, not the argument given to
     * getAlarmList, to decide whether to replace or append rows.
     */
    private int pageNo = 1;

    private String alarmLevel = "";
    /**
     * These filters go unchanged to the presenter on every request; nothing in this class changes
     * them.
     */
    private String alarmState = "1";
    private String alarmName = "";

    /**
     * Fires at the end of the list. It does nothing while the refresh spinner shows. Otherwise it
     * advances pageNo (for example from 1 to 2) and requests that page after 100 ms, so the
     * success callback appends the rows.
     */
    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) return;
            pageNo++;
            AppContext.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAlarmList(pageNo);
                }
            }, 100);
        }
    };
    private RecyclerView recyclerView;
    private TextView tvAlarmNodata;
    private ImageView imgNoAlarm;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_site_main_alarm_list);
        // Views must be bound before initView and initData use recyclerView and the adapter.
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
        siteAlarmListAdapter = new UserAlarmListAdapter(recyclerView, 1);
        recyclerView.setAdapter(siteAlarmListAdapter);
    }

    private void initListener() {
        // A pull resets paging to page 1, so the next response replaces the adapter data instead
        // of appending.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            getAlarmList(pageNo);
        });
    }

    /**
     * The presenter is created on first use. Removing the scroll listener before the request keeps
     * onLoadMore from advancing pageNo again while this page is still pending.
     */
    public void getAlarmList(int pageNo) {
        if (platformAlarmPresenter == null) {
            platformAlarmPresenter = new PlatformPdgAlarmPresenter(this);
        }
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
        if (response.getData() != null && !response.getData().isEmpty()) {
            hasEmptyDataList(true);
            // Page 1 replaces the rows; any later page is appended to them.
            if (pageNo == 1) {
                siteAlarmListAdapter.setData(response.getData());
            } else {
                siteAlarmListAdapter.addAll(response.getData());
            }
            // Removing before adding keeps the listener registered exactly once, even if it was
            // already attached.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        } else {
            // An empty first page shows the no-data view, and calling alarmListFailed with an
            // empty message only hides the dialog, with no toast. An empty later page marks the
            // end, so the listener stays detached.
            if (pageNo == 1) {
                hasEmptyDataList(false);
                alarmListFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            recyclerView.removeOnScrollListener(onScrollListener);
        }
        // The three counts are posted after every successful response, empty or not.
        EventBus.getDefault().post(new AlarmChangeEvent(response.getUntreatedAlarmNum(),
                response.getProcessingAlarmNum(), response.getClosedAlarmNum()));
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
    public void alarmListFailed(String s) {
        hideLoadDialog();
        // A null or empty message produces no toast.
        if (s != null && !s.isEmpty()) Utils.toast(s);
    }

    private void bindView(View rootView) {
        imgNoAlarm = rootView.findViewById(R.id.img_no_alarm);
        tvAlarmNodata = rootView.findViewById(R.id.tv_alarm_nodata);
        viewNoData = rootView.findViewById(R.id.view_no_data);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
    }
}
