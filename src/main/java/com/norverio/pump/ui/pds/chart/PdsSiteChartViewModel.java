/*
 * Holds the state behind a site's pump chart screen: the site's devices, the chosen curve, date
 * and period, and the series to draw. getBasicInfo fills pumpInfoModelList from the plant info and
 * then calls getChartData. Each setter (setDate, setDeviceSn, setCurveType, setTimeType) and the
 * nextTime/preTime steppers change the one shared ChartParamModel, republish it and reload.
 * getChartData parses a built-in JSON payload when Utils.isDemo() is true, and otherwise picks one
 * of four PdsNetUtils requests; either way it turns the entries into x labels and y values inside
 * a ChartDataModel. initDefaultChartParam must run before any other method, because every other
 * method reads chartParamModel.
 */
package com.norverio.pump.ui.pds.chart;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.pds.GetChartDataResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Results reach the view only through chartParamModelLiveData, chartDataModelLiveData and the
 * lceState inherited from BaseViewModel. Every setter ends with a LiveData setValue, so the
 * setters, initDefaultChartParam and getChartData must be called on the main thread. The Rx
 * callbacks are observed on the main thread for the same reason.
 */
public class PdsSiteChartViewModel extends BaseViewModel {
    /**
     * Sent as the only argument of PdsNetUtils.getPdsPlantInfo. The caller must assign it before
     * getBasicInfo runs, or the empty default is sent. The demo branch of getBasicInfo never reads
     * it.
     */
    public String siteUid = "";

    /**
     * The single mutable parameter set that every setter, both steppers, getCurveList and
     * getChartData read and write. It stays null until initDefaultChartParam runs, so calling any
     * of those methods earlier throws a NullPointerException.
     */
    private ChartParamModel chartParamModel;

    /**
     * Backing holder for the parameters. Each change publishes the same ChartParamModel instance
     * again. LiveData.setValue notifies active observers even when the reference is unchanged, so
     * the view is told about every mutation and reads the fields as they stand at that moment.
     */
    private final MutableLiveData<ChartParamModel> _chartParamModel = new MutableLiveData<>();
    /**
     * Read-only view of the parameters for observers; it points at the same holder as
     * _chartParamModel.
     */
    public LiveData<ChartParamModel> chartParamModelLiveData = _chartParamModel;

    /**
     * Starts true and is set to false after the first successful plant-info load, in both the demo
     * and the network branch. A failed load leaves it true. No method in this class reads it.
     */
    public boolean isFirst = true;

    /**
     * Devices of the site, in the order the plant-info response lists them. It is rebuilt on every
     * getBasicInfo success. In all-devices mode getChartData joins the deviceSn of each entry into
     * the request, so an empty list sends an empty device string.
     */
    public final List<PumpInfoModel> pumpInfoModelList = new ArrayList<>();

    /**
     * Backing holder for the series to draw. A new ChartDataModel is set on each successful load.
     * Nothing is set on failure, so the chart keeps its previous series while lceState shows the
     * error.
     */
    private final MutableLiveData<ChartDataModel> _chartDataModel = new MutableLiveData<>();
    /**
     * Read-only view of the chart series for observers.
     */
    public LiveData<ChartDataModel> chartDataModelLiveData = _chartDataModel;

    /**
     * The chart request that is still running, if any.
     */
    private Subscription chartDataSubscription;

    /**
     * One row per device from the plant-info device list. deviceSn is joined into the all-devices
     * chart requests. deviceNo is copied from the response but no method in this class reads it.
     */
    static final class PumpInfoModel {
        public String deviceSn;
        public int deviceNo;
    }

