/*
 * Holds the chosen product type and fetches two things for the scan screen: the product type list
 * and a serial's module info. The type list is fetched once and cached, and later requests re-emit
 * the cached list. Module info is requested with the type stored at call time. It reaches
 * getDeviceModuleInfoLiveData only when the response carries data. Both requests run on an IO
 * thread, deliver on the main thread, and show the loading dialog while subscribed.
 */
package com.norverio.pump.ui.pds.operation;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetDeviceModuleInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsNetDeviceScanViewModel extends BaseViewModel {

    private final MutableLiveData<String> _productType = new MutableLiveData<>();
    public LiveData<String> productTypeLiveData = _productType;

    private final MutableLiveData<GetDeviceModuleInfoResponse.DataBean> _getDeviceModuleInfo = new MutableLiveData<>();
    public LiveData<GetDeviceModuleInfoResponse.DataBean> getDeviceModuleInfoLiveData = _getDeviceModuleInfo;
    /**
     * Cached type list; its first entry is the localized prompt, followed by the types returned by
     * the server.
     */
    private final List<String> typeList = new ArrayList<>();
    /**
     * Each emission carries the same list object, so the dialog sees any later changes made to the
     * cache.
     */
    public SingleLiveEvent<List<String>> showTypeDialog = new SingleLiveEvent<>();

    public void setProductType(String mainName) {
        _productType.setValue(mainName);
    }

    public void getTypeList(Context context) {

        // A non-empty cache skips the network. A failed fetch leaves the cache empty, so the next
        // press tries again.
        if (!typeList.isEmpty()) {
            showTypeDialog.setValue(typeList);
            return;
        }

        PdsNetUtils.getPdsPlantTypeList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(getPdsPlantTypeListResponse -> {
                    typeList.clear();
                    // The prompt is an ordinary entry, so choosing it sets the product type to the
                    // prompt text.
                    typeList.add(context.getString(R.string.please_select_device_type));
                    typeList.addAll(getPdsPlantTypeListResponse.getData());
                    showTypeDialog.setValue(typeList);

                }, new ApiExceptionConsumer());

    }

    public void getDeviceModuleInfo(String deviceSn) {
        // The type is read from _productType at call time; the scan screen calls this from the
        // type observer, so a value is already set.
        PdsNetUtils.getDeviceModuleInfo(_productType.getValue(), deviceSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(getDeviceModuleInfoResponse -> {
                    // Null data leaves the live data unchanged, so the scan screen does not
                    // navigate.
                    if (getDeviceModuleInfoResponse.getData() != null) {
                        _getDeviceModuleInfo.setValue(getDeviceModuleInfoResponse.getData());
                    }
                }, new ApiExceptionConsumer());
    }

}
