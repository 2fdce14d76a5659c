/*
 * Loads a site's devices and then the alarm list of the chosen device, and publishes both through
 * LiveData. getBasicInfo fetches the plant info (or, in demo mode, parses a bundled JSON string),
 * rebuilds pumpInfoModelList from its device list, stores imei and deviceType, and picks the first
 * device through setPumpInfo. setPumpInfo publishes that device and calls getAlarmLog, which
 * queries records with imei, deviceType and the chosen deviceNo and maps them to AlarmLogModel
 * rows. siteUid must be set before getBasicInfo, and getAlarmLog depends on the fields that the
 * earlier steps fill in.
 */
package com.norverio.pump.ui.pds.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetEventRecordResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmLogViewModel extends BaseViewModel {
    /**
     * Set by the caller before getBasicInfo; imei and deviceType below are filled by getBasicInfo
     * and then read by getAlarmLog.
     */
    public String siteUid;
    public String imei;
    public String deviceType;
    /**
     * Holds the selected pump. getAlarmLog reads its deviceNo, so a value must be set before that
     * call.
     */
    private final MutableLiveData<PumpInfoModel> _pumpInfoModel = new MutableLiveData<>();
    public LiveData<PumpInfoModel> pumpInfoModelLiveData = _pumpInfoModel;
    /**
     * Backing list reused on every load: it is cleared, refilled and posted again, so observers
     * always get this same instance.
     */
    private final List<AlarmLogModel> alarmLogModelList = new ArrayList<>();
    private final MutableLiveData<List<AlarmLogModel>> _alarmLogModelList = new MutableLiveData<>();
    public LiveData<List<AlarmLogModel>> alarmLogListLiveData = _alarmLogModelList;
    /**
     * Public so the screen can offer the device choices; it is rebuilt from the response on each
     * getBasicInfo call.
     */
    public final List<PumpInfoModel> pumpInfoModelList = new ArrayList<>();

    public void getBasicInfo() {
        // Demo mode skips the network and the loading state. It parses the bundled text and runs
        // the same mapping synchronously on the calling thread.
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
                    "        \"fullAddress\": \"示例省示例市示例区\",\n" +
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
            GetPdsPlantInfoResponse.DataBean data = response.getData();
            // Clearing first keeps repeated calls from piling up devices; two devices in the
            // response always give exactly two entries.
            pumpInfoModelList.clear();
            for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean deviceInfoListBean : data.getDeviceInfoList()) {
                PumpInfoModel pumpInfoModel = new PumpInfoModel();
                pumpInfoModel.deviceSn = deviceInfoListBean.getDeviceSn();
                pumpInfoModel.deviceNo = deviceInfoListBean.getDeviceNo();
                pumpInfoModelList.add(pumpInfoModel);
            }
            imei = data.getImei();
            deviceType = data.getDeviceType();
            // With an empty device list no pump is selected and no alarm request is made, so the
            // previous selection and alarm list stay as they were.
            if (!pumpInfoModelList.isEmpty()) {
                setPumpInfo(pumpInfoModelList.get(0));
            }
            return;
        }
        // Network path: the request runs on the io scheduler, loading is shown when it subscribes,
        // and results return on the main thread, where LiveData.setValue must be called. Failures
        // go through ApiExceptionConsumer to lceState.showError.
        PdsNetUtils.getPdsPlantInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    lceState.showContent();
                    GetPdsPlantInfoResponse.DataBean data = response.getData();
                    pumpInfoModelList.clear();
                    for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean deviceInfoListBean : data.getDeviceInfoList()) {
                        PumpInfoModel pumpInfoModel = new PumpInfoModel();
                        pumpInfoModel.deviceSn = deviceInfoListBean.getDeviceSn();
                        pumpInfoModel.deviceNo = deviceInfoListBean.getDeviceNo();
                        pumpInfoModelList.add(pumpInfoModel);
                    }
                    imei = data.getImei();
                    deviceType = data.getDeviceType();
                    if (!pumpInfoModelList.isEmpty()) {
                        setPumpInfo(pumpInfoModelList.get(0));
                    }
                }, new ApiExceptionConsumer(throwable -> lceState.showError()));
    }

    /**
     * Loads the alarm records for the currently selected pump and replaces the published list with
     * them.
     */
    public void getAlarmLog() {
        if (Utils.isDemo()) {
            GetEventRecordResponse eventResponse = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.debug_alarm_record), GetEventRecordResponse.class);
            lceState.showContent();
            alarmLogModelList.clear();
            for (GetEventRecordResponse.DataBean dataBean : eventResponse.getData()) {
                AlarmLogModel alarmLogModel = new AlarmLogModel();
                alarmLogModel.errorIndex = dataBean.getErrorIndex();
                alarmLogModel.errorIndexDes = dataBean.getErrorIndexDes();
                alarmLogModel.errorType = dataBean.getErrorType();
                alarmLogModel.errorTypeDes = dataBean.getErrorTypeDes();
                alarmLogModelList.add(alarmLogModel);
            }
            // Posting the same list object still notifies observers because setValue always
            // dispatches, even when the reference is unchanged.
            _alarmLogModelList.setValue(alarmLogModelList);
            return;
        }
        // The selected pump's deviceNo comes from _pumpInfoModel.getValue(), so this must run only
        // after setPumpInfo has stored a pump.
        PdsNetUtils.getAlarmRecord(imei, deviceType, _pumpInfoModel.getValue().deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventResponse -> {
                    lceState.showContent();
                    alarmLogModelList.clear();
                    for (GetEventRecordResponse.DataBean dataBean : eventResponse.getData()) {
                        AlarmLogModel alarmLogModel = new AlarmLogModel();
                        alarmLogModel.errorIndex = dataBean.getErrorIndex();
                        alarmLogModel.errorIndexDes = dataBean.getErrorIndexDes();
                        alarmLogModel.errorType = dataBean.getErrorType();
                        alarmLogModel.errorTypeDes = dataBean.getErrorTypeDes();
                        alarmLogModelList.add(alarmLogModel);
                    }
                    _alarmLogModelList.setValue(alarmLogModelList);
                }, new ApiExceptionConsumer(throwable -> lceState.showError()));
    }

    /**
     * setValue runs synchronously, so the pump is already visible to getAlarmLog when it reads
     * _pumpInfoModel; swapping these two lines would query the previous pump.
     */
    public void setPumpInfo(PumpInfoModel pumpInfoModel) {
        _pumpInfoModel.setValue(pumpInfoModel);
        getAlarmLog();
    }

    /**
     * One device of the plant as offered for selection: its serial for display and its number for
     * alarm queries.
     */
    static final class PumpInfoModel {
        public String deviceSn;
        public int deviceNo;

    }

    /**
     * One alarm row, holding the error index and type codes together with their descriptions as
     * received.
     */
    static final class AlarmLogModel {
        public String errorIndex;
        public String errorIndexDes;
        public String errorType;
        public String errorTypeDes;
    }

}
