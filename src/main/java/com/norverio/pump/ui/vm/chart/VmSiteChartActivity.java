/*
 * Shows a line chart of one monitored curve for one device of a site on one day, with controls to
 * change the device, the curve type and the date. The launching Intent carries the site uid, which
 * initData stores in the view model together with today's date, and initView then requests the
 * site's basic info. Observers fill the device spinner, the device details and the chart from view
 * model LiveData. Spinner picks update the view model and, when checkData allows it, start the
 * refresh layout, whose listener fetches chart data. The day lives in viewModel.date as a
 * dash-separated year-month-day string, shared by the picker, the previous/next buttons and each
 * fetch.
 */
package com.norverio.pump.ui.vm.chart;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityVmSiteChartBinding;
import com.norverio.pump.helper.mpchart.LineChartHelper;
import com.norverio.pump.ui.pdg.create_site.ProductTypeSpinnerAdapter;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VmSiteChartActivity extends BaseViewBindingActivity<ActivityVmSiteChartBinding> {
    private static final String SITE_UID = "site_uid";
    private VmSiteChartViewModel viewModel;
    private LineChartHelper lineChartHelper;

    /**
     * Puts the site uid in the Intent under SITE_UID, where initData reads it back.
     */
    public static void launch(Context context, String siteUid) {
        Intent intent = new Intent(context, VmSiteChartActivity.class);
        intent.putExtra(SITE_UID, siteUid);
        context.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VmSiteChartViewModel.class);
        viewModel.siteUid = getIntent().getStringExtra(SITE_UID);
        // initView later shows this value in the date label and the picker splits it on dashes, so
        // it must already be set and in that form.
        viewModel.date = Utils.getDayTime(System.currentTimeMillis());

        // Fills curveTypeModelList, which the curve type spinner builds its labels from.
        viewModel.initCurveTypeList(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.title.tvTitle.setText(R.string.fun_chart);
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> {
            finish();
        });
        lineChartHelper = LineChartHelper.init(this, mBinding.lineChart);
        mBinding.lineChart.setNoDataText(getString(R.string.no_data));
        mBinding.lineChart.setNoDataTextColor(Color.parseColor("#367BFF"));
        mBinding.lineChart.invalidate();

        mBinding.tvDate.setOnClickListener(v -> {
            showSelectDayDialog();

        });
        mBinding.ivPre.setOnClickListener(v -> {
            preDay();
            // The fetch runs even when preDay failed to parse the date and left it unchanged.
            viewModel.getChartData();
        });
        mBinding.ivNext.setOnClickListener(v -> {
            nextDay();
            // When nextDay refuses a future day it only shows a toast, so this fetch reloads the
            // same date.
            viewModel.getChartData();
        });
        mBinding.tvDate.setText(viewModel.date);
        // Refreshes fetch chart data, either from a pull gesture or from autoRefresh in
        // checkAndGetChartData.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getChartData());
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        
        initMonitoringTypeSpinner();

        // Starts loading by requesting basic info, which in turn fills the device spinner.
        getRetryAction().run();
    }

    @Override
    protected Runnable getRetryAction() {
        return () -> {
            viewModel.getBasicInfo();
        };
    }

    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.lceState.state.observe(this, integer -> {
            // While isFirst holds, states go to the base class handler; after that, any state
            // other than 0 only stops the refresh animation.
            if (viewModel.isFirst) {
                handleLceState(integer);
            } else {
                if (integer != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });

        viewModel.basicInfoModelLiveData.observe(this, basicInfoModel -> {
            if (basicInfoModel != null) {
                List<String> deviceNumList = new ArrayList<>();
                for (VmDeviceInfoModel vmDeviceInfoModel : basicInfoModel.deviceInfoModelList) {
                    // Each device becomes a label such as "3#" for device number 3, kept in list
                    // order so a spinner position matches the model list index.
                    deviceNumList.add(vmDeviceInfoModel.deviceNum + "#");
                }
                initDeviceSpinner(deviceNumList);
            }
        });
        viewModel.vmDeviceInfoModelLiveData.observe(this, vmDeviceInfoModel -> {
            if (vmDeviceInfoModel != null) {
                mBinding.deviceInfo.tvDeviceAddress.setText(vmDeviceInfoModel.deviceAddress);
                mBinding.deviceInfo.tvDeviceSn.setText(vmDeviceInfoModel.deviceSn);
                mBinding.deviceInfo.tvProductType.setText(vmDeviceInfoModel.productType);
            }
        });
        viewModel.chartDataModelLiveData.observe(this, chartDataModel -> {
            if (chartDataModel != null) {
                lineChartHelper.setData(mBinding.lineChart, chartDataModel, getResources().getColor(R.color.colorAccent));
                // The unit label comes from the curve type currently selected in the view model,
                // not from the chart data.
                mBinding.tvUnit.setText(viewModel.curveTypeModel.unit);
            }
        });
    }

    private void initDeviceSpinner(List<String> deviceNumList) {
        // Posted so the spinner has been measured and the drop-down can match its width.
        mBinding.deviceInfo.spinnerDeviceAddress.post(() -> {
            ProductTypeSpinnerAdapter productTypeSpinnerAdapter = new ProductTypeSpinnerAdapter(this, deviceNumList);
            mBinding.deviceInfo.spinnerDeviceAddress.setDropDownWidth(mBinding.deviceInfo.spinnerDeviceAddress.getMeasuredWidth());
            mBinding.deviceInfo.spinnerDeviceAddress.setAdapter(productTypeSpinnerAdapter);
            mBinding.deviceInfo.spinnerDeviceAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    viewModel.selectDevice(position);
                    // Data is fetched only if checkData passes after the new device is stored.
                    checkAndGetChartData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    private void initMonitoringTypeSpinner() {
        mBinding.spinnerType.post(() -> {
            List<String> curveTypeList = new ArrayList<>();
            for (VmSiteChartViewModel.CurveTypeModel vmCurveTypeModel : viewModel.curveTypeModelList) {
                // A type with name "A" and unit "B" is shown as "A(B)".
                curveTypeList.add(vmCurveTypeModel.name + "(" + vmCurveTypeModel.unit + ")");
            }
            ProductTypeSpinnerAdapter productTypeSpinnerAdapter = new ProductTypeSpinnerAdapter(this, curveTypeList);
            mBinding.spinnerType.setDropDownWidth(mBinding.spinnerType.getMeasuredWidth());
            mBinding.spinnerType.setAdapter(productTypeSpinnerAdapter);
            mBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions map straight into curveTypeModelList because the labels were built
                    // from it in the same order.
                    viewModel.selectCurveType(viewModel.curveTypeModelList.get(position));
                    checkAndGetChartData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        });
    }

    private void checkAndGetChartData() {
        // autoRefresh shows the header and fires the refresh listener, which does the actual
        // fetch.
        if (viewModel.checkData()){
            mBinding.smartRefreshLayout.autoRefresh();
        }
    }

    private void showSelectDayDialog() {
        Calendar mCal = Calendar.getInstance();
        // Expects three parts; the month part is reduced by one below because DatePickerDialog
        // months are zero-based, so a month part of 3 opens on index 2.
        String[] startSplitArr = viewModel.date.split("-");
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DateTimePicker, (view, year, monthOfYear, dayOfMonth) -> {
            mCal.set(Calendar.YEAR, year);
            mCal.set(Calendar.MONTH, monthOfYear);
            mCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Hour and minute keep the current time of day from getInstance, and seconds are
            // zeroed, before the day string is rebuilt.
            mCal.set(Calendar.HOUR_OF_DAY, mCal.get(Calendar.HOUR_OF_DAY));
            mCal.set(Calendar.MINUTE, mCal.get(Calendar.MINUTE));
            mCal.set(Calendar.SECOND, 0);
            viewModel.date = (Utils.getDayTime(mCal.getTime().getTime()));
            mBinding.tvDate.setText(viewModel.date);
            viewModel.getChartData();
        }, Integer.parseInt(startSplitArr[0]), Integer.parseInt(startSplitArr[1]) - 1, Integer.parseInt(startSplitArr[2]));
        DatePicker datePicker = dialog.getDatePicker();
        // Days after the current moment cannot be picked.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        dialog.show();
    }

    private void preDay() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Parsing gives local midnight of the shown day; on a parse failure the catch leaves
            // date and label as they were.
            Date currentDate = sdf.parse(viewModel.date);

            // The result is turned back into a day string, so only the calendar day matters.
            long preDay = Utils.subtractOneDay(currentDate.getTime());
            viewModel.date = Utils.getDayTime(preDay);
            mBinding.tvDate.setText(viewModel.date);
        } catch (Exception ignored) {
        }
    }

    private void nextDay() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date currentDate = sdf.parse(viewModel.date);

            long nextDay = Utils.plusOneDay(currentDate.getTime());
            // Compared with the current moment, tomorrow's midnight is always later, so today is
            // the last reachable day and the date is left unchanged.
            if (nextDay > Calendar.getInstance().getTimeInMillis()) {
                Utils.toast(R.string.chart_choose_future_date);
            } else {
                viewModel.date = Utils.getDayTime(nextDay);
                mBinding.tvDate.setText(viewModel.date);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected int layoutLoadId() {
        // Returns the refresh layout's id to the base class as the load-state view.
        return R.id.smartRefreshLayout;
    }
}
