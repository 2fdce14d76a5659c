/*
 * Holds the state of the create-site flow. A device SN is checked with the server, then device
 * rows are added, a location and site name are collected, and everything goes out as one add-plant
 * request. checkDeviceSn has to succeed first: it stores the imei the request sends and seeds
 * itemList with the single add entry, which addDevice and deleteDevice expect as the trailing row.
 * itemList is one mutable list that every list method changes and then republishes through
 * _itemList. Loading dialogs go through the inherited ldState, and createSuccess fires once the
 * site is created.
 */
package com.norverio.pump.ui.vm.create_site;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.request.vm.AddPlantRequest;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.vm.CheckModuleSnResponse;
import com.norverio.pump.net.utils.VmNetUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CreateVmSiteViewModel extends BaseViewModel {

    public MutableLiveData<String> deviceSnLiveData = new MutableLiveData<>("");

    /**
     * True only after the server accepted the SN now kept in validSnCache; cancelCreate sets it
     * back to false.
     */
    public MutableLiveData<Boolean> deviceSnValid = new MutableLiveData<>(false);

    private String moduleSn;
    public String imei;
    public String validSnCache;

    /**
     * Device rows (item type 2) followed by at most one add entry (type 1); the same list instance
     * is set on _itemList after every change.
     */
    private final List<MultiItemEntity> itemList = new ArrayList<>();

    private final MutableLiveData<List<MultiItemEntity>> _itemList = new MutableLiveData<>();

    public LiveData<List<MultiItemEntity>> itemListLiveData = _itemList;

    /**
     * Set from setUserLocation's ad code; checkAddress needs all three codes and address to be
     * non-empty.
     */
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    public String address;
    public String longitude;
    public String latitude;

    public String siteName;

    public SingleLiveEvent<Void> createSuccess = new SingleLiveEvent<>();

    /**
     * Sends no request when the SN was already accepted and the field still holds that same SN, so
     * pressing again without edits costs no network call. On success the imei is kept for
     * createSite, the SN is cached, and the list is reset to just the add entry, dropping any
     * devices added for an earlier SN.
     */
    public void checkDeviceSn() {
        if (deviceSnValid.getValue() && Objects.equals(deviceSnLiveData.getValue(), validSnCache)) {
            return;
        }
        VmNetUtils.checkModuleSn(deviceSnLiveData.getValue())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(new Action1<BaseResponse<CheckModuleSnResponse>>() {
                    @Override
                    public void call(BaseResponse<CheckModuleSnResponse> checkModuleSnResponseBaseResponse) {
                        moduleSn = checkModuleSnResponseBaseResponse.getData().getModuleSn();
                        imei = checkModuleSnResponseBaseResponse.getData().getImei();
                        validSnCache = deviceSnLiveData.getValue();
                        deviceSnValid.setValue(true);
                        itemList.clear();
                        itemList.add(new VmItem.ItemAddDevice());
                        _itemList.setValue(itemList);
                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * Clearing the flag makes the next checkDeviceSn call query the server again, even for the
     * cached SN.
     */
    public void cancelCreate() {
        deviceSnValid.setValue(false);
    }

    /**
     * Inserting before the last slot keeps the add entry at the end. For example, [add] becomes
     * [device, add]; with five devices plus add (size 6), the new device takes the add slot,
     * giving six devices and no add entry.
     */
    public void addDevice(VmItem.ItemDevice cacheItem) {
        // once the list is full, the trailing "add" entry is replaced by the device
        if (itemList.size() < 6) {
            itemList.add(itemList.size() - 1, cacheItem);
        } else {
            itemList.set(itemList.size() - 1, cacheItem);
        }
        _itemList.setValue(itemList);
    }

    /**
     * When six devices fill the list, an add entry is appended first, so removing one leaves five
     * devices followed by add. With fewer devices the add entry is already in place.
     */
    public void deleteDevice(VmItem.ItemDevice device) {
        // item type 1 is the "add device" entry, type 2 a device
        if (itemList.size() == 6) {
            if (itemList.get(5).getItemType() != 1) {
                itemList.add(new VmItem.ItemAddDevice());
            }
        }
        itemList.remove(device);
        _itemList.setValue(itemList);
    }

    /**
     * Collects the address of each device row in list order; the add entry is skipped.
     */
    public List<String> getUsedAddressList() {
        List<String> list = new ArrayList<>();
        for (MultiItemEntity entity : itemList) {
            if (entity.getItemType() == 2) {
                VmItem.ItemDevice item = (VmItem.ItemDevice) entity;
                list.add(item.infoModel.deviceAddress);
            }
        }
        return list;
    }

    /**
     * Coordinates are always overwritten. The region codes change only when an ad code is present:
     * its first two characters become the province code, its first four the city code and the
     * whole code the county code, so it needs at least four characters.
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

    public boolean checkAddress() {
        return !TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(countyCode) && !TextUtils.isEmpty(address);
    }

    /**
     * Shows the loading dialog, waits two seconds, then calls createSite on the main thread. Here
     * the dialog is hidden only on error; otherwise the request in createSite hides it when it
     * ends.
     */
    public void checkSiteNameValid() {
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        createSite();
                    }
                }, new ApiExceptionConsumer(throwable -> ldState.hideLoadingDialog()));
    }

    private void createSite() {
        AddPlantRequest request = new AddPlantRequest();
        request.setPlantName(siteName);
        request.setImei(imei);
        request.setProvinceCode(provinceCode);
        request.setCityCode(cityCode);
        request.setCountyCode(countyCode);
        request.setAddress(address);
        request.setLongitude(longitude);
        request.setLatitude(latitude);

        // Each field is sent as a comma-separated string with one entry per device in list order,
        // so all seven strings have the same count and position i refers to the same device in
        // each.
        StringBuilder snArray = new StringBuilder();
        StringBuilder seqArray = new StringBuilder();
        StringBuilder ratePowerArray = new StringBuilder();
        StringBuilder rateVolArray = new StringBuilder();
        StringBuilder productTypeArray = new StringBuilder();
        StringBuilder deviceStatusArray = new StringBuilder();
        StringBuilder addressArray = new StringBuilder();
        // Device numbers start at 1 and count only device rows. For example, two devices give
        // "1,2" as numbers and "1,1" as status.
        int seq = 1;
        for (MultiItemEntity entity : itemList) {
            if (entity.getItemType() == 2) {
                if (snArray.length() > 0) {
                    snArray.append(",");
                }
                if (seqArray.length() > 0) {
                    seqArray.append(",");
                }
                if (ratePowerArray.length() > 0) {
                    ratePowerArray.append(",");
                }
                if (rateVolArray.length() > 0) {
                    rateVolArray.append(",");
                }
                if (productTypeArray.length() > 0) {
                    productTypeArray.append(",");
                }
                if (deviceStatusArray.length() > 0) {
                    deviceStatusArray.append(",");
                }
                if (addressArray.length() > 0) {
                    addressArray.append(",");
                }
                seqArray.append(seq);

                VmItem.ItemDevice item = (VmItem.ItemDevice) entity;
                addressArray.append(item.infoModel.deviceAddress);
                snArray.append(item.infoModel.deviceSn);
                ratePowerArray.append(item.infoModel.ratedPower);
                rateVolArray.append(item.infoModel.ratedVoltage);
                productTypeArray.append(item.infoModel.productType);
                deviceStatusArray.append("1");
                seq++;
            }
        }

        request.setDeviceSnArr(snArray.toString());
        request.setDeviceNoArr(seqArray.toString());
        request.setRatedPowerArr(ratePowerArray.toString());
        request.setRatedVoltageArr(rateVolArray.toString());
        request.setDeviceTypeArr(productTypeArray.toString());
        request.setDeviceStatusArr(deviceStatusArray.toString());
        request.setSlaveAddrArr(addressArray.toString());

        // Unsubscribing on completion or error hides the dialog shown in checkSiteNameValid; a
        // successful response fires createSuccess.
        VmNetUtils.createSite(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> createSuccess.call(), new ApiExceptionConsumer());
    }
}
