/*
 * Drives a multi-step site-creation flow. The user picks a product type, whose list is fetched
 * once and then cached, and enters a DTU IMEI. getDeviceSn then asks the server which pumps sit
 * behind that module, fills pumpList, caches the returned IMEI, module SN and device type, and
 * fires nextStep. The view fills each pump's rated values, with checkDeviceInfo and
 * setSiteInfoValid feeding the two validity flags, while location, country, timezone and currency
 * are collected. addPlant must follow a successful getDeviceSn, because it sends those cached
 * identifiers and flattens pumpList into parallel comma-separated strings. Each network call
 * subscribes on the io scheduler, delivers on the main thread and shows the loading dialog until
 * it unsubscribes.
 */
package com.norverio.pump.ui.pds.create_site;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.request.pds.AddPlantRequest;
import com.norverio.pump.net.response.common.Currency;
import com.norverio.pump.net.response.pds.GetDeviceByModuleResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.service.iservice.ICountryService;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePdsSiteViewModel extends BaseViewModel {
    private final MutableLiveData<String> _productType = new MutableLiveData<>();
    public LiveData<String> productTypeLiveData = _productType;
    private final MutableLiveData<Boolean> _deviceInfoValid = new MutableLiveData<>(false);
    public LiveData<Boolean> deviceInfoValidLiveData = _deviceInfoValid;
    private final MutableLiveData<Boolean> _siteInfoValid = new MutableLiveData<>(false);
    public LiveData<Boolean> siteInfoValidLiveData = _siteInfoValid;
    private final MutableLiveData<ICountryService.TimeZoneBean> _timezone = new MutableLiveData<>();
    public LiveData<ICountryService.TimeZoneBean> timezoneLiveData = _timezone;
    private final MutableLiveData<ICountryService.CountryBean> _country = new MutableLiveData<>();
    public LiveData<ICountryService.CountryBean> countryLiveData = _country;
    private final MutableLiveData<Currency> _currency = new MutableLiveData<>();
    public LiveData<Currency> currencyLiveData = _currency;
    /**
     * Cache filled only by getCurrencyList, so a later dialog request can be answered without a
     * network call.
     */
    private final List<Currency> currencyList = new ArrayList<>();
    public SingleLiveEvent<Void> nextStep = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> lastStep = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> createSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Currency>> showCurrencyDialog = new SingleLiveEvent<>();
    /**
     * Cache for getTypeList; once non-empty it is never refetched during this view model's life.
     */
    private final List<String> typeList = new ArrayList<>();
    public SingleLiveEvent<List<String>> showTypeDialog = new SingleLiveEvent<>();
    /**
     * Starts as an empty string rather than null, so getDeviceSn can call trim() even before the
     * user types anything.
     */
    public String dtuImei = "";
    public List<PumpInfo> pumpList = new ArrayList<>();
    public String longitude;
    public String latitude;
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    /**
     * These three hold what the server returned in getDeviceSn, not the user's input, and they are
     * what addPlant sends.
     */
    public String dtuImeiCache;
    public String deviceTypeCache;
    public String moduleSnCache;

    public void setProductType(String type) {
        _productType.setValue(type);
    }

    /**
     * Only the first call with an empty cache hits the server; later calls re-emit the cached
     * list. On a request error the consumer handles it and no dialog event is fired.
     */
    public void getTypeList() {
        if (typeList.isEmpty()) {
            PdsNetUtils
                    .getPdsPlantTypeList()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> ldState.showLoadingDialog())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                    .subscribe(response -> {
                        // Clearing first makes the cache hold exactly this response's entries.
                        typeList.clear();
                        typeList.addAll(response.getData());
                        showTypeDialog.setValue(typeList);
                    }, new ApiExceptionConsumer());
        } else {
            showTypeDialog.setValue(typeList);
        }
    }

    /**
     * Requires setProductType to have run first, since a null product type makes trim() throw
     * before the request is built. nextStep fires only after pumpList and the caches are replaced.
     */
    public void getDeviceSn() {
        PdsNetUtils
                .getDeviceByModuleSn(_productType.getValue().trim(), dtuImei.trim(), "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    // When data is null nothing changes: the old pumpList and caches stay, and
                    // nextStep is not fired.
                    if (null != response.getData()) {
                        pumpList.clear();
                        List<GetDeviceByModuleResponse.DataBean.PdsPlantDeviceSlaveBeansBean> pdsPlantDeviceSlaveBeans = response.getData().getPdsPlantDeviceSlaveBeans();
                        for (GetDeviceByModuleResponse.DataBean.PdsPlantDeviceSlaveBeansBean bean: pdsPlantDeviceSlaveBeans) {
                            // The slave address string becomes the pump's deviceNo, e.g. "2" gives
                            // 2. A non-integer string makes parseInt throw inside the subscriber,
                            // which RxJava routes to the error consumer, so nextStep is skipped.
                            PumpInfo pumpInfo = new PumpInfo(Integer.parseInt(bean.getSlaveAdd()), bean.getIsMainSn(), bean.getSn());
                            pumpList.add(pumpInfo);
                        }
                        dtuImeiCache = response.getData().getImei();
                        moduleSnCache = response.getData().getModuleSn();
                        deviceTypeCache = response.getData().getDeviceType();
                        nextStep.call();
                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * The area code is split by prefix: for "440305" the province is "44", the city "4403" and the
     * county the whole code. It needs at least four characters, or substring throws. An empty or
     * null code leaves any earlier codes in place.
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

    public void setTimezone(ICountryService.TimeZoneBean timeZoneBean) {
        _timezone.setValue(timeZoneBean);
    }

    public void setCountry(ICountryService.CountryBean countryBean) {
        _country.setValue(countryBean);
    }

    public void setCurrency(Currency currency) {
        _currency.setValue(currency);
    }

    /**
     * With check true the list is always fetched, only to pick a default currency, and no dialog
     * is shown. With check false a non-empty cache is shown at once; otherwise the list is fetched
     * and then shown.
     */
    public void getCurrencyList(boolean check) {
        if (!check && !currencyList.isEmpty()) {
            showCurrencyDialog.setValue(currencyList);
        } else {
            PdsNetUtils
                    .getCurrencyList()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> ldState.showLoadingDialog())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                    .subscribe(response -> {
                        currencyList.clear();
                        currencyList.addAll(response.getData());
                        // The default is applied only when the server returned currencies and none
                        // was chosen yet, so a user's pick is never overwritten.
                        if (!currencyList.isEmpty() && currencyLiveData.getValue() == null) {
                            _currency.setValue(getDefaultCurrency());
                        }
                        if (!check) {
                            showCurrencyDialog.setValue(currencyList);
                        }
                    }, new ApiExceptionConsumer());
        }
    }

    /**
     * Only the name is set. The second setCurrencyName call replaces the first, and addPlant later
     * sends that name as the electricity price unit.
     */
    private Currency getDefaultCurrency() {
        Currency currency = new Currency();
        currency.setCurrencyName("USD $");
        currency.setCurrencyName("USD/kWh");
        return currency;
    }

    /**
     * Sends the cached identifiers from getDeviceSn, the chosen location data and one comma-joined
     * string per pump attribute. Success fires createSuccess; errors go to the consumer and fire
     * nothing.
     */
    public void addPlant(String plantName, String electricityPrice, String address) {
        AddPlantRequest request = new AddPlantRequest();
        request.setPlantName(plantName);
        request.setImei(dtuImeiCache);
        request.setDeviceType(deviceTypeCache);
        request.setModuleSn(moduleSnCache);
        // On the China node the request carries the area codes from setUserLocation. Elsewhere it
        // carries country and timezone, each only if one was chosen.
        if (Utils.isChinaNetNode()) {
            request.setProvinceCode(provinceCode);
            request.setCityCode(cityCode);
            request.setCountyCode(countyCode);
        } else {
            if (_country.getValue() != null) {
                request.setCountryCode(_country.getValue().code);
            }
            if (_timezone.getValue() != null) {
                request.setTimeZone(_timezone.getValue().getTimeZoneId());
            }
        }
        request.setAddress(address);
        request.setLongitude(longitude);
        request.setLatitude(latitude);
        request.setElectricityPrice(electricityPrice);
        if (_currency.getValue() != null) {
            request.setElectricityPriceUnit(_currency.getValue().getCurrencyName());
        }
        // These strings are parallel lists: position i in each belongs to the same pump. Two pumps
        // with deviceNo 1 and 2 give deviceNoArr "1,2". An empty pumpList leaves every string
        // empty.
        StringBuilder isMainArr = new StringBuilder();
        StringBuilder deviceSnArr = new StringBuilder();
        StringBuilder deviceNoArr = new StringBuilder();
        StringBuilder ratedPowerArr = new StringBuilder();
        StringBuilder ratedFlowArr = new StringBuilder();
        StringBuilder ratedLiftArr = new StringBuilder();
        StringBuilder ratedCurrentArr = new StringBuilder();
        for (PumpInfo pumpInfo: pumpList) {
            // A comma goes before every item but the first, so no string ends with a separator.
            if (isMainArr.length() > 0) {
                isMainArr.append(",");
            }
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
            // Every string field must be non-null here, or trim() throws. The rated values are the
            // ones checkDeviceInfo requires to be filled.
            isMainArr.append(pumpInfo.isMain.trim());
            deviceSnArr.append(pumpInfo.deviceSn.trim());
            deviceNoArr.append(pumpInfo.deviceNo);
            ratedPowerArr.append(pumpInfo.ratedPower.trim());
            ratedFlowArr.append(pumpInfo.ratedFlow.trim());
            ratedLiftArr.append(pumpInfo.ratedDeliveryLift.trim());
            ratedCurrentArr.append(pumpInfo.ratedCurrent.trim());
        }
        request.setIsMainArr(isMainArr.toString());
        request.setDeviceSnArr(deviceSnArr.toString());
        request.setDeviceNoArr(deviceNoArr.toString());
        request.setRatedPowerArr(ratedPowerArr.toString());
        request.setRatedFlowArr(ratedFlowArr.toString());
        request.setRatedLiftArr(ratedLiftArr.toString());
        request.setRatedCurrentArr(ratedCurrentArr.toString());
        PdsNetUtils
                .addPlant(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> createSuccess.call(), new ApiExceptionConsumer());
    }

    /**
     * An empty pump list is invalid. Otherwise the list is valid only if every pump has all four
     * rated values non-empty, and the loop stops at the first gap. Whitespace-only text counts as
     * filled, because TextUtils.isEmpty does not trim.
     */
    public void checkDeviceInfo() {
        if (pumpList.isEmpty()) {
            _deviceInfoValid.setValue(false);
        } else {
            boolean isValid = true;
            checkLoop:
            for (PumpInfo pumpInfo: pumpList) {
                if (TextUtils.isEmpty(pumpInfo.ratedPower) || TextUtils.isEmpty(pumpInfo.ratedFlow) || TextUtils.isEmpty(pumpInfo.ratedCurrent) || TextUtils.isEmpty(pumpInfo.ratedDeliveryLift)) {
                    isValid = false;
                    break checkLoop;
                }
            }
            _deviceInfoValid.setValue(isValid);
        }
    }

    public void setSiteInfoValid(boolean isValid) {
        _siteInfoValid.setValue(isValid);
    }

    /**
     * One pump under the module. deviceNo, isMain and deviceSn come from the server lookup; the
     * rated fields stay null until the view fills them.
     */
    static final class PumpInfo {
        public int deviceNo;
        public String isMain;
        public String deviceSn;
        public String ratedPower;
        public String ratedFlow;
        public String ratedDeliveryLift;
        public String ratedCurrent;

        public PumpInfo(int deviceNo, String isMain, String deviceSn) {
            this.deviceNo = deviceNo;
            this.isMain = isMain;
            this.deviceSn = deviceSn;
        }
    }
}
