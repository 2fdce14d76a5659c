/*
 * Shows one site's header (cover image, address, creation date) and a chart of data from the site
 * or one of its devices. On lazy creation the fragment reads the site id from its arguments, binds
 * the views and asks two presenters for site info and the device list. The device-list callback
 * builds a chooser whose first entry is a site-wide total. Each choice of device, metric, time
 * granularity or date updates shared fields (deviceSn, category, type, timeStr, CHART_TYPE) and
 * then calls checkAndRefreshData, which picks one of four chart requests. That request's success
 * callback draws into either the line chart or the bar chart, and only one of the two is visible
 * at a time.
 */
package com.norverio.pump.ui.pdg.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;
import com.norverio.pump.helper.mpchart.BarChartHelper;
import com.norverio.pump.helper.mpchart.LineChartHelper;
import com.norverio.pump.model.ChartChooseBean;
import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.model.SiteHomeDeviceBean;
import com.norverio.pump.net.response.platform.GerStressPlatformResponse;
import com.norverio.pump.net.response.platform.GetHomeInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetSiteInfoPlatformResponse;
import com.norverio.pump.ui.pdg.presenter.PdgSiteChartPresenter;
import com.norverio.pump.ui.pdg.presenter.PdgSiteHomeInfoPresenter;
import com.norverio.pump.ui.pdg.presenter.PdgSiteHomePresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgChartView;
import com.norverio.pump.ui.pdg.view.ISitePdgHomeView;
import com.norverio.pump.ui.pdg.view.ISitePdgInfoView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.PopListItemView;
import com.norverio.pump.widget.indicator.fragment.LazyFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * desc   :   PDG 站点图表
 *
 */
public class PdgSiteChartFragment extends LazyFragment implements ISitePdgInfoView, ISitePdgChartView, ISitePdgHomeView {

    /**
     * Glide shows the default image while the site cover loads and again if the load fails.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_defaute)
            .error(R.mipmap.ic_defaute);
    private ImageView ivSite;
    private TextView tvAddress;
    private TextView tvCreateDate;
    private LinearLayout viewStationBasicInfo;
    private TextView tvChooseDevice;
    private LinearLayout llChooseDevice;
    private TextView tvNetType;
    private LinearLayout llType;
    private ImageView leftNextIv;
    private TextView tvShowDate;
    private ImageView rightNewxtIv;
    private LinearLayout dateLayout;
    private TextView tvDay;
    private TextView tvMonth;
    private TextView tvYear;
    private TextView tvTotal;
    private LineChart lineChart;
    private BarChart barChart;

    private PdgSiteHomeInfoPresenter siteDevicePresenter;
    private PdgSiteChartPresenter siteChartPresenter;
    private PdgSiteHomePresenter siteHomePresenter;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Site id taken from the "SITE_UID" argument; the site info, home info, stress, run-hour and
     * outflow requests all send it.
     */
    private String plantUid;
    /**
     * Device list from the latest home info response; it is used only to rebuild deviceList.
     */
    private List<SiteHomeDeviceBean> deviceInfoList;
    /**
     * Date text sent with every chart request. Its format follows the granularity: the arrow
     * handlers parse it as "yyyy-MM-dd", "yyyy-MM" or "yyyy". checkAndRefreshData does nothing
     * while it is null or empty.
     */
    private String timeStr;
    /**
     * Base time used when a granularity tab resets the shown date; it starts at creation time and
     * only the date picker replaces it.
     */
    private long currentTimeMillis = System.currentTimeMillis();
    /**
     * Metric code sent with real-time and stress requests. It is empty for run-hour and outflow,
     * which send type instead.
     */
    private String category;
    /**
     * Set once initData has issued the first requests, so the resume and start callbacks refetch
     * only after the first load.
     */
    private boolean isLoad;
    /**
     * Device chooser entries, rebuilt on each home info success. Entry 0, with deviceNo 8, stands
     * for the whole site.
     */
    private List<ChartChooseBean> deviceList = new ArrayList<>();
    /**
     * Metric chooser entries refilled by getTypeList; the same list object is also what that
     * method returns.
     */
    private List<ChartChooseBean> typeList = new ArrayList<>();
    private LineChartHelper lineChartHelper;
    private BarChartHelper barChartHelper;

