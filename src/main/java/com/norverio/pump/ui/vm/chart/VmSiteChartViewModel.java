/*
 * Holds the state for a site chart screen: the site's basic info and device list, the chosen
 * device, curve type and date, and the resulting line chart series, all exposed through LiveData.
 * Callers set siteUid and call getBasicInfo first; selectDevice only works once basicInfoModel has
 * been filled from that reply. initCurveTypeList fills the curve choices, and selectCurveType plus
 * the public date field complete the query. getChartData should run only after checkData returns
 * true, since it reads the selected device and curve type without null checks. In demo mode both
 * loaders parse embedded JSON synchronously instead of calling VmNetUtils, then publish through
 * the same LiveData.
 */
package com.norverio.pump.ui.vm.chart;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.BaseInfoResponse;
import com.norverio.pump.net.response.vm.GetVMSeriesRealTimeDataListResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.vm.model.BasicInfoModel;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmSiteChartViewModel extends BaseViewModel {
    /**
     * Site id passed to VmNetUtils.getBaseInfo; the empty default is sent as is if a caller never
     * sets it.
     */
    public String siteUid = "";
    /**
     * Starts true and is set to false whenever a basic info reply is published, in both the demo
     * and the network path.
     */
    public boolean isFirst = true;

    /**
     * Private mutable holder for the selected device; the public LiveData below is the same object
     * typed read-only, so observers cannot post values.
     */
    private final MutableLiveData<VmDeviceInfoModel> _vmDeviceInfoModel = new MutableLiveData<>();
    public LiveData<VmDeviceInfoModel> vmDeviceInfoModelLiveData = _vmDeviceInfoModel;
    /**
     * Last parsed basic info, kept as a plain field so selectDevice can index its device list
     * without going through LiveData; stays null until getBasicInfo succeeds.
     */
    private BasicInfoModel basicInfoModel;
    private final MutableLiveData<BasicInfoModel> _basicInfoModel = new MutableLiveData<>();
    public LiveData<BasicInfoModel> basicInfoModelLiveData = _basicInfoModel;

    /**
     * Query date sent unchanged to VmNetUtils.getChartData; checkData treats an empty string as
     * not chosen.
     */
    public String date = "";
    /**
     * Choices built by initCurveTypeList; each call clears the list first, so repeated calls never
     * duplicate entries.
     */
    public List<CurveTypeModel> curveTypeModelList = new ArrayList<>();
    /**
     * Current curve selection; its value field is the code sent to the server and the key for
     * picking demo data in getChartData.
     */
    public CurveTypeModel curveTypeModel;

    /**
     * Chart series for observers; a new LineChartDataModel is built and published on every
     * successful load.
     */
    private final MutableLiveData<LineChartDataModel> _chartDataModel = new MutableLiveData<>();
    public LiveData<LineChartDataModel> chartDataModelLiveData = _chartDataModel;

    // 初始化曲线类型
    public void initCurveTypeList(Context context) {
        // Clearing first keeps the list at exactly three entries however many times the screen
        // re-initializes.
        curveTypeModelList.clear();
        // Codes "1", "2" and "3" are what getChartData sends as the curve type; display name and
        // unit strings come from resources, so they follow the device locale.
        curveTypeModelList.add(new CurveTypeModel(context.getString(R.string.run_hz), "1", context.getString(R.string.unit_hz)));
        curveTypeModelList.add(new CurveTypeModel(context.getString(R.string.bus_voltage), "2", context.getString(R.string.unit_v)));
        curveTypeModelList.add(new CurveTypeModel(context.getString(R.string.output_current), "3", context.getString(R.string.unit_a)));
    }

    /**
     * Loads site details for siteUid and publishes them; selectDevice depends on the result stored
     * here.
     */
    public void getBasicInfo() {
        if (Utils.isDemo()) {
            // Demo payload shaped like a real base-info reply, so the same BasicInfoModel.parse
            // path runs offline.
            String data = "{\n    \"error_msg\": \"0\",\n    \"data\": {\n        \"address\": \"郊区\",\n        \"city\": \"铜陵市\",\n        \"cityCode\": \"3407\",\n        \"country\": \"中国\",\n        \"countryCode\": \"CN\",\n        \"county\": \"郊区\",\n        \"countyCode\": \"340711\",\n        \"createDate\": \"2022-07-06 14:03:23\",\n        \"deviceList\": [\n            {\n                \"deletedTime\": null,\n                \"deviceNo\": 1,\n                \"deviceSn\": \"U110100034KD04695J2064\",\n                \"deviceStatus\": \"1\",\n                \"deviceType\": \"VM1000B\",\n                \"isMain\": 0,\n                \"plantUid\": \"47286C68-991F-4A09-A5CA-48483DE75513\",\n                \"powerUnit\": 1,\n                \"pumpBrand\": \"\",\n                \"ratedCurrent\": 0,\n                \"ratedFlow\": 0,\n                \"ratedLift\": 0,\n                \"ratedPower\": 0,\n                \"ratedPowerHp\": 122.37,\n                \"ratedPowerKw\": 90.00,\n                \"ratedVoltage\": 380.00,\n                \"slaveAddr\": \"1\"\n            }\n        ],\n        \"deviceType\": \"通用变频器\",\n        \"deviceTypeOrigin\": \"\",\n        \"enableEdit\": 1,\n        \"imei\": \"868739059451850\",\n        \"latitude\": 30.899776,\n        \"longitude\": 117.627562,\n        \"moduleSn\": \"328002135000067\",\n        \"plantName\": \"Demo\",\n        \"province\": \"安徽省\",\n        \"provinceCode\": \"34\"\n    },\n    \"error_code\": \"0\"\n}";
            BaseInfoResponse response = GsonUtils.fromJson(data, BaseInfoResponse.class);
            // The demo branch never shows loading; it switches straight to content because parsing
            // happens on the calling thread.
            lceState.showContent();
            isFirst = false;
            basicInfoModel = BasicInfoModel.parse(response);
            _basicInfoModel.setValue(basicInfoModel);
            return;
        }
        // subscribeOn moves the request to the io scheduler, while doOnSubscribe sits below it and
        // so runs showLoading on the calling thread before the switch.
        VmNetUtils.getBaseInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // observeOn the main thread makes this callback run there, which is what
                    // LiveData.setValue needs.
                    lceState.showContent();
                    isFirst = false;
                    // The field is updated before setValue so that an observer reacting to the new
                    // value and calling selectDevice already sees the new device list.
                    basicInfoModel = BasicInfoModel.parse(response);
                    _basicInfoModel.setValue(basicInfoModel);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }


    // 选择设备型号
    public void selectDevice(int position) {
        // Precondition: getBasicInfo must have succeeded and position must be within
        // deviceInfoModelList; otherwise basicInfoModel is null or get throws
        // IndexOutOfBoundsException. Choosing a device publishes it, and that value is what
        // checkData and getChartData later read.
        _vmDeviceInfoModel.setValue(basicInfoModel.deviceInfoModelList.get(position));
    }

    // 选择曲线类型
    public void selectCurveType(CurveTypeModel curveTypeModel) {
        // Only stores the choice; no reload happens until getChartData is called.
        this.curveTypeModel = curveTypeModel;
    }

    /**
     * Returns true only when all three chart query inputs are set, so it should gate every
     * getChartData call.
     */
    public boolean checkData() {
        // 曲线类型，查询日期，设备型号都不能为空
        return curveTypeModel != null && _vmDeviceInfoModel.getValue() != null && !TextUtils.isEmpty(date);

    }

    /**
     * Builds a line chart from time and value pairs for the selected device, date and curve type;
     * requires checkData to be true, because curveTypeModel and the device are dereferenced
     * directly.
     */
    public void getChartData() {
        if (Utils.isDemo()) {
            GetVMSeriesRealTimeDataListResponse response;
            // Demo data is chosen by curve code: "1" and "2" get their own samples, and any other
            // code, including "3", falls through to the third sample.
            if ("1".equals(curveTypeModel.value)) {
                String data = "{\n    \"error_msg\": \"0\",\n    \"error_code\": \"0\",\n    \"data\": [\n        {\n            \"sn\": \"\",\n            \"time\": \"00:01:12\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"00:06:15\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"02:48:10\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"05:30:04\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"08:11:58\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"10:51:54\",\n            \"value\": \"21.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"12:19:43\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"13:05:15\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"13:40:40\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:00:55\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:21:10\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:31:17\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:41:24\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:51:31\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:56:34\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:01:38\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:06:42\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:11:45\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:16:49\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:21:52\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:26:56\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:36:18\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:41:22\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:46:25\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:51:29\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:56:32\",\n            \"value\": \"22.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"16:01:36\",\n            \"value\": \"22.0\"\n        }\n    ]\n}";
                response = GsonUtils.fromJson(data, GetVMSeriesRealTimeDataListResponse.class);
            } else if ("2".equals(curveTypeModel.value)) {
                String data = "{\n    \"error_msg\": \"0\",\n    \"error_code\": \"0\",\n    \"data\": [\n        {\n            \"sn\": \"\",\n            \"time\": \"00:01:12\",\n            \"value\": \"534.4\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"00:06:15\",\n            \"value\": \"528.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"02:48:10\",\n            \"value\": \"556.1\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"05:30:04\",\n            \"value\": \"526.3\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"08:11:58\",\n            \"value\": \"543.8\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"10:51:54\",\n            \"value\": \"550.5\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"12:19:43\",\n            \"value\": \"553.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"13:05:15\",\n            \"value\": \"551.3\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"13:40:40\",\n            \"value\": \"547.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:00:55\",\n            \"value\": \"551.2\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:21:10\",\n            \"value\": \"550.8\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:31:17\",\n            \"value\": \"552.2\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:41:24\",\n            \"value\": \"546.8\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:51:31\",\n            \"value\": \"549.1\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:56:34\",\n            \"value\": \"549.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:01:38\",\n            \"value\": \"548.5\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:06:42\",\n            \"value\": \"548.3\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:11:45\",\n            \"value\": \"547.3\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:16:49\",\n            \"value\": \"547.7\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:21:52\",\n            \"value\": \"546.9\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:26:56\",\n            \"value\": \"547.2\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:36:18\",\n            \"value\": \"546.9\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:41:22\",\n            \"value\": \"548.3\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:46:25\",\n            \"value\": \"546.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:51:29\",\n            \"value\": \"542.8\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:56:32\",\n            \"value\": \"544.3\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"16:01:36\",\n            \"value\": \"542.3\"\n        }\n    ]\n}";
                response = GsonUtils.fromJson(data, GetVMSeriesRealTimeDataListResponse.class);
            } else {
                String data = "{\n    \"error_msg\": \"0\",\n    \"error_code\": \"0\",\n    \"data\": [\n        {\n            \"sn\": \"\",\n            \"time\": \"00:01:12\",\n            \"value\": \"68.4\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"00:06:15\",\n            \"value\": \"67.8\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"02:48:10\",\n            \"value\": \"68.1\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"05:30:04\",\n            \"value\": \"68.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"08:11:58\",\n            \"value\": \"68.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"10:51:54\",\n            \"value\": \"66.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"12:19:43\",\n            \"value\": \"67.4\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"13:05:15\",\n            \"value\": \"67.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"13:40:40\",\n            \"value\": \"68.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:00:55\",\n            \"value\": \"67.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:21:10\",\n            \"value\": \"67.4\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:31:17\",\n            \"value\": \"67.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:41:24\",\n            \"value\": \"68.0\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:51:31\",\n            \"value\": \"67.4\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"14:56:34\",\n            \"value\": \"67.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:01:38\",\n            \"value\": \"67.2\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:06:42\",\n            \"value\": \"67.1\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:11:45\",\n            \"value\": \"67.2\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:16:49\",\n            \"value\": \"67.8\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:21:52\",\n            \"value\": \"67.9\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:26:56\",\n            \"value\": \"67.5\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:36:18\",\n            \"value\": \"67.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:41:22\",\n            \"value\": \"67.4\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:46:25\",\n            \"value\": \"67.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:51:29\",\n            \"value\": \"67.5\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"15:56:32\",\n            \"value\": \"67.6\"\n        },\n        {\n            \"sn\": \"\",\n            \"time\": \"16:01:36\",\n            \"value\": \"67.9\"\n        }\n    ]\n}";
                response = GsonUtils.fromJson(data, GetVMSeriesRealTimeDataListResponse.class);
            }
            // As in getBasicInfo, demo mode skips the loading state and publishes synchronously.
            lceState.showContent();
            LineChartDataModel chartDataModel = new LineChartDataModel();
            List<String> xList = new ArrayList<>();
            List<Float> yList = new ArrayList<>();
            // Times become x labels and values y points, keeping the reply order, so index i of
            // both lists describes the same sample.
            for (GetVMSeriesRealTimeDataListResponse.DataBean bean : response.getData()) {
                xList.add(bean.getTime());
                yList.add(bean.getValue());
            }
            // An empty reply is padded with one blank label at 0f, so the chart always receives at
            // least one point; for example zero samples give x = [""] and y = [0.0].
            if (xList.isEmpty()) {
                xList.add("");
                yList.add(0f);
            }
            chartDataModel.setXAxis(xList);
            chartDataModel.setYAxis(yList);
            // A new model object is published each time, so observers are notified even when the
            // data matches the previous load.
            _chartDataModel.setValue(chartDataModel);
            return;
        }
        // The device serial and product type both come from the currently selected device, so
        // changing the device after this call does not alter a request already sent.
        VmNetUtils.getChartData(_vmDeviceInfoModel.getValue().deviceSn, date, curveTypeModel.value, _vmDeviceInfoModel.getValue().productType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Runs on the main thread because of observeOn above; errors go to
                    // ApiExceptionConsumer, which switches the screen to the error state.
                    lceState.showContent();
                    LineChartDataModel chartDataModel = new LineChartDataModel();
                    List<String> xList = new ArrayList<>();
                    List<Float> yList = new ArrayList<>();
                    // Same mapping as the demo branch: each sample adds one x label and one y
                    // value in reply order, keeping the two lists the same length.
                    for (GetVMSeriesRealTimeDataListResponse.DataBean bean : response.getData()) {
                        xList.add(bean.getTime());
                        yList.add(bean.getValue());
                    }
                    // Zero samples from the server are padded the same way, one empty label at 0f,
                    // so observers never get empty axes.
                    if (xList.isEmpty()) {
                        xList.add("");
                        yList.add(0f);
                    }
                    // Both axes are set before setValue, so an observer never sees a model that
                    // has only one axis filled.
                    chartDataModel.setXAxis(xList);
                    chartDataModel.setYAxis(yList);
                    _chartDataModel.setValue(chartDataModel);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    /**
     * One selectable chart series: a display name, the code sent to the server, and the unit
     * string for that series.
     */
    static final class CurveTypeModel {
        String name;
        String value;
        String unit;

        /**
         * Stores the three strings as given; initCurveTypeList always passes resource strings for
         * name and unit and a numeric code string for value.
         */
        public CurveTypeModel(String name, String value, String unit) {
            this.name = name;
            this.value = value;
            this.unit = unit;
        }
    }

}
