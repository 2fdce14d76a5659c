/*
 * Holds the state behind a pump-site detail screen and loads it through PdgNetUtils, or from
 * embedded JSON when Utils.isDemo() is true. refreshData fetches the site's base info and stores
 * imei, moduleSn and deviceType. The pressure, module-status, switch, target-pressure and reboot
 * calls then send imei, so refreshData needs to succeed before them. Three long-lived model
 * objects are changed in place and re-posted to their LiveData, so observers always receive the
 * same instance. Network results are observed on the Android main thread, which is where setValue
 * must be called.
 */
package com.norverio.pump.ui.pdg.detail;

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
import com.norverio.pump.net.response.GetPressureResponse;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.ui.common.model.ModuleStatusModel;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdgSiteDetailInfoViewModel extends BaseViewModel {

    /**
     * Codes for reboot progress: rebootModuleStatusEvent carries STATUS_REBOOTING, and
     * rebootModuleStatus holds the success or fail outcome.
     */
    static final int STATUS_REBOOTING = 1;
    static final int STATUS_REBOOT_SUCCESS = 2;
    static final int STATUS_REBOOT_FAIL = 3;
    /**
     * Outcome of the last rebootModule call. It is set to STATUS_REBOOT_FAIL as soon as the
     * request is subscribed and changes to STATUS_REBOOT_SUCCESS only when a response arrives, so
     * it reads as failed while the request is still pending.
     */
    public int rebootModuleStatus;

    /**
     * Copied from the site base info in refreshData. The imei below identifies the module in every
     * later network call, and both hold their default null until then.
     */
    public String moduleSn;
    public String imei;

    //描述电站状态、目标压力、实时压力
    private final SiteStatusModel siteStatusModel = new SiteStatusModel();
    /**
     * Backing field of siteStatusLiveData. Every update re-posts the single siteStatusModel
     * instance rather than a copy.
     */
    private final MutableLiveData<SiteStatusModel> _siteStatusModel = new MutableLiveData<>();
    public LiveData<SiteStatusModel> siteStatusLiveData = _siteStatusModel;

    /**
     * Sent with the module-status query and taken from deviceTypeOrigin of the base info.
     */
    public String deviceType;
    /**
     * Starts true and is cleared once base info has been shown, by either the demo path or the
     * network path of refreshData.
     */
    public boolean isFirst = true;
    private final DetailInfoModel detailInfoModel = new DetailInfoModel();
    private final MutableLiveData<DetailInfoModel> _detailInfoModel = new MutableLiveData<>();
    public LiveData<DetailInfoModel> detailInfoLiveData = _detailInfoModel;
    /**
     * True only when the last base info reported enableEdit equal to 1. Any other value, including
     * 0 on a later refresh, turns editing off.
     */
    private boolean enableEdit;
    public String siteUid;


    private final ModuleStatusModel moduleStatusModel = new ModuleStatusModel();
    private final MutableLiveData<ModuleStatusModel> _moduleStatusModel = new MutableLiveData<>();
    public LiveData<ModuleStatusModel> moduleStatusModelLiveData = _moduleStatusModel;

    public SingleLiveEvent<Integer> rebootModuleStatusEvent = new SingleLiveEvent<>();

    /**
     * Site name, pump list and switch state. One instance is reused for the whole ViewModel
     * lifetime.
     */
    static final class DetailInfoModel {

        public String siteName;

        public List<PumpInfoModel> pumpInfoModelList;

        public boolean switchOn;
    }

    /**
     * Status code plus both pressures, kept as the strings the server returns. getPressure blanks
     * both pressures to empty strings when the request fails.
     */
    static final class SiteStatusModel {

        public int siteStatus;

        //目标压力
        public String targetPressure;

        //实时压力
        public String currentPressure;
    }

    public boolean enableEdit() {
        return enableEdit;
    }

    /**
     * Sends a restart request for the module identified by imei. Rx delay shifts the response 1000
     * ms before the subscriber sees it, but an error notification is not delayed.
     */
    public void rebootModule() {
        PdgNetUtils.restartModule(imei)
                .delay(1000, TimeUnit.MILLISECONDS)
                .doOnSubscribe(() -> {
                    // Runs when the request starts. The view is told a reboot is in progress, and
                    // the stored status is preset to failure so that only an actual response can
                    // mark success.
                    rebootModuleStatusEvent.setValue(STATUS_REBOOTING);
                    rebootModuleStatus = STATUS_REBOOT_FAIL;
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> rebootModuleStatus = STATUS_REBOOT_SUCCESS,
                        new ApiExceptionConsumer(e -> rebootModuleStatus = STATUS_REBOOT_FAIL));
    }


    /**
     * Switching is allowed only while the status set through refreshSiteStatus is 1 or 2. The
     * default 0 and any other code return false.
     */
    public boolean canSwitchDevice() {
        return (1 == siteStatusModel.siteStatus || 2 == siteStatusModel.siteStatus);
    }

    /**
     * Sends the on/off command for device number 1, then waits a further 4000 ms through
     * Observable.timer before storing the new state. The UI therefore flips only after both the
     * response and the wait. The loading dialog stays up for that whole time because it is hidden
     * on unsubscribe. On error the stored switch state is left unchanged.
     */
    public void switchDevice(Context context, boolean switchOn) {
        PdgNetUtils.switchDevice(imei, 1, switchOn)
                .doOnSubscribe(() -> ldState.showLoadingDialog(context.getString(R.string.setting_waitting)))
                .flatMap(response -> Observable.timer(4000, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(time -> {
                    // Stores the requested state, not a value read back from the server.
                    detailInfoModel.switchOn = switchOn;
                    _detailInfoModel.setValue(detailInfoModel);
                }, new ApiExceptionConsumer());
    }

    public boolean isSiteOn() {
        return detailInfoModel.switchOn;
    }

    /**
     * Changes the stored switch state without notifying observers of detailInfoLiveData.
     */
    public void setSiteSwitch(boolean switchOn) {
        detailInfoModel.switchOn = switchOn;
    }


    /**
     * Sends the new target pressure for device 1. It stores the value the server returns in the
     * response data, not the text that was sent. Errors leave the previous target in place.
     */
    public void editTargetPressure(Context context, String targetPressure) {
        PdgNetUtils.setTargetPressure(imei, 1, targetPressure)
                .doOnSubscribe(() -> ldState.showLoadingDialog(context.getString(R.string.setting_waitting)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    siteStatusModel.targetPressure = response.getData();
                    _siteStatusModel.setValue(siteStatusModel);
                }, new ApiExceptionConsumer());
    }

    /**
     * Reads the live and target pressure for imei. In demo mode both values come from embedded
     * JSON and no request is made. On failure both pressures become empty strings and the model is
     * still posted, so the view clears stale readings instead of keeping them.
     */
    public void getPressure(int sourceType) {
        if(Utils.isDemo()){
            GetPressureResponse demoResponse = GsonUtils.fromJson("{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"sysPress\": \"0.00\",\n" +
                    "        \"setPress\": \"17.00\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}", GetPressureResponse.class);
            siteStatusModel.currentPressure = demoResponse.getData().getSysPress();
            siteStatusModel.targetPressure = demoResponse.getData().getSetPress();
            _siteStatusModel.setValue(siteStatusModel);
            return;
        }
        PdgNetUtils.getPressure(imei, sourceType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    siteStatusModel.currentPressure = response.getData().getSysPress();
                    siteStatusModel.targetPressure = response.getData().getSetPress();
                    _siteStatusModel.setValue(siteStatusModel);
                }, new ApiExceptionConsumer(false, e -> {
                    siteStatusModel.currentPressure = "";
                    siteStatusModel.targetPressure = "";
                    _siteStatusModel.setValue(siteStatusModel);
                }));
    }

    /**
     * Accepts a status only when sourceType is 0. Other sources are ignored, so canSwitchDevice
     * keeps using the previous status.
     */
    public void refreshSiteStatus(int sourceType, int siteStatus) {
        if (sourceType == 0) {
            siteStatusModel.siteStatus = siteStatus;
            _siteStatusModel.setValue(siteStatusModel);
        }
    }

    /**
     * Loads the site base info for siteUid, showing the loading state first. Null data shows the
     * empty state and changes nothing else, and a failure shows the error state. On success the
     * pump list is rebuilt with one PumpInfoModel per device, holding its number and serial. Then
     * imei, moduleSn, enableEdit and deviceType are stored for the later calls.
     */
    public void refreshData() {
        if(Utils.isDemo()){
            GetSiteBaseInfoResponse demoResponse = GsonUtils.fromJson("{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"示例县示例镇示例街\",\n" +
                    "        \"city\": \"大理白族自治州\",\n" +
                    "        \"cityCode\": \"5329\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"示例县\",\n" +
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
                    "}", GetSiteBaseInfoResponse.class);
            // The demo path repeats the network success handling below, without a loading state.
            lceState.showContent();
            isFirst = false;
            GetSiteBaseInfoResponse.DataBean detailInfo = demoResponse.getData();
            List<PumpInfoModel> pumpInfoModelList = new ArrayList<>();
            for (GetSiteBaseInfoResponse.DataBean.DeviceListBean deviceListBean : detailInfo.getDeviceList()) {
                pumpInfoModelList.add(new PumpInfoModel(deviceListBean.getDeviceNo(), deviceListBean.getDeviceSn()));
            }
            detailInfoModel.pumpInfoModelList = pumpInfoModelList;
            _detailInfoModel.setValue(detailInfoModel);
            imei = detailInfo.getImei();
            moduleSn = detailInfo.getModuleSn();
            enableEdit = detailInfo.getEnableEdit() == 1;
            deviceType = detailInfo.getDeviceTypeOrigin();
            detailInfoModel.siteName = demoResponse.getData().getPlantName();
            _detailInfoModel.setValue(detailInfoModel);
            return;
        }
        PdgNetUtils.getSiteBaseInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Null data is treated as empty rather than as an error, and imei and the
                    // other stored fields keep their earlier values.
                    if (response.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();
                    isFirst = false;
                    GetSiteBaseInfoResponse.DataBean detailInfo = response.getData();
                    List<PumpInfoModel> pumpInfoModelList = new ArrayList<>();
                    // The list is built fresh on each load, so pumps from an earlier refresh are
                    // dropped.
                    for (GetSiteBaseInfoResponse.DataBean.DeviceListBean deviceListBean : detailInfo.getDeviceList()) {
                        pumpInfoModelList.add(new PumpInfoModel(deviceListBean.getDeviceNo(), deviceListBean.getDeviceSn()));
                    }
                    detailInfoModel.pumpInfoModelList = pumpInfoModelList;
                    // The model is posted twice: first with the new pump list, then again once
                    // siteName is set. On a first load, observers can therefore see the list
                    // before the name.
                    _detailInfoModel.setValue(detailInfoModel);
                    imei = detailInfo.getImei();
                    moduleSn = detailInfo.getModuleSn();
                    enableEdit = detailInfo.getEnableEdit() == 1;
                    deviceType = detailInfo.getDeviceTypeOrigin();
                    detailInfoModel.siteName = response.getData().getPlantName();
                    _detailInfoModel.setValue(detailInfoModel);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    /**
     * Returns the list from the last successful refreshData, or null before one has run.
     */
    public List<PumpInfoModel> getPumpInfoList() {
        return detailInfoModel.pumpInfoModelList;
    }

    /**
     * Reads the module's online flag and signal strength for imei and deviceType. In demo mode the
     * values come from embedded JSON instead. On failure the module is marked offline with signal
     * -1, and the model is still posted so observers can show that state.
     */
    public void getModuleStatusAndSignal(int sourceType, String type) {

        if(Utils.isDemo()){
            GetModuleStatusAndSignalResponse demoResponse = GsonUtils.fromJson("{\"error_msg\":\"0\",\"data\":{\"moudleStatus\":\"1\",\"signal\":\"24\"},\"error_code\":\"0\"}",GetModuleStatusAndSignalResponse.class);
            moduleStatusModel.moduleOnline = "1".equals(demoResponse.getData().getMoudleStatus());
            moduleStatusModel.signalIntensity = demoResponse.getData().getSignal();
            _moduleStatusModel.setValue(moduleStatusModel);
            return;
        }
        PdgNetUtils.getModuleStatusAndSignal(imei,deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any status other than the string "1", including null, counts as offline.
                    moduleStatusModel.moduleOnline = "1".equals(response.getData().getMoudleStatus());
                    moduleStatusModel.signalIntensity = response.getData().getSignal();
                    _moduleStatusModel.setValue(moduleStatusModel);
                },new ApiExceptionConsumer(false,e -> {
                    moduleStatusModel.moduleOnline = false;
                    moduleStatusModel.signalIntensity = -1;
                    _moduleStatusModel.setValue(moduleStatusModel);
                }));
    }
}
