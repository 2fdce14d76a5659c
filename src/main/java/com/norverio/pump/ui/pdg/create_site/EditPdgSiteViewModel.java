/*
 * Holds the state of a site-editing screen, which its fragments share through one activity-scoped
 * instance. getSiteInfo loads the site by siteUid, copies its location fields, posts a display
 * model and rebuilds pumpList. refreshPumpList re-reads serial numbers by imei and productType and
 * rebuilds pumpList, reusing old entries matched by slave address so typed rated values survive.
 * Fragments write edited rated values into pumpList when saveAction turns true; checkPumpInfo
 * tests that every entry is filled, and editSite joins pumpList into comma-separated strings and
 * sends them. Results reach the UI through one-shot events and the loading and content state
 * holders from the base class.
 */
package com.norverio.pump.ui.pdg.create_site;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.request.EditSiteRequest;
import com.norverio.pump.net.response.GetDeviceSnResponse;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.utils.PdgNetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPdgSiteViewModel extends BaseViewModel {
    /**
     * Filled by getSiteInfo and used by refreshPumpList as the lookup key for serial numbers.
     */
    public String imei;
    public String deviceModel;
    public String productType;
    /**
     * Must be set before getSiteInfo or editSite, since both send it as the site key.
     */
    public String siteUid;
    public String siteName;
    public String longitude;
    public String latitude;
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    public String address;
    /**
     * Read by EditPumpInfoFragment to turn the rated-value inputs read-only when false.
     */
    public boolean enableEdit;

    public SingleLiveEvent<SiteInfoModel> siteInfoModelLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> pumpInfoModelChangeEvent = new SingleLiveEvent<>();
    /**
     * Starts false; observers copy their input text into pumpList only when it holds true.
     */
    public MutableLiveData<Boolean> saveAction = new MutableLiveData<>(false);
    public SingleLiveEvent<Void> uploadAction = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> uploadSuccessEvent = new SingleLiveEvent<>();
    /**
     * Entry order is the tab order: fragment position k edits entry k, and editSite writes entry k
     * at slot k of every joined string.
     */
    public List<PumpInfoModel> pumpList = new ArrayList<>();

    /**
     * Precondition: a non-empty adCode has at least four characters, or substring throws. Example:
     * "330106" gives province "33", city "3301", county "330106". An empty adCode leaves the
     * previous region codes unchanged.
     */
    public void setUserLocation(UserLocate userLocate) {
        this.longitude = userLocate.getLongitude();
        this.latitude = userLocate.getLatitude();

        if (!TextUtils.isEmpty(userLocate.getAdCode())) {
            this.provinceCode = userLocate.getAdCode().substring(0, 2);
            this.cityCode = userLocate.getAdCode().substring(0, 4);
            this.countyCode = userLocate.getAdCode();
        }
    }

    /**
     * Returns false at the first entry with any of its five text fields blank after trimming; an
     * empty pumpList returns true.
     */
    public boolean checkPumpInfo() {
        for (PumpInfoModel pumpInfoModel : this.pumpList) {
            if (TextUtils.isEmpty(pumpInfoModel.deviceSn.trim())
                    || TextUtils.isEmpty(pumpInfoModel.ratedPower.trim())
                    || TextUtils.isEmpty(pumpInfoModel.ratedFlow.trim())
                    || TextUtils.isEmpty(pumpInfoModel.ratedCurrent.trim())
                    || TextUtils.isEmpty(pumpInfoModel.ratedLift.trim())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the edit request from the view model's fields, so getSiteInfo or setUserLocation must
     * have filled them first.
     */
    public void editSite() {
        EditSiteRequest editSiteRequest = new EditSiteRequest();
        editSiteRequest.setPlantUid(this.siteUid);
        editSiteRequest.setPlantName(this.siteName);
        editSiteRequest.setDeviceType(this.productType);
        editSiteRequest.setProvinceCode(this.provinceCode);
        editSiteRequest.setCityCode(this.cityCode);
        editSiteRequest.setCountyCode(this.countyCode);
        editSiteRequest.setAddress(this.address);
        editSiteRequest.setLongitude(this.longitude);
        editSiteRequest.setLatitude(this.latitude);

        // Six parallel builders, one per pump attribute, each filled in pumpList order, so pumps
        // "A" and "B" give deviceSnArr "A,B".
        StringBuilder deviceSnArr = new StringBuilder();
        StringBuilder deviceNoArr = new StringBuilder();
        StringBuilder ratedPowerArr = new StringBuilder();
        StringBuilder ratedFlowArr = new StringBuilder();
        StringBuilder ratedLiftArr = new StringBuilder();
        StringBuilder ratedCurrentArr = new StringBuilder();
        for (PumpInfoModel pumpInfoModel : this.pumpList) {
            // A comma goes in only once its builder already holds text, so no string starts or
            // ends with a separator.
            if (deviceSnArr.length() > 0) {
                deviceSnArr.append(",");
            }

            if (deviceNoArr.length() > 0) {
                deviceNoArr.append(",");
            }

            if (ratedPowerArr.length() > 0) {
                ratedPowerArr.append(",");
            }

            if (ratedFlowArr.length() > 0) {
                ratedFlowArr.append(",");
            }

            if (ratedLiftArr.length() > 0) {
                ratedLiftArr.append(",");
            }

            if (ratedCurrentArr.length() > 0) {
                ratedCurrentArr.append(",");
            }

            deviceSnArr.append(pumpInfoModel.deviceSn.trim());
            // deviceNo is an int, so it needs no trim and is appended as its decimal text.
            deviceNoArr.append(pumpInfoModel.deviceNo);
            ratedPowerArr.append(pumpInfoModel.ratedPower.trim());
            ratedFlowArr.append(pumpInfoModel.ratedFlow.trim());
            ratedLiftArr.append(pumpInfoModel.ratedLift.trim());
            ratedCurrentArr.append(pumpInfoModel.ratedCurrent.trim());
        }
        editSiteRequest.setDeviceSnArr(deviceSnArr.toString());
        editSiteRequest.setDeviceNoArr(deviceNoArr.toString());
        editSiteRequest.setRatedPowerArr(ratedPowerArr.toString());
        editSiteRequest.setRatedFlowArr(ratedFlowArr.toString());
        editSiteRequest.setRatedLiftArr(ratedLiftArr.toString());
        editSiteRequest.setRatedCurrentArr(ratedCurrentArr.toString());

        // The call runs on an IO thread; the loading dialog shows on subscribe and hides on
        // unsubscribe, which follows both success and error. uploadSuccessEvent fires on the main
        // thread, and errors go to ApiExceptionConsumer.
        PdgNetUtils.editSite(editSiteRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> this.uploadSuccessEvent.call(), new ApiExceptionConsumer());
    }

    /**
     * Shows the loading state while fetching, then the empty, content or error state depending on
     * the result.
     */
    public void getSiteInfo() {
        PdgNetUtils.getSiteBaseInfo(this.siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // With no data the screen shows empty, and the fields and pumpList keep their
                    // old values.
                    if (response.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }

                    lceState.showContent();
                    GetSiteBaseInfoResponse.DataBean data = response.getData();

                    // These copies are what editSite sends back later.
                    this.imei = data.getImei();
                    this.siteName = data.getPlantName();
                    this.longitude = data.getLongitude();
                    this.latitude = data.getLatitude();
                    this.provinceCode = data.getProvinceCode();
                    this.cityCode = data.getCityCode();
                    this.countyCode = data.getCountyCode();
                    this.address = data.getAddress();

                    SiteInfoModel siteInfoModel = new SiteInfoModel();
                    // Joins the province, city and county names with no separator to form the
                    // display address.
                    siteInfoModel.address = data.getProvince() + data.getCity() + data.getCounty();
                    siteInfoModel.detailAddress = data.getAddress();
                    siteInfoModel.moduleSn = data.getModuleSn();
                    siteInfoModel.imei = data.getImei();
                    siteInfoModel.siteName = data.getPlantName();
                    siteInfoModel.productType = data.getDeviceType();
                    // setValue is called on the main thread because of the observeOn above.
                    this.siteInfoModelLiveData.setValue(siteInfoModel);

                    List<PumpInfoModel> pumpInfoModelList = new ArrayList<>();
                    for (GetSiteBaseInfoResponse.DataBean.DeviceListBean bean : data.getDeviceList()) {
                        // Overwritten for each device, so deviceModel ends as the last device's
                        // model; refreshPumpList stamps that model on every entry it builds.
                        this.deviceModel = bean.getDeviceModel();

                        PumpInfoModel pumpInfoModel = new PumpInfoModel();
                        pumpInfoModel.deviceNo = bean.getDeviceNo();
                        pumpInfoModel.deviceModel = bean.getDeviceModel();
                        pumpInfoModel.deviceSn = bean.getDeviceSn();
                        // The numeric rated values become text here so the edit fields and
                        // checkPumpInfo can handle them as strings.
                        pumpInfoModel.ratedPower = String.valueOf(bean.getRatedPower());
                        pumpInfoModel.ratedFlow = String.valueOf(bean.getRatedFlow());
                        pumpInfoModel.ratedLift = String.valueOf(bean.getRatedLift());
                        pumpInfoModel.ratedCurrent = String.valueOf(bean.getRatedCurrent());

                        pumpInfoModelList.add(pumpInfoModel);
                    }
                    // The list is cleared and refilled in place, so the list object the fragments
                    // read through viewModel.pumpList stays the same.
                    this.pumpList.clear();
                    this.pumpList.addAll(pumpInfoModelList);
                    this.pumpInfoModelChangeEvent.call();
                }, new ApiExceptionConsumer(throwable -> {
                    // Only the error state is shown; pumpList and the fields keep their previous
                    // values.
                    this.lceState.showError();
                }));
    }

    /**
     * Uses imei and productType as they currently stand, so imei is normally filled by getSiteInfo
     * first.
     */
    public void refreshPumpList() {
        PdgNetUtils.getDeviceSn(this.imei, this.productType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> this.ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> this.ldState.hideLoadingDialog())
                .subscribe(response -> {
                    // When the response carries no data, pumpList is left unchanged and no change
                    // event fires.
                    if (response.getData() != null) {
                        // A snapshot of the old order, taken before pumpList is cleared, so slave
                        // addresses can still index the old entries.
                        List<PumpInfoModel> targetList = new ArrayList<>(this.pumpList);
                        List<PumpInfoModel> pumpInfoModelList = new ArrayList<>();
                        for (GetDeviceSnResponse.DataBean dataBean : response.getData()) {
                            // Reuse the existing entry at the slave address position, if any
                            int idx = Integer.parseInt(dataBean.getSlaveAdd()) - 1;
                            PumpInfoModel _model = null;
                            // Slave address "2" maps to index 1. An address of 0 or below, or past
                            // the old size, gets a new entry whose rated fields start empty.
                            if (targetList.size() > 0 && idx >= 0 && idx < targetList.size()) {
                                _model = targetList.get(idx);
                            }

                            // Fresh entries get empty rated fields, so checkPumpInfo fails until
                            // the user fills them.
                            if (_model == null) {
                                _model = new PumpInfoModel();
                                _model.ratedPower = "";
                                _model.ratedFlow = "";
                                _model.ratedLift = "";
                                _model.ratedCurrent = "";
                            }

                            // A reused entry keeps its rated values; only its serial, model and
                            // number are replaced from the response.
                            _model.deviceSn = dataBean.getSn();
                            _model.deviceModel = this.deviceModel;
                            _model.deviceNo = Integer.parseInt(dataBean.getSlaveAdd());
                            pumpInfoModelList.add(_model);
                        }
                        this.pumpList.clear();
                        this.pumpList.addAll(pumpInfoModelList);
                        this.pumpInfoModelChangeEvent.call();
                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * Display-only snapshot of the site, sent once through siteInfoModelLiveData.
     */
    static final class SiteInfoModel {
        public String address;
        public String detailAddress;
        public String moduleSn;
        public String imei;
        public String siteName;
        public String productType;
    }

    /**
     * One pump entry; deviceNo holds the slave address, and the rated values stay as text exactly
     * as typed.
     */
    static final class PumpInfoModel {
        public int deviceNo;
        public String deviceModel;
        public String deviceSn;
        public String ratedPower;
        public String ratedFlow;
        public String ratedLift;
        public String ratedCurrent;
    }
}
