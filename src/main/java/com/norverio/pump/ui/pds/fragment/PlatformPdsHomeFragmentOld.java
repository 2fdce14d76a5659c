/*
 * Shows a dashboard of pumping-station figures: four station-status counts and two alarm counts,
 * each set as text and as a pie chart, plus daily and monthly flow and power values and overall
 * totals fed to a horizontally paged list. getHomeData creates the presenter on first use and
 * fires three requests. Results come back through the view-interface callbacks (Started, Success,
 * Failed), which toggle the loading dialog and write into the bound views. The data1 and data2
 * arrays are shared state: success callbacks fill them, then the pie setters read them. Data is
 * reloaded when the fragment becomes visible, on resume after the first load, and on
 * pull-to-refresh.
 */
package com.norverio.pump.ui.pds.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.helper.PagingScrollHelper;
import com.norverio.pump.helper.mpchart.PieChartHelper;
import com.norverio.pump.net.response.platform.GetFlowAndEnergyPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdsIndexPlantNumPlatformResponse;
import com.norverio.pump.ui.pds.adapter.PlatformPdsHomeAdapter;
import com.norverio.pump.ui.pds.presenter.PlatformPdsHomePresenter;
import com.norverio.pump.ui.pds.view.IPdsPlatformHomeView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class PlatformPdsHomeFragmentOld extends BaseFragment implements IPdsPlatformHomeView {
    /**
     * 列表
     */
    RecyclerView recyclerView;
    ImageView ivInstIcon;
    /**
     * 供电排灌站
     */
    TextView tvNormalData;
    TextView tvAlarmData;
    TextView tvNoMonitoringData;
    TextView tvOfflineData;

    /**
     * 报警中心
     **/
    TextView tvPendingData;
    TextView tvAlarmTakeingData;

    /**
     * 排灌流量
     */
    TextView tvDayFlow;
    TextView tvMonthFlow;

    /**
     * 发电量
     */
    TextView tvDayPower;
    TextView tvMonthPower;

    /**
     * 供电排灌站  报警中心 饼图
     */
    PieChart chart1;
    PieChart chart2;

    /**
     * 上方总数据view
     */
    LinearLayout viewHomeTotalData;

    /**
     * 下拉刷新
     */
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Slot order is normal, no monitoring data, alarm, offline, matching the colour order in
     * setPie1ChartData; e.g. counts 5, 1, 2, 0 become {5, 1, 2, 0}.
     */
    protected int[] data1 = {0, 0, 0, 0};
    /**
     * Slot 0 holds untreated alarms and slot 1 holds alarms being processed, matching the red and
     * blue colours in setPie2ChartData.
     */
    protected int[] data2 = {0, 0};


    private PlatformPdsHomePresenter platformHomePresenter;


    /**
     * Set only after initData's first fetch, so onResume does not request data before initData has
     * run.
     */
    private boolean isLoad;
    ImageView ivPowerIcon;
    ImageView ivHomePdsDayPower;
    ImageView ivHomePdsMonthPower;
    TextView tab2;
    TextView tab1;

    private PlatformPdsHomeAdapter platformPdsHomeAdapter;
    private PagingScrollHelper pagingScrollHelper;

    public PlatformPdsHomeFragmentOld() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_pds_home_old;
    }

    /**
     * The null check means a visibility change before the first getHomeData call starts no
     * request, because the presenter is only created inside getHomeData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (platformHomePresenter != null) {
                getHomeData();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setHeaderHeight(50f);
        smartRefreshLayout.setEnableLoadMore(false);

        // Pages scroll sideways, and PagingScrollHelper reports the current page index so the two
        // tab views can be highlighted.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        platformPdsHomeAdapter = new PlatformPdsHomeAdapter(recyclerView);
        recyclerView.setAdapter(platformPdsHomeAdapter);

        pagingScrollHelper = new PagingScrollHelper();
        pagingScrollHelper.setUpRecycleView(recyclerView);
        pagingScrollHelper.setOnPageChangeListener((index) -> {
            AppLog.d("第" + index + "页");
            changeTab(index);
        });
        recyclerView.setHorizontalScrollBarEnabled(true);

        PieChartHelper.initChart(chart1, true);
        PieChartHelper.initChart(chart2, true);
        chart1.setNoDataText(getString(R.string.no_data));
        chart2.setNoDataText(getString(R.string.no_data));
    }

    /**
     * Index 0 colours tab1 with the accent colour and tab2 with the background colour, and index 1
     * does the reverse; any other index leaves both tabs in the background colour.
     */
    private void changeTab(int index) {
        tab1.setBackgroundColor(index == 0 ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.bg_color));
        tab2.setBackgroundColor(index == 1 ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.bg_color));
    }

    @Override
    public void initData() {
        getHomeData();
        isLoad = true;
    }


    @Override
    public void setListener() {
        // finishRefresh runs before the requests start, so the header closes at once instead of
        // waiting for the three callbacks.
        smartRefreshLayout.setOnRefreshListener((refreshLayout -> {
            smartRefreshLayout.finishRefresh();
            getHomeData();
        }));

    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.d("home,onResume=" + this);
        if (isLoad) {
            getHomeData();
        }
    }


    /**
     * 供电排灌站 设置圆形图
     */
    private void setPie1ChartData() {
        // The colours are added in the same order as the data1 slots; reordering one without the
        // other puts the wrong colour on a status.
        ArrayList<Integer> colors2 = new ArrayList<>();
        colors2.add(getResources().getColor(R.color.green_00DD2F));//正常
        colors2.add(getResources().getColor(R.color.yellow_F3D044));//无监测数据
        colors2.add(getResources().getColor(R.color.red_FF106E));//告警
        colors2.add(getResources().getColor(R.color.gary_D0D0D0));//离线
        PieChartHelper.setData(chart1, colors2, data1);
    }

    /**
     * 报警中心 设置圆形图
     */
    private void setPie2ChartData() {
        // The two colours line up with data2 slot 0 (untreated) and slot 1 (processing).
        ArrayList<Integer> colors2 = new ArrayList<>();
        colors2.add(getResources().getColor(R.color.red_FF106E));//待处理 red_FF106E
        colors2.add(getResources().getColor(R.color.blue_4465F3));//处理中  4465F3
        PieChartHelper.setData(chart2, colors2, data2);
    }


    void onViewClicked(View view) {
        switch (view.getId()) {

            default:
                break;

        }
    }

    /**
     * 获取首页数据
     */
    public void getHomeData() {
        // The presenter is created once with this fragment as its view, and later calls reuse it.
        if (platformHomePresenter == null) {
            platformHomePresenter = new PlatformPdsHomePresenter(this);
        }
        // These are three independent requests, and each success callback updates only its own
        // section, so their completion order does not matter.
        platformHomePresenter.getIndexUserFlow();
        platformHomePresenter.getIndexPlantNum();
        platformHomePresenter.getIndexAlarmNum();
    }


    @Override
    public void getIndexPlantNumSuccess(GetPdsIndexPlantNumPlatformResponse.DataBean data) {
        hideLoadingDialog();
        // The centre total comes straight from the response and is not summed from the four
        // counts, so it may differ from their sum.
        int totalPlantNum = data.getTotalPlantNum();
        tvNormalData.setText(String.valueOf(data.getNormalPlantNum()));
        tvNoMonitoringData.setText(String.valueOf(data.getNoMonitorPlantNum()));
        tvAlarmData.setText(String.valueOf(data.getAlarmPlantNum()));
        tvOfflineData.setText(String.valueOf(data.getOfflinePlantNum()));

        // data1 must be filled before setPie1ChartData runs, because that method reads the array
        // rather than taking the counts as arguments.
        data1[0] = data.getNormalPlantNum();
        data1[1] = data.getNoMonitorPlantNum();
        data1[2] = data.getAlarmPlantNum();
        data1[3] = data.getOfflinePlantNum();
        setPie1ChartData();
        PieChartHelper.setHoleData(chart1, String.valueOf(totalPlantNum));
    }

    @Override
    public void getIndexAlarmNumSuccess(GetIndexAlarmNumPlatformResponse.DataBean data) {
        hideLoadingDialog();
        tvPendingData.setText(String.valueOf(data.getUntreatedAlarmNum()));
        tvAlarmTakeingData.setText(String.valueOf(data.getProcessingAlarmNum()));

        // Same pattern as the station counts: fill data2 first, then draw chart2 and put the
        // response's total alarm count in the centre.
        data2[0] = data.getUntreatedAlarmNum();
        data2[1] = data.getProcessingAlarmNum();
        setPie2ChartData();
        PieChartHelper.setHoleData(chart2, String.valueOf(data.getTotalAlarmNum()));
    }

    @Override
    public void getIndexUserFlowSuccess(GetFlowAndEnergyPlatformResponse.DataBean data) {
        hideLoadingDialog();
        // Each value goes through Double.valueOf and then Utils.setRounded before it is shown.
        tvDayFlow.setText(Utils.setRounded(Double.valueOf(data.getTodayFlow())));
        tvMonthFlow.setText(Utils.setRounded(Double.valueOf(data.getMonthFlow())));
        tvDayPower.setText(Utils.setRounded(Double.valueOf(data.getTodayElec())));
        tvMonthPower.setText(Utils.setRounded(Double.valueOf(data.getMonthElec())));
        // adapter  update
        platformPdsHomeAdapter.refreshData(data.getTotalFlow(), data.getTotalElec());
    }

    /**
     * Each of the three Started callbacks shows the loading dialog, and every matching Success or
     * Failed callback hides it.
     */
    @Override
    public void getIndexPlantNumStarted() {
        showLoadingDialog();
    }

    /**
     * A failure always hides the dialog; a toast appears only when the message is non-null and
     * non-empty.
     */
    @Override
    public void getIndexPlantNumFailed(String errorMsg) {
        hideLoadingDialog();
        if (errorMsg == null || errorMsg.isEmpty()) {
            return;
        }
        Utils.toast(errorMsg);
    }

    @Override
    public void getIndexUserFlowStarted() {
        showLoadingDialog();
    }

    /**
     * Same handling as the plant-count failure, but for the flow and energy request.
     */
    @Override
    public void getIndexUserFlowFailed(String errorMsg) {
        hideLoadingDialog();
        if (errorMsg == null || errorMsg.isEmpty()) {
            return;
        }
        Utils.toast(errorMsg);
    }

    @Override
    public void getIndexAlarmNumStarted() {
        showLoadingDialog();
    }

    /**
     * Same handling as the other failures, but for the alarm-count request.
     */
    @Override
    public void getIndexAlarmNumFailed(String errorMsg) {
        hideLoadingDialog();
        if (errorMsg == null || errorMsg.isEmpty()) {
            return;
        }
        Utils.toast(errorMsg);
    }

    /**
     * Every field used by initView and by the callbacks is looked up here by id, so this must run
     * before initView touches smartRefreshLayout, recyclerView or the charts.
     */
    @Override
    protected void bindView(View view) {
        super.bindView(view);
        recyclerView =  view.findViewById(R.id.recyclerView);
        tab1 =  view.findViewById(R.id.tab_1);
        tab2 =  view.findViewById(R.id.tab_2);
        chart1 =  view.findViewById(R.id.chart1);
        tvNormalData =  view.findViewById(R.id.tv_normal_data);
        tvAlarmData =  view.findViewById(R.id.tv_alarm_data);
        tvNoMonitoringData =  view.findViewById(R.id.tv_no_monitoring_data);
        tvOfflineData =  view.findViewById(R.id.tv_offline_data);
        chart2 =  view.findViewById(R.id.chart2);
        tvPendingData =  view.findViewById(R.id.tv_pending_data);
        tvAlarmTakeingData =  view.findViewById(R.id.tv_alarm_takeing_data);
        ivPowerIcon =  view.findViewById(R.id.iv_power_icon);
        tvDayFlow =  view.findViewById(R.id.tv_day_flow);
        ivInstIcon =  view.findViewById(R.id.iv_inst_icon);
        tvMonthFlow =  view.findViewById(R.id.tv_month_flow);
        ivHomePdsDayPower =  view.findViewById(R.id.iv_home_pds_day_power);
        tvDayPower =  view.findViewById(R.id.tv_day_power);
        ivHomePdsMonthPower =  view.findViewById(R.id.iv_home_pds_month_power);
        tvMonthPower =  view.findViewById(R.id.tv_month_power);
        viewHomeTotalData =  view.findViewById(R.id.view_home_total_data);
        smartRefreshLayout =  view.findViewById(R.id.smartRefreshLayout);
        // Clicks on both charts are sent to onViewClicked, which switches on the view id.
        view.findViewById(R.id.chart1).setOnClickListener((v) -> onViewClicked(v));
        view.findViewById(R.id.chart2).setOnClickListener((v) -> onViewClicked(v));
    }
}
