/*
 * Loads a site's device list, then the paged alarm history of one chosen device for a given day.
 * getBasicInfo fetches the site info, fills deviceSnList, selects the first serial and triggers
 * getHistoryRecord. getHistoryRecord requests a page for the selected serial and the date from
 * getDate, appends it into one shared list and republishes that list through LiveData. Both paths
 * drive lceState for loading, content, error and end-of-list, and both clear isFirst after a
 * success. In demo mode both methods parse bundled JSON instead of calling the network, then
 * follow the same steps.
 */
package com.norverio.pump.ui.pds.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetHistoryEventRecordResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报警历史 ViewModel
 */
public class AlarmHistoryViewModel extends BaseViewModel {

    /**
     * Site identifier sent with the plant-info request; it must be set before getBasicInfo runs.
     */
    public String siteUid;

    /**
     * Backing list that pages accumulate into. The same instance is posted to the LiveData on
     * every update, so observers always receive the same list object.
     */
    private final List<AlarmHistoryModel> alarmHistoryModelList = new ArrayList<>();
    private final MutableLiveData<List<AlarmHistoryModel>> _alarmHistoryModelList = new MutableLiveData<>();
    public LiveData<List<AlarmHistoryModel>> alarmHistoryListLiveData = _alarmHistoryModelList;

    /**
     * Currently selected device serial; getHistoryRecord reads its value as the device for the
     * request.
     */
    private final MutableLiveData<String> _deviceSn = new MutableLiveData<>();
    public LiveData<String> deviceSnLiveData = _deviceSn;

    /**
     * Serials of the site's devices in the order the response lists them, rebuilt on each
     * getBasicInfo success.
     */
    public final List<String> deviceSnList = new ArrayList<>();
    public boolean isFirst = true;

    /**
     * Date parts read by getDate. Month is zero-based, which is why getDate adds one to it.
     */
    public int year;
    public int month;
    public int day;

    /**
     * pageNo starts at 1 and is reset to 1 on each fresh load. pageSize also serves as the
     * threshold for detecting the last page.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * Builds a year-month-day string, adding one to the month and zero-padding month and day below
     * 10. For example, month 0 and day 5 give the suffix -01-05, and the year is printed
     * unchanged.
     */
    public String getDate() {
        return String.format("%s-%s-%s", year, month + 1 < 10 ? "0" + (month + 1) : month + 1, day < 10 ? "0" + day : day);
    }

    public void getBasicInfo() {
        // The demo branch parses an embedded plant response and then runs the same steps as the
        // network success handler below.
        if (Utils.isDemo()) {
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
            GetPdsPlantInfoResponse response = GsonUtils.fromJson(json, GetPdsPlantInfoResponse.class);
            lceState.showContent();
            isFirst = false;

            GetPdsPlantInfoResponse.DataBean data = response.getData();
            deviceSnList.clear();
            for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : data.getDeviceInfoList()) {
                deviceSnList.add(bean.getDeviceSn());
            }
            if (!deviceSnList.isEmpty()) {
                setDeviceSn(deviceSnList.get(0));
                getHistoryRecord(false);
            }
            return;
        }

        // doOnSubscribe shows the loading state. Results are delivered on the main thread, where
        // setValue on the LiveData must run.
        PdsNetUtils.getPdsPlantInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getPdsPlantInfoResponse -> {
                    lceState.showContent();
                    isFirst = false;

                    GetPdsPlantInfoResponse.DataBean data = getPdsPlantInfoResponse.getData();
                    // The serial list is rebuilt from scratch. Only a non-empty list selects its
                    // first serial and loads the first history page, so an empty device list
                    // leaves the history untouched.
                    deviceSnList.clear();
                    for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : data.getDeviceInfoList()) {
                        deviceSnList.add(bean.getDeviceSn());
                    }
                    if (!deviceSnList.isEmpty()) {
                        setDeviceSn(deviceSnList.get(0));
                        getHistoryRecord(false);
                    }
                }, new ApiExceptionConsumer(e -> {
                    lceState.showError();
                }));
    }

    public void setDeviceSn(String deviceSn) {
        this._deviceSn.setValue(deviceSn);
    }

    public void getHistoryRecord(boolean isMore) {
        if (Utils.isDemo()) {
            // In demo mode, each call appends one parsed record, a fresh load clears the list
            // first, and the end-of-list state is shown at once.
            if (!isMore) {
                alarmHistoryModelList.clear();
                lceState.showContent();
            }
            isFirst = false;

            String json = AppContext.getInstance().getString(R.string.debug_alarm_history);
            AlarmHistoryModel model = GsonUtils.fromJson(json, AlarmHistoryModel.class);
            alarmHistoryModelList.add(model);
            _alarmHistoryModelList.setValue(alarmHistoryModelList);
            lceState.showNoMore();
            return;
        }

        // The page number changes before the request. Load-more advances it and a fresh load
        // resets it to 1; for example, from page 2 a load-more asks for page 3.
        if (isMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        PdsNetUtils.getAlarmHistory(_deviceSn.getValue(), getDate(), pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHistoryEventRecordResponse -> {
                    // A fresh load clears the old rows only when the response arrives, so the
                    // previous list stays on screen while waiting.
                    if (!isMore) {
                        alarmHistoryModelList.clear();
                        lceState.showContent();
                    }
                    isFirst = false;

                    for (GetHistoryEventRecordResponse.DataBean bean : getHistoryEventRecordResponse.getData()) {
                        AlarmHistoryModel model = new AlarmHistoryModel();
                        model.errorTime = bean.getErrorTime();
                        model.errorType = bean.getErrorType();
                        model.errorTypeDes = bean.getErrorTypeDes();
                        alarmHistoryModelList.add(model);
                    }

                    _alarmHistoryModelList.setValue(alarmHistoryModelList);

                    // A page shorter than pageSize marks the end. With pageSize 10, a page of 7
                    // shows no-more, while a full page of 10 keeps further loading open.
                    if (getHistoryEventRecordResponse.getData().size() < pageSize) {
                        lceState.showNoMore();
                    } else {
                        lceState.showContent();
                    }
                }, new ApiExceptionConsumer(e -> {
                    // A failed load-more steps pageNo back (for example 3 to 2), so the next
                    // attempt requests the same page, and keeps the rows shown. A failed fresh
                    // load shows the error state.
                    if (isMore) {
                        pageNo--;
                        lceState.showContent();
                    } else {
                        lceState.showError();
                    }
                }));
    }

    /**
     * One history row holding the time, the error type code and its description, copied from the
     * response.
     */
    static final class AlarmHistoryModel {
        public String errorTime;
        public String errorType;
        public String errorTypeDes;
    }
}
