/*
 * Shows history and live charts for one site's pump devices. The site id arrives through the
 * launch intent. initData fetches the site's base info, and getHomeInfoSuccess builds the device
 * list. On the first response it labels the pickers and requests the first chart. Device, metric,
 * period and date controls all write the same shared fields (type, TIME_TYPE, CHART_TYPE,
 * category, deviceSn, timeStr, currentTimeMillis) before calling checkAndRefreshData. That method
 * picks a presenter request from CHART_TYPE, and the presenter answers through the
 * ISitePdgChartView callbacks, which draw either the line chart or the bar chart.
 */
package com.norverio.pump.ui.pdg.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.helper.mpchart.BarChartHelper;
import com.norverio.pump.helper.mpchart.LineChartHelper;
import com.norverio.pump.model.ChartChooseBean;
import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.response.platform.GerStressPlatformResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.ui.pdg.presenter.PdgSiteChartPresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgChartView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.PopListItemView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements ISitePdgChartView so PdgSiteChartPresenter can return results through the success and
 * failure callbacks near the end of this class.
 */
public class PdgSiteChartActivity extends BaseActivity implements ISitePdgChartView {

    /**
     * The view fields below stay null until bindView assigns them, and every handler here
     * dereferences them.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvChooseDevice;
    RelativeLayout rlChooseDevice;
    TextView tvNetType;
    RelativeLayout rlType;
    ImageView leftNextIv;
    TextView tvShowDate;
    ImageView rightNewxtIv;
    LinearLayout dateLayout;
    TextView tvDay;
    TextView tvMonth;
    TextView tvYear;
    TextView tvTotal;
    LineChart lineChart;
    BarChart barChart;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout llDateType;
    TextView tvUnit;

    /**
     * Set only at the end of initData; onResume refetches site info only once this is true.
     */
    private boolean isLoad;

    /**
     * Date string sent with every chart request, formatted from currentTimeMillis in the day,
     * month or year form that matches TIME_TYPE; checkAndRefreshData returns without requesting
     * while it is null or empty.
     */
    private String timeStr;

    /**
     * Anchor instant for the chosen date, starting at the current time; switching between day,
     * month and year reformats from it, so the chosen date is kept across period changes.
     */
    private long currentTimeMillis = System.currentTimeMillis();

    /**
     * deviceList is rebuilt from each site-info response, and typeList is cleared and refilled by
     * getTypeList; both are shown through the popups below.
     */
    private List<ChartChooseBean> deviceList = new ArrayList<>();
    private List<ChartChooseBean> typeList = new ArrayList<>();

    /**
     * Created on first use in showDeviceChoose and reused afterwards, with its item listener
     * replaced on every show.
     */
    private PopListItemView devicePopListItemView;

    /**
     * Popup index of the chosen device, used to highlight the current row the next time the list
     * opens.
     */
    private int selectDevicePosition;

    private PopListItemView netTypePopListItemView;

    /**
     * Reset to 0 whenever a device is picked, because the metric list changes with the device.
     */
    private int selectNetTypePosition;

    private String sitUid; //电站id

    /**
     * Period code sent to the run-time and out-flow requests; "1" also makes those results render
     * as a line chart rather than bars.
     */
    private String type = "1"; //日 1、月 2、年 3、总 4

    private final int TIME_DAY = 1;
    private final int TIME_MONTH = 2;
    private final int TIME_YEAR = 3;
    private final int TIME_TOTAL = 4;

    /**
     * Current period; changeTimeType highlights the matching button and the date arrows and picker
     * format by it.
     */
    private int TIME_TYPE = TIME_DAY;  //当前默认日

    /**
     * CHART_LINE_1 and CHART_LINE_2 both request live data through realDataChart, CHART_LINE_BAR_3
     * requests run time and CHART_LINE_BAR_4 requests out-flow.
     */
    private final int CHART_LINE_1 = 1;  //线记图
    private final int CHART_LINE_2 = 2;
    private final int CHART_LINE_BAR_3 = 3;
    private final int CHART_LINE_BAR_4 = 4;

    /**
     * Starts on run time, matching the aggregate entry and the first metric label set on the first
     * load.
     */
    private int CHART_TYPE = CHART_LINE_BAR_3;

