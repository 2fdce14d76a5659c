/*
 * Holds the editable copy of a site's basic information for an edit screen. getBaseInfo loads it
 * from the server into one shared BasicInfo object, the setters overwrite fields of that same
 * object, and save sends its request map back; observers of basicInfoLiveData always receive that
 * one instance. getCurrencyList fetches currencies once, then replays the cached list through a
 * one-shot event. uploadSuccessEvent fires after a successful save. siteUid must be set before
 * getBaseInfo runs, and save sends whatever plantUid the last load stored.
 */
package com.norverio.pump.ui.pds.device_info;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.common.Currency;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.service.iservice.ICountryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPdsSiteInfoViewModel extends BaseViewModel {
    /**
     * Read only by getBaseInfo; the save request takes plantUid from the loaded data instead.
     */
    public String siteUid;

    /**
     * Cache for getCurrencyList. An empty list means not loaded yet, so an empty server answer is
     * fetched again on the next call.
     */
    private final List<Currency> currencyList = new ArrayList<>();
    public SingleLiveEvent<List<Currency>> showCurrencyDialog = new SingleLiveEvent<>();
    /**
     * The single mutable instance that every setter edits. The LiveData is seeded with it, so
     * observers get it even before a load finishes.
     */
    private final BasicInfo basicInfo = new BasicInfo();
    private final MutableLiveData<BasicInfo> _basicInfo = new MutableLiveData<>(basicInfo);
    public LiveData<BasicInfo> basicInfoLiveData = _basicInfo;

    public SingleLiveEvent<Void> uploadSuccessEvent = new SingleLiveEvent<>();

    public void getBaseInfo() {
        PdsNetUtils.getBasicInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A missing data body shows the empty state and leaves basicInfo untouched.
                    if (response.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();
                    basicInfo.plantUid = response.getData().getPlantUid();
                    basicInfo.plantName = response.getData().getPlantName();

                    basicInfo.countryCode = response.getData().getCountryCode();
                    basicInfo.countryName = response.getData().getCountry();

                    basicInfo.provinceCode = response.getData().getProvinceCode();
                    basicInfo.cityCode = response.getData().getCityCode();
                    basicInfo.countyCode = response.getData().getCountyCode();

                    basicInfo.fullAddress = response.getData().getFullAddress();
                    basicInfo.address = response.getData().getAddress();

                    basicInfo.longitude = response.getData().getLongitude();
                    basicInfo.latitude = response.getData().getLatitude();

                    basicInfo.timezoneName = response.getData().getTimeZoneName();
                    basicInfo.timezoneId = response.getData().getTimeZone();

                    basicInfo.price = response.getData().getElectricityPrice();
                    basicInfo.priceUnit = response.getData().getElectricityPriceUnit();
                    // setValue is called with the same instance; LiveData still dispatches, so
                    // observers re-read the mutated fields.
                    _basicInfo.setValue(basicInfo);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    /**
     * adCode must be at least four characters, since a shorter one makes substring throw. For
     * example, adCode 110105 gives province 11, city 1101 and county 110105.
     */
    public void setUserLocation(UserLocate userLocate) {
        basicInfo.longitude = userLocate.getLongitude();
        basicInfo.latitude = userLocate.getLatitude();
        if (!TextUtils.isEmpty(userLocate.getAdCode())) {
            basicInfo.provinceCode = userLocate.getAdCode().substring(0, 2);
            basicInfo.cityCode = userLocate.getAdCode().substring(0, 4);
            basicInfo.countyCode = userLocate.getAdCode();
        }
        // The parts are joined with no separator, and any null part is formatted as the text null.
        basicInfo.fullAddress = String.format("%s%s%s",
                userLocate.getProvince(),
                userLocate.getLocalcity(),
                userLocate.getAreas());
        basicInfo.address = userLocate.getStreet();
        _basicInfo.setValue(basicInfo);
    }

    /**
     * These three setters mutate the shared object without publishing it. The new value reaches
     * observers on the next publish and reaches the server on save.
     */
    public void setSiteName(String siteName) {
        basicInfo.plantName = siteName;
    }

    public void setPrice(String price) {
        basicInfo.price = price;
    }

    public void setAddress(String address) {
        basicInfo.address = address;
    }

    public void setTimezone(ICountryService.TimeZoneBean selectedTimezone) {
        basicInfo.timezoneId = selectedTimezone.getTimeZoneId();
        basicInfo.timezoneName = selectedTimezone.getTimeZoneName();
        _basicInfo.setValue(basicInfo);
    }

    public void setCountry(ICountryService.CountryBean selected) {
        basicInfo.countryCode = selected.code;
        basicInfo.countryName = selected.name;
        _basicInfo.setValue(basicInfo);
    }

    /**
     * Only the currency name is kept, as priceUnit.
     */
    public void setCurrency(Currency currency) {
        basicInfo.priceUnit = currency.getCurrencyName();
        _basicInfo.setValue(basicInfo);
    }

    public void getCurrencyList() {
        // Reuse the cached list so the dialog opens without another request.
        if (!currencyList.isEmpty()) {
            showCurrencyDialog.setValue(currencyList);
            return;
        }
        // The loading dialog is shown on subscribe and hidden when the subscription ends, after
        // either success or error. Failures go to a default ApiExceptionConsumer with no state
        // change here.
        PdsNetUtils.getCurrencyList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    // Clear before adding so that a repeated fetch cannot duplicate entries.
                    currencyList.clear();
                    currencyList.addAll(response.getData());
                    showCurrencyDialog.setValue(currencyList);
                }, new ApiExceptionConsumer());
    }

    public void save() {
        // Sends the current state of basicInfo, including edits not yet published to observers.
        // uploadSuccessEvent fires only on a successful response.
        PdsNetUtils.updateBasicInfo(basicInfo.toRequestMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> uploadSuccessEvent.call(), new ApiExceptionConsumer());
    }

    static final class BasicInfo {
        public String plantUid;
        public String plantName;

        public String latitude;
        public String longitude;

        public String countryCode;
        public String countryName;

        public String provinceCode;
        public String cityCode;
        public String countyCode;

        public String fullAddress;
        public String address;

        public String timezoneId;
        public String timezoneName;

        public String price;
        public String priceUnit;

        /**
         * Builds the update request from codes, ids and editable values. countryName, timezoneName
         * and fullAddress are not sent, and null fields are put as null values, which HashMap
         * accepts.
         */
        public Map<String, Object> toRequestMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("plantUid", plantUid);
            map.put("plantName", plantName);
            map.put("timeZone", timezoneId);

            map.put("countryCode", countryCode);
            map.put("provinceCode", provinceCode);
            map.put("cityCode", cityCode);
            map.put("countyCode", countyCode);

            map.put("latitude",latitude);
            map.put("longitude",longitude);

            map.put("electricityPrice", price);
            map.put("electricityPriceUnit", priceUnit);
            map.put("address", address);
            return map;
        }
    }
}
