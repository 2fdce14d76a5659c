/*
 * Shows charts for one site. The site uid from the launching intent goes into
 * PdsSiteChartViewModel, and every control (device, curve type, date, previous/next,
 * day/month/year) only calls a view-model method. The screen is then redrawn from three LiveData
 * streams: load state, chart parameters (labels and tab highlight) and chart data (line or bar
 * chart). viewModel is assigned in initData and used by the retry action that initView runs, so
 * initData has to have run first. Pull-to-refresh asks for chart data again, and after the first
 * load the load state is used only to stop the refresh spinner.
 */
package com.norverio.pump.ui.pds.chart;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityPdsSiteChartBinding;
import com.norverio.pump.helper.mpchart.BarChartHelper;
import com.norverio.pump.helper.mpchart.LineChartHelper;
import com.norverio.pump.ui.pds.chart.PdsSiteChartViewModel.ChartParamModel;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.widget.BottomListDialog;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PdsSiteChartActivity extends BaseViewBindingActivity<ActivityPdsSiteChartBinding> {

    /**
     * Intent extra key for the site uid: launch writes it and initData reads it back.
     */
    private static final String SITE_UID = "site_uid";

    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, PdsSiteChartActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }

    private PdsSiteChartViewModel viewModel;

    private BarChartHelper barChartHelper;
    private LineChartHelper lineChartHelper;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PdsSiteChartViewModel.class);
        // getStringExtra returns null when the activity was started without this extra, so siteUid
        // can be null.
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        viewModel.initDefaultChartParam();
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.title.tvTitle.setText(R.string.fun_chart);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);

        ClickUtils.applySingleDebouncing(mBinding.title.ivBack, view -> finish());
        ClickUtils.applySingleDebouncing(mBinding.layoutDeviceSn, view -> showDeviceSnDialog());
        ClickUtils.applySingleDebouncing(mBinding.layoutMonitorType, view -> showCurveTypeDialog());
        ClickUtils.applySingleDebouncing(mBinding.tvDate, view -> showSelectDayDialog());
        ClickUtils.applySingleDebouncing(mBinding.ivPre, view -> viewModel.preTime());
        ClickUtils.applySingleDebouncing(mBinding.ivNext, view -> viewModel.nextTime());
        // The three tabs only change the time type; their highlight is redrawn by the
        // chartParamModelLiveData observer, not here.
        ClickUtils.applySingleDebouncing(mBinding.tvDay, view -> viewModel.setTimeType(ChartParamModel.TIME_TYPE_DAY));
        ClickUtils.applySingleDebouncing(mBinding.tvMonth, view -> viewModel.setTimeType(ChartParamModel.TIME_TYPE_MONTH));
        ClickUtils.applySingleDebouncing(mBinding.tvYear, view -> viewModel.setTimeType(ChartParamModel.TIME_TYPE_YEAR));

        // Refresh reloads only the chart data, not the basic info fetched on first load.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getChartData());
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));

        barChartHelper = BarChartHelper.init(this, mBinding.barChart);
        lineChartHelper = LineChartHelper.init(this, mBinding.lineChart);

        // The first load runs the same runnable the base class is given for retry, which is
        // getBasicInfo.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> viewModel.getBasicInfo();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        viewModel.lceState.state.observe(this, integer -> {
            // During the first load, states go to the base class's handling; after that, every
            // nonzero state ends the pull-to-refresh animation and state 0 leaves it running.
            if (viewModel.isFirst) {
                handleLceState(integer);
            } else {
                if (integer != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });

        viewModel.chartParamModelLiveData.observe(this, chartParamModel -> {
            // A null parameter model is ignored, so the labels keep their previous text.
            if (chartParamModel == null) {
                return;
            }

            // "All" clears the number label; a single pump with deviceNo 3 shows "3#", and
            // Locale.US keeps the digits ASCII.
            if (chartParamModel.isAll) {
                mBinding.tvDeviceSn.setText(R.string.all);
                mBinding.tvDeviceNum.setText("");
            } else {
                mBinding.tvDeviceSn.setText(chartParamModel.deviceSn);
                mBinding.tvDeviceNum.setText(String.format(Locale.US, "%d#", chartParamModel.deviceNo));
            }

            mBinding.tvMonitorType.setText(chartParamModel.curveTypeModel.name);
            // Shows the localized unit label, a colon and the curve type's unit.
            mBinding.tvUnit.setText(String.format("%s: %s", getString(R.string.unit), chartParamModel.curveTypeModel.unit));

            // The day/month/year row is shown only for curve types with withDmy set.
            mBinding.groupDmy.setVisibility(chartParamModel.curveTypeModel.withDmy ? View.VISIBLE : View.GONE);

            mBinding.tvDate.setText(chartParamModel.getDateString());

            // Each tab gets the accent background and white text only when its constant equals
            // timeType, so at most one tab looks selected.
            mBinding.tvDay.setBackgroundResource(ChartParamModel.TIME_TYPE_DAY == chartParamModel.timeType ? R.drawable.shape_bg_color_accent_corner : R.drawable.bg_stroke_gray);
            mBinding.tvDay.setTextColor(ContextCompat.getColor(this, ChartParamModel.TIME_TYPE_DAY == chartParamModel.timeType ? R.color.white : R.color.text_color_primary_100));

            mBinding.tvMonth.setBackgroundResource(ChartParamModel.TIME_TYPE_MONTH == chartParamModel.timeType ? R.drawable.shape_bg_color_accent_corner : R.drawable.bg_stroke_gray);
            mBinding.tvMonth.setTextColor(ContextCompat.getColor(this, ChartParamModel.TIME_TYPE_MONTH == chartParamModel.timeType ? R.color.white : R.color.text_color_primary_100));

            mBinding.tvYear.setBackgroundResource(ChartParamModel.TIME_TYPE_YEAR == chartParamModel.timeType ? R.drawable.shape_bg_color_accent_corner : R.drawable.bg_stroke_gray);
            mBinding.tvYear.setTextColor(ContextCompat.getColor(this, ChartParamModel.TIME_TYPE_YEAR == chartParamModel.timeType ? R.color.white : R.color.text_color_primary_100));
        });

        viewModel.chartDataModelLiveData.observe(this, chartDataModel -> {

            if (chartDataModel != null) {

                // The line flag decides which chart is visible; both helpers are fed from
                // lineChartDataModel.
                mBinding.lineChart.setVisibility(chartDataModel.line ? View.VISIBLE : View.GONE);
                mBinding.barChart.setVisibility(!chartDataModel.line ? View.VISIBLE : View.GONE);

                if (chartDataModel.line) {
                    lineChartHelper.setData(mBinding.lineChart, chartDataModel.lineChartDataModel, getResources().getColor(R.color.colorAccent));
                } else {
                    barChartHelper.setData(chartDataModel.lineChartDataModel);
                }

            } else {
                // With no data, the empty message is always shown on the line chart and the bar
                // chart is hidden.
                mBinding.lineChart.setNoDataText(getString(R.string.no_data));
                mBinding.lineChart.setNoDataTextColor(Color.parseColor("#367BFF"));
                mBinding.lineChart.invalidate();

                mBinding.lineChart.setVisibility(View.VISIBLE);
                mBinding.barChart.setVisibility(View.GONE);
            }

        });

    }


    /**
     * Builds the device picker: "All" first, then one entry per pump labelled as serial plus
     * "(N#)". Picking an entry passes the all flag, serial and number to setDeviceSn.
     */
    private void showDeviceSnDialog() {

        List<BottomListDialog.ItemList> itemLists = new ArrayList<>();

        itemLists.add(new BottomListDialog.ItemList(getString(R.string.all), itemList -> {
            viewModel.setDeviceSn(true, "", 0);
            return true;
        }));

        for (PdsSiteChartViewModel.PumpInfoModel infoModel : viewModel.pumpInfoModelList) {
            itemLists.add(new BottomListDialog.ItemList(infoModel.deviceSn + "(" + infoModel.deviceNo + "#)", itemList -> {
                viewModel.setDeviceSn(false, infoModel.deviceSn, infoModel.deviceNo);
                return true;
            }));
        }

        // The preselected entry is the first whose label contains the current serial. An empty
        // serial (the "All" case) matches nothing, so index 0, "All", stays selected.
        int pose = 0;
        for (int i = 0, size = itemLists.size(); i < size; i++) {
            if (!TextUtils.isEmpty(viewModel.chartParamModelLiveData.getValue().deviceSn) && itemLists.get(i).getMainName().contains(viewModel.chartParamModelLiveData.getValue().deviceSn)) {
                pose = i;
                break;
            }
        }

        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)
                .setNewData(itemLists)
                .setSelectPosition(pose)
                .show();

    }

    /**
     * Lists the curve types from getCurveList and preselects the first entry whose name contains
     * the current curve name, or index 0 if none does.
     */
    private void showCurveTypeDialog() {

        List<BottomListDialog.ItemList> itemLists = new ArrayList<>();

        List<PdsSiteChartViewModel.CurveTypeModel> curveTypeModelList = viewModel.getCurveList(this);

        for (PdsSiteChartViewModel.CurveTypeModel curveTypeModel : curveTypeModelList) {
            itemLists.add(new BottomListDialog.ItemList(curveTypeModel.name, itemList -> {
                viewModel.setCurveType(curveTypeModel);
                return true;
            }));
        }

        int pose = 0;
        for (int i = 0, size = itemLists.size(); i < size; i++) {
            if (itemLists.get(i).getMainName().contains(viewModel.chartParamModelLiveData.getValue().curveTypeModel.name)) {
                pose = i;
                break;
            }
        }

        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)
                .setNewData(itemLists)
                .setSelectPosition(pose)
                .show();

    }

    private void showSelectDayDialog() {

        final Calendar calendar = Calendar.getInstance();

        // getDayTime must split on "-" into three numeric parts (year, month, day), or the
        // parseInt calls below throw.
        String[] date = viewModel.chartParamModelLiveData.getValue().getDayTime().split("-");

        // The calendar is taken when the dialog opens, so the chosen day keeps the current hour
        // and minute with seconds set to 0, and setDate gets epoch milliseconds.
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DateTimePicker, (view, year, month, dayOfMonth) -> {
            // 更新日期
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);
            viewModel.setDate(calendar.getTime().getTime());
        }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));

        // The picker's upper limit is now, so future days can't be chosen.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());

        dialog.show();

    }

    @Override
    protected int layoutLoadId() {
        return R.id.smartRefreshLayout;
    }

}