    /**
     * Serial sent with live-data requests; the first response fills it from the device whose
     * number is 1, and the device popup overwrites it afterwards.
     */
    private String deviceSn;

    /**
     * Set by showNetTypeChoose as 1 for frequency, 4 for power, 3 for current, 2 for voltage, 5
     * for target pressure and 6 for pipe pressure; left empty for run time and out-flow, which use
     * type instead.
     */
    private String category; // 1：工频、2：电压、3：电流、4：功率

    /**
     * Raw device list from the last site-info response; getRunhourChart and getOutFlowChart join
     * its serials for their requests.
     */
    private List<GetSiteBaseInfoResponse.DataBean.DeviceListBean> deviceInfoList;

    private LineChartHelper lineChartHelper;
    private BarChartHelper barChartHelper;

    /**
     * Created lazily by whichever request method runs first.
     */
    private PdgSiteChartPresenter siteChartPresenter;

    /**
     * True until the first response that yields any device; that response alone sets the labels
     * and triggers the first chart.
     */
    private boolean isFirstLoad = true;

    /**
     * Picks the metric list: true gives the site-level items (run time, flow, target and pipe
     * pressure), false gives the per-device electrical items.
     */
    private boolean isAll = true;

    /**
     * Shared label buffer for both popups, cleared before each fill.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * Starts this screen with the site id stored under the "SITE_UID" extra that initViews reads.
     */
    public static void launch(Activity activity, String plantUid) {
        Intent intent = new Intent(activity, PdgSiteChartActivity.class);
        intent.putExtra("SITE_UID", plantUid);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_pdg_chart;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        sitUid = getIntent().getStringExtra("SITE_UID");
        // A missing site id closes the screen.
        if (sitUid == null) {
            mContext.finish();
        }
        AppLog.d("plantUid:" + sitUid);
        initView();
        initData();
        initListner();
    }

    private void initView() {
        // Configures the pull-to-refresh header, sets the default hours unit and wraps both charts
        // in their helpers before any data can arrive.
        initImmersionBar();
        tvTitle.setText(R.string.main_tab_chart);
        ivBack.setBackgroundResource(R.mipmap.ic_back_black);

        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        smartRefreshLayout.setHeaderHeight(50f);
        // Only pull-down refresh is used, so load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        tvUnit.setText(String.format("%s:h", getString(R.string.unit)));

        // The helpers apply styling and data to the charts; refreshLineData and the run-time and
        // out-flow callbacks draw through them.
        lineChartHelper = LineChartHelper.init(mContext, lineChart);
        barChartHelper = BarChartHelper.init(mContext, barChart);
        lineChartNoData();
    }

