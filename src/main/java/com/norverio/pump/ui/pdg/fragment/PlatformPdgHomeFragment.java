/*
 * Builds a platform home screen that shows water flow totals and plant counts by status, with the
 * counts also drawn as a pie chart. getHomeData creates the presenter on first use and asks it for
 * the flow figures and the plant counts. The presenter reports back through the Started, Success
 * and Failed callbacks, and the Success callbacks fill the text views and the chart. Data is
 * reloaded on first load, on resume after that load, when the fragment becomes visible once a
 * presenter exists, and on pull-to-refresh.
 */
package com.norverio.pump.ui.pdg.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.helper.mpchart.PieChartHelper;
import com.norverio.pump.net.response.GetPdgIndexPlantNumPlatformResponse;
import com.norverio.pump.net.response.GetPdgIndexUserFlowPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.ui.pdg.presenter.PlatformPdgHomePresenter;
import com.norverio.pump.ui.pdg.view.IPdgPlatformHomeView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.SingleLineZoomTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class PlatformPdgHomeFragment extends BaseFragment implements IPdgPlatformHomeView {


    SingleLineZoomTextView tvTotalM;
    PieChart chart1;
    TextView tvTotalFlow;
    TextView tvDayFlow;
    TextView tvMonthFlow;
    TextView tvTotalCap;
    TextView tvNormalData;
    TextView tvAlarmData;
    TextView tvStopData;
    TextView tvOfflineData;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set only after initData has requested data, so onResume refetches only after the first load
     * has been started.
     */
    private boolean isLoad;

    private PlatformPdgHomePresenter platformHomePresenter;
    private String value;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_platform_pdg;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);

        tvTotalM = (SingleLineZoomTextView) view.findViewById(R.id.tv_total_m);
        chart1 = (PieChart) view.findViewById(R.id.chart1);
        tvTotalFlow = (TextView) view.findViewById(R.id.tv_total_flow);
        tvDayFlow = (TextView) view.findViewById(R.id.tv_day_flow);
        tvMonthFlow = (TextView) view.findViewById(R.id.tv_month_flow);
        tvTotalCap = (TextView) view.findViewById(R.id.tv_total_cap);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        tvNormalData = (TextView) view.findViewById(R.id.tv_normal_data);
        tvAlarmData = (TextView) view.findViewById(R.id.tv_alarm_data);
        tvStopData = (TextView) view.findViewById(R.id.tv_stop_data);
        tvOfflineData = (TextView) view.findViewById(R.id.tv_offline_data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check means becoming visible before any load has started does nothing
        // here; initData starts the first fetch instead.
        if (isVisibleToUser) {
            if (platformHomePresenter != null) {
                getHomeData();
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Only pull-down refresh is used; load-more paging is switched off.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setHeaderHeight(50);
        smartRefreshLayout.setEnableLoadMore(false);

        tvTotalM.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/home_main_font.ttf"));
        tvTotalM.setLetterSpacing(0.40f);

        PieChartHelper.initChart(chart1, true);
        chart1.setNoDataText(getString(R.string.no_data));

    }

    @Override
    public void initData() {
        getHomeData();
        isLoad = true;
    }

    @Override
    public void setListener() {

        // finishRefresh runs at once, so the header closes before the new data arrives; the
        // loading dialog from the Started callbacks covers the wait.
        smartRefreshLayout.setOnRefreshListener(layout -> {
            smartRefreshLayout.finishRefresh();
            getHomeData();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.d("home,onResume=" + this);
        if (isLoad) {
            getHomeData();
        }
    }

    // 图表数据
    ArrayList<Integer> colors1 = new ArrayList<Integer>();
    /**
     * Slices in order running, stop, alarm, offline. They start at zero and are overwritten by
     * each plant count response.
     */
    protected int[] data1 = new int[]{0, 0, 0, 0};

    private void setPie1ChartData() {

        // Clearing first keeps exactly four colors on repeated refreshes. The colors are added in
        // slice order, so running is green, stop yellow, alarm red and offline gray.
        colors1.clear();
        colors1.add(getResources().getColor(R.color.green_00DD2F));
        colors1.add(getResources().getColor(R.color.yellow_F3D044));
        colors1.add(getResources().getColor(R.color.red_FF106E));
        colors1.add(getResources().getColor(R.color.gary_D0D0D0));


        PieChartHelper.setData(chart1, colors1, data1);

    }


    /**
     * Both requests go out together on each call. Each request shows the loading dialog when it
     * starts and hides it when it finishes, whether it succeeds or fails.
     */
    public void getHomeData() {
        if (platformHomePresenter == null) {
            platformHomePresenter = new PlatformPdgHomePresenter(this);

        }
        platformHomePresenter.getIndexUserFlow();
        platformHomePresenter.getIndexPlantNum();

    }


    @Override
    public void getIndexPlantNumStarted() {
        showLoadingDialog();
    }

    @Override
    public void getIndexPlantNumSuccess(GetPdgIndexPlantNumPlatformResponse.DataBean response) {
        hideLoadingDialog();
        int totalStation = response.getTotalPlantNum();
        tvTotalCap.setText(Utils.setRounded(response.getTotalSystemPower()));
        tvNormalData.setText(String.valueOf(response.getRunningPlantNum()));
        tvAlarmData.setText(String.valueOf(response.getAlarmPlantNum()));
        tvStopData.setText(String.valueOf(response.getStopPlantNum()));
        tvOfflineData.setText(String.valueOf(response.getOfflinePlantNum()));

        // The chart order differs from the text views above. Here stop comes before alarm,
        // matching the color order in setPie1ChartData.
        data1[0] = response.getRunningPlantNum();
        data1[1] = response.getStopPlantNum();
        data1[2] = response.getAlarmPlantNum();
        data1[3] = response.getOfflinePlantNum();
        setPie1ChartData();

        // The hole label uses the total plant count from the response, not the sum of the four
        // slices.
        PieChartHelper.setHoleData(chart1, getString(R.string.total_site_num), String.valueOf(totalStation));

    }

    @Override
    public void getIndexPlantNumFailed(String errorMsg) {
        // On failure the dialog is hidden and the previous figures stay on screen.
        hideLoadingDialog();
    }


    @Override
    public void getIndexUserFlowStarted() {
        showLoadingDialog();
    }

    @Override
    public void getIndexUserFlowSuccess(GetPdgIndexUserFlowPlatformResponse.DataBean response) {
        hideLoadingDialog();
        tvDayFlow.setText(Utils.setRounded(response.getTodayFlow()));
        tvMonthFlow.setText(Utils.setRounded(response.getMonthFlow()));

        double totalFlow = response.getTotalFlow();

        // The scale is chosen by magnitude. A value of zero or less shows a gray placeholder.
        // Values below 10000 are shown as they are. Values below 10,000,000 are divided by 10,000
        // with the wan label, so 123456 gives 12.3456 before rounding. Larger values are divided
        // by 100,000,000 with the yi label, so 25,000,000 gives 0.25.
        if (totalFlow <= 0) {
            value = "0000.00";
            tvTotalFlow.setText(String.format("%s(%s)", getString(R.string.total_flow),
                    mContext.getString(R.string.unit_m_3)));
            tvTotalM.setText(value);
            tvTotalM.setTextColor( getResources().getColor(R.color.gray_b4b4b4));
        } else if (totalFlow < 10 * 1000 && totalFlow > 0) {
            tvTotalFlow.setText(String.format("%s(%s)", getString(R.string.total_flow),
                    mContext.getString(R.string.unit_m_3)));
            tvTotalM.setTextColor(getResources().getColor(R.color.textColorPrimary));
            value = Utils.setRounded(totalFlow);
        } else if (totalFlow < 1000 * 10000 && totalFlow >= 10 * 1000) {
            tvTotalFlow.setText(String.format("%s(%s)(%s)", getString(R.string.total_flow),
                    getString(R.string.wan),
                    mContext.getString(R.string.unit_m_3)));
            tvTotalM.setTextColor(getResources().getColor(R.color.textColorPrimary));
            value = Utils.setRounded((totalFlow / (10 * 1000)));
        } else {
            tvTotalFlow.setText(String.format("%s(%s)(%s)", getString(R.string.total_flow),
                    getString(R.string.yi),
                    mContext.getString(R.string.unit_m_3)));
            tvTotalM.setTextColor(getResources().getColor(R.color.textColorPrimary));
            value = Utils.setRounded(totalFlow / (10000 * 10000));
        }
        // This replaces any text set in the branch above. The padded string from
        // Utils.complementedNumber gets its first Utils.get0Number(value) characters in gray, and
        // the rest keeps the color chosen in the branch.
        SpannableString spannableString = new SpannableString(Utils.complementedNumber(value));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_b4b4b4)), 0, Utils.get0Number(value), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalM.setText(spannableString);

    }


    @Override
    public void getIndexUserFlowFailed(String errorMsg) {
        // The flow views keep their old values; only the dialog is dismissed.
        hideLoadingDialog();
    }

    /**
     * The alarm-count callbacks have empty bodies, so a result from that request leaves the screen
     * unchanged.
     */
    @Override
    public void getIndexAlarmNumStarted() {

    }

    @Override
    public void getIndexAlarmNumSuccess(GetIndexAlarmNumPlatformResponse.DataBean response) {

    }

    @Override
    public void getIndexAlarmNumFailed(String errorMsg) {

    }
}
