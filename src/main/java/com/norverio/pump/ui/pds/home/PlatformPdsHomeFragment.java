/*
 * Shows the platform home dashboard: a pie chart of running, alarm, stop and offline plant counts
 * with the total in its hole, a scaled total-flow figure, and today, month and total values for
 * income, water and power. It gets a PlatFormPdsHomeViewModel in initData and asks it to refresh
 * when the view is set up, on pull-to-refresh and whenever the page becomes visible. Every
 * emission of the view model's summary redraws the whole screen. The pie colours and the pieData
 * slots share one index order, so the two must be changed together.
 */
package com.norverio.pump.ui.pds.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentPlatformPdsHomeBinding;
import com.norverio.pump.helper.mpchart.PieChartHelper;
import com.norverio.pump.utils.UnitUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

public class PlatformPdsHomeFragment extends BaseViewBindingFragment<FragmentPlatformPdsHomeBinding> {

    private PlatFormPdsHomeViewModel viewModel;
    /**
     * Slot order is running, alarm, stop, offline and must match the colour order built in
     * setPieChartData; the all-zero start draws an empty chart before the first response.
     */
    protected int[] pieData = {0, 0, 0, 0};
    ArrayList<Integer> colors = new ArrayList<>();
    /**
     * Holds the formatted total-flow number, rewritten on every emission before it is shown.
     */
    private String value;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewModel != null) {
            viewModel.refreshData();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Scoped to this fragment, so the same view model and its last summary survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(PlatFormPdsHomeViewModel.class);
    }


    @Override
    protected void initView() {
        // The chart is set up with zero data and a "0" total so the layout is complete before any
        // request returns.
        PieChartHelper.initChart(mBinding.llPieData.chartPie, true);
        setPieChartData();
        PieChartHelper.setHoleData(mBinding.llPieData.chartPie, getString(R.string.total_site_num), "0");

        mBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.refreshData();
        });
        //下拉刷新
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed at once and the reload runs afterwards; startObserve
            // also closes it whenever the view model's lceState changes to a value other than 0.
            mBinding.smartRefreshLayout.finishRefresh();
            viewModel.refreshData();
        });
        // If the observer attaches after this call, LiveData still delivers the latest value once
        // it does.
        viewModel.refreshData();
    }

    private void setPieChartData() {
        // Cleared first so a second call does not append another set of four colours.
        colors.clear();
        colors.add(getResources().getColor(R.color.green_00DD2F));
        colors.add(getResources().getColor(R.color.red_FF106E));
        colors.add(getResources().getColor(R.color.yellow_F3D044));
        colors.add(getResources().getColor(R.color.gary_D0D0D0));
        PieChartHelper.setData(mBinding.llPieData.chartPie, colors, pieData);
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.lceState.state.observe(this, state -> {
            if (state != 0) {
                // 结束刷新。
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.platFormHomeModelLiveData.observe(this, homeModel -> {
            mBinding.llPieData.tvNormalData.setText(String.valueOf(homeModel.runningPlantNum));
            mBinding.llPieData.tvAlarmData.setText(String.valueOf(homeModel.alarmPlantNum));
            mBinding.llPieData.tvStopData.setText(String.valueOf(homeModel.stopPlantNum));
            mBinding.llPieData.tvOfflineData.setText(String.valueOf(homeModel.offlinePlantNum));

            // Copied into the shared array in colour order, then the whole chart is redrawn from
            // it.
            pieData[0] = homeModel.runningPlantNum;
            pieData[1] = homeModel.alarmPlantNum;
            pieData[2] = homeModel.stopPlantNum;
            pieData[3] = homeModel.offlinePlantNum;
            PieChartHelper.setData(mBinding.llPieData.chartPie, colors, pieData);

            PieChartHelper.setHoleData(mBinding.llPieData.chartPie, getString(R.string.total_site_num), String.valueOf(homeModel.totalPlantNum));

            // Chooses a scale by size: zero or less shows "0.00", below 10000 shows the value
            // itself, below 10000000 divides by 10000 and adds R.string.wan to the label, and
            // anything larger divides by 100000000 and uses R.string.yi. For example, 58130 takes
            // the 10000 branch and 5.813 is passed to setRounded.
            if (homeModel.totalFlow <= 0) {
                mBinding.viewTotalFlow.tvTotalFlow.setText(String.format("%s(%s)", getString(R.string.total_flow), getString(R.string.unit_m_3)));
                value = "0.00";
            } else if (homeModel.totalFlow < 10000) {
                mBinding.viewTotalFlow.tvTotalFlow.setText(String.format("%s(%s)", getString(R.string.total_flow), getString(R.string.unit_m_3)));
                value = UnitUtils.setRounded(homeModel.totalFlow);
            } else if (homeModel.totalFlow < 10000000) {
                mBinding.viewTotalFlow.tvTotalFlow.setText(String.format("%s(%s)(%s)", getString(R.string.total_flow),
                        getString(R.string.wan), getString(R.string.unit_m_3)));
                value = UnitUtils.setRounded(homeModel.totalFlow / 10000);
            } else {
                mBinding.viewTotalFlow.tvTotalFlow.setText(String.format("%s(%s)(%s)", getString(R.string.total_flow),
                        getString(R.string.yi), getString(R.string.unit_m_3)));
                value = UnitUtils.setRounded(homeModel.totalFlow / 100000000);
            }
            mBinding.viewTotalFlow.tvTotalM.setText(value);

            mBinding.viewHomePdsDataIncome.tvTodayIncome.setText(String.format("%s %s", homeModel.profitUnit, homeModel.todayProfit));
            mBinding.viewHomePdsDataIncome.tvTotalIncome.setText(String.format("%s %s", homeModel.profitUnit, homeModel.totalProfit));

            // The view model supplies only numbers for water and power; the fixed m³ and kWh
            // suffixes are added here.
            mBinding.viewHomePdsDataWater.tvTodayFlow.setText(String.format("%s m³", homeModel.todayFlow));
            mBinding.viewHomePdsDataWater.tvMonthFlow.setText(String.format("%s m³", homeModel.monthFlow));

            mBinding.viewHomePdsDataPower.tvTotalPower.setText(String.format("%s kWh", homeModel.totalElec));
            mBinding.viewHomePdsDataPower.tvMonthPower.setText(String.format("%s kWh", homeModel.monthElec));
            mBinding.viewHomePdsDataPower.tvTodayPower.setText(String.format("%s kWh", homeModel.todayElec));
        });
    }
}
