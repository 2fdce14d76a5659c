/*
 * Shows the platform home dashboard: a seven-digit plant counter, four status counts and a pie
 * chart of device states, all filled from `PlatFormVmHomeViewModel`'s LiveData. Loading starts
 * from a pull-to-refresh layout whose automatic refresh runs when the view is set up. It runs
 * again whenever the fragment becomes visible to the user. The refresh indicator is closed by
 * watching the view model's `lceState`. The chart's colours and values are paired by index in two
 * parallel collections.
 */
package com.norverio.pump.ui.vm.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentHomePlatformVmBinding;
import com.norverio.pump.helper.mpchart.PieChartHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

public class PlatformVmHomeFragment extends BaseViewBindingFragment<FragmentHomePlatformVmBinding> {


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before `initData` has created the view model, hence the
        // null check.
        if (isVisibleToUser && viewModel != null) {
            viewModel.refreshData();
        }
    }

    private PlatFormVmHomeViewModel viewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PlatFormVmHomeViewModel.class);

        // Colour order must match the slot order of `data1` (normal, alarm, stop, offline),
        // because the chart pairs them by index.
        colors1 = new ArrayList<>();
        colors1.add(getResources().getColor(R.color.green_00DD2F));
        colors1.add(getResources().getColor(R.color.red_FF106E));
        colors1.add(getResources().getColor(R.color.yellow_F3D044));
        colors1.add(getResources().getColor(R.color.gary_D0D0D0));
    }

    private ArrayList<Integer> colors1;
    /**
     * Reused for every update; slots hold normal, alarm, stop and offline counts in that order.
     */
    private int[] data1 = {0, 0, 0, 0};

    @Override
    protected void initView() {
        super.initView();
        PieChartHelper.initChart(mBinding.runStatus.chart1, true);
        mBinding.runStatus.chart1.setNoDataText(getString(R.string.no_data));

        mBinding.tvTotalM.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "fonts/home_main_font.ttf"));
        mBinding.tvTotalM.setTextColor(getResources().getColor(R.color.textColorPrimary));
        mBinding.tvTotalM.setLetterSpacing(0.4f);
        // Placeholder counter of seven zeros, all greyed by a span over indices 0 to 7.
        SpannableString spannableString = new SpannableString("0000000");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_b4b4b4)), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTotalM.setText(spannableString);

        mBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads through the view model, and `autoRefresh` below triggers this
        // same listener for the initial load.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refreshData());
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.lceState.state.observe(this, integer -> {
            // The refresh animation is finished for any state value other than 0.
            if (integer.intValue() != 0) {
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.platFormVmHomeModelLiveData.observe(this, homeModel -> {
            mBinding.runStatus.tvNormalData.setText(String.valueOf(homeModel.normalNum));
            mBinding.runStatus.tvStopData.setText(String.valueOf(homeModel.stopNum));
            mBinding.runStatus.tvAlarmData.setText(String.valueOf(homeModel.alarmNum));
            mBinding.runStatus.tvOfflineData.setText(String.valueOf(homeModel.offlineNum));
            SpannableString spannableString2;
            int length = 0;
            String str2 = "0000000";
            // Left-pad the plant count to 7 digits; the padding zeros are greyed out
            if (homeModel.totalPlantNum > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(homeModel.totalPlantNum);
                // For example, 42 gives "42", five zeros are prepended to make "0000042", and
                // `length` 5 greys those leading zeros.
                int length2 = 7 - sb.length();
                length = length2;
                for (int i = 0; i < length2; i++) {
                    sb.insert(0, "0");
                }
                str2 = sb.toString();
            }

            // When the count is not positive, `length` stays 0, so the span is empty and all seven
            // zeros keep the view's own text colour.
            spannableString2 = new SpannableString(str2);
            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_b4b4b4)), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvTotalM.setText(spannableString2);

            data1[0] = homeModel.normalNum;
            data1[1] = homeModel.alarmNum;
            data1[2] = homeModel.stopNum;
            data1[3] = homeModel.offlineNum;
            PieChartHelper.setData(mBinding.runStatus.chart1, colors1, data1);
            // The chart's centre shows the total device count under the device-count label.
            PieChartHelper.setHoleData(mBinding.runStatus.chart1, getString(R.string.device_count), String.valueOf(homeModel.totalDeviceNum));
        });
    }
}
