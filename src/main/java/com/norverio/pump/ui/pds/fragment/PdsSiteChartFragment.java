/*
 * Shows one site's details and, for one of its devices, a chart of real power, run time, outflow
 * or energy over a day, month, year or total range. After the lazy view is built, site info and
 * the device list are requested. The first non-empty device list picks the first device and
 * triggers the first chart load. Tab, range, arrow, date-picker and device-popup handlers all
 * write the shared fields CHART_TYPE, TIME_TYPE, currentTimeMillis, timeStr and deviceSn, then
 * call checkAndRefreshData, which asks the chart presenter for the matching series. Presenter
 * callbacks feed refreshLineData, which draws a line chart for daily data and a bar chart
 * otherwise.
 */
package com.norverio.pump.ui.pds.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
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
import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.net.response.platform.GetPdsChartDataPlatformResponse;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.ui.pds.presenter.PdsDeviceListPresenter;
import com.norverio.pump.ui.pds.presenter.PdsSiteChartPresenter;
import com.norverio.pump.ui.pds.presenter.PdsSiteHomeInfoPresenter;
import com.norverio.pump.ui.pds.view.IDevicePdsListView;
import com.norverio.pump.ui.pds.view.ISitePdsChartView;
import com.norverio.pump.ui.pds.view.ISitePdsInfoView;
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
 * Implements the three view interfaces so that the three presenters it creates can report start,
 * success and failure back to this fragment, each pairing showLoadDialog with hideLoadDialog.
 */
public class PdsSiteChartFragment extends LazyFragment implements ISitePdsInfoView, IDevicePdsListView, ISitePdsChartView {
    TextView tvAddress,tvCreateDate;
    ImageView ivSite;
    LinearLayout viewStationBasicInfo, llChooseDevice, llChartPower, llChartRunTime,llChartWater,llChartProdutPower, llDateType, dateLayout;
    View view1, view2, viewLine1, viewLine2, viewLine3,viewLine4;
    ImageView leftNextIv,rightNewxtIv;
    TextView tvShowDate, tvUnit, tvChartPower,
            tvChartProdutPower, tvChartRunTime,tvChartWater, tvDay, tvMonth, tvYear, tvTotal, tvChooseDevice;
    LineChart lineChart;
    BarChart barChart;
    SwipeRefreshLayout swipeRefreshLayout;
    private LineChartHelper lineChartHelper;
    private BarChartHelper barChartHelper;


    private String plantUid;
    /**
     * Anchor instant for the displayed date. It starts at creation time, is moved by the arrows
     * and the date picker, and is reformatted into timeStr at the current granularity.
     */
    private long currentTimeMillis = System.currentTimeMillis();
    /**
     * isFirstLoad stays true until the first non-empty device list picks a default device. isLoad
     * is set at the end of initData and gates the resume and start reloads so they cannot run
     * before initialisation.
     */
    private boolean isFirstLoad = true, isLoad;
    private final int TIME_DAY = 1, TIME_MONTH = 2, TIME_YEAR = 3, TIME_TOTAL = 4;
    /**
     * Holds one of the TIME_ values 1 to 4, and is passed unchanged to the run-hour, outflow and
     * energy requests.
     */
    private int TIME_TYPE = 1;
    private final int CHART_REAL_POWER = 1,CHART_RUN_TIME=2,CHART_OUT_FLOW=3,CHART_ENERGY=4;//实时功率，累计运行时间,累计出水量,累计发电量
    /**
     * Holds one of the CHART_ values and decides which presenter request checkAndRefreshData
     * makes.
     */
    private int CHART_TYPE = 1;
    private PdsSiteHomeInfoPresenter siteDevicePresenter;
    private PdsDeviceListPresenter deviceListPresenter;
    private PdsSiteChartPresenter sitePdsChartPresenter;
    /**
     * Reused buffer of device serial numbers, cleared and rebuilt each time the device popup
     * opens.
     */
    private List<String> stringList = new ArrayList<>();
    private PopListItemView devicePopListItermView;
    private List<PdsDeviceInfo> pdsDeviceInfoList;
    /**
     * Index of the last device chosen in the popup, handed back to the popup when it is shown
     * again.
     */
    private int selectDevicePosition;
    private String deviceSn;