    /**
     * Serial of the chosen device; real-time requests are skipped while it is null or empty.
     */
    private String deviceSn;
    /**
     * Row highlighted when the device popup opens.
     */
    private int selectDevicePosition;

    /**
     * Row highlighted when the metric popup opens; choosing a device resets it to 0.
     */
    private int selectNetTypePosition;
    private LinearLayout llDateType;
    private TextView tvUnit;
    /**
     * Granularity code sent with run-hour and outflow requests: the day, month, year and total
     * tabs set "1" to "4". It is kept in step with TIME_TYPE.
     */
    private String type = "1";


    private PopListItemView devicePopListItermView;
    private PopListItemView netTypePopListItermView;

    /**
     * Granularity constants; TIME_TYPE chooses how the arrows parse and step the date and which
     * tab is highlighted.
     */
    private final int TIME_DAY = 1;
    private final int TIME_MONTH = 2;
    private final int TIME_YEAR = 3;
    private final int TIME_TOTAL = 4;
    private int TIME_TYPE = TIME_DAY;

    /**
     * Chart modes: 1 is a real-time line per device, 2 a stress line per site, 3 site run time and
     * 4 site outflow. The default of 3 matches the total entry and run-time metric that the first
     * load selects.
     */
    private final int CHART_LINE_1 = 1;
    private final int CHART_LINE_2 = 2;
    private final int CHART_LINE_BAR_3 = 3;
    private final int CHART_LINE_BAR_4 = 4;
    private int CHART_TYPE = CHART_LINE_BAR_3;

    /**
     * Only the first home info success with entries sets the chooser labels and asks for the first
     * chart.
     */
    private boolean isFirstLoad = true;
    /**
     * True while the total entry is chosen; it decides which metric list getTypeList builds.
     */
    private boolean isAll = true;
    /**
     * Label buffer reused by both popups; each open clears and refills it.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * View creation comes first because every later step reads or writes the bound views.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_site_pdg_chart);
        bindView(contentView);
        Log.d("cccc", "Fragment 将要创建View " + this);

        plantUid = getArguments().getString("SITE_UID");
        // Without a site id the host activity is closed.
        if (plantUid == null) {
            mContext.finish();
        }
        AppLog.d("plantUid:" + plantUid);

        // initView creates the chart helpers before initData issues requests, because the success
        // callbacks draw through those helpers.
        initView();
        initData();
        initListner();
        // Pull-to-refresh is turned off, so the listener set in initListner only acts if the
        // layout is enabled again.
        swipeRefreshLayout.setEnabled(false);
    }

    private void initListner() {
        // The spinner is stopped at once; the presenters' Started callbacks show a loading dialog
        // instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getSiteInfo();
            getHomeInfo();
        });
    }

    /**
     * Starts on today's day string and asks for site info and devices; the chart request waits for
     * the device list callback.
     */
    private void initData() {
        timeStr = Utils.getDayTime(currentTimeMillis);
        tvShowDate.setText(timeStr);
        getSiteInfo();
        getHomeInfo();
        isLoad = true;
    }

