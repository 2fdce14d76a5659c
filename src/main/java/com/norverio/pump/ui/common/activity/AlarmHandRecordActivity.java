/*
 * Lists the processing records of one alarm, page by page. The alarm id comes from the launch
 * intent or, after recreation, from the saved state. pageNo selects the page: pull-to-refresh
 * resets it to 1, and the scroll listener raises it when the end of the list is reached.
 * AlarmHandRecordPresenter fetches each page and calls back the started, success and failed
 * methods. On success, page 1 replaces the adapter data, later pages are appended, and an empty
 * page detaches the scroll listener so no further pages are requested.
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

import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.helper.EndlessRecyclerOnScrollListener;
import com.norverio.pump.net.response.platform.GetAlarmProcessListPlatformResponse;
import com.norverio.pump.ui.common.adapter.AlarmRecordListAdapter;
import com.norverio.pump.ui.common.presenter.AlarmHandRecordPresenter;
import com.norverio.pump.ui.common.view.IAlarmHandRecordView;
import com.norverio.pump.utils.Utils;

//告警处理记录
public class AlarmHandRecordActivity extends BaseActivity implements IAlarmHandRecordView {

    private AlarmHandRecordPresenter alarmHandRecordPresenter;
    private String alarmId;//告警ID
    /**
     * One-based page counter shared by refresh, load-more and the success handler.
     */
    private int pageNo = 1;
    private AlarmRecordListAdapter alarmRecordListAdapter;
    View view;
    ImageView ivAction1;
    ImageView ivAction2;
    TextView tvTitleExit;
    TextView tvTitle;
    TextView tvSubTitle;
    Toolbar toolbar;
    LinearLayout llTitleBar;
    RecyclerView recyclerView;
    ImageView imgNoAlarm;
    TextView tvAlarmNodata;
    FrameLayout viewNoData;
    SwipeRefreshLayout swipeRefreshLayout;

    public static void launch(Activity activity, String alarmId) {
        Intent intent = new Intent(activity, AlarmHandRecordActivity.class);
        intent.putExtra("ALARM_ID", alarmId);
        activity.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so initViews can read it back from the saved state when the activity is
        // recreated.
        outState.putString("ALARM_ID", alarmId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_hand_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivAction1.setImageResource(R.mipmap.ic_back);
        tvTitle.setText(R.string.alarm_processing_record);
        if (savedInstanceState == null) {
            alarmId = getIntent().getStringExtra("ALARM_ID");
        } else {
            alarmId = savedInstanceState.getString("ALARM_ID");
        }

        // Vertical and not reversed, so records appear top to bottom in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnScrollListener(onScrollListener);
        alarmRecordListAdapter = new AlarmRecordListAdapter(recyclerView);
        recyclerView.setAdapter(alarmRecordListAdapter);
    }

    @Override
    protected void initData() {
        getAlarmRecordList();
    }

    @Override
    protected void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is cleared at once and the loading dialog shows progress instead; page 1
            // is then reloaded and replaces the list.
            swipeRefreshLayout.setRefreshing(false);
            pageNo = 1;
            getAlarmRecordList();
        });
    }

    void onViewClicked() {
        finish();
    }

    EndlessRecyclerOnScrollListener onScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
            //如果正在刷新就不处理了
            if (swipeRefreshLayout.isRefreshing()) {
                return;
            }
            // Incremented before the request, so from page 1 the delayed call asks for page 2.
            pageNo++;
            // The fetch is posted 100 ms later on the app's shared handler rather than run inside
            // the scroll callback.
            AppContext.getInstance().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAlarmRecordList();
                }
            }, 100);
        }
    };


    /**
     * 获取告警处理记录列表
     */
    public void getAlarmRecordList() {
        // Created on the first request and reused for every later page.
        if (alarmHandRecordPresenter == null) {
            alarmHandRecordPresenter = new AlarmHandRecordPresenter(this);
        }
        alarmHandRecordPresenter.alarmProcessList(alarmId, String.valueOf(pageNo));
    }

    @Override
    public void alarmProcessListStarted() {
        showLoadingDialog();
    }

    @Override
    public void alarmProcessListSuccess(GetAlarmProcessListPlatformResponse getAlarmProcessListPlatformResponse) {
        // Every success path hides the loading dialog opened by alarmProcessListStarted.
        hideLoadingDialog();
        if (getAlarmProcessListPlatformResponse.getList() == null || getAlarmProcessListPlatformResponse.getList().isEmpty()) {
            // An empty first page shows the no-data view; an empty later page only toasts no_more
            // and keeps the rows already loaded.
            if (pageNo == 1) {
                hasEmptyDataList(false);
            } else {
                Utils.toast(R.string.no_more);
            }
            // Detaching the listener stops further load-more calls; a later successful refresh
            // attaches it again.
            recyclerView.removeOnScrollListener(onScrollListener);
            return;
        }
        hasEmptyDataList(true);
        if (pageNo == 1)
            alarmRecordListAdapter.setData(getAlarmProcessListPlatformResponse.getList());
        else {
            alarmRecordListAdapter.addAll(getAlarmProcessListPlatformResponse.getList());
        }
        // Removing before adding keeps a single registration, since RecyclerView would otherwise
        // add a second copy of an already attached listener.
        recyclerView.removeOnScrollListener(onScrollListener);
        recyclerView.addOnScrollListener(onScrollListener);
    }

    private void hasEmptyDataList(boolean hasEmptyDataList) {
        // False shows the no-data view and hides the list; true does the reverse.
        if (!hasEmptyDataList) {
            viewNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            viewNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void alarmProcessListFailed(String msg) {
        hideLoadingDialog();
        // Hides the loading dialog, then shows the message as a toast.
        errorNotice(msg);
    }


    private void errorNotice(String msg) {
        hideLoadingDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(msg);
        }
    }


    @Override
    protected void bindView(View view) {
        super.bindView(view);
        this.view = view.findViewById(R.id.view);
        this.ivAction1 = (ImageView) view.findViewById(R.id.iv_action_1);
        this.ivAction2 = (ImageView) view.findViewById(R.id.iv_action_2);
        this.tvTitleExit = (TextView) view.findViewById(R.id.tv_title_exit);
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tvSubTitle = (TextView) view.findViewById(R.id.tv_subTitle);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.llTitleBar = (LinearLayout) view.findViewById(R.id.ll_title_bar);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.imgNoAlarm = (ImageView) view.findViewById(R.id.img_no_alarm);
        this.tvAlarmNodata = (TextView) view.findViewById(R.id.tv_alarm_nodata);
        this.viewNoData = (FrameLayout) view.findViewById(R.id.view_no_data);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // The back icon closes the screen through onViewClicked.
        view.findViewById(R.id.iv_action_1).setOnClickListener(v -> onViewClicked());
    }
}
