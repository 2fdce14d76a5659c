/*
 * Backs a PDS site detail screen. It loads the site's plant info, the module's online state and
 * signal, and the flow and energy totals, and it sends switch and reboot commands. refreshData
 * fills imei and deviceType from the plant response, and getModuleStatusAndSignal, switchDevice
 * and rebootModule send those fields, so they depend on refreshData having succeeded first.
 * Results reach the view through LiveData fields; the site info and module status are each one
 * reused mutable object that is republished. In demo mode the load methods parse fixed JSON and
 * publish at once instead of calling the network.
 */
package com.norverio.pump.ui.pds.detail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetModuleStatusAndSignalResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantFlowInfoResponse;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.ui.common.model.ModuleStatusModel;
import com.norverio.pump.utils.UnitUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsSiteDetailInfoViewModel extends BaseViewModel {
    public String siteUid;
    public String imei;
    public String deviceType;
    /**
     * Set from the plant response; true only when the server's enableEdit flag equals 1, and any
     * other value gives false.
     */
    private boolean enableEdit;
    static final class DetailInfoModel {
        public String siteName;
        public boolean switchOn;
        public List<PumpInfoModel> pumpInfoModelList;
    }
    /**
     * This one instance is mutated and posted on every update, so each observer receives the same
     * reference and sees field changes even before the next setValue.
     */
    private final DetailInfoModel detailInfoModel = new DetailInfoModel();
    private final MutableLiveData<DetailInfoModel> _detailInfoModel = new MutableLiveData<>();
    public LiveData<DetailInfoModel> detailInfoLiveData = _detailInfoModel;
    public boolean enableEdit() {
        return enableEdit;
    }

    public boolean isSiteOn() {
        return detailInfoModel.switchOn;
    }

    /**
     * Only mutates the shared model and does not call setValue, so observers are not notified
     * until the next publish, for example from switchDevice or refreshData.
     */
    public void setSiteSwitch(boolean switchOn) {
        detailInfoModel.switchOn = switchOn;
    }

    /**
     * Reused like detailInfoModel: getModuleStatusAndSignal overwrites its fields and republishes
     * the same object.
     */
    private final ModuleStatusModel moduleStatusModel = new ModuleStatusModel();
    private final MutableLiveData<ModuleStatusModel> _moduleStatusModel = new MutableLiveData<>();
    public LiveData<ModuleStatusModel> moduleStatusModelLiveData = _moduleStatusModel;
    static final class FlowInfoModel {
        public String nowFlow;//当前流量
        public String todayFlow;//今日流量
        public String totalFlow;//总流量
        public String todayElec;//今日能耗
        public String totalElec;//总能耗
        public String totalProfit;//总收益
    }
    private final MutableLiveData<FlowInfoModel> _flowInfoModel = new MutableLiveData<>();
    public LiveData<FlowInfoModel> flowInfoModelLiveData = _flowInfoModel;

    /**
     * Holds the last status reported for pump 0 through refreshSiteStatus; it starts at 0, so
     * canSwitchDevice returns false until a status arrives.
     */
    private final SiteStatusModel siteStatusModel = new SiteStatusModel();
    static final class SiteStatusModel {
        public int siteStatus;
    }
    private final MutableLiveData<SiteStatusModel> _siteStatusModel = new MutableLiveData<>();
    public LiveData<SiteStatusModel> siteStatusLiveData = _siteStatusModel;
    static final int STATUS_REBOOTING = 1;//重启中
    static final int STATUS_REBOOT_SUCCESS = 2;//重启成功
    static final int STATUS_REBOOT_FAIL = 3;//重启失败
    public SingleLiveEvent<Integer> rebootModuleStatusEvent = new SingleLiveEvent<>();//重启模组结果
    /**
     * Preset to STATUS_REBOOT_FAIL when rebootModule subscribes and raised to
     * STATUS_REBOOT_SUCCESS only if the request emits, so it reads fail while a reboot is still
     * pending.
     */
    public int rebootModuleStatus;//重启模块返回结果
    /**
     * Starts true and becomes false after the first plant response that carries data, in both demo
     * and network mode.
     */
    public boolean isFirst = true;

    /**
     * Loads the plant info and derives the fields the other calls depend on. The loading state
     * shows on subscribe, a response without data shows empty, and any error shows the error
     * state. On success it stores imei, deviceType and the edit flag, builds one PumpInfoModel per
     * device entry in server order, and publishes the name and the list.
     */
    public void refreshData() {
        // Mirrors the success path below with a parsed fixed response and runs synchronously on
        // the caller's thread, so setValue here requires the main thread.
        if (Utils.isDemo()) {
            GetPdsPlantInfoResponse response = GsonUtils.fromJson("{\n    \"error_msg\": \"0\",\n    \"data\": {\n        \"address\": \"1 Example Road\",\n        \"country\": \"\u4e2d\u56fd\",\n        \"createDate\": \"2022-11-15 14:38:57\",\n        \"deviceInfoList\": [\n            {\n                \"deviceModel\": \"PDS51-4T7R5-E\",\n                \"deviceNo\": 1,\n                \"deviceSn\": \"L110101165KI00136G3002\",\n                \"deviceType\": \"PDS51\u5149\u4f0f\u626c\u6c34\u63a7\u5236\u5668\",\n                \"isMain\": 1,\n                \"powerUnit\": 1,\n                \"ratedCurrent\": 17.00,\n                \"ratedFlow\": 60.00,\n                \"ratedLift\": 60.00,\n                \"ratedPowerKw\": 7.50,\n                \"slaveAddr\": \"01\"\n            }\n        ],\n        \"deviceType\": \"PDS51\",\n        \"dtuStatus\": 0,\n        \"electricityPrice\": \"2.00USD/kWh\",\n        \"enableEdit\": 1,\n        \"fullAddress\": \"Example Province Example City\",\n        \"imei\": \"865016057848145\",\n        \"isShowUpdateBtn\": 0,\n        \"moduleSn\": \"865016057848145\",\n        \"plantName\": \"Demo\",\n        \"plantUid\": \"5970625B-83FB-466F-96B5-60E6799508B2\",\n        \"runStatus\": 0,\n        \"timeZone\": \"(UTC+08:00) \u5317\u4eac\uff0c\u91cd\u5e86\uff0c\u9999\u6e2f\u7279\u522b\u884c\u653f\u533a\uff0c\u4e4c\u9c81\u6728\u9f50\"\n    },\n    \"error_code\": \"0\"\n}",
                    GetPdsPlantInfoResponse.class);
            lceState.showContent();
            isFirst = false;
            GetPdsPlantInfoResponse.DataBean data = response.getData();
            imei = data.getImei();
            deviceType = data.getDeviceType();
            enableEdit = data.getEnableEdit() == 1;
            List<PumpInfoModel> list = new ArrayList<>();
            for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : data.getDeviceInfoList()) {
                list.add(new PumpInfoModel(bean.getDeviceNo(), bean.getDeviceSn()));
            }
            // The pump list is replaced, not appended to, so repeated refreshes leave no stale
            // entries; switchDevice reads only its first element.
            detailInfoModel.pumpInfoModelList = list;
            detailInfoModel.siteName = data.getPlantName();
            _detailInfoModel.setValue(detailInfoModel);
            return;
        }
        PdsNetUtils.getPdsPlantInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    lceState.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();
                    isFirst = false;
                    GetPdsPlantInfoResponse.DataBean data = response.getData();
                    imei = data.getImei();
                    deviceType = data.getDeviceType();
                    enableEdit = data.getEnableEdit() == 1;
                    List<PumpInfoModel> list = new ArrayList<>();
                    for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : data.getDeviceInfoList()) {
                        list.add(new PumpInfoModel(bean.getDeviceNo(), bean.getDeviceSn()));
                    }
                    detailInfoModel.pumpInfoModelList = list;
                    detailInfoModel.siteName = data.getPlantName();
                    _detailInfoModel.setValue(detailInfoModel);
                }, new ApiExceptionConsumer((throwable -> {
                    lceState.showError();
                })));
    }

    /**
     * Queries module status and signal with imei and deviceType, so both are sent as null if
     * refreshData has not yet succeeded.
     */
    public void getModuleStatusAndSignal() {
        if (Utils.isDemo()) {
            GetModuleStatusAndSignalResponse response = GsonUtils.fromJson("{\n    \"error_msg\": \"0\",\n    \"data\": {\n        \"moudleStatus\": \"1\",\n        \"signal\": \"27\"\n    },\n    \"error_code\": \"0\"\n}",
                    GetModuleStatusAndSignalResponse.class);
            // Online only when the status string is exactly "1"; "0", null or any other text
            // counts as offline.
            moduleStatusModel.moduleOnline = "1".equals(response.getData().getMoudleStatus());
            moduleStatusModel.signalIntensity = response.getData().getSignal();
            _moduleStatusModel.setValue(moduleStatusModel);
            return;
        }
        PdsNetUtils.getModuleSignal(imei, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    moduleStatusModel.moduleOnline = "1".equals(response.getData().getMoudleStatus());
                    moduleStatusModel.signalIntensity = response.getData().getSignal();
                    _moduleStatusModel.setValue(moduleStatusModel);
                }, new ApiExceptionConsumer(false, throwable -> {
                    // On failure the module shows as offline with signal -1, so the view can tell
                    // a failed query apart from a real signal reading.
                    moduleStatusModel.moduleOnline = false;
                    moduleStatusModel.signalIntensity = -1;
                    _moduleStatusModel.setValue(moduleStatusModel);
                }));
    }

    /**
     * Loads flow, energy and profit figures and formats each into a display string with its unit
     * through UnitUtils.
     */
    public void getPdsPlantFlowInfo() {
        if (Utils.isDemo()) {
            GetPdsPlantFlowInfoResponse response = GsonUtils.fromJson("{\n        \"error_msg\": \"0\",\n        \"data\": {\n            \"nowFlow\": 16.87,\n            \"profitUnit\": \"USD\",\n            \"todayElec\": 89.53,\n            \"todayFlow\": 68.58,\n            \"totalElec\": 2685.63,\n            \"totalFlow\": 327.62,\n            \"totalProfit\": 1611.32\n        },\n        \"error_code\": \"0\"\n    }",
                    GetPdsPlantFlowInfoResponse.class);
            FlowInfoModel model = new FlowInfoModel();
            model.nowFlow = UnitUtils.concatUnitM3h(response.getData().getNowFlow());
            model.todayFlow = UnitUtils.concatUnitM3(response.getData().getTodayFlow());
            model.totalFlow = UnitUtils.concatUnitM3(response.getData().getTotalFlow());
            model.todayElec = UnitUtils.concatUnitKwh(response.getData().getTodayElec());
            model.totalElec = UnitUtils.concatUnitKwh(response.getData().getTotalElec());
            // Profit is the unit, a space, then the amount; for example profitUnit "USD" and
            // totalProfit 1611.32 give "USD 1611.32".
            model.totalProfit = response.getData().getProfitUnit() + " " + response.getData().getTotalProfit();
            _flowInfoModel.setValue(model);
            return;
        }
        PdsNetUtils.getPdsPlantFlowInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    FlowInfoModel model = new FlowInfoModel();
                    model.nowFlow = UnitUtils.concatUnitM3h(response.getData().getNowFlow());
                    model.todayFlow = UnitUtils.concatUnitM3(response.getData().getTodayFlow());
                    model.totalFlow = UnitUtils.concatUnitM3(response.getData().getTotalFlow());
                    model.todayElec = UnitUtils.concatUnitKwh(response.getData().getTodayElec());
                    model.totalElec = UnitUtils.concatUnitKwh(response.getData().getTotalElec());
                    model.totalProfit = response.getData().getProfitUnit() + " " + response.getData().getTotalProfit();
                    _flowInfoModel.setValue(model);
                }, new ApiExceptionConsumer(false, throwable -> {
                    // On failure every figure is published as zero with its unit so the cards
                    // still render; profit gets a bare "0" because no unit is known.
                    FlowInfoModel model = new FlowInfoModel();
                    model.nowFlow = UnitUtils.concatUnitM3h("0");
                    model.todayFlow = UnitUtils.concatUnitM3("0");
                    model.totalFlow = UnitUtils.concatUnitM3("0");
                    model.todayElec = UnitUtils.concatUnitKwh("0");
                    model.totalElec = UnitUtils.concatUnitKwh("0");
                    model.totalProfit = "0";
                    _flowInfoModel.setValue(model);
                }));
    }

    /**
     * True only for site status 1 or 2; the initial 0 and every other value block switching.
     */
    public boolean canSwitchDevice() {
        return 1 == siteStatusModel.siteStatus || 2 == siteStatusModel.siteStatus;
    }

    /**
     * Status updates for any pump other than 0 are ignored, so only pump 0 drives the site status.
     */
    public void refreshSiteStatus(int pumpId, int status) {
        if (pumpId != 0) {
            return;
        }
        siteStatusModel.siteStatus = status;
        _siteStatusModel.setValue(siteStatusModel);
    }

    /**
     * Sends an on or off command for the site's first pump. After the server responds, it waits 4
     * seconds before setting the switch state and republishing the site model. It does nothing
     * when site info has not been loaded yet or the pump list is empty.
     */
    public void switchDevice(Context context, boolean switchOn) {
        if (_detailInfoModel.getValue() == null
                || _detailInfoModel.getValue().pumpInfoModelList.size() <= 0) {
            return;
        }
        // No subscribeOn is set, so subscription and the loading dialog in doOnSubscribe happen on
        // the caller's thread.
        PdsNetUtils.switchDevice(imei, deviceType, _detailInfoModel.getValue().pumpInfoModelList.get(0).deviceNo, switchOn)
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog(context.getString(R.string.setting_waitting));
                })
                .flatMap(baseResponse -> {
                    // The response body is discarded. The 4 * 1000 = 4000 ms timer only delays the
                    // state change, and it emits on RxJava's computation scheduler until observeOn
                    // moves it to the main thread.
                    return Observable.timer(4 * 1000L, TimeUnit.MILLISECONDS);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    ldState.hideLoadingDialog();
                })
                .subscribe(timer -> {
                    // The switch flag changes only after the command succeeds and the delay
                    // passes; on error it keeps its earlier value.
                    detailInfoModel.switchOn = switchOn;
                    _detailInfoModel.setValue(detailInfoModel);
                }, new ApiExceptionConsumer());
    }

    /**
     * Sends the reboot command and records the outcome in rebootModuleStatus;
     * rebootModuleStatusEvent is set to STATUS_REBOOTING, and only at subscribe time.
     */
    public void rebootModule() {
        PdsNetUtils.rebootModule(imei, deviceType)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .doOnSubscribe(() -> {
                    rebootModuleStatusEvent.setValue(STATUS_REBOOTING);
                    rebootModuleStatus = STATUS_REBOOT_FAIL;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    ldState.hideLoadingDialog();
                })
                .subscribe((timer) -> {
                    // Any emitted value counts as success, whatever its content.
                    rebootModuleStatus = STATUS_REBOOT_SUCCESS;
                }, new ApiExceptionConsumer((throwable) -> {
                    rebootModuleStatus = STATUS_REBOOT_FAIL;
                }));
    }
}
