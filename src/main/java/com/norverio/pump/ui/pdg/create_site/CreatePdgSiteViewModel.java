/*
 * Holds the state of a multi-step flow that registers a pump site, and talks to the server through
 * PdgNetUtils with RxJava, running each call on the io scheduler and delivering results on the
 * main thread. A device SN check stores the DTU IMEI. A site-name check then chains into fetching
 * the pump list for that IMEI and product type. createSite sends everything collected as one
 * request. Fields are public and are written by the hosting screens and by CreatePumpInfoFragment,
 * which obtains the activity-scoped instance; results reach the UI through LiveData and
 * SingleLiveEvent signals.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.request.CreateSiteRequest;
import com.norverio.pump.net.response.GetDeviceSnResponse;
import com.norverio.pump.net.utils.PdgNetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePdgSiteViewModel extends BaseViewModel {

    /**
     * Starts as an empty string rather than null; checkDeviceSn sends whatever value it holds.
     */
    public MutableLiveData<String> deviceSnLiveData = new MutableLiveData<>("");
    /**
     * Turns true only after the server accepts the SN in checkDeviceSn; nothing in this class sets
     * it back to false.
     */
    public MutableLiveData<Boolean> deviceSnValid = new MutableLiveData<>(false);
    public SingleLiveEvent<Void> nextStep = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> lastStep = new SingleLiveEvent<>();

    /**
     * When set to true, each CreatePumpInfoFragment observing it copies its edited rated values
     * into pumpList, which checkPumpInfo and createSite then read.
     */
    public MutableLiveData<Boolean> showSaveDialog = new MutableLiveData<>(false);


    public SingleLiveEvent<Void> saveAction = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> createSuccess = new SingleLiveEvent<>();


    /**
     * Filled by getPumpList with one entry per device returned by the server; index i is the entry
     * shown by the CreatePumpInfoFragment created with position i.
     */
    public List<ItemPumpInfo> pumpList = new ArrayList<>();
    public String productType;
    /**
     * Set from the SN check response and needed by getPumpList and createSite, so checkDeviceSn
     * must succeed before either of them.
     */
    public String dtuImei;
    /**
     * Copy of deviceSnLiveData taken at the moment the check succeeded.
     */
    public String validSnCache;
    public String longitude;
    public String latitude;
    public String address;
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    public String siteName;


    /**
     * The loading dialog is shown on subscribe and hidden on unsubscribe, which covers both
     * success and error. Failures go to ApiExceptionConsumer and leave dtuImei, validSnCache and
     * deviceSnValid unchanged.
     */
    public void checkDeviceSn() {
        PdgNetUtils.checkModuleSn(deviceSnLiveData.getValue())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    ldState.hideLoadingDialog();
                })
                .subscribe(checkModuleSnResponse -> {
                    dtuImei = checkModuleSnResponse.getData().getImei();
                    validSnCache = deviceSnLiveData.getValue();
                    deviceSnValid.setValue(true);
                }, new ApiExceptionConsumer());

    }


    /**
     * Coordinates are always copied, but region codes only when adCode is non-empty. The province
     * code is its first two characters and the city code its first four, so adCode "ABCDEF" gives
     * "AB", "ABCD" and "ABCDEF". A non-empty adCode therefore needs at least four characters for
     * substring(0, 4).
     */
    public void setUserLocation(UserLocate userLocate) {
        longitude = userLocate.getLongitude();
        latitude = userLocate.getLatitude();
        if (!TextUtils.isEmpty(userLocate.getAdCode())) {
            provinceCode = userLocate.getAdCode().substring(0, 2);
            cityCode = userLocate.getAdCode().substring(0, 4);
            countyCode = userLocate.getAdCode();
        }
    }


    /**
     * Returns false only when all three region codes are empty, so one non-empty code is enough to
     * pass; otherwise the result is whether address is non-empty.
     */
    public boolean checkAddress() {
        if (TextUtils.isEmpty(provinceCode)
                && TextUtils.isEmpty(cityCode)
                && TextUtils.isEmpty(countyCode)) {
            return false;
        }
        return !TextUtils.isEmpty(address);
    }


    /**
     * There is no doOnUnsubscribe here. On success the dialog stays up while getPumpList shows it
     * again and hides it when that call ends. Only the error callback hides it for this step.
     */
    public void checkSiteNameValid() {
        PdgNetUtils.checkSiteName(siteName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    getPumpList();
                }, new ApiExceptionConsumer(e -> ldState.hideLoadingDialog()));
    }


    /**
     * Requires dtuImei and productType to be set. Only a non-null data list clears and refills
     * pumpList and fires nextStep, so a null list leaves the previous entries in place and the
     * step unchanged.
     */
    private void getPumpList() {
        PdgNetUtils.getDeviceSn(dtuImei, productType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    ldState.hideLoadingDialog();
                })
                .subscribe(getDeviceSnResponse -> {
                    if (getDeviceSnResponse.getData() != null) {
                        pumpList.clear();
                        for (GetDeviceSnResponse.DataBean datum : getDeviceSnResponse.getData()) {
                            // slaveAdd must be a decimal integer string, since Integer.parseInt
                            // throws otherwise.
                            pumpList.add(new ItemPumpInfo(Integer.parseInt(datum.getSlaveAdd()), datum.getSn()));
                        }
                        nextStep.call();
                    }
                }, new ApiExceptionConsumer());
    }


    /**
     * Returns true for an empty list. trim is called on every field, so the rated fields must be
     * filled first. ItemPumpInfo starts them as null, and CreatePumpInfoFragment writes them when
     * showSaveDialog turns true.
     */
    public boolean checkPumpInfo() {
        for (ItemPumpInfo info : pumpList) {
            if (TextUtils.isEmpty(info.pumpSn.trim())
                    || TextUtils.isEmpty(info.ratedPower.trim())
                    || TextUtils.isEmpty(info.ratedFlow.trim())
                    || TextUtils.isEmpty(info.ratedCurrent.trim())
                    || TextUtils.isEmpty(info.ratedDeliveryLift.trim())
            ) {
                return false;
            }
        }
        return true;
    }


    /**
     * Each pump field becomes one comma-separated string in list order. Device numbers are the
     * 1-based list positions, not ItemPumpInfo.deviceNo. For pumps with SNs "A" and "B",
     * deviceSnArr is "A,B" and deviceNoArr is "1,2". Run checkPumpInfo first so that no value is
     * empty.
     */
    public void createSite() {
        CreateSiteRequest request = new CreateSiteRequest();
        request.setPlantName(siteName);
        request.setImei(dtuImei);
        request.setDeviceType(productType);
        request.setProvinceCode(provinceCode);
        request.setCityCode(cityCode);
        request.setCountyCode(countyCode);
        request.setAddress(address);
        request.setLongitude(longitude);
        request.setLatitude(latitude);


        StringBuilder deviceSnArr = new StringBuilder();
        StringBuilder deviceNoArr = new StringBuilder();
        StringBuilder ratedPowerArr = new StringBuilder();
        StringBuilder ratedFlowArr = new StringBuilder();
        StringBuilder ratedLiftArr = new StringBuilder();
        StringBuilder ratedCurrentArr = new StringBuilder();
        int position = 1;
        for (ItemPumpInfo info : pumpList) {
            // A comma goes before every value except the first, judged by whether the builder
            // already holds text.
            if (deviceSnArr.length() > 0) deviceSnArr.append(",");
            if (deviceNoArr.length() > 0) deviceNoArr.append(",");
            if (ratedPowerArr.length() > 0) ratedPowerArr.append(",");
            if (ratedFlowArr.length() > 0) ratedFlowArr.append(",");
            if (ratedLiftArr.length() > 0) ratedLiftArr.append(",");
            if (ratedCurrentArr.length() > 0) ratedCurrentArr.append(",");

            deviceSnArr.append(info.pumpSn.trim());
            deviceNoArr.append(position);
            ratedPowerArr.append(info.ratedPower.trim());
            ratedFlowArr.append(info.ratedFlow.trim());
            ratedLiftArr.append(info.ratedDeliveryLift.trim());
            ratedCurrentArr.append(info.ratedCurrent.trim());
            position++;
        }


        request.setDeviceSnArr(deviceSnArr.toString());
        request.setDeviceNoArr(deviceNoArr.toString());
        request.setRatedPowerArr(ratedPowerArr.toString());
        request.setRatedFlowArr(ratedFlowArr.toString());
        request.setRatedLiftArr(ratedLiftArr.toString());
        request.setRatedCurrentArr(ratedCurrentArr.toString());


        PdgNetUtils.createSite(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    ldState.showLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> {
                    ldState.hideLoadingDialog();
                })
                .subscribe(baseResponse -> {
                            createSuccess.call();
                        },
                        new ApiExceptionConsumer());
    }


    /**
     * deviceNo comes from the server's slaveAdd; the rated fields stay null until
     * CreatePumpInfoFragment copies its inputs in.
     */
    static final class ItemPumpInfo {
        public int deviceNo;
        public String pumpSn;
        public String ratedPower;
        public String ratedFlow;
        public String ratedDeliveryLift;
        public String ratedCurrent;

        public ItemPumpInfo(int deviceNo, String pumpSn) {
            this.deviceNo = deviceNo;
            this.pumpSn = pumpSn;
        }
    }
}
