/*
 * Lists alarms requested from PlatformPdsAlarmPresenter with a fixed state filter of "1", in pages
 * loaded on demand. The view is built lazily: widgets are bound, the RecyclerView and adapter are
 * set up, page 1 is requested, and the pull-to-refresh handler is installed. getAlarmList detaches
 * the endless-scroll listener for each request, and alarmListSuccess reattaches it only after a
 * page with rows. An empty page 1 shows the no-data view, and an empty later page shows a "no
 * more" toast. Each success posts an AlarmChangeEvent with the three counts taken from the
 * response.
 */
package com.norverio.pump.ui.pds.fragment;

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
import com.norverio.pump.ui.pds.presenter.PlatformPdsAlarmPresenter;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 电站/设备告警-未处理
 *
 *
 */
public class PdsAlarmWaitFragment extends LazyFragment implements IPlatformAlarmView{
    ImageView imgNoAlarm;
    TextView tvAlarmNodata;
    FrameLayout viewNoData;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private UserAlarmListAdapter siteAlarmListAdapter;

    /**
     * Starts at 1. Incremented by onLoadMore and reset by the refresh handler. alarmListSuccess
     * compares it with 1 to choose between setData and addAll.
     */
    private int pageNo = 1;
    //过滤条件
    private String alarmLevel = "";
    /**
     * Fixed state filter for every request from this fragment. Level and name are sent empty.
     */
    private String alarmState = "1";
    private String alarmName = "";

    private PlatformPdsAlarmPresenter platformAlarmPresenter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_site_main_alarm_list);

        // Binding uses the layout set just above, so it has to follow setContentView.
        bindView(contentView);

        Log.d("cccc", "Fragment 将要创建View " + this);
        // initView comes first so that the adapter exists before initData's request can return.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        getAlarmList(pageNo);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Removed again at once by the first getAlarmList call. It comes back only after a page
        // with data.
        recyclerView.addOnScrollListener(onScrollListener);
        siteAlarmListAdapter = new UserAlarmListAdapter(recyclerView, 1);
        recyclerView.setAdapter(siteAlarmListAdapter);
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is cleared before the request, so onLoadMore's isRefreshing() guard
            // rarely blocks anything afterwards.
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            getAlarmList(pageNo);
        });
    }

    /**
     * The page sent is this parameter, which shadows the field. The presenter is created on first
     * use, with this fragment as its view, and reused after that.
     */
    public void getAlarmList(int pageNo) {
        if (platformAlarmPresenter == null) {
            platformAlarmPresenter = new PlatformPdsAlarmPresenter(this);
        }
        // Keeps scroll events from raising pageNo again while this page is in flight.
        recyclerView.removeOnScrollListener(onScrollListener);
        platformAlarmPresenter.alarmList(alarmLevel, alarmState, alarmName, String.valueOf(pageNo));
    }


    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            if (swipeRefreshLayout.isRefreshing()) {
                return;//解决下拉刷新，不在加载数据
            }
            // For example, pageNo 1 becomes 2, and getAlarmList(2) runs on the app handler after a
            // 100 ms delay.
            pageNo++;
            AppContext.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAlarmList(pageNo);
                }
            }, 100);

        }
    };

    @Override
    public void alarmListStarted() {
        showLoadDialog();
    }

    @Override
    public void alarmListSuccess(GetAlarmListPlatformResponse getAlarmListPlatformResponse) {
        hideLoadDialog();

        // A missing or empty data list counts as no more results.
        if (null == getAlarmListPlatformResponse.getData() || getAlarmListPlatformResponse.getData().isEmpty()) {
            if (pageNo == 1) {//如果加载第一页的时候

                //暂无数据
                hasEmptyDataList(false);
                // Only hides the dialog. An empty message shows no toast.
                alarmListFailed("");
            } else {
                Utils.toast(R.string.no_more);
            }
            // Left off until a later successful request with rows, normally one started by a
            // refresh.
            recyclerView.removeOnScrollListener(onScrollListener);
        } else {
            hasEmptyDataList(true);
            if (pageNo == 1) {
                siteAlarmListAdapter.setData(getAlarmListPlatformResponse.getData());
            } else {
                siteAlarmListAdapter.addAll(getAlarmListPlatformResponse.getData());
            }
            // Remove-then-add leaves exactly one registration, because RecyclerView would call a
            // listener added twice on every scroll.
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView.addOnScrollListener(onScrollListener);
        }

        //更新未处理、处理中、已关闭数量
        EventBus.getDefault().post(new AlarmChangeEvent(
                getAlarmListPlatformResponse.getUntreatedAlarmNum(),
                getAlarmListPlatformResponse.getProcessingAlarmNum(),
                getAlarmListPlatformResponse.getClosedAlarmNum()));
    }

    /**
     * 告警列表是否含有数据
     */
    private void hasEmptyDataList(boolean hasData) {
        if (!hasData) {//没有加载到数据列表
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            viewNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void alarmListFailed(String msg) {
        // Nothing else is reset here: the current rows, the no-data view and the detached scroll
        // listener all stay as they were.
        hideLoadDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        }
    }

    /**
     * Looks up widgets in the inflated view. If an id is missing from the layout, its field stays
     * null.
     */
    private void bindView(View view){
        imgNoAlarm = (ImageView) view.findViewById(R.id.img_no_alarm);
        tvAlarmNodata = (TextView) view.findViewById(R.id.tv_alarm_nodata);
        viewNoData = (FrameLayout) view.findViewById(R.id.view_no_data);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
    }

}
