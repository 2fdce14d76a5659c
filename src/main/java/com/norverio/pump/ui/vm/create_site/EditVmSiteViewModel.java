/*
 * Holds the state of the site being edited: its id, coordinates, region codes, name and detail
 * address as public fields, plus the device list as adapter items. getSiteInfo loads the site,
 * fills those fields, publishes a SiteInfoModel for the form and rebuilds the list, appending an
 * add-device entry when editing is allowed and fewer than six devices exist. addDevice,
 * refreshDevice and closeDevice change the list in place and republish it. save packs the fields
 * and devices into an EditPlantRequest, with per-device values as parallel comma-separated
 * strings, and fires uploadSuccessEvent on success.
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
import com.norverio.pump.net.request.vm.EditPlantRequest;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.vm.model.BasicInfoModel;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditVmSiteViewModel extends BaseViewModel {

    /**
     * Must be assigned before getSiteInfo and save, which send it as-is.
     */
    public String siteUid;
    public String longitude;
    public String latitude;
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    /**
     * Decides whether getSiteInfo appends the add-device entry; the fragment also reads it to lock
     * its fields.
     */
    public boolean enableEdit;
    public String address;
    public String siteName;

    /**
     * Coordinates are always overwritten; region codes change only when adCode is non-empty,
     * otherwise the earlier codes stay.
     */
    public void setUserLocation(UserLocate userLocate) {
        longitude = userLocate.getLongitude();
        latitude = userLocate.getLatitude();
        if (!TextUtils.isEmpty(userLocate.getAdCode())) {
            // Province and city codes are prefixes of the area code
            String adCode = userLocate.getAdCode();
            // adCode needs at least four characters or substring throws. For example, "440305"
            // gives province "44", city "4403" and county "440305".
            provinceCode = adCode.substring(0, 2);
            cityCode = adCode.substring(0, 4);
            countyCode = adCode;
        }
    }

    /**
     * Carries the display values built by getSiteInfo to the fragment's form.
     */
    public SingleLiveEvent<SiteInfoModel> siteInfoModelLiveData = new SingleLiveEvent<>();

    /**
     * address holds the joined province, city and county names; detailAddress holds the street
     * text.
     */
    static final class SiteInfoModel {
        public String moduleSn;
        public String imei;
        public String siteName;
        public String address;
        public String detailAddress;
    }

    /**
     * itemList is the backing list and _itemList republishes that same instance, so observers
     * always receive the list object that these methods mutate.
     */
    private final List<MultiItemEntity> itemList = new ArrayList<>();
    private final MutableLiveData<List<MultiItemEntity>> _itemList = new MutableLiveData<>();
    public LiveData<List<MultiItemEntity>> itemListLiveData = _itemList;

    public void getSiteInfo() {
        // Loading state is shown on subscribe, content on success and error through
        // ApiExceptionConsumer.
        VmNetUtils.getBaseInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                    lceState.showContent();
                    BasicInfoModel infoModel = BasicInfoModel.parse(s);

                    // Server values replace any coordinates or codes set earlier by
                    // setUserLocation.
                    longitude = infoModel.longitude;
                    latitude = infoModel.latitude;
                    provinceCode = infoModel.provinceCode;
                    cityCode = infoModel.cityCode;
                    countyCode = infoModel.countyCode;

                    SiteInfoModel siteInfoModel = new SiteInfoModel();
                    siteInfoModel.moduleSn = infoModel.moduleSn;
                    siteInfoModel.imei = infoModel.imei;
                    siteInfoModel.siteName = infoModel.plantName;
                    siteInfoModel.address = infoModel.province + infoModel.city + infoModel.county;
                    siteInfoModel.detailAddress = infoModel.address;
                    siteInfoModelLiveData.setValue(siteInfoModel);

                    // Cleared first so a repeated load does not duplicate devices.
                    itemList.clear();
                    for (VmDeviceInfoModel deviceInfoModel : infoModel.deviceInfoModelList) {
                        VmItem.ItemDevice itemDevice = new VmItem.ItemDevice();
                        itemDevice.infoModel = deviceInfoModel;
                        itemList.add(itemDevice);
                    }
                    // Three devices give [device, device, device, add]; six devices give no add
                    // entry.
                    if (enableEdit && itemList.size() < 6) {
                        itemList.add(new VmItem.ItemAddDevice());
                    }

                    _itemList.setValue(itemList);

                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    /**
     * Returns the deviceAddress of every device item, skipping addresses in exceptAddressList; a
     * null list excludes nothing, and repeated addresses are kept.
     */
    public List<String> getUsedAddressList(List<String> exceptAddressList) {
        List<String> addressList = new ArrayList<>();
        for (MultiItemEntity itemEntity : itemList) {
            if (itemEntity.getItemType() == VmItem.ITEM_DEVICE) {
                String address = ((VmItem.ItemDevice) itemEntity).infoModel.deviceAddress;
                if (exceptAddressList == null) {
                    addressList.add(address);
                } else {
                    if (!exceptAddressList.contains(address)) {
                        addressList.add(address);
                    }
                }
            }
        }

        return addressList;
    }

    /**
     * Expects the add entry to be last. With [device, device, add] the new device goes at index 2,
     * giving [device, device, new, add]; with five devices plus add (size 6) the add entry is
     * replaced, leaving six devices.
     */
    public void addDevice(VmItem.ItemDevice itemDevice) {
        if (itemList.size() < 6) {
            itemList.add(itemList.size() - 1, itemDevice);
        } else {
            itemList.set(itemList.size() - 1, itemDevice);
        }
        _itemList.setValue(itemList);
    }

    /**
     * position is an index into itemList, the same list the adapter receives.
     */
    public void refreshDevice(int position, VmItem.ItemDevice itemDevice) {
        itemList.set(position, itemDevice);
        _itemList.setValue(itemList);
    }

    /**
     * position must point at a device item or the cast throws; isOpen is changed on the existing
     * model, and set puts back the same object.
     */
    public void closeDevice(int position) {
        VmItem.ItemDevice itemDevice = (VmItem.ItemDevice) itemList.get(position);
        itemDevice.infoModel.isOpen = false;
        itemList.set(position, itemDevice);
        _itemList.setValue(itemList);
    }

    /**
     * True only when all three region codes and the detail address are non-empty.
     */
    public boolean checkAddress() {
        return !TextUtils.isEmpty(provinceCode)
                && !TextUtils.isEmpty(cityCode)
                && !TextUtils.isEmpty(countyCode)
                && !TextUtils.isEmpty(address);
    }

    /**
     * The fragment observes this to validate its fields, copy them here and call save.
     */
    public SingleLiveEvent<Void> saveAction = new SingleLiveEvent<>();

    /**
     * Sends the fields as they are, with no validation; the fragment checks them before calling
     * this.
     */
    public void save() {
        EditPlantRequest editPlantRequest = new EditPlantRequest();
        editPlantRequest.setPlantUid(siteUid);
        editPlantRequest.setPlantName(siteName);
        editPlantRequest.setProvinceCode(provinceCode);
        editPlantRequest.setCityCode(cityCode);
        editPlantRequest.setCountyCode(countyCode);
        editPlantRequest.setAddress(address);
        editPlantRequest.setLongitude(longitude);
        editPlantRequest.setLatitude(latitude);

        StringBuilder deviceSnBuilder = new StringBuilder();
        StringBuilder deviceNoBuilder = new StringBuilder();
        StringBuilder ratedPowerBuilder = new StringBuilder();
        StringBuilder ratedVoltageBuilder = new StringBuilder();
        StringBuilder deviceTypeBuilder = new StringBuilder();
        StringBuilder deviceStatusBuilder = new StringBuilder();
        StringBuilder slaveAddrBuilder = new StringBuilder();

        // Numbers only device items, from 1, skipping the add entry; two devices with the second
        // closed give deviceNoArr "1,2" and deviceStatusArr "1,0".
        int deviceNo = 1;
        for (MultiItemEntity itemEntity : itemList) {
            if (itemEntity.getItemType() == VmItem.ITEM_DEVICE) {
                // Each builder gets a comma before every entry but the first, keeping the seven
                // strings in the same per-device order.
                if (deviceSnBuilder.length() > 0) {
                    deviceSnBuilder.append(",");
                }
                if (deviceNoBuilder.length() > 0) {
                    deviceNoBuilder.append(",");
                }
                if (ratedPowerBuilder.length() > 0) {
                    ratedPowerBuilder.append(",");
                }
                if (ratedVoltageBuilder.length() > 0) {
                    ratedVoltageBuilder.append(",");
                }
                if (deviceTypeBuilder.length() > 0) {
                    deviceTypeBuilder.append(",");
                }
                if (deviceStatusBuilder.length() > 0) {
                    deviceStatusBuilder.append(",");
                }
                if (slaveAddrBuilder.length() > 0) {
                    slaveAddrBuilder.append(",");
                }

                deviceNoBuilder.append(deviceNo);
                deviceNo++;

                VmItem.ItemDevice itemDevice = (VmItem.ItemDevice) itemEntity;
                slaveAddrBuilder.append(itemDevice.infoModel.deviceAddress);
                deviceSnBuilder.append(itemDevice.infoModel.deviceSn);
                ratedPowerBuilder.append(itemDevice.infoModel.ratedPower);
                ratedVoltageBuilder.append(itemDevice.infoModel.ratedVoltage);
                deviceTypeBuilder.append(itemDevice.infoModel.productType.toUpperCase());
                deviceStatusBuilder.append(itemDevice.infoModel.isOpen ? "1" : "0");
            }
        }

        editPlantRequest.setDeviceSnArr(deviceSnBuilder.toString());
        editPlantRequest.setDeviceNoArr(deviceNoBuilder.toString());
        editPlantRequest.setRatedPowerArr(ratedPowerBuilder.toString());
        editPlantRequest.setRatedVoltageArr(ratedVoltageBuilder.toString());
        editPlantRequest.setDeviceTypeArr(deviceTypeBuilder.toString());
        editPlantRequest.setDeviceStatusArr(deviceStatusBuilder.toString());
        editPlantRequest.setSlaveAddrArr(slaveAddrBuilder.toString());
        // The dialog shows on subscribe and hides on unsubscribe, which follows both success and
        // error.
        VmNetUtils
                .editSite(editPlantRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(s -> {
                    // Fires only on success; errors go to ApiExceptionConsumer and leave the
                    // screen open.
                    uploadSuccessEvent.call();
                }, new ApiExceptionConsumer());
    }

    public SingleLiveEvent<Void> uploadSuccessEvent = new SingleLiveEvent<>();
}