    /**
     * Formatted date sent with every chart request. Its format follows TIME_TYPE (day, month or
     * year string), and checkAndRefreshData makes no request while it is null or empty.
     */
    private String timeStr;

    /**
     * The same default image is used while the site cover loads and when loading fails.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.ic_defaute)
            .error(R.mipmap.ic_defaute);

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_site_pds_chart);
        bindView(contentView);
        AppLog.d("Fragment 将要创建View " + this);

        // The site id comes from the "SITE_UID" argument, and getArguments is expected to be
        // non-null here.
        plantUid = getArguments().getString("SITE_UID");
        // Finish is requested when no id was passed, but the rest of this method still runs
        // afterwards.
        if (plantUid == null) {
            mContext.finish();
        }
        AppLog.d("plantUid:" + plantUid);
        // Views are bound first; initView builds the chart helpers before any data callback can
        // use them, and initData sets timeStr before any chart request is possible.
        initView();
        initData();
        initListener();
    }

    private void initView() {

        // The unit label starts as the real-power title with kW, matching the default CHART_TYPE.
        tvUnit.setText(String.format("%s (%s)", tvChartPower.getText(), mContext.getString(R.string.unit_kw)));
        lineChartHelper = LineChartHelper.init(mContext, lineChart);
        barChartHelper = BarChartHelper.init(mContext, barChart);

        lineChartNoData();
    }

    private void initData() {
        // The initial timeStr uses the day format, so a chart request can go out as soon as a
        // device is known.
        timeStr = Utils.getDayTime(currentTimeMillis);
        tvShowDate.setText(timeStr);
        getSiteInfo();
        getDeviceList();

        // isLoad is set only after the first requests are sent, so onResumeLazy and
        // onFragmentStartLazy do not duplicate them during creation.
        isLoad = true;
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; progress is shown by the load dialog that the
            // presenter callbacks open instead.
            swipeRefreshLayout.setRefreshing(false);
            getSiteInfo();
            getDeviceList();
        });

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads site info and devices only after initData has run. The chart itself is not
        // reloaded here, because getDeviceListSuccess fetches it only on the first load.
        if (isLoad) {
            getSiteInfo();
            getDeviceList();
        }
    }
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        if (isLoad) {
            getSiteInfo();
            getDeviceList();
        }
    }

    public void getSiteInfo() {
        // The presenter is created on first use and reused for every later request.
        if (siteDevicePresenter == null) {
            siteDevicePresenter = new PdsSiteHomeInfoPresenter(this);
        }
        siteDevicePresenter.getPlantInfo(plantUid);
    }
    public void getDeviceList() {
        if (deviceListPresenter == null) {
            deviceListPresenter = new PdsDeviceListPresenter(this);
        }
        // Requests the device list for this site; the two trailing arguments are passed as fixed
        // literals.
        deviceListPresenter.getDeviceList(plantUid, "", "1");
    }

    private void lineChartNoData() {
        lineChart.setNoDataText(getString(R.string.no_data));
        lineChart.setNoDataTextColor(Color.parseColor("#367BFF"));
        lineChart.invalidate();
    }

    /**
     * Single dispatcher for every click listener wired in bindView.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_device:
                showDeviceChoose();
                break;
            // view_1 falls through to the power tab, just as view_2 shares the energy tab below.
            case R.id.view_1:
            case R.id.ll_chart_power://实时功率
                tvUnit.setText(String.format("%s (%s)", tvChartPower.getText(), mContext.getString(R.string.unit_kw)));
                // Choosing any chart tab resets the range to day. CHART_TYPE must be set before
                // changeTimeType, because that method reads it to show or hide the range row.
                TIME_TYPE = 1;
                CHART_TYPE = CHART_REAL_POWER;
                changeTab(CHART_TYPE);
                changeTimeType();
                checkAndRefreshData();
                break;
            case R.id.ll_chart_runTime://累计运行时间
                tvUnit.setText(String.format("%s (%s)", tvChartRunTime.getText(), mContext.getString(R.string.unit_h)));
                TIME_TYPE = 1;
                CHART_TYPE = CHART_RUN_TIME;
                changeTab(CHART_TYPE);
                changeTimeType();
                checkAndRefreshData();
                break;
            case R.id.ll_chart_water://累计出水量
                tvUnit.setText(String.format("%s (%s)", tvChartWater.getText(), mContext.getString(R.string.unit_m_3)));
                TIME_TYPE = 1;
                CHART_TYPE = CHART_OUT_FLOW;
                changeTab(CHART_TYPE);
                changeTimeType();
                checkAndRefreshData();
                break;
            case R.id.ll_chart_produt_power://累计发电量
            case R.id.view_2:
                tvUnit.setText(String.format("%s (%s)", tvChartProdutPower.getText(), mContext.getString(R.string.unit_kwh)));
                TIME_TYPE = 1;
                CHART_TYPE = CHART_ENERGY;
                changeTab(CHART_TYPE);
                changeTimeType();
                checkAndRefreshData();
                break;
            // Range buttons change only TIME_TYPE. changeTimeType then reformats timeStr from
            // currentTimeMillis, so the request carries a string at the new granularity.
            case R.id.tv_day:
                TIME_TYPE = 1;
                changeTimeType();
                checkAndRefreshData();
                break;
            case R.id.tv_month:
                TIME_TYPE = 2;
                changeTimeType();
                checkAndRefreshData();
                break;
            case R.id.tv_year:
                TIME_TYPE = 3;
                changeTimeType();
                checkAndRefreshData();
                break;
            case R.id.tv_total:
                TIME_TYPE = 4;
                changeTimeType();
                checkAndRefreshData();
                break;
            // The left arrow steps back in time through performNextTime, and the right arrow steps
            // forward through performPreTime.
            case R.id.left_next_iv:
                performNextTime();
                break;
            case R.id.right_newxt_iv:
                performPreTime();
                break;
            case R.id.tv_showDate:
                showDatePicker();
                break;
        }
    }

    private void showDeviceChoose() {
        // No popup opens until a device list with at least one entry has arrived.
        if (pdsDeviceInfoList == null || pdsDeviceInfoList.isEmpty()) {
            return;
        }
        stringList.clear();
        for (int i = 0; i < pdsDeviceInfoList.size(); i++) {
            stringList.add(pdsDeviceInfoList.get(i).getDevicesn());
        }
        // The popup is built once, anchored to llChooseDevice, and reused. Its click listener is
        // replaced on every show.
        if (devicePopListItermView == null) {
            devicePopListItermView = new PopListItemView(mContext, llChooseDevice);
        }
        devicePopListItermView.showAsDropDown(llChooseDevice, 0, ViewUtils.getPxFromDp(5.0f));
        devicePopListItermView.setListData(stringList, selectDevicePosition);
        // A selection resets the chart to real power by day but keeps currentTimeMillis, so the
        // chart stays on the date that was last chosen.
        devicePopListItermView.setOnItemClickListener((position, item) -> {
            selectDevicePosition = position;
            deviceSn = item;
            tvChooseDevice.setText(deviceSn);

            CHART_TYPE = CHART_REAL_POWER;
            TIME_TYPE = TIME_DAY;
            changeTab(CHART_TYPE);
            changeTimeType();
            timeStr = Utils.getDayTime(currentTimeMillis);
            tvShowDate.setText(timeStr);

            checkAndRefreshData();
        });
    }

    /**
     * Marks the selected chart tab with a white background and an accent underline, and gives
     * every other tab the background color.
     */
    private void changeTab(int tab) {

        // view1 and view2 follow the power and energy tabs, matching how the click dispatcher
        // groups them.
        view1.setBackgroundColor(tab == CHART_REAL_POWER ? getResources().getColor(R.color.white) : getResources().getColor(R.color.bg_color));
        view2.setBackgroundColor(tab == CHART_ENERGY ? getResources().getColor(R.color.white) : getResources().getColor(R.color.bg_color));
        llChartPower.setBackgroundColor(tab == CHART_REAL_POWER ? getResources().getColor(R.color.white) : getResources().getColor(R.color.bg_color));
        llChartRunTime.setBackgroundColor(tab == CHART_RUN_TIME ? getResources().getColor(R.color.white) : getResources().getColor(R.color.bg_color));
        llChartWater.setBackgroundColor(tab == CHART_OUT_FLOW ? getResources().getColor(R.color.white) : getResources().getColor(R.color.bg_color));
        llChartProdutPower.setBackgroundColor(tab == CHART_ENERGY ? getResources().getColor(R.color.white) : getResources().getColor(R.color.bg_color));
        viewLine1.setBackgroundColor(tab == CHART_REAL_POWER ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.bg_color));
        viewLine2.setBackgroundColor(tab == CHART_RUN_TIME ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.bg_color));
        viewLine3.setBackgroundColor(tab == CHART_OUT_FLOW ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.bg_color));
        viewLine4.setBackgroundColor(tab == CHART_ENERGY ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.bg_color));
    }

    private void changeTimeType() {
        tvDay.setTextColor(TIME_TYPE == TIME_DAY ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvDay.setBackgroundResource(TIME_TYPE == TIME_DAY ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);
        tvMonth.setTextColor(TIME_TYPE == TIME_MONTH ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvMonth.setBackgroundResource(TIME_TYPE == TIME_MONTH ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);
        tvYear.setTextColor(TIME_TYPE == TIME_YEAR ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvYear.setBackgroundResource(TIME_TYPE == TIME_YEAR ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);
        tvTotal.setTextColor(TIME_TYPE == TIME_TOTAL ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColorPrimary));
        tvTotal.setBackgroundResource(TIME_TYPE == TIME_TOTAL ? R.drawable.shape_bg_color_accent_corner : R.drawable.shape_bg_white);

        // Real power has no range row. INVISIBLE rather than GONE keeps its space, so the layout
        // does not shift between tabs.
        llDateType.setVisibility(CHART_TYPE == CHART_REAL_POWER ? View.INVISIBLE : View.VISIBLE);
        // timeStr is rebuilt from currentTimeMillis at the chosen granularity. For example,
        // switching to month turns the anchor into a month string before the next request.
        switch (TIME_TYPE) {
            case TIME_DAY:
                dateLayout.setVisibility(View.VISIBLE);
                timeStr = Utils.getDayTime(currentTimeMillis);
                tvShowDate.setText(timeStr);
                break;
            case TIME_MONTH:
            dateLayout.setVisibility(View.VISIBLE);
                timeStr = Utils.getMonthTime(currentTimeMillis);
                tvShowDate.setText(timeStr);
                break;
            case TIME_YEAR:
                dateLayout.setVisibility(View.VISIBLE);
                timeStr = Utils.getYearTime(currentTimeMillis);
                tvShowDate.setText(timeStr);
                break;
            // Total hides the date row and leaves timeStr unchanged, so the request carries the
            // previous date string together with type 4.
            case TIME_TOTAL:
                dateLayout.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void showDatePicker() {
        // The calendar is captured when the dialog opens, so its hour and minute are the ones from
        // that moment.
        Calendar c = Calendar.getInstance();

        String dateStr = Utils.getDayTime(currentTimeMillis);
        // Splitting the day string on hyphens gives year, month and day parts; this relies on
        // Utils.getDayTime producing exactly three hyphen-separated numbers.
        String[] date = dateStr.split("-");

        // The dialog opens on the day of currentTimeMillis. Its month argument is the parsed month
        // minus one because DatePickerDialog months are zero-based, so "03" becomes 2.
        DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.DateTimePicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month passed to the listener is already zero-based, so it goes straight into
                // Calendar.MONTH.
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);// 可以同时设置日期和时间，这样获得的时间
                // （calendar.getTimeInMillis()）是精确到时分的
                c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                // Hour and minute are reassigned their own values, so they stay at the dialog's
                // opening time; only the seconds are zeroed.
                c.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                c.set(Calendar.SECOND, 0);

                // The picked day becomes the new anchor for later range switches and arrow steps.
                currentTimeMillis = c.getTime().getTime();
                // The text follows the current granularity. Day and any other type, total
                // included, use the day format.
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
        }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));

        DatePicker picker = dialog.getDatePicker();
        // Days after now cannot be picked, which matches the future check in performPreTime.
        picker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    /**
     * Depth-first search through the child views that returns the first DatePicker found, or null
     * when the group is null or holds none.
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
     * Steps one day, month or year forward. The start point is parsed from the displayed text, not
     * taken from currentTimeMillis.
     */
    private void performPreTime() {
        try {
            if (TIME_TYPE == TIME_DAY) {
                // The parse pattern must match the format Utils.getDayTime wrote; a mismatch
                // throws ParseException, which is caught below, and nothing changes.
                long time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();

                time = Utils.plusOneDay(time);
                // If today is shown, its midnight plus one day is tomorrow's midnight, which is
                // after now, so a toast appears and the date stays. The month and year branches
                // refuse the current period the same way.
                if (time > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }

                // Anchor, timeStr and label are updated together, so the next range switch and the
                // next request agree on the date.
                currentTimeMillis = time;
                timeStr = Utils.getDayTime(time);
                tvShowDate.setText(Utils.getDayTime(time));
                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_MONTH) {

                long time = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();

                time = Utils.plusOneMonth(time);
                if (time > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }

                currentTimeMillis = time;
                timeStr = Utils.getMonthTime(time);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_YEAR) {
                // A year string parses to the start of that year, so one year added to the current
                // year lands after now and is refused.
                long time = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                time = Utils.plusOneYear(time);
                if (time > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    return;
                }

                currentTimeMillis = time;
                timeStr = Utils.getYearTime(time);
                tvShowDate.setText(timeStr);

                checkAndRefreshData();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps one day, month or year back from the displayed text. There is no lower limit, unlike
     * the future check when stepping forward.
     */
    private void performNextTime() {

        try {
            if (TIME_TYPE == TIME_DAY) {

                long time = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                time = Utils.subtractOneDay(time);

                currentTimeMillis = time;
                timeStr = Utils.getDayTime(time);
                tvShowDate.setText(timeStr);

                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_MONTH) {
                long time = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();

                time = Utils.subtractOneMonth(time);

                currentTimeMillis = time;
                timeStr = Utils.getMonthTime(time);
                tvShowDate.setText(timeStr);
                checkAndRefreshData();
            } else if (TIME_TYPE == TIME_YEAR) {
                long time = new SimpleDateFormat("yyyy", Locale.getDefault()).parse(tvShowDate.getText().toString()).getTime();
                time = Utils.subtractOneYear(time);

                currentTimeMillis = time;
                timeStr = Utils.getYearTime(time);
                tvShowDate.setText(timeStr);

                checkAndRefreshData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPlantInfoStarted() {
        showLoadDialog();
    }

    @Override
    public void getPlantInfoSuccess(GetPlantInfoPlatformResponse.DataBean dataBean) {
        hideLoadDialog();
        tvAddress.setText(dataBean.getFullAddress());
        tvCreateDate.setText(dataBean.getCreateDate());
        Glide.with(mContext).load(dataBean.getPlantCover()).apply(options).into(ivSite);
    }

    @Override
    public void getPlantInfoFailed(String failedMessage) {
        hideLoadDialog();
        // Shows the server's message when one is present, and otherwise the generic load-failed
        // text.
        if (failedMessage != null && !failedMessage.isEmpty()) {
            Utils.toast(failedMessage);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Override
    public void getDeviceListStarted() {
        showLoadDialog();
    }

    @Override
    public void getDeviceListSuccess(List<PdsDeviceInfo> mData) {
        hideLoadDialog();
        // The list is stored even when empty, and showDeviceChoose checks it before building the
        // popup.
        pdsDeviceInfoList = mData;
        // An empty list resets the label but keeps deviceSn, so chart requests can still use the
        // last device.
        if (pdsDeviceInfoList == null || pdsDeviceInfoList.isEmpty()) {
            tvChooseDevice.setText(R.string.please_choose);
            return;
        }

        // Only the first non-empty list auto-selects the first device and loads a chart. Later
        // refreshes keep the user's choice and leave the chart as it is.
        if (isFirstLoad) {
            isFirstLoad = false;
            deviceSn = pdsDeviceInfoList.get(0).getDevicesn();
            tvChooseDevice.setText(deviceSn);
            checkAndRefreshData();
        }
    }

    @Override
    public void getDeviceListFailed(String failedMessage) {
        hideLoadDialog();
        if (failedMessage != null && !failedMessage.isEmpty()) {
            Utils.toast(failedMessage);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    /**
     * Both the date string and a device are required. Before the device list arrives, deviceSn is
     * null, so tab and range taps change only the UI.
     */
    private void checkAndRefreshData() {
        if (timeStr == null || timeStr.isEmpty()) {
            return;
        }

        if (deviceSn == null || deviceSn.isEmpty()) {
            return;
        }
        // Dispatches on CHART_TYPE; a value outside the four constants sends no request.
        if (CHART_TYPE == CHART_REAL_POWER) {
            getRealPower();
        }else if (CHART_TYPE == CHART_RUN_TIME) {
            getRunHour();
        }else if (CHART_TYPE == CHART_OUT_FLOW) {
            getOutflow();
        }else if (CHART_TYPE == CHART_ENERGY) {
            getEnergy();
        }
    }

    public void getRealPower() {
        if (sitePdsChartPresenter == null) {
            sitePdsChartPresenter = new PdsSiteChartPresenter(this);
        }
        // Real power sends no range type, since its tab hides the range row and always uses the
        // day string.
        sitePdsChartPresenter.realPowerChart(deviceSn, timeStr);
    }
    public void getRunHour() {
        if (sitePdsChartPresenter == null) {
            sitePdsChartPresenter = new PdsSiteChartPresenter(this);
        }
        // TIME_TYPE is sent as its raw value 1 to 4 alongside the date string formatted for it.
        sitePdsChartPresenter.runhour(deviceSn, timeStr, TIME_TYPE);
    }
    public void getOutflow() {
        if (sitePdsChartPresenter == null) {
            sitePdsChartPresenter = new PdsSiteChartPresenter(this);
        }
        sitePdsChartPresenter.outflow(deviceSn, timeStr, TIME_TYPE);
    }
    public void getEnergy() {
        if (sitePdsChartPresenter == null) {
            sitePdsChartPresenter = new PdsSiteChartPresenter(this);
        }
        sitePdsChartPresenter.energy(deviceSn, timeStr, TIME_TYPE);
    }

    /**
     * Shows exactly one of the two charts; GONE removes the hidden one from layout so the visible
     * chart takes its space.
     */
    public void showChartType(boolean isLine) {
        if (isLine) {
            lineChart.setVisibility(View.VISIBLE);
            // Reapplies the no-data text and redraws the line chart each time it is shown.
            lineChartNoData();
            barChart.setVisibility(View.GONE);
        } else {
            lineChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);

            // The bar chart gets its no-data text and color here, because initView configures only
            // the line chart.
            barChart.setNoDataText(getString(R.string.no_data));
            barChart.setNoDataTextColor(Color.parseColor("#367BFF"));
        }
    }

    @Override
    public void getChartDataStarted() {
        showLoadDialog();
    }

    @Override
    public void getChartDataFailed(String failedMessage) {
        hideLoadDialog();
        if (failedMessage != null && !failedMessage.isEmpty()) {
            Utils.toast(failedMessage);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    //实时功率
    @Override
    public void realPowerChartSuccess(GetPdsChartDataPlatformResponse response) {
        // All four success callbacks take the same path: close the dialog and draw the response in
        // the accent color.
        hideLoadDialog();
        refreshLineData(response.getData(), getResources().getColor(R.color.colorAccent));
    }

    //累计运行时间
    @Override
    public void runHourChartSuccess(GetPdsChartDataPlatformResponse response) {
        hideLoadDialog();
        refreshLineData(response.getData(), getResources().getColor(R.color.colorAccent));
    }

    //累计出水量
    @Override
    public void outflowChartSuccess(GetPdsChartDataPlatformResponse response) {
        hideLoadDialog();
        refreshLineData(response.getData(), getResources().getColor(R.color.colorAccent));
    }

    //累计发电量
    @Override
    public void energyChartSuccess(GetPdsChartDataPlatformResponse response) {
        hideLoadDialog();
        refreshLineData(response.getData(), getResources().getColor(R.color.colorAccent));
    }



    /**
     * The chart form is chosen from TIME_TYPE when the response arrives, not when it was
     * requested, so a range switch made meanwhile decides the chart.
     */
    private void refreshLineData(LineChartDataModel data, int color) {
        if (TIME_TYPE == TIME_DAY) {
            showChartType(true);

            // A null model or an empty y series counts as no data.
            if (data == null || data.getYAxis().isEmpty()) {
                lineChartNoData();

                // A single point ("" , 0) is set instead of clearing, which replaces any previous
                // series so stale lines are not left on screen.
                LineChartDataModel mLineChartDataModel = new LineChartDataModel();
                List<String> xAxis = new ArrayList<>();
                List<Float> yAxis = new ArrayList<>();
                xAxis.add("");
                yAxis.add((float) 0);
                mLineChartDataModel.setXAxis(xAxis);
                mLineChartDataModel.setYAxis(yAxis);

                lineChartHelper.setData(lineChart, mLineChartDataModel, color);

                return;
            }
            lineChartHelper.setData(lineChart, data, color);
        } else {
            // Month, year and total go to the bar helper, which receives the model as is, null
            // included.
            showChartType(false);
            barChartHelper.setData(data);
        }
    }

    /**
     * Looks up every view by id and wires the clicks; it must run before initView, which uses
     * these fields.
     */
    private void bindView(View view) {
        ivSite = (ImageView) view.findViewById(R.id.iv_site);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvCreateDate = (TextView) view.findViewById(R.id.tv_create_date);
        viewStationBasicInfo = (LinearLayout) view.findViewById(R.id.view_station_basic_info);
        tvChooseDevice = (TextView) view.findViewById(R.id.tv_choose_device);
        llChooseDevice = (LinearLayout) view.findViewById(R.id.ll_choose_device);
        view1 = view.findViewById(R.id.view_1);
        llChartPower = (LinearLayout) view.findViewById(R.id.ll_chart_power);
        llChartRunTime = (LinearLayout) view.findViewById(R.id.ll_chart_runTime);
        llChartWater = (LinearLayout) view.findViewById(R.id.ll_chart_water);
        llChartProdutPower = (LinearLayout) view.findViewById(R.id.ll_chart_produt_power);
        view2 = view.findViewById(R.id.view_2);
        tvDay = (TextView) view.findViewById(R.id.tv_day);
        tvMonth = (TextView) view.findViewById(R.id.tv_month);
        tvYear = (TextView) view.findViewById(R.id.tv_year);
        tvTotal = (TextView) view.findViewById(R.id.tv_total);
        llDateType = (LinearLayout) view.findViewById(R.id.ll_date_type);
        leftNextIv = (ImageView) view.findViewById(R.id.left_next_iv);
        tvShowDate = (TextView) view.findViewById(R.id.tv_showDate);
        rightNewxtIv = (ImageView) view.findViewById(R.id.right_newxt_iv);
        dateLayout = (LinearLayout) view.findViewById(R.id.date_layout);
        tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        lineChart = (LineChart) view.findViewById(R.id.line_chart);
        barChart = (BarChart) view.findViewById(R.id.bar_chart);
        viewLine1 = view.findViewById(R.id.view_line1);
        viewLine2 = view.findViewById(R.id.view_line2);
        viewLine3 = view.findViewById(R.id.view_line3);
        viewLine4 = view.findViewById(R.id.view_line4);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        tvChartPower = (TextView) view.findViewById(R.id.tv_chart_power);
        tvChartRunTime = (TextView) view.findViewById(R.id.tv_chart_runTime);
        tvChartWater = (TextView) view.findViewById(R.id.tv_chart_water);
        tvChartProdutPower = (TextView) view.findViewById(R.id.tv_chart_produt_power);
        // Each clickable view is routed through onViewClicked, which dispatches on the view id.
        view.findViewById(R.id.ll_choose_device).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.view_1).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.ll_chart_power).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.ll_chart_runTime).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.ll_chart_water).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.ll_chart_produt_power).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.view_2).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_day).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_month).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_year).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_total).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.left_next_iv).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.right_newxt_iv).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_showDate).setOnClickListener(v -> onViewClicked(v));
    }
}