    private void initListner() {
        // Pull-down re-requests site info only; after the first load that response refreshes the
        // device lists and stops the header, but it does not redraw the chart.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHomeInfo();
            }
        });
    }

    @Override
    public void initData() {
        timeStr = Utils.getDayTime(currentTimeMillis);
        tvShowDate.setText(timeStr);  //默认日时间
        getHomeInfo();
        isLoad = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            getHomeInfo();
        }
    }

    /**
     * Routes every bound click. Each period button sets type and TIME_TYPE, re-highlights the
     * buttons, reformats timeStr from currentTimeMillis and then refreshes the chart.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.rl_choose_device:
                // The list stays empty until a site-info response lists devices, so the picker
                // does not open before then.
                if (deviceList.isEmpty()) return;
                showDeviceChoose(deviceList);
                break;
            case R.id.rl_type:
                // Rebuilds the metric list each time from isAll, so it always matches the chosen
                // device.
                getTypeList(isAll);
                showNetTypeChoose(typeList);
                break;
            // The left arrow steps one period back through performNextTime, and the right arrow
            // below steps forward through performPreTime.
            case R.id.left_next_iv:
                performNextTime();
                break;
            case R.id.tv_showDate:
                showDatePicker();
                break;
            case R.id.right_newxt_iv:
                performPreTime();
                break;
            case R.id.tv_day:
                changeDayTime();
                checkAndRefreshData();
                break;
            case R.id.tv_month:
                type = "2";
                TIME_TYPE = TIME_MONTH;
                dateLayout.setVisibility(View.VISIBLE);
                changeTimeType();
                timeStr = Utils.getMonthTime(currentTimeMillis);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
                break;
            case R.id.tv_year:
                type = "3";
                TIME_TYPE = TIME_YEAR;
                dateLayout.setVisibility(View.VISIBLE);
                changeTimeType();
                timeStr = Utils.getYearTime(currentTimeMillis);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
                break;
            case R.id.tv_total:
                type = "4";
                TIME_TYPE = TIME_TOTAL;
                // Total has no date to step through; INVISIBLE hides the arrows and date while
                // keeping their space, and timeStr keeps its last value for the request.
                dateLayout.setVisibility(View.INVISIBLE);
                changeTimeType();
                checkAndRefreshData();
                break;
        }
    }

    //后一时间
    private void performPreTime() {
        try {
            if (TIME_TYPE == TIME_DAY) {
                long oldTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long newtime = Utils.plusOneDay(oldTime);
                if (newtime > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }
                currentTimeMillis = newtime;
                timeStr = Utils.getDayTime(newtime);
                tvShowDate.setText(Utils.getDayTime(newtime));
                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_MONTH) {
                long oldTime = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long newtime = Utils.plusOneMonth(oldTime);
                if (newtime > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }
                currentTimeMillis = newtime;
                timeStr = Utils.getMonthTime(newtime);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_YEAR) {
                long oldTime = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long newtime = Utils.plusOneYear(oldTime);
                if (newtime > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }
                currentTimeMillis = newtime;
                timeStr = Utils.getYearTime(newtime);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //前一时间
    private void performNextTime() {
        try {
            if (TIME_TYPE == TIME_DAY) {
                long oldTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long newTime = Utils.subtractOneDay(oldTime);
                currentTimeMillis = newTime;
                timeStr = Utils.getDayTime(newTime);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_MONTH) {
                long oldTime = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long newTime = Utils.subtractOneMonth(oldTime);
                currentTimeMillis = newTime;
                timeStr = Utils.getMonthTime(newTime);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_YEAR) {
                long oldTime = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long newtTime = Utils.subtractOneYear(oldTime);
                currentTimeMillis = newtTime;
                timeStr = Utils.getYearTime(newtTime);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //展示图表日数据
    private void changeDayTime() {
        type = "1";
        TIME_TYPE = TIME_DAY;
        dateLayout.setVisibility(View.VISIBLE);
        changeTimeType();
        timeStr = Utils.getDayTime(currentTimeMillis);
        tvShowDate.setText(timeStr);  //默认日时间
    }

    //改变时间类型样式
    private void changeTimeType() {
        tvDay.setTextColor(TIME_TYPE == TIME_DAY ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvDay.setBackgroundResource(TIME_TYPE == TIME_DAY ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);

        tvMonth.setTextColor(TIME_TYPE == TIME_MONTH ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvMonth.setBackgroundResource(TIME_TYPE == TIME_MONTH ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);

        tvYear.setTextColor(TIME_TYPE == TIME_YEAR ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvYear.setBackgroundResource(TIME_TYPE == TIME_YEAR ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);

        tvTotal.setTextColor(TIME_TYPE == TIME_TOTAL ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvTotal.setBackgroundResource(TIME_TYPE == TIME_TOTAL ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);
    }

    /**
     * @param isTotal 是否是总模式
     */
    private List<ChartChooseBean> getTypeList(boolean isTotal) {
        typeList.clear();
        if (!isTotal) {
            typeList.add(new ChartChooseBean(0, "", getString(R.string.frequency)));
            typeList.add(new ChartChooseBean(1, "", getString(R.string.power)));
            typeList.add(new ChartChooseBean(2, "", getString(R.string.current)));
            typeList.add(new ChartChooseBean(3, "", getString(R.string.voltage)));
        } else {
            typeList.add(new ChartChooseBean(6, "", getString(R.string.chart_device_total_runTime)));
            typeList.add(new ChartChooseBean(7, "", getString(R.string.chart_device_total_flow)));
            typeList.add(new ChartChooseBean(4, "", getString(R.string.chart_device_target_pressure)));
            typeList.add(new ChartChooseBean(5, "", getString(R.string.chart_device_current_pressure)));
        }
        return typeList;
    }

    //选择设备列表
    private void showDeviceChoose(List<ChartChooseBean> deviceList) {
        stringList.clear();
        for (int i = 0; i < deviceList.size(); i++) {
            stringList.add(deviceList.get(i).getDeviceName());
        }
        if (devicePopListItemView == null)
            devicePopListItemView = new PopListItemView(mContext, rlChooseDevice);
        devicePopListItemView.showAsDropDown(rlChooseDevice, 0, ViewUtils.getPxFromDp(5f));
        devicePopListItemView.setListData(stringList, selectDevicePosition);
        devicePopListItemView.setOnItemClickListener(new PopListItemView.OnItemClickListener() {
            @Override
            public void onSelected(int postion, String dateString) {
                selectDevicePosition = postion;
                selectNetTypePosition = 0;
                AppLog.d("showDeviceChoose:" + postion + ";" + deviceList.get(postion).getDeviceNo() + ";" + dateString);
                tvChooseDevice.setText(deviceList.get(postion).getDeviceName());
                deviceSn = deviceList.get(postion).getDeviceSn();
                // When device 1 exists, the aggregate entry sits at position 0 with that device's
                // number. For example, one device numbered 1 gives [total, its own entry]:
                // position 0 selects the site-level run-time chart, while position 1 has the same
                // number but selects that single device's frequency chart.
                if (selectDevicePosition == 0 && deviceList.get(postion).getDeviceNo() == 1) {
                    isAll = true;
                    tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_h)));
                    // Run time is requested by period type, not category, so category is cleared.
                    category = "";
                    CHART_TYPE = CHART_LINE_BAR_3;
                    llDateType.setVisibility(View.VISIBLE);
                    tvNetType.setText(R.string.chart_device_total_runTime);
                    changeDayTime();
                } else {
                    isAll = false;
                    tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_hz)));
                    category = "1";
                    CHART_TYPE = CHART_LINE_1;
                    // Live electrical metrics have no period buttons, so the row is hidden and the
                    // date resets to the day period.
                    llDateType.setVisibility(View.INVISIBLE);
                    tvNetType.setText(R.string.frequency);
                    changeDayTime();
                }
                checkAndRefreshData();
            }
        });
    }

    //选择类型列表
    private void showNetTypeChoose(List<ChartChooseBean> deviceList) {
        stringList.clear();
        for (int i = 0; i < deviceList.size(); i++) {
            stringList.add(deviceList.get(i).getDeviceName());
        }
        if (netTypePopListItemView == null)
            netTypePopListItemView = new PopListItemView(mContext, rlType);
        netTypePopListItemView.showAsDropDown(rlType, 0, ViewUtils.getPxFromDp(5f));
        netTypePopListItemView.setListData(stringList, selectNetTypePosition);
        netTypePopListItemView.setOnItemClickListener(new PopListItemView.OnItemClickListener() {
            @Override
            public void onSelected(int postion, String dateString) {
                selectNetTypePosition = postion;
                AppLog.d("showNetTypeChoose:" + deviceList.get(postion).getDeviceNo() + ";" + dateString);
                tvNetType.setText(deviceList.get(postion).getDeviceName());
                switch (deviceList.get(postion).getDeviceNo()) {
                    case 0://工频
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_hz)));
                        category = "1";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 1://功率
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_kw)));
                        category = "4";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 2://电流
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_a)));
                        category = "3";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 3://电压
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_v)));
                        category = "2";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 4: //目标压力
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_bar)));
                        category = "5";
                        CHART_TYPE = CHART_LINE_2;
                        llDateType.setVisibility(View.INVISIBLE);
                        changeDayTime();
                        break;
                    case 5: //管网压力
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_bar)));
                        category = "6";
                        CHART_TYPE = CHART_LINE_2;
                        llDateType.setVisibility(View.INVISIBLE);
                        changeDayTime();
                        break;
                    case 6: //总运行时间
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_h)));
                        category = "";
                        CHART_TYPE = CHART_LINE_BAR_3;
                        llDateType.setVisibility(View.VISIBLE);
                        changeTimeType();
                        break;
                    case 7: //出水量
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_m_3)));
                        category = "";
                        CHART_TYPE = CHART_LINE_BAR_4;
                        llDateType.setVisibility(View.VISIBLE);
                        changeTimeType();
                        break;
                }
                checkAndRefreshData();
            }
        });
    }

    /**
     * 选择时间
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        String time = Utils.getDayTime(currentTimeMillis);
        String[] split = time.split("-");
        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.DateTimePicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // Hour and minute keep the values from when the dialog was opened; only the
                // seconds are zeroed.
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, 0);

                currentTimeMillis = calendar.getTime().getTime();
                // In month or year view only that part of the picked day is shown and sent; for
                // example, picking a day in month view requests that whole month.
                if (TIME_TYPE == TIME_MONTH) {
                    timeStr = Utils.getMonthTime(currentTimeMillis);
                    tvShowDate.setText(timeStr);
                } else if (TIME_TYPE == TIME_YEAR) {
                    timeStr = Utils.getYearTime(currentTimeMillis);
                    tvShowDate.setText(timeStr);
                } else {
                    timeStr = Utils.getDayTime(currentTimeMillis);
                    tvShowDate.setText(timeStr);
                }
                checkAndRefreshData();
            }
        }, Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();

    }

    /**
     * Depth-first search for the first DatePicker inside a view tree; returns null for a null
     * group or when none is found.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null) return result;
                }
            }
        }
        return null;
    }

    //根据不同情况调取接口
    private void checkAndRefreshData() {
        if (timeStr == null || timeStr.isEmpty()) return;
        switch (CHART_TYPE) {
            case CHART_LINE_1:
                // Live per-device data needs both a serial and a category.
                if (deviceSn != null && !deviceSn.isEmpty() && category != null && !category.isEmpty()) {
                    showChartType(true);
                    realDataChart();
                }
                break;
            case CHART_LINE_2:
                // The pressure charts check the site id and category, but realDataChart still
                // sends deviceSn.
                if (sitUid == null || sitUid.isEmpty()) return;
                if (category == null || category.isEmpty()) return;
                showChartType(true);
                realDataChart();
                break;
            case CHART_LINE_BAR_3:
                if (sitUid == null || sitUid.isEmpty()) return;
                if (type == null || type.isEmpty()) return;
                // Day data is drawn as a line and longer periods as bars; the success callback
                // makes the same choice again when data arrives.
                if ("1".equals(type)) {
                    showChartType(true);
                } else {
                    showChartType(false);
                }
                getRunhourChart();
                break;
            case CHART_LINE_BAR_4:
                if (sitUid == null || sitUid.isEmpty()) return;
                if (type == null || type.isEmpty()) return;
                if ("1".equals(type)) {
                    showChartType(true);
                } else {
                    showChartType(false);
                }
                // Out-flow shows the bar chart while waiting; getOutFlowChartSuccess switches to
                // the line chart for day data.
                showChartType(false);
                getOutFlowChart();
                break;
        }
    }

    /**
     * Shows one chart and hides the other; the line path also resets its no-data text, so an
     * earlier plot is not shown as current.
     */
    public void showChartType(boolean isLine) {
        if (isLine) {
            lineChart.setVisibility(View.VISIBLE);
            lineChartNoData();
            barChart.setVisibility(View.GONE);
        } else {
            lineChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            barChart.setNoDataText(getString(R.string.no_data));
            barChart.setNoDataTextColor(Color.parseColor("#367BFF"));
        }
    }

    /**
     * （工频、电流、电压、功率）
     */
    public void realDataChart() {
        if (siteChartPresenter == null) {
            siteChartPresenter = new PdgSiteChartPresenter(this);
        }
        siteChartPresenter.realDataChart(deviceSn, timeStr, category);
    }

    /**
     * 运行时间
     */
    public void getRunhourChart() {
        if (siteChartPresenter == null) {
            siteChartPresenter = new PdgSiteChartPresenter(this);
        }
        String deviceSn = "";
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            for (int i = 0; i < deviceInfoList.size(); i++) {
                String devicesn = deviceInfoList.get(i).getDeviceSn();
                if (TextUtils.isEmpty(deviceSn)) {
                    deviceSn = devicesn;
                } else {
                    deviceSn = deviceSn + "," + devicesn;
                }
            }
        }
        siteChartPresenter.getRunhourChart(deviceSn, timeStr, type);
    }

    /**
     * 出水量
     */
    public void getOutFlowChart() {
        if (siteChartPresenter == null) {
            siteChartPresenter = new PdgSiteChartPresenter(this);
        }
        String deviceSn = "";
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            for (int i = 0; i < deviceInfoList.size(); i++) {
                String devicesn = deviceInfoList.get(i).getDeviceSn();
                if (TextUtils.isEmpty(deviceSn)) {
                    deviceSn = devicesn;
                } else {
                    deviceSn = deviceSn + "," + devicesn;
                }
            }
        }
        siteChartPresenter.getOutFlowChart(deviceSn, timeStr, type);
    }

    /**
     * 获取电站基础信息
     */
    public void getHomeInfo() {
        if (Utils.isDemo()) {
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"示例街道1号\",\n" +
                    "        \"city\": \"大理白族自治州\",\n" +
                    "        \"cityCode\": \"5329\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"宾川县\",\n" +
                    "        \"countyCode\": \"532924\",\n" +
                    "        \"createDate\": \"2022-11-07 09:51:13\",\n" +
                    "        \"deviceList\": [\n" +
                    "            {\n" +
                    "                \"deviceModel\": \"PDG10-4T037B\",\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"Y00508005900JE02613JK\",\n" +
                    "                \"ratedCurrent\": 75.00,\n" +
                    "                \"ratedFlow\": 100.00,\n" +
                    "                \"ratedLift\": 100.00,\n" +
                    "                \"ratedPower\": 37.00\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"PDG10水泵变频器\",\n" +
                    "        \"deviceTypeOrigin\": \"PDG10\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"imei\": \"868739059452213\",\n" +
                    "        \"latitude\": 25.92589,\n" +
                    "        \"longitude\": 100.58854,\n" +
                    "        \"moduleSn\": \"328002135000013\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"province\": \"云南省\",\n" +
                    "        \"provinceCode\": \"53\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            getHomeInfoSuccess(GsonUtils.fromJson(json, GetSiteBaseInfoResponse.class));

        } else {
            PdgNetUtils.getSiteBaseInfo(sitUid)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showRefresh)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::getHomeInfoSuccess,
                            new ApiExceptionConsumer(throwable -> {
                                hideLoadingDialog();
                            })
                    );

        }
    }

    /**
     * Runs when the site-info request is subscribed.
     */
    public void showRefresh() {
        smartRefreshLayout.autoLoadMore();
    }

    /**
     * Stops the refresh header first, so it ends even when the response has no data. Then it
     * rebuilds deviceList so that the device numbered 1 is preceded by an aggregate entry with the
     * same number and serial. For example, devices 1 and 2 give [total, 1#, 2#].
     */
    public void getHomeInfoSuccess(GetSiteBaseInfoResponse siteBaseInfoBean) {
        smartRefreshLayout.finishRefresh();
        if (siteBaseInfoBean == null || siteBaseInfoBean.getData() == null) {
            return;
        }
        deviceInfoList = siteBaseInfoBean.getData().getDeviceList();
        if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
            deviceList.clear();
            for (int i = 0; i < deviceInfoList.size(); i++) {
                int deviceNo = deviceInfoList.get(i).getDeviceNo();
                String deviceSn = deviceInfoList.get(i).getDeviceSn();
                if (deviceNo == 1) {
                    // Only the first load sets the field to that device's serial; later
                    // responses keep the current selection.
                    if (isFirstLoad) {
                        this.deviceSn = deviceSn;
                    }
                    deviceList.add(new ChartChooseBean(deviceNo, deviceSn, getString(R.string.total)));
                }
                deviceList.add(new ChartChooseBean(deviceNo, deviceSn, deviceSn + "    " + deviceNo + "#"));
            }
        }
        // Labels and the first chart are set only once; later responses leave the user's device
        // and metric choice as they are.
        if (!deviceList.isEmpty() && isFirstLoad) {
            isFirstLoad = false;
            tvChooseDevice.setText(deviceList.get(0).getDeviceName());
            // Index 0 of the site-level list is total run time, matching the default CHART_TYPE.
            tvNetType.setText(getTypeList(true).get(0).getDeviceName());
            checkAndRefreshData();
        }
    }

    /**
     * Nothing runs when a chart request starts.
     */
    @Override
    public void getChartDataStarted() {

    }

    /**
     * Stops the refresh header and shows the server message, or a generic failure text when there
     * is none.
     */
    @Override
    public void getChartDataFailed(String msg) {
        smartRefreshLayout.finishRefresh();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    /**
     * 工频、电流、电压、功率
     */
    @Override
    public void realDataChartSuccess(LineChartDataModel chartModel) {
        hideLoadingDialog();
        refreshLineData(chartModel, getResources().getColor(R.color.colorAccent));
        lineChart.invalidate();
    }

    /**
     * 其他
     */
    @Override
    public void getStressChartSuccess(GerStressPlatformResponse response) {
        hideLoadingDialog();
    }

    /**
     * Day period data goes to the line chart and other periods to the bar chart, matching the
     * choice made in checkAndRefreshData.
     */
    @Override
    public void getRunhourChartSuccess(LineChartDataModel chartModel) {
        hideLoadingDialog();
        AppLog.d("getRunhourChartSuccess:" + type);
        if ("1".equals(type)) {
            showChartType(true);
            refreshLineData(chartModel, getResources().getColor(R.color.colorAccent));
        } else {
            showChartType(false);
            barChartHelper.setData(chartModel);
        }
    }

    @Override
    public void getOutFlowChartSuccess(LineChartDataModel chartModel) {
        hideLoadingDialog();
        AppLog.d("getOutFlowChartSuccess:" + type);
        if ("1".equals(type)) {
            showChartType(true);
            refreshLineData(chartModel, getResources().getColor(R.color.colorAccent));
            lineChart.invalidate();
        } else {
            showChartType(false);
            barChartHelper.setData(chartModel);
        }
    }

    //刷新折线图
    private void refreshLineData(LineChartDataModel chartModel, int color) {
        if (chartModel != null && !chartModel.getYAxis().isEmpty()) {
            lineChartHelper.setData(lineChart, chartModel, color);
        } else {
            lineChartNoData();
            LineChartDataModel model = new LineChartDataModel();
            List<String> xAxis = new ArrayList<>();
            List<Float> yAxis = new ArrayList<>();
            xAxis.add("");
            yAxis.add(0f);

            model.setXAxis(xAxis);
            model.setYAxis(yAxis);
            lineChartHelper.setData(lineChart, model, color);
        }
    }

    /**
     * Sets the text and colour the line chart shows while it holds no data, and redraws it.
     */
    private void lineChartNoData() {
        lineChart.setNoDataText(getString(R.string.no_data));
        lineChart.setNoDataTextColor(Color.parseColor("#367BFF"));
        lineChart.invalidate();
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        tvChooseDevice = (TextView) view.findViewById(R.id.tv_choose_device);
        rlChooseDevice = (RelativeLayout) view.findViewById(R.id.rl_choose_device);
        tvNetType = (TextView) view.findViewById(R.id.tv_net_type);
        rlType = (RelativeLayout) view.findViewById(R.id.rl_type);
        leftNextIv = (ImageView) view.findViewById(R.id.left_next_iv);
        tvShowDate = (TextView) view.findViewById(R.id.tv_showDate);
        rightNewxtIv = (ImageView) view.findViewById(R.id.right_newxt_iv);
        dateLayout = (LinearLayout) view.findViewById(R.id.date_layout);
        tvDay = (TextView) view.findViewById(R.id.tv_day);
        tvMonth = (TextView) view.findViewById(R.id.tv_month);
        tvYear = (TextView) view.findViewById(R.id.tv_year);
        tvTotal = (TextView) view.findViewById(R.id.tv_total);
        lineChart = (LineChart) view.findViewById(R.id.line_chart);
        barChart = (BarChart) view.findViewById(R.id.bar_chart);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        llDateType = (LinearLayout) view.findViewById(R.id.ll_date_type);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.rl_choose_device).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.rl_type).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.left_next_iv).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_showDate).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.right_newxt_iv).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_day).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_month).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_year).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_total).setOnClickListener(v -> onViewClicked(v));
    }
}