    /**
     * 获取基本信息
     */
    public void getBasicInfo() {
        // In demo mode the plant info comes from the fixed JSON below instead of the network. It
        // is parsed synchronously, so no loading state is shown and the chart load starts
        // immediately afterwards.
        if (Utils.isDemo()) {
            // Fixed plant-info payload in the same shape as the server reply. Only
            // data.deviceInfoList is read from it: its deviceSn and deviceNo values go into
            // pumpInfoModelList. Every other field is parsed and then ignored.
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"示例区示例路1号\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"createDate\": \"2022-11-15 14:38:57\",\n" +
                    "        \"deviceInfoList\": [\n" +
                    "            {\n" +
                    "                \"deviceModel\": \"PDS51-4T7R5-E\",\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"L110101165KI00136G3002\",\n" +
                    "                \"deviceType\": \"PDS51光伏扬水控制器\",\n" +
                    "                \"isMain\": 1,\n" +
                    "                \"powerUnit\": 1,\n" +
                    "                \"ratedCurrent\": 17.00,\n" +
                    "                \"ratedFlow\": 60.00,\n" +
                    "                \"ratedLift\": 60.00,\n" +
                    "                \"ratedPowerKw\": 7.50,\n" +
                    "                \"slaveAddr\": \"01\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"PDS51\",\n" +
                    "        \"dtuStatus\": 0,\n" +
                    "        \"electricityPrice\": \"2.00USD/kWh\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"fullAddress\": \"广东省广州市黄埔区\",\n" +
                    "        \"imei\": \"865016057848145\",\n" +
                    "        \"isShowUpdateBtn\": 0,\n" +
                    "        \"moduleSn\": \"865016057848145\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"plantUid\": \"5970625B-83FB-466F-96B5-60E6799508B2\",\n" +
                    "        \"runStatus\": 0,\n" +
                    "        \"timeZone\": \"(UTC+08:00) 北京，重庆，香港特别行政区，乌鲁木齐\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            // GsonUtils maps the JSON onto GetPdsPlantInfoResponse the same way the network layer
            // would. Demo and live data therefore pass through identical getters from here on.
            GetPdsPlantInfoResponse getPdsPlantInfoResponse = GsonUtils.fromJson(json, GetPdsPlantInfoResponse.class);
            // No matching showLoading call is made on this path, because nothing asynchronous
            // happens before the content is ready.
            lceState.showContent();
            isFirst = false;
            GetPdsPlantInfoResponse.DataBean dataBean = getPdsPlantInfoResponse.getData();
            // Cleared before refilling so that a second getBasicInfo call, for example after an
            // error retry, does not leave each device in the list twice.
            pumpInfoModelList.clear();
            // Copies only the two fields this class uses. Iterating in response order keeps the
            // comma-joined serial string in getChartData in that same order.
            for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean deviceInfoListBean :
                    dataBean.getDeviceInfoList()) {
                PumpInfoModel pumpInfoModel = new PumpInfoModel();
                pumpInfoModel.deviceSn = deviceInfoListBean.getDeviceSn();
                pumpInfoModel.deviceNo = deviceInfoListBean.getDeviceNo();
                pumpInfoModelList.add(pumpInfoModel);
            }
            // The chart request must start after the list is filled, because in all-devices mode
            // getChartData builds its device string from pumpInfoModelList. It also assumes
            // initDefaultChartParam has already set chartParamModel.
            getChartData();
            // Returns so the network request below is not also started in demo mode.
            return;
        }
        // The request is subscribed on the io scheduler and delivered on the main thread.
        // doOnSubscribe sits downstream of subscribeOn, so showLoading runs on the thread that
        // calls getBasicInfo, before work moves to io. Unlike chart requests, this Subscription is
        // not stored, so nothing cancels it.
        PdsNetUtils.getPdsPlantInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getPdsPlantInfoResponse -> {
                    // Runs on the main thread through observeOn. It replaces the loading state
                    // before the list is rebuilt and the chart request begins, and getChartData
                    // shows its own loading state again when it subscribes.
                    lceState.showContent();
                    // Cleared only on success; the error consumer leaves isFirst true.
                    isFirst = false;
                    // getData and getDeviceInfoList are dereferenced without a null check. If the
                    // reply lacks either one, the lambda throws instead of producing an empty
                    // list.
                    GetPdsPlantInfoResponse.DataBean dataBean = getPdsPlantInfoResponse.getData();
                    // Same reset as on the demo path, so repeated successful loads replace the
                    // device list rather than append to it.
                    pumpInfoModelList.clear();
                    // Builds one PumpInfoModel per device in response order, matching the demo
                    // branch line for line.
                    for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean deviceInfoListBean :
                            dataBean.getDeviceInfoList()) {
                        PumpInfoModel pumpInfoModel = new PumpInfoModel();
                        pumpInfoModel.deviceSn = deviceInfoListBean.getDeviceSn();
                        pumpInfoModel.deviceNo = deviceInfoListBean.getDeviceNo();
                        pumpInfoModelList.add(pumpInfoModel);
                    }
                    // Chains the chart load onto the plant-info success, so a failure here means
                    // the chart is never requested. The user sees lceState.showError from the
                    // consumer below instead.
                    getChartData();
                }, new ApiExceptionConsumer(throwable -> lceState.showError()));
    }

    /**
     * Describes one selectable curve: its display name, the code sent to the per-device endpoint,
     * and its unit. getCurveList builds a fresh set on every call, so instances are compared by
     * field values, never by identity.
     */
    static final class CurveTypeModel {
        /**
         * When false, the curve ignores the period choice in three places. Date stepping always
         * moves by a day, getDateString and getDate always use the day pattern, and the chart is
         * always drawn as a line. When true, all three follow timeType.
         */
        boolean withDmy;
        /**
         * Localized display text. In all-devices mode getChartData also uses it to pick the
         * endpoint, by comparing it with the same string resources that getCurveList read.
         */
        String name;
        /**
         * Per-device curve code: one of "1" to "4", passed as the last argument of
         * getPdsRealTimeDataList and used to pick the demo payload. The all-devices curves carry
         * an empty string, which nothing in this class reads.
         */
        String value;
        /**
         * Localized unit label stored for the view; no method in this class reads it.
         */
        String unit;

        /**
         * Plain field assignment. All four values are supplied by getCurveList from string
         * resources and fixed codes.
         */
        public CurveTypeModel(boolean withDmy, String name, String value,String unit) {
            this.withDmy = withDmy;
            this.name = name;
            this.value = value;
            this.unit = unit;
        }
    }

    /**
     * 获取曲线列表
     */
    public List<CurveTypeModel> getCurveList(Context context) {
        // Returns a new list on each call. The caller can keep or reorder it without touching the
        // model, and index 0 is the default curve for the current mode.
        List<CurveTypeModel> list = new ArrayList<>();
        // The mode decides which set is offered: three totals when all devices are shown, four
        // per-device curves otherwise. It reads chartParamModel, so the isAll field must already
        // hold the target mode before this is called.
        if (chartParamModel.isAll) {
            // All three total curves allow the period choice and have an empty value. getChartData
            // tells them apart by name alone.
            list.add(new CurveTypeModel(true, context.getString(R.string.total_flow),"",context.getString(R.string.unit_m_3)));
            list.add(new CurveTypeModel(true, context.getString(R.string.total_power),"",context.getString(R.string.unit_kwh)));
            list.add(new CurveTypeModel(true, context.getString(R.string.total_runtime),"",context.getString(R.string.unit_h)));
        } else {
            // The single-device power curve is the only one with withDmy false. Selecting it means
            // day-only stepping, a day date string and a line chart, whatever timeType holds.
            list.add(new CurveTypeModel(false, context.getString(R.string.chart_power),"1",context.getString(R.string.unit_kw)));
            // The remaining per-device curves allow the period choice. Their codes "2" to "4" go
            // straight to getPdsRealTimeDataList.
            list.add(new CurveTypeModel(true, context.getString(R.string.chart_runTime),"2",context.getString(R.string.unit_h)));
            list.add(new CurveTypeModel(true, context.getString(R.string.flow),"3",context.getString(R.string.unit_m_3)));
            list.add(new CurveTypeModel(true, context.getString(R.string.chart_produt_power),"4",context.getString(R.string.unit_kwh)));
        }
        // Holds three entries in all-devices mode and four in single-device mode.
        return list;
    }

    /**
     * Must run before any other method, since the setters, the steppers, getCurveList and
     * getChartData all dereference chartParamModel. It replaces any previous instance, so
     * parameters chosen earlier are lost.
     */
    public void initDefaultChartParam() {
        // A new instance is created rather than reset field by field. Observers therefore receive
        // a different reference on the next emission.
        chartParamModel = new ChartParamModel();
        // isAll is set before getCurveList runs because getCurveList reads it. The default curve
        // is thus the first all-devices total rather than the first per-device curve.
        chartParamModel.isAll = true;
        // Passes the top activity as the Context for the string lookups. The name stored here must
        // match the strings getChartData later compares against, and both come from the same
        // resources.
        chartParamModel.curveTypeModel = getCurveList(ActivityUtils.getTopActivity()).get(0);
        // Starts at the current moment. getDate truncates it to the start of the period only when
        // stepping with nextTime or preTime.
        chartParamModel.date = System.currentTimeMillis();
        // Day is the default period. With the default withDmy total curve, getDateString therefore
        // produces a day string at first.
        chartParamModel.timeType = ChartParamModel.TIME_TYPE_DAY;

        // Publishes the defaults but does not load data. The first chart load comes from
        // getBasicInfo once the device list exists.
        _chartParamModel.setValue(chartParamModel);
    }

    /**
     * Accepts any millisecond value, including one supplied by a date picker, and reloads. It
     * performs no future check; only nextTime has one.
     */
    public void setDate(long date) {
        chartParamModel.date = date;
        _chartParamModel.setValue(chartParamModel);
        // Reloads on every call, even if the date did not change. In network mode any request
        // still running is cancelled first.
        getChartData();
    }

    /**
     * nextTime returns 0 when the step would land after the current moment (it also shows a
     * toast). The guard turns that refusal into "keep the current date and do nothing".
     */
    public void nextTime() {
        long time = chartParamModel.nextTime();
        // Any positive result is accepted, including the unstepped start of the current period
        // that nextTime returns if a Utils helper throws. In that case setDate reloads the same
        // period.
        if (time > 0) {
            setDate(time);
        }
    }

    /**
     * preTime has no future check. Its result is the truncated date or that date stepped back, so
     * the guard only matters if the value comes out as 0 or below.
     */
    public void preTime() {
        long time = chartParamModel.preTime();
        if (time > 0) {
            setDate(time);
        }
    }

    /**
     * Switches between all-devices mode and one device. deviceSn and deviceNo are stored even in
     * all-devices mode, where getChartData ignores them in favour of the joined list.
     */
    public void setDeviceSn(boolean isAll, String deviceSn, int deviceNo) {
        // The curve is reset only when the mode actually changes, because the two modes offer
        // different curve sets. A total curve kept in single-device mode would carry an empty
        // code, and a per-device curve kept in all-devices mode would match none of the total
        // names.
        if (chartParamModel.isAll != isAll) {
            // Set before getCurveList on the next line, because getCurveList chooses its set from
            // this field.
            chartParamModel.isAll = isAll;
            chartParamModel.curveTypeModel = getCurveList(ActivityUtils.getTopActivity()).get(0);
        }
        // In single-device mode this serial is sent as the device string of
        // getPdsRealTimeDataList.
        chartParamModel.deviceSn = deviceSn;
        chartParamModel.deviceNo = deviceNo;
        // Publishes once after all fields are updated, so observers never see a half-applied
        // switch.
        _chartParamModel.setValue(chartParamModel);
        getChartData();
    }

    /**
     * The curve is stored as given; it should come from getCurveList for the current mode. Because
     * withDmy can change here, the period rules used by stepping, date strings and chart style can
     * change as well.
     */
    public void setCurveType(CurveTypeModel curveTypeModel) {
        chartParamModel.curveTypeModel = curveTypeModel;
        _chartParamModel.setValue(chartParamModel);
        getChartData();
    }

    /**
     * Expects one of TIME_TYPE_DAY, TIME_TYPE_MONTH or TIME_TYPE_YEAR. The value is sent to the
     * server as its decimal string, for example "2" for month. getDateString and getDate fall back
     * to the day pattern for any other value.
     */
    public void setTimeType(int timeType) {
        chartParamModel.timeType = timeType;
        _chartParamModel.setValue(chartParamModel);
        // Reloads with the same date. getDateString reformats it for the new period, so no date
        // adjustment is needed here.
        getChartData();
    }

    /**
     * 获取图表数据
     */
    public void getChartData() {
        // The device string that is sent. In all-devices mode it is every serial joined by commas,
        // for example serials A and B give "A,B". In single-device mode it is the selected serial.
        // Demo payloads ignore it.
        String deviceNos = "";
        // The separator is written before every serial except the first. One device gives just its
        // serial, and an empty pumpInfoModelList gives an empty string.
        if (chartParamModel.isAll) {
            StringBuilder deviceSns = new StringBuilder();
            for (PumpInfoModel pumpInfoModel : pumpInfoModelList) {
                if (deviceSns.length() > 0) {
                    deviceSns.append(",");
                }
                deviceSns.append(pumpInfoModel.deviceSn);
            }
            deviceNos = deviceSns.toString();
        } else {
            // Uses the serial stored by setDeviceSn. It can be null if single-device mode is
            // entered without one.
            deviceNos = chartParamModel.deviceSn;
        }
        // Exactly one of these two is set in each branch below: the observable outside demo mode,
        // the parsed response in demo mode. The code after the branches checks Utils.isDemo()
        // again to decide which one to use.
        Observable<GetChartDataResponse> observable = null;
        GetChartDataResponse getChartDataResponse = null;
        // In all-devices mode the endpoint is chosen by curve name, because every total curve
        // shares the empty value. A curve whose name matches none of the three totals leaves both
        // variables null.
        if (chartParamModel.isAll) {
            // Compares the stored name with the resource string resolved now. Both come from the
            // same resource and locale, so the match holds unless the locale changes between
            // initDefaultChartParam or setDeviceSn and this call.
            if (ActivityUtils.getTopActivity().getString(R.string.total_flow).equals(chartParamModel.curveTypeModel.name)) {
                // The demo check is repeated inside each curve branch so that one payload can be
                // chosen per curve and period. The network call is built only in the else branch.
                if (Utils.isDemo()) {
                    String json = "";
                    // The payload follows timeType the same way the server would. Day payloads
                    // label points with a time of day, month payloads with a day of the month, and
                    // the year payload with a month number.
                    if (chartParamModel.timeType == ChartParamModel.TIME_TYPE_DAY) {
                        // Day-period payload for the total-flow curve. Each data entry's time
                        // becomes an x label and its value a y value in the loop near the end of
                        // this method. The empty sn fields are never read.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"06:39:23\",\n" +
                                "            \"value\": \"0.0\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"06:44:23\",\n" +
                                "            \"value\": \"0.0\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"07:24:23\",\n" +
                                "            \"value\": \"0.0\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"08:04:23\",\n" +
                                "            \"value\": \"0.07\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"08:44:58\",\n" +
                                "            \"value\": \"0.14\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"09:24:58\",\n" +
                                "            \"value\": \"0.14\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"10:05:33\",\n" +
                                "            \"value\": \"0.2\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"10:45:33\",\n" +
                                "            \"value\": \"0.27\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"11:25:33\",\n" +
                                "            \"value\": \"0.27\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"12:06:03\",\n" +
                                "            \"value\": \"0.34\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"12:32:13\",\n" +
                                "            \"value\": \"1.22\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"12:52:13\",\n" +
                                "            \"value\": \"1.97\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"13:12:13\",\n" +
                                "            \"value\": \"2.65\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"13:22:13\",\n" +
                                "            \"value\": \"3.06\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"13:32:13\",\n" +
                                "            \"value\": \"3.4\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"13:42:13\",\n" +
                                "            \"value\": \"3.74\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"13:52:13\",\n" +
                                "            \"value\": \"4.15\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"13:57:13\",\n" +
                                "            \"value\": \"4.28\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:02:13\",\n" +
                                "            \"value\": \"4.42\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:07:13\",\n" +
                                "            \"value\": \"4.56\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:12:28\",\n" +
                                "            \"value\": \"4.69\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:17:48\",\n" +
                                "            \"value\": \"4.83\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:22:48\",\n" +
                                "            \"value\": \"4.9\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:27:48\",\n" +
                                "            \"value\": \"5.1\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:32:48\",\n" +
                                "            \"value\": \"5.24\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:37:47\",\n" +
                                "            \"value\": \"5.37\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:42:48\",\n" +
                                "            \"value\": \"5.44\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:47:48\",\n" +
                                "            \"value\": \"5.58\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:52:48\",\n" +
                                "            \"value\": \"5.64\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"14:57:47\",\n" +
                                "            \"value\": \"5.78\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"15:02:47\",\n" +
                                "            \"value\": \"5.92\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"sn\": \"\",\n" +
                                "            \"time\": \"15:07:47\",\n" +
                                "            \"value\": \"5.98\"\n" +
                                "        }\n" +
                                "    ]\n" +
                                "}";
                    } else if (chartParamModel.timeType == ChartParamModel.TIME_TYPE_MONTH) {
                        // Month-period payload for the total-flow curve. Entries are keyed by day
                        // of the month, in the same sn/time/value shape that GetChartDataResponse
                        // maps.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15\",\n" +
                                "                        \"value\": \"0.2\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"16\",\n" +
                                "                        \"value\": \"12.51\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"17\",\n" +
                                "                        \"value\": \"0.2\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"18\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else {
                        // Payload used for every other period, which with the defined constants
                        // means year. It holds a single month-keyed entry, so the chart shows one
                        // bar.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11\",\n" +
                                "                        \"value\": \"5.98\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    }
                    // Parsed exactly like a network reply, so the chart-building code below cannot
                    // tell demo data from live data.
                    getChartDataResponse = GsonUtils.fromJson(json, GetChartDataResponse.class);
                } else {
                    // Flow totals for all listed devices. The period goes over as "1", "2" or "3",
                    // and the date string is formatted for that period by getDateString.
                    observable = PdsNetUtils.getPdsFlowChartDataList(deviceNos,
                            String.valueOf(chartParamModel.timeType), chartParamModel.getDateString());
                }
            } else if (ActivityUtils.getTopActivity().getString(R.string.total_power).equals(chartParamModel.curveTypeModel.name)) {
                // The same period-based payload selection as the flow branch, here applied to the
                // total-energy curve.
                if (Utils.isDemo()) {
                    String json = "";
                    if (chartParamModel.timeType == ChartParamModel.TIME_TYPE_DAY) {
                        // Day-period payload for the total-energy curve, one entry per sample
                        // time. Values reach the chart through DataBean.getValue as floats.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:39:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:44:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"07:24:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:04:23\",\n" +
                                "                        \"value\": \"0.01\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:44:58\",\n" +
                                "                        \"value\": \"0.02\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"09:24:58\",\n" +
                                "                        \"value\": \"0.02\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:05:33\",\n" +
                                "                        \"value\": \"0.03\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:45:33\",\n" +
                                "                        \"value\": \"0.04\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11:25:33\",\n" +
                                "                        \"value\": \"0.04\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:06:03\",\n" +
                                "                        \"value\": \"0.05\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:32:13\",\n" +
                                "                        \"value\": \"0.18\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:52:13\",\n" +
                                "                        \"value\": \"0.29\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:12:13\",\n" +
                                "                        \"value\": \"0.39\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:22:13\",\n" +
                                "                        \"value\": \"0.45\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:32:13\",\n" +
                                "                        \"value\": \"0.5\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:42:13\",\n" +
                                "                        \"value\": \"0.55\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:52:13\",\n" +
                                "                        \"value\": \"0.61\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:57:13\",\n" +
                                "                        \"value\": \"0.63\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:02:13\",\n" +
                                "                        \"value\": \"0.65\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:07:13\",\n" +
                                "                        \"value\": \"0.67\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:12:28\",\n" +
                                "                        \"value\": \"0.69\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:17:48\",\n" +
                                "                        \"value\": \"0.71\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:22:48\",\n" +
                                "                        \"value\": \"0.72\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:27:48\",\n" +
                                "                        \"value\": \"0.75\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:32:48\",\n" +
                                "                        \"value\": \"0.77\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:37:47\",\n" +
                                "                        \"value\": \"0.79\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:42:48\",\n" +
                                "                        \"value\": \"0.8\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:47:48\",\n" +
                                "                        \"value\": \"0.82\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:52:48\",\n" +
                                "                        \"value\": \"0.83\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:57:47\",\n" +
                                "                        \"value\": \"0.85\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:02:47\",\n" +
                                "                        \"value\": \"0.87\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:07:47\",\n" +
                                "                        \"value\": \"0.88\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:12:52\",\n" +
                                "                        \"value\": \"0.88\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else if (chartParamModel.timeType == ChartParamModel.TIME_TYPE_MONTH) {
                        // Month-period payload for the total-energy curve, keyed by day of the
                        // month.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15\",\n" +
                                "                        \"value\": \"0.03\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"16\",\n" +
                                "                        \"value\": \"1.84\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"17\",\n" +
                                "                        \"value\": \"0.03\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"18\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else {
                        // Year-period payload for the total-energy curve, with one month entry.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11\",\n" +
                                "                        \"value\": \"0.88\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    }
                    // Same parse step as the other demo branches. It leaves observable null, so
                    // the network block below is skipped.
                    getChartDataResponse = GsonUtils.fromJson(json, GetChartDataResponse.class);
                } else {
                    // Energy totals for all listed devices, taking the same period and date
                    // arguments as the flow request.
                    observable = PdsNetUtils.getPdsEnergyChartDataList(deviceNos, String.valueOf(chartParamModel.timeType),
                            chartParamModel.getDateString());
                }
            } else if (ActivityUtils.getTopActivity().getString(R.string.total_runtime).equals(chartParamModel.curveTypeModel.name)) {
                // Demo selection for the total-runtime curve, again keyed on timeType.
                if (Utils.isDemo()) {
                    String json = "";
                    if (chartParamModel.timeType == ChartParamModel.TIME_TYPE_DAY) {
                        // Day-period payload for the total-runtime curve. Its values step up in
                        // whole numbers across the sample times.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:39:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:44:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"07:24:23\",\n" +
                                "                        \"value\": \"1.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:04:23\",\n" +
                                "                        \"value\": \"1.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:44:58\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"09:24:58\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:05:33\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:45:33\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11:25:33\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:06:03\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:32:13\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:52:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:12:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:22:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:32:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:42:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:52:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:57:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:02:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:07:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:12:28\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:17:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:22:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:27:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:32:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:37:47\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:42:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:47:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:52:48\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:57:47\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:02:47\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:07:47\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:12:52\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else if (chartParamModel.timeType == ChartParamModel.TIME_TYPE_MONTH) {
                        // Month-period payload for the total-runtime curve, keyed by day of the
                        // month.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15\",\n" +
                                "                        \"value\": \"15.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"16\",\n" +
                                "                        \"value\": \"10.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"17\",\n" +
                                "                        \"value\": \"11.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"18\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else {
                        // Year-period payload for the total-runtime curve, with one month entry.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\": [\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11\",\n" +
                                "                        \"value\": \"41.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    }
                    // Parses the runtime payload into the shared getChartDataResponse variable.
                    getChartDataResponse = GsonUtils.fromJson(json, GetChartDataResponse.class);
                } else {
                    // Runtime totals for all listed devices. This is the third and last endpoint
                    // reachable in all-devices mode.
                    observable = PdsNetUtils.getPdsRunHourChartDataList(deviceNos, String.valueOf(chartParamModel.timeType),
                            chartParamModel.getDateString());
                }
            }
        } else {
            // In single-device mode the curve code, not the name, selects the demo payload. One
            // network endpoint serves all four codes.
            if (Utils.isDemo()) {
                String json = "";
                // Code "1" is the power curve, which has withDmy false. Its payload therefore
                // ignores timeType: the same day series appears whatever period is selected.
                if ("1".equals(chartParamModel.curveTypeModel.value)) {
                    // Single-day power payload. Unlike the other payloads, its entries carry the
                    // device serial in sn; the loop below does not read that field.
                    json = "{\n" +
                            "    \"error_msg\": \"0\",\n" +
                            "    \"error_code\": \"0\",\n" +
                            "    \"data\": [\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"06:39:23\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"06:44:23\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"07:24:23\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"08:04:23\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"08:44:58\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"09:24:58\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"10:05:33\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"10:45:33\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"11:25:33\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"12:06:03\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"12:32:13\",\n" +
                            "                        \"value\": \"3.4\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"12:52:13\",\n" +
                            "                        \"value\": \"3.3\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"13:12:13\",\n" +
                            "                        \"value\": \"3.3\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"13:22:13\",\n" +
                            "                        \"value\": \"3.3\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"13:32:13\",\n" +
                            "                        \"value\": \"3.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"13:42:13\",\n" +
                            "                        \"value\": \"3.4\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"13:52:13\",\n" +
                            "                        \"value\": \"3.3\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"13:57:13\",\n" +
                            "                        \"value\": \"3.3\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:02:13\",\n" +
                            "                        \"value\": \"0.1\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:07:13\",\n" +
                            "                        \"value\": \"1.4\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:12:28\",\n" +
                            "                        \"value\": \"3.3\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:17:48\",\n" +
                            "                        \"value\": \"1.4\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:22:48\",\n" +
                            "                        \"value\": \"2.6\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:27:48\",\n" +
                            "                        \"value\": \"3.6\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:32:48\",\n" +
                            "                        \"value\": \"3.6\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:37:47\",\n" +
                            "                        \"value\": \"2.7\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:42:48\",\n" +
                            "                        \"value\": \"2.6\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:47:48\",\n" +
                            "                        \"value\": \"2.7\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:52:48\",\n" +
                            "                        \"value\": \"3.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"14:57:47\",\n" +
                            "                        \"value\": \"1.4\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"15:02:47\",\n" +
                            "                        \"value\": \"2.2\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"15:07:47\",\n" +
                            "                        \"value\": \"0.0\"\n" +
                            "                    },\n" +
                            "                    {\n" +
                            "                        \"sn\": \"L110101165KI00136G3002\",\n" +
                            "                        \"time\": \"15:12:52\",\n" +
                            "                        \"value\": \"0.4\"\n" +
                            "                    }\n" +
                            "                ]\n" +
                            "}";
                } else if ("2".equals(chartParamModel.curveTypeModel.value)) {
                    // Code "2" (run time) has withDmy true, so its payload follows the period like
                    // the all-devices curves.
                    if (ChartParamModel.TIME_TYPE_DAY == chartParamModel.timeType) {
                        // Day-period payload for the per-device run-time curve.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:39:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:44:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"07:24:23\",\n" +
                                "                        \"value\": \"1.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:04:23\",\n" +
                                "                        \"value\": \"1.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:44:58\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"09:24:58\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:05:33\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:45:33\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11:25:33\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:06:03\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:32:13\",\n" +
                                "                        \"value\": \"2.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:52:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:12:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:22:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:32:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:42:13\",\n" +
                                "                        \"value\": \"3.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:52:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:57:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:02:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:07:13\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:12:28\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:17:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:22:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:27:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:32:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:37:47\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:42:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:47:48\",\n" +
                                "                        \"value\": \"4.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:52:48\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:57:47\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:02:47\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:07:47\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:12:52\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else if (ChartParamModel.TIME_TYPE_MONTH == chartParamModel.timeType) {
                        // Month-period payload for the per-device run-time curve.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15\",\n" +
                                "                        \"value\": \"15.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"16\",\n" +
                                "                        \"value\": \"10.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"17\",\n" +
                                "                        \"value\": \"11.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"18\",\n" +
                                "                        \"value\": \"5.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else {
                        // Year-period payload for the per-device run-time curve, with one entry.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11\",\n" +
                                "                        \"value\": \"41.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    }
                } else if ("3".equals(chartParamModel.curveTypeModel.value)) {
                    // Code "3" (flow) also follows the period.
                    if (ChartParamModel.TIME_TYPE_DAY == chartParamModel.timeType) {
                        // Day-period payload for the per-device flow curve. Each time string
                        // becomes an x label unchanged.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:39:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:44:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"07:24:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:04:23\",\n" +
                                "                        \"value\": \"0.07\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:44:58\",\n" +
                                "                        \"value\": \"0.14\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"09:24:58\",\n" +
                                "                        \"value\": \"0.14\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:05:33\",\n" +
                                "                        \"value\": \"0.2\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:45:33\",\n" +
                                "                        \"value\": \"0.27\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11:25:33\",\n" +
                                "                        \"value\": \"0.27\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:06:03\",\n" +
                                "                        \"value\": \"0.34\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:37:13\",\n" +
                                "                        \"value\": \"1.43\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:57:13\",\n" +
                                "                        \"value\": \"2.11\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:17:13\",\n" +
                                "                        \"value\": \"2.86\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:27:13\",\n" +
                                "                        \"value\": \"3.2\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:37:13\",\n" +
                                "                        \"value\": \"3.6\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:47:13\",\n" +
                                "                        \"value\": \"3.94\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:57:13\",\n" +
                                "                        \"value\": \"4.28\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:02:13\",\n" +
                                "                        \"value\": \"4.42\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:07:13\",\n" +
                                "                        \"value\": \"4.56\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:12:28\",\n" +
                                "                        \"value\": \"4.69\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:17:48\",\n" +
                                "                        \"value\": \"4.83\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:22:48\",\n" +
                                "                        \"value\": \"4.9\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:27:48\",\n" +
                                "                        \"value\": \"5.1\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:32:48\",\n" +
                                "                        \"value\": \"5.24\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:37:47\",\n" +
                                "                        \"value\": \"5.37\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:42:48\",\n" +
                                "                        \"value\": \"5.44\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:47:48\",\n" +
                                "                        \"value\": \"5.58\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:52:48\",\n" +
                                "                        \"value\": \"5.64\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:57:47\",\n" +
                                "                        \"value\": \"5.78\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:02:47\",\n" +
                                "                        \"value\": \"5.92\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:07:47\",\n" +
                                "                        \"value\": \"5.98\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:12:52\",\n" +
                                "                        \"value\": \"5.98\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:17:57\",\n" +
                                "                        \"value\": \"6.05\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else if (ChartParamModel.TIME_TYPE_MONTH == chartParamModel.timeType) {
                        // Month-period payload for the per-device flow curve.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15\",\n" +
                                "                        \"value\": \"0.2\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"16\",\n" +
                                "                        \"value\": \"12.51\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"17\",\n" +
                                "                        \"value\": \"0.2\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"18\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else {
                        // Year-period payload for the per-device flow curve.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11\",\n" +
                                "                        \"value\": \"6.05\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    }
                } else {
                    // Any code other than "1", "2" or "3" lands here. getCurveList only produces
                    // "4", the energy curve.
                    if (ChartParamModel.TIME_TYPE_DAY == chartParamModel.timeType) {
                        // Day-period payload for the per-device energy curve.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:39:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"06:44:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"07:24:23\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:04:23\",\n" +
                                "                        \"value\": \"0.01\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"08:44:58\",\n" +
                                "                        \"value\": \"0.02\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"09:24:58\",\n" +
                                "                        \"value\": \"0.02\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:05:33\",\n" +
                                "                        \"value\": \"0.03\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"10:45:33\",\n" +
                                "                        \"value\": \"0.04\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11:25:33\",\n" +
                                "                        \"value\": \"0.04\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:06:03\",\n" +
                                "                        \"value\": \"0.05\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:37:13\",\n" +
                                "                        \"value\": \"0.21\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"12:57:13\",\n" +
                                "                        \"value\": \"0.31\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:17:13\",\n" +
                                "                        \"value\": \"0.42\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:27:13\",\n" +
                                "                        \"value\": \"0.47\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:37:13\",\n" +
                                "                        \"value\": \"0.53\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:47:13\",\n" +
                                "                        \"value\": \"0.58\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"13:57:13\",\n" +
                                "                        \"value\": \"0.63\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:02:13\",\n" +
                                "                        \"value\": \"0.65\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:07:13\",\n" +
                                "                        \"value\": \"0.67\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:12:28\",\n" +
                                "                        \"value\": \"0.69\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:17:48\",\n" +
                                "                        \"value\": \"0.71\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:22:48\",\n" +
                                "                        \"value\": \"0.72\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:27:48\",\n" +
                                "                        \"value\": \"0.75\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:32:48\",\n" +
                                "                        \"value\": \"0.77\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:37:47\",\n" +
                                "                        \"value\": \"0.79\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:42:48\",\n" +
                                "                        \"value\": \"0.8\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:47:48\",\n" +
                                "                        \"value\": \"0.82\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:52:48\",\n" +
                                "                        \"value\": \"0.83\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"14:57:47\",\n" +
                                "                        \"value\": \"0.85\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:02:47\",\n" +
                                "                        \"value\": \"0.87\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:07:47\",\n" +
                                "                        \"value\": \"0.88\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:12:52\",\n" +
                                "                        \"value\": \"0.88\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15:17:57\",\n" +
                                "                        \"value\": \"0.89\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else if (ChartParamModel.TIME_TYPE_MONTH == chartParamModel.timeType) {
                        // Month-period payload for the per-device energy curve.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"15\",\n" +
                                "                        \"value\": \"0.03\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"16\",\n" +
                                "                        \"value\": \"1.84\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"17\",\n" +
                                "                        \"value\": \"0.03\"\n" +
                                "                    },\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"18\",\n" +
                                "                        \"value\": \"0.0\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    } else {
                        // Year-period payload for the per-device energy curve.
                        json = "{\n" +
                                "    \"error_msg\": \"0\",\n" +
                                "    \"error_code\": \"0\",\n" +
                                "    \"data\":[\n" +
                                "                    {\n" +
                                "                        \"sn\": \"\",\n" +
                                "                        \"time\": \"11\",\n" +
                                "                        \"value\": \"0.89\"\n" +
                                "                    }\n" +
                                "                ]\n" +
                                "}";
                    }
                }
                // A single parse covers every per-device demo payload chosen above.
                getChartDataResponse = GsonUtils.fromJson(json, GetChartDataResponse.class);
            } else {
                // One endpoint serves all four per-device curves; the curve code is the fourth
                // argument. For the power curve getDateString always sends a day date, even when
                // timeType is month or year.
                observable = PdsNetUtils.getPdsRealTimeDataList(deviceNos, String.valueOf(chartParamModel.timeType),
                        chartParamModel.getDateString(), chartParamModel.curveTypeModel.value);
            }
        }
        // Demo results are turned into chart data synchronously on the calling thread and
        // published at once. No Subscription is created, so any network request still running is
        // not cancelled here.
        if (Utils.isDemo()) {
            // No loading state was shown, so this only clears a loading or error state left by an
            // earlier call.
            lceState.showContent();
            LineChartDataModel lineChartDataModel = new LineChartDataModel();
            List<String> xAxis = new ArrayList<>();
            List<Float> yAxis = new ArrayList<>();
            // Keeps response order: x labels and y values are filled in step, so index i of both
            // lists describes the same point.
            for (GetChartDataResponse.DataBean realTimeDataListBean :
                    getChartDataResponse.getData()) {
                xAxis.add(realTimeDataListBean.getTime());
                yAxis.add(realTimeDataListBean.getValue());
            }
            // An empty reply still yields one point, with an empty label and value 0. The chart
            // then always receives non-empty axes and draws an empty-looking series instead of no
            // data.
            if (xAxis.isEmpty()) {
                xAxis.add("");
                yAxis.add(0f);
            }
            lineChartDataModel.setXAxis(xAxis);
            lineChartDataModel.setYAxis(yAxis);
            // A new ChartDataModel per load, so an observer never sees a series it has already
            // received change afterwards.
            ChartDataModel chartDataModel = new ChartDataModel();
            chartDataModel.lineChartDataModel = lineChartDataModel;
            // Line style is used when the curve ignores the period, or when the period is day (1
            // equals TIME_TYPE_DAY); otherwise line is false. For example, per-device power with
            // month selected gives true, and total flow with month selected gives false.
            chartDataModel.line = !chartParamModel.curveTypeModel.withDmy || 1 == chartParamModel.timeType;
            _chartDataModel.setValue(chartDataModel);
            // Ends the demo path before the network block, which would otherwise look at the null
            // observable.
            return;
        }
        // observable is null in demo mode, already handled above, and when an all-devices curve
        // name matches none of the three totals. In that case nothing is requested and the chart
        // keeps its current data.
        if (observable != null) {
            // Cancels the previous chart request so its reply is dropped. Without this, quickly
            // changing the date or the curve could leave the chart showing whichever reply arrived
            // last rather than the latest selection.
            if (chartDataSubscription != null) {
                chartDataSubscription.unsubscribe();
            }
            // Stored so the next getChartData call can cancel it. Threading matches getBasicInfo:
            // work runs on io, delivery on the main thread, and showLoading runs on the caller's
            // thread when subscribing.
            chartDataSubscription = observable
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Runs on the main thread via observeOn, so setValue at the end of this
                        // lambda is allowed there.
                        lceState.showContent();
                        LineChartDataModel lineChartDataModel = new LineChartDataModel();
                        List<String> xAxis = new ArrayList<>();
                        List<Float> yAxis = new ArrayList<>();
                        // Same point-building loop as the demo path. A null data list from the
                        // server would throw inside the lambda rather than fall back to the
                        // placeholder point.
                        for (GetChartDataResponse.DataBean realTimeDataListBean :
                                response.getData()) {
                            xAxis.add(realTimeDataListBean.getTime());
                            yAxis.add(realTimeDataListBean.getValue());
                        }
                        // Same single placeholder point as the demo path, so an empty server reply
                        // renders like an empty demo reply.
                        if (xAxis.isEmpty()) {
                            xAxis.add("");
                            yAxis.add(0f);
                        }
                        lineChartDataModel.setXAxis(xAxis);
                        lineChartDataModel.setYAxis(yAxis);
                        ChartDataModel chartDataModel = new ChartDataModel();
                        chartDataModel.lineChartDataModel = lineChartDataModel;
                        // Reads chartParamModel when the reply arrives, not when the request was
                        // made. This is consistent only because an older request is always
                        // cancelled when a newer one starts. Same rule as the demo path: day
                        // period or a curve without the period choice gives a line.
                        chartDataModel.line = !chartParamModel.curveTypeModel.withDmy || 1 == chartParamModel.timeType;
                        // Publishes the finished series. Errors are routed to
                        // ApiExceptionConsumer, which shows lceState.showError and leaves the
                        // previous series in place.
                        _chartDataModel.setValue(chartDataModel);
                    }, new ApiExceptionConsumer(throwable -> lceState.showError()));
        }
    }

    /**
     * The chart selection shared by the whole ViewModel. It is mutated in place by the setters and
     * republished through _chartParamModel. Its methods turn date plus timeType plus the curve's
     * withDmy flag into stepped times and request date strings.
     */
    static final class ChartParamModel {
        /**
         * Period codes sent to the server as strings; getChartData's line-style check also
         * compares against 1 directly.
         */
        public static final int TIME_TYPE_DAY = 1;
        public static final int TIME_TYPE_MONTH = 2;
        public static final int TIME_TYPE_YEAR = 3;

        /**
         * True for the combined view of all devices, false for the single device in deviceSn.
         */
        public boolean isAll;
        /**
         * Only meaningful when isAll is false; it becomes the single-device request's device
         * string.
         */
        public String deviceSn;
        /**
         * Stored alongside the serial but not read by any method shown here.
         */
        public int deviceNo;
        /**
         * Must be non-null before nextTime, preTime, getDateString or getDate run, since all of
         * them read withDmy without a check. initDefaultChartParam guarantees that.
         */
        public CurveTypeModel curveTypeModel;
        /**
         * Epoch milliseconds of the selected moment. It is not truncated when set; truncation
         * happens only inside getDate while stepping.
         */
        public long date;
        /**
         * Expected to hold one of the three TIME_TYPE constants. Other values make getDate and
         * getDateString fall back to the day pattern, and make nextTime and preTime leave the
         * truncated time unstepped.
         */
        public int timeType;

        /**
         * 下一个日期
         */
        public long nextTime() {
            // Stepping starts from the start of the current period, not from the raw date. In
            // month mode, for example, any moment in a month first becomes midnight on the first
            // of that month.
            long time = getDate(date).getTime();
            // Any exception from the Utils helpers or the toast is caught, and time then keeps its
            // last assigned value, which is the unstepped period start.
            try {
                // Curves without the period choice always step by one day, whatever timeType
                // holds.
                if (curveTypeModel.withDmy) {
                    // A timeType other than day, month or year matches neither inner branch, so
                    // the truncated time is returned unchanged.
                    if (ChartParamModel.TIME_TYPE_DAY != timeType) {
                        if (ChartParamModel.TIME_TYPE_MONTH == timeType) {
                            time = Utils.plusOneMonth(time);
                        } else if (ChartParamModel.TIME_TYPE_YEAR == timeType) {
                            time = Utils.plusOneYear(time);
                        }
                    } else {
                        time = Utils.plusOneDay(time);
                    }
                } else {
                    time = Utils.plusOneDay(time);
                }

                // Compares against the current wall-clock time. A step landing after now is
                // refused, a toast tells the user why, and 0 is returned so nextTime leaves the
                // date alone.
                if (time > Calendar.getInstance().getTimeInMillis()) {
                    Utils.toast(R.string.chart_choose_future_date);
                    time = 0;
                }
            } catch (Exception e) {
            }
            // Returns 0 after a refused step; otherwise it returns the stepped or truncated period
            // start, which is always positive for dates after the epoch.
            return time;
        }

        /**
         * 上一个日期
         */
        public long preTime() {
            // Same truncation as nextTime, so going back from the middle of a period lands on the
            // start of the previous period, not at the same offset within it.
            long time = getDate(date).getTime();
            try {
                // Mirrors the branch order of nextTime, so withDmy false again forces a one-day
                // step.
                if (curveTypeModel.withDmy) {
                    if (ChartParamModel.TIME_TYPE_DAY != timeType) {
                        if (ChartParamModel.TIME_TYPE_MONTH == timeType) {
                            time = Utils.subtractOneMonth(time);
                        } else if (ChartParamModel.TIME_TYPE_YEAR == timeType) {
                            time = Utils.subtractOneYear(time);
                        }
                    } else {
                        time = Utils.subtractOneDay(time);
                    }
                } else {
                    // No future check is needed when stepping back, and none is made for dates far
                    // in the past either.
                    time = Utils.subtractOneDay(time);
                }
            } catch (Exception e) {
            }
            // Returns the stepped start. If a helper threw, it returns the truncated start of the
            // current period, and setDate then reloads that period.
            return time;
        }

        /**
         * 获取日期
         */
        public String getDateString() {
            // Builds the date argument for all four chart endpoints. It uses the same selection
            // rule as getDate, so the string sent always matches the period the steppers work in.
            String date = "";
            // A curve without the period choice always sends a day string. With month selected,
            // the per-device power request therefore still asks for one day.
            if (!curveTypeModel.withDmy) {
                date = Utils.getDayTime(this.date);
            } else {
                // TIME_TYPE_DAY and any unknown value both fall through to the day string in the
                // final else.
                if (TIME_TYPE_MONTH == timeType) {
                    date = Utils.getMonthTime(this.date);
                } else if (TIME_TYPE_YEAR == timeType) {
                    date = Utils.getYearTime(this.date);
                } else {
                    date = Utils.getDayTime(this.date);
                }
            }
            // Returns the formatted value from the Utils helpers; their exact output patterns are
            // defined there, not here.
            return date;
        }

        /**
         * 获取日期
         */
        public String getDayTime() {
            // Day-formatted date regardless of timeType or curve; nothing in this class calls it.
            return Utils.getDayTime(date);
        }

        /**
         * Formats the time with the pattern for the current time type (the day pattern for a curve
         * without the day/month/year choice) and parses it back, which
         * drops everything below that unit. An unknown timeType keeps the day pattern from the
         * first line. Both directions use the default locale and time zone.
         */
        private Date getDate(long timeMillis) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Truncates to the day when the period is day or when the curve ignores the period,
            // matching the stepping rule in nextTime and preTime.
            if (timeType == TIME_TYPE_DAY || !curveTypeModel.withDmy) {
                sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            } else if (timeType == TIME_TYPE_MONTH) {
                sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            } else if (timeType == TIME_TYPE_YEAR) {
                sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
            }
            // Formats with the chosen pattern, so the string holds only the units kept. With the
            // year pattern, for example, only the four-digit year survives.
            String date = TimeUtils.millis2String(timeMillis, sdf);
            // Parses the truncated string back with the same formatter. With a span of 0 no offset
            // is added, so the returned Date is the start of the day, month or year that contains
            // timeMillis.
            return TimeUtils.getDate(date, sdf, 0, 1);
        }
    }

    /**
     * One chart emission: the point lists and the drawing style. It is built fresh for each load
     * and never changed after being published.
     */
    static final class ChartDataModel {
        /**
         * Holds the x labels (the entries' time strings) and the matching y values, or the single
         * empty-label zero point for an empty reply.
         */
        LineChartDataModel lineChartDataModel;
        /**
         * True when the view should draw a line, false when each point stands for a whole day or
         * month of a period-based curve; the value is computed the same way on the demo and
         * network paths.
         */
        boolean line;
    }
}