    /**
     * Each resume after the first load refetches site info and devices. The chart is not redrawn
     * here, because isFirstLoad is already false.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (isLoad) {
            getSiteInfo();
            getHomeInfo();
        }
    }

    /**
     * Same refetch when the fragment starts again after the first load.
     */
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        if (isLoad) {
            getSiteInfo();
            getHomeInfo();
        }
    }

    /**
     * The unit label starts at hours, matching the default run-time metric.
     */
    private void initView() {
        tvUnit.setText(getString(R.string.unit) + ":h");
        lineChartHelper = LineChartHelper.init(mContext, lineChart);
        barChartHelper = BarChartHelper.init(mContext, barChart);
        lineChartNoData();
    }

    /**
     * Central click handler for the nine views wired in bindView. Granularity tabs set type and
     * TIME_TYPE, reformat currentTimeMillis at that granularity and refresh the chart.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_next_iv:
                performNextTime();
                break;

            case R.id.ll_choose_device:
                // The device chooser stays closed until home info has produced entries.
                if (deviceList.isEmpty()) {
                    return;
                }
                showDeviceChoose(deviceList);
                break;

            case R.id.ll_type:
                // The metric list is rebuilt on every open from isAll, so it always matches the
                // chosen device.
                getTypeList(isAll);
                showNetTypeChoose(typeList);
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

            case R.id.tv_showDate:
                showDatePicker();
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
                // The total tab hides the date row but leaves timeStr as it was, so the non-empty
                // check in checkAndRefreshData still passes and the request goes out with type
                // "4".
                dateLayout.setVisibility(View.INVISIBLE);
                changeTimeType();
                checkAndRefreshData();
                break;
        }
    }

    /**
     * Parses the shown date with the pattern of the current granularity, adds one day, month or
     * year through Utils, and rejects a result later than now. Example: on day view showing today,
     * adding a day passes the current time, so a toast appears and nothing changes. Total view has
     * no branch and does nothing. A parse failure is logged and leaves the date as it was.
     */
    private void performPreTime() {
        try {
            if (TIME_TYPE == TIME_DAY) {
                long time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long l = Utils.plusOneDay(time);
                if (l > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }
                timeStr = Utils.getDayTime(l);
                tvShowDate.setText(Utils.getDayTime(l));
                checkAndRefreshData();

            } else if (TIME_TYPE == TIME_MONTH) {
                long time = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long l = Utils.plusOneMonth(time);
                if (l > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }
                timeStr = Utils.getMonthTime(l);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();

            } else if (TIME_TYPE == TIME_YEAR) {
                long time = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long l = Utils.plusOneYear(time);
                if (l > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }
                timeStr = Utils.getYearTime(l);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parse as performPreTime but steps back one unit, with no lower bound and no toast. Any
     * exception is only logged.
     */
    private void performNextTime() {
        try {
            if (TIME_TYPE == TIME_DAY) {
                long time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long l = Utils.subtractOneDay(time);
                timeStr = Utils.getDayTime(l);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();

            } else if (TIME_TYPE == TIME_MONTH) {
                long time = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long l = Utils.subtractOneMonth(time);
                timeStr = Utils.getMonthTime(l);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();

            } else if (TIME_TYPE == TIME_YEAR) {
                long time = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                long l = Utils.subtractOneYear(time);
                timeStr = Utils.getYearTime(l);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets to day granularity and the base date without refreshing; each caller runs
     * checkAndRefreshData itself afterwards.
     */
    private void changeDayTime() {
        type = "1";
        TIME_TYPE = TIME_DAY;
        dateLayout.setVisibility(View.VISIBLE);
        changeTimeType();
        timeStr = Utils.getDayTime(currentTimeMillis);
        tvShowDate.setText(timeStr);
    }

    /**
     * Highlights only the tab whose constant equals TIME_TYPE; the other three get the plain
     * colour and background.
     */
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
     * The numbers given here are the switch keys in showNetTypeChoose: a single device gets 0 to
     * 3, the total gets 6, 7, 4, 5 in that order. The shared field is cleared and refilled, so
     * earlier references to it see the new entries.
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

    //设备选择
    private void showDeviceChoose(final List<ChartChooseBean> deviceList) {
        // The popup is created once and reused. Its listener is replaced on each open so that it
        // reads the list passed this time.
        stringList.clear();
        for (int i = 0; i < deviceList.size(); i++) {
            stringList.add(deviceList.get(i).getDeviceName());
        }
        if (devicePopListItermView == null) {
            devicePopListItermView = new PopListItemView(mContext, llChooseDevice);
        }
        devicePopListItermView.showAsDropDown(llChooseDevice, 0, ViewUtils.getPxFromDp(5.0F));
        devicePopListItermView.setListData(stringList, selectDevicePosition);

        devicePopListItermView.setOnItemClickListener(new PopListItemView.OnItemClickListener() {
            @Override
            public void onSelected(int position, String deviceNO) {
                // Metric position 0 matches the label set below, which is the first entry of the
                // new metric list: run time for the total, frequency for a device.
                selectDevicePosition = position;
                selectNetTypePosition = 0;

                AppLog.d("showDeviceChoose:" + deviceList.get(position).getDeviceNo() + ";" + deviceNO);
                tvChooseDevice.setText(deviceList.get(position).getDeviceName());
                deviceSn = deviceList.get(position).getDeviceSn();

                // deviceNo 8 marks the total entry added in getHomeInfoSuccess.
                if (deviceList.get(position).getDeviceNo() == 8) {
                    isAll = true;
                    tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_h)));
                    category = "";
                    CHART_TYPE = CHART_LINE_BAR_3;
                    llDateType.setVisibility(View.VISIBLE);
                    tvNetType.setText(R.string.chart_device_total_runTime);
                    // Both branches go back to day view before the refresh below.
                    changeDayTime();

                } else {
                    isAll = false;
                    tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_hz)));
                    category = "1";
                    CHART_TYPE = CHART_LINE_1;
                    llDateType.setVisibility(View.INVISIBLE);
                    tvNetType.setText(R.string.frequency);
                    changeDayTime();
                }

                // 自由切换
                checkAndRefreshData();
            }
        });
    }

    //网络内容
    private void showNetTypeChoose(final List<ChartChooseBean> deviceList) {
        // Each entry's deviceNo selects the unit, category and chart mode. 0 to 3 give a real-time
        // line with category "1" to "4". 4 and 5 give a stress line with category "1" or "2" in
        // day view. 6 and 7 give run time or outflow with the granularity tabs shown.
        stringList.clear();
        for (int i = 0; i < deviceList.size(); i++) {
            stringList.add(deviceList.get(i).getDeviceName());
        }
        if (netTypePopListItermView == null) {
            netTypePopListItermView = new PopListItemView(mContext, llType);
        }
        netTypePopListItermView.showAsDropDown(llType, 0, ViewUtils.getPxFromDp(5.0F));
        netTypePopListItermView.setListData(stringList, selectNetTypePosition);

        netTypePopListItermView.setOnItemClickListener(new PopListItemView.OnItemClickListener() {

            @Override
            public void onSelected(int position, String deviceNO) {

                selectNetTypePosition = position;
                AppLog.d("showNetTypeChoose:" + deviceList.get(position).getDeviceNo() + ";" + deviceNO);
                tvNetType.setText(deviceList.get(position).getDeviceName());

                switch (deviceList.get(position).getDeviceNo()) {
                    case 0:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_hz)));
                        category = "1";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_kw)));
                        category = "2";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_a)));
                        category = "3";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_v)));
                        category = "4";
                        CHART_TYPE = CHART_LINE_1;
                        llDateType.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_bar)));
                        category = "1";
                        CHART_TYPE = CHART_LINE_2;
                        llDateType.setVisibility(View.INVISIBLE);
                        // Stress data is always asked for in day view, so granularity and date are
                        // reset.
                        changeDayTime();
                        break;
                    case 5:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_bar)));
                        category = "2";
                        CHART_TYPE = CHART_LINE_2;
                        llDateType.setVisibility(View.INVISIBLE);
                        changeDayTime();
                        break;
                    case 6:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_h)));
                        category = "";
                        CHART_TYPE = CHART_LINE_BAR_3;
                        llDateType.setVisibility(View.VISIBLE);
                        // Only re-highlights the current tab, so the granularity and date chosen
                        // before carry over.
                        changeTimeType();
                        break;
                    case 7:
                        tvUnit.setText(String.format("%s:%s", getString(R.string.unit), mContext.getString(R.string.unit_m_3)));
                        category = "";
                        CHART_TYPE = CHART_LINE_BAR_4;
                        llDateType.setVisibility(View.VISIBLE);
                        changeTimeType();
                        break;
                }

                // 自由切换
                checkAndRefreshData();
            }
        });
    }


    /**
     * The picker opens on today and cannot go past now. The chosen day becomes the base time and
     * the chart is refreshed.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, R.style.DateTimePicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // Keeps the current hour and minute and zeroes the seconds, so only the calendar
                // day changes.
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, 0);
                //选择完时间后返回给外界的时间
                currentTimeMillis = calendar.getTime().getTime();
                timeStr = Utils.getDayTime(currentTimeMillis);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Depth-first search of the view tree; it returns the first DatePicker found, or null when the
     * group is null or holds none.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

    /**
     * Each mode checks its own required fields before it requests anything. Real-time needs
     * deviceSn and category, stress needs plantUid and category, and run-time and outflow need
     * plantUid and type.
     */
    private void checkAndRefreshData() {
        if (timeStr == null || timeStr.isEmpty()) {
            return;
        }

        switch (CHART_TYPE) {
            case CHART_LINE_1: // 实时数据
                if (deviceSn != null && !deviceSn.isEmpty() && category != null && !category.isEmpty()) {
                    showChartType(true);
                    realDataChart();
                }
                break;

            case CHART_LINE_2: // 应力数据
                if (plantUid == null || plantUid.isEmpty() || category == null || category.isEmpty()) {
                    return;
                }
                showChartType(true);
                getStressChart();
                break;

            case CHART_LINE_BAR_3: // 运行时间, true line ;false bar
                if (plantUid == null || plantUid.isEmpty() || type == null || type.isEmpty()) {
                    return;
                }

                // Day data is drawn as a line; month, year and total are drawn as bars.
                if ("1".equals(type)) {
                    showChartType(true);
                } else {
                    showChartType(false);
                }
                getRunhourChart();
                break;

            case CHART_LINE_BAR_4:// 出水量
                if (plantUid == null || plantUid.isEmpty() || type == null || type.isEmpty()) {
                    return;
                }

                if ("1".equals(type)) {
                    showChartType(true);
                } else {
                    showChartType(false);
                }
                showChartType(false);
                getOutFlowChart();
                break;
        }
    }

    //true line ;false bar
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

    //站点基本信息
    public void getSiteInfo() {
        // Each presenter is created on first use and then reused; the request methods below follow
        // the same pattern.
        if (siteDevicePresenter == null) {
            siteDevicePresenter = new PdgSiteHomeInfoPresenter(this);
        }
        siteDevicePresenter.getPlantInfo(plantUid);
    }

    //实时数据
    public void realDataChart() {
        if (siteChartPresenter == null) {
            siteChartPresenter = new PdgSiteChartPresenter(this);
        }
        siteChartPresenter.realDataChart(deviceSn, timeStr, category);
    }

    //应力数据
    public void getStressChart() {
        if (siteChartPresenter == null) {
            siteChartPresenter = new PdgSiteChartPresenter(this);
        }
        siteChartPresenter.getStressChart(plantUid, timeStr, category);
    }

    //运行时间
    public void getRunhourChart() {
        if (siteChartPresenter == null) {
            siteChartPresenter = new PdgSiteChartPresenter(this);
        }
        siteChartPresenter.getRunhourChart(plantUid, timeStr, type);
    }

    //出水量
    public void getOutFlowChart() {
        if (siteChartPresenter == null) {
            siteChartPresenter = new PdgSiteChartPresenter(this);
        }
        siteChartPresenter.getOutFlowChart(plantUid, timeStr, type);
    }

    /**
     * Asks for the site's device list; the answer arrives in getHomeInfoSuccess.
     */
    public void getHomeInfo() {
        if (siteHomePresenter == null) {
            siteHomePresenter = new PdgSiteHomePresenter(this);
        }
        siteHomePresenter.getHomeInfo(plantUid);
    }


    /*************
     * PDG 站点下面设备数据
     ****************/
    @Override
    public void getHomeInfoStarted() {
        // Each request's Started callback shows the loading dialog, and its Success and Failed
        // callbacks hide it.
        showLoadDialog();
    }

    @Override
    public void getHomeInfoSuccess(GetHomeInfoPlatformResponse response) {
        // Rebuilds the chooser with the total entry first. Each device is labelled as serial, two
        // spaces, number, then a suffix. Example: serial "X", number 1 gives "X  1" with the
        // main-pump suffix; any other number uses the other suffix. An empty or missing list keeps
        // the previous entries.
        hideLoadDialog();

        if (response != null && response.getData() != null) {
            deviceInfoList = response.getData().getDeviceInfoList();
            if (deviceInfoList != null && !deviceInfoList.isEmpty()) {
                deviceList.clear();
                deviceList.add(new ChartChooseBean(8, "", getString(R.string.total)));

                for (int i = 0; i < deviceInfoList.size(); i++) {
                    int deviceNo = deviceInfoList.get(i).getDeviceNo();
                    String deviceSn = deviceInfoList.get(i).getDeviceSn();

                    if (deviceNo == 1) {
                        deviceList.add(new ChartChooseBean(deviceNo, deviceSn, deviceSn + "  " + deviceNo + getString(R.string.num_main_pump)));
                    } else {
                        deviceList.add(new ChartChooseBean(deviceNo, deviceSn, deviceSn + "  " + deviceNo + getString(R.string.num_not_main_pump)));
                    }
                }
            }
        }

        // The first selection is the total entry with its first metric, run time. CHART_TYPE and
        // type already hold run time and day, so the first chart is a day run-time line.
        if (!deviceList.isEmpty() && isFirstLoad) {
            isFirstLoad = false;
            tvChooseDevice.setText(deviceList.get(0).getDeviceName());

            // getTypeList(true) also refills the shared typeList used by the metric popup.
            List<ChartChooseBean> typeList = getTypeList(true);
            tvNetType.setText(typeList.get(0).getDeviceName());

            checkAndRefreshData();
        }
    }

    @Override
    public void getHomeInfoFailed(String msg) {
        hideLoadDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        }
    }


    /*************
     * PDG 站点信息
     ****************/
    @Override
    public void getPlantInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void getPlantInfoSuccess(GetSiteInfoPlatformResponse.DataBean dataBean) {
        hideLoadDialog();

        tvAddress.setText(dataBean.getAddress());
        tvCreateDate.setText(dataBean.getCreateDate());
        Glide.with(mContext)
                .load(dataBean.getPlantCover())
                .apply(options)
                .into(ivSite);
    }

    @Override
    public void getPlantInfoFailed(String msg) {
        hideLoadDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }


    /***************
     * PDG 站点图形数据
     **********************/
    @Override
    public void getChartDataStarted() {
        showLoadDialog();
    }

    @Override
    public void getChartDataFailed(String msg) {
        hideLoadDialog();
        if (msg != null && !msg.isEmpty()) {
            Utils.toast(msg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void realDataChartSuccess(LineChartDataModel linechartData) {
        hideLoadDialog();
        refreshLineData(linechartData, getResources().getColor(R.color.colorAccent));
        lineChart.invalidate();
    }

    @Override
    public void getStressChartSuccess(GerStressPlatformResponse deviceDataPlatformResponse) {
        hideLoadDialog();
        refreshLineData(deviceDataPlatformResponse.getData(), getResources().getColor(R.color.colorAccent));
        lineChart.invalidate();
    }

    @Override
    public void getRunhourChartSuccess(LineChartDataModel lineChartData) {
        hideLoadDialog();
        AppLog.d("getRunhourChartSuccess:" + type);
        if ("1".equals(type)) {
            showChartType(true);
            refreshLineData(lineChartData, getResources().getColor(R.color.colorAccent));
        } else {
            showChartType(false);
            barChartHelper.setData(lineChartData);
        }
    }

    @Override
    public void getOutFlowChartSuccess(LineChartDataModel lineChartData) {
        hideLoadDialog();
        AppLog.d("getOutFlowChartSuccess:" + type);
        if ("1".equals(type)) {
            showChartType(true);
            refreshLineData(lineChartData, getResources().getColor(R.color.colorAccent));
            lineChart.invalidate();
        } else {
            showChartType(false);
            barChartHelper.setData(lineChartData);
        }
    }

    /**
     * With no data, draws one zero point with an empty label instead of leaving the previous
     * series on screen; otherwise hands the model and colour to the helper.
     */
    private void refreshLineData(LineChartDataModel dataBean, int color) {
        if (dataBean == null || dataBean.getYAxis().isEmpty()) {
            // 无数据时画一个只有零点的占位数据
            lineChartNoData();
            LineChartDataModel noData = new LineChartDataModel();
            List<String> xAxis = new ArrayList<>();
            List<Float> yAxis = new ArrayList<>();
            xAxis.add("");
            yAxis.add(0f);
            noData.setXAxis(xAxis);
            noData.setYAxis(yAxis);
            lineChartHelper.setData(lineChart, noData, color);
        } else {
            lineChartHelper.setData(lineChart, dataBean, color);
        }
    }

    /**
     * Sets the text the line chart shows when it has no data and redraws it.
     */
    private void lineChartNoData() {
        lineChart.setNoDataText(getString(R.string.no_data));
        lineChart.setNoDataTextColor(Color.parseColor("#367BFF"));
        lineChart.invalidate();
    }


    /**
     * Looks up every view used by the fragment and sends clicks from the chooser rows, arrows,
     * date text and four granularity tabs to onViewClicked.
     */
    private void bindView(View v) {
        ivSite = (ImageView) v.findViewById(R.id.iv_site);
        tvAddress = (TextView) v.findViewById(R.id.tv_address);
        tvCreateDate = (TextView) v.findViewById(R.id.tv_create_date);
        viewStationBasicInfo = (LinearLayout) v.findViewById(R.id.view_station_basic_info);
        tvChooseDevice = (TextView) v.findViewById(R.id.tv_choose_device);
        llChooseDevice = (LinearLayout) v.findViewById(R.id.ll_choose_device);
        tvNetType = (TextView) v.findViewById(R.id.tv_net_type);
        llType = (LinearLayout) v.findViewById(R.id.ll_type);
        leftNextIv = (ImageView) v.findViewById(R.id.left_next_iv);
        tvShowDate = (TextView) v.findViewById(R.id.tv_showDate);
        rightNewxtIv = (ImageView) v.findViewById(R.id.right_newxt_iv);
        dateLayout = (LinearLayout) v.findViewById(R.id.date_layout);
        tvDay = (TextView) v.findViewById(R.id.tv_day);
        tvMonth = (TextView) v.findViewById(R.id.tv_month);
        tvYear = (TextView) v.findViewById(R.id.tv_year);
        tvTotal = (TextView) v.findViewById(R.id.tv_total);
        lineChart = (LineChart) v.findViewById(R.id.line_chart);
        barChart = (BarChart) v.findViewById(R.id.bar_chart);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
        llDateType = (LinearLayout) v.findViewById(R.id.ll_date_type);
        tvUnit = (TextView) v.findViewById(R.id.tv_unit);

        View.OnClickListener onClickListener = view -> onViewClicked(view);
        v.findViewById(R.id.ll_choose_device).setOnClickListener(onClickListener);
        v.findViewById(R.id.ll_type).setOnClickListener(onClickListener);
        v.findViewById(R.id.left_next_iv).setOnClickListener(onClickListener);
        v.findViewById(R.id.tv_showDate).setOnClickListener(onClickListener);
        v.findViewById(R.id.right_newxt_iv).setOnClickListener(onClickListener);
        v.findViewById(R.id.tv_day).setOnClickListener(onClickListener);
        v.findViewById(R.id.tv_month).setOnClickListener(onClickListener);
        v.findViewById(R.id.tv_year).setOnClickListener(onClickListener);
        v.findViewById(R.id.tv_total).setOnClickListener(onClickListener);
    }

}
