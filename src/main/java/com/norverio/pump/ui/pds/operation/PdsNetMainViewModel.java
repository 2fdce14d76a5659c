/*
 * Supplies the remote-control screen with device module info and the top-level menu through two
 * LiveData. In demo mode both come from local JSON, module info from an inline string and the menu
 * from a string resource, and are set at once on the calling thread. Otherwise each call runs on
 * an IO thread, delivers on the main thread and keeps the loading dialog up while subscribed.
 * Network errors go to ApiExceptionConsumer and publish nothing.
 */
package com.norverio.pump.ui.pds.operation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetDeviceModuleInfoResponse;
import com.norverio.pump.net.response.GetNonLeafMenuResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsNetMainViewModel extends BaseViewModel {

    /**
     * Holds only the data part of the module-info response; a response with null data is dropped,
     * so observers never receive null here.
     */
    private final MutableLiveData<GetDeviceModuleInfoResponse.DataBean> _getDeviceModuleInfo = new MutableLiveData<>();
    public LiveData<GetDeviceModuleInfoResponse.DataBean> getDeviceModuleInfoLiveData = _getDeviceModuleInfo;
    private final MutableLiveData<GetNonLeafMenuResponse> _getNonLeafMenu = new MutableLiveData<>();
    public LiveData<GetNonLeafMenuResponse> getNonLeafMenuLiveData = _getNonLeafMenu;

    public void getDeviceModuleInfo(String deviceType, String imei) {
        if (Utils.isDemo()) {
            // Fixed demo payload with exactly one slave entry; the arguments are ignored.
            GetDeviceModuleInfoResponse response = GsonUtils.fromJson("{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"deviceType\": \"PDS51\",\n" +
                    "        \"imei\": \"865016052463445\",\n" +
                    "        \"moduleSn\": \"865016052463445\",\n" +
                    "        \"pdsPlantDeviceSlaveBeans\": [\n" +
                    "            {\n" +
                    "                \"isMainSn\": \"1\",\n" +
                    "                \"slaveAdd\": \"01\",\n" +
                    "                \"sn\": \"L110101160KE00005Y3000\"\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}", GetDeviceModuleInfoResponse.class);
            // Same null-data check as the network path.
            if (response.getData() != null) {
                _getDeviceModuleInfo.setValue(response.getData());
            }
            return;
        }

        PdsNetUtils.getDeviceModuleInfo(deviceType, imei)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        _getDeviceModuleInfo.setValue(response.getData());
                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * Called with the first slave's serial, the IMEI and the device type.
     */
    public void getNonLeafMenu(String deviceDetailSn, String deviceDetailImei, String deviceType) {
        if (Utils.isDemo()) {
            GetNonLeafMenuResponse response = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.pds_debug_list), GetNonLeafMenuResponse.class);
            // Unlike module info, the whole response is published; the demo ignores the arguments,
            // so every slave shows the same menu.
            _getNonLeafMenu.setValue(response);
            return;
        }
        // A successful response is published as is, whatever its error code or data.
        PdsNetUtils.getNonLeafMenu(deviceDetailSn, deviceDetailImei, deviceType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(_getNonLeafMenu::setValue, new ApiExceptionConsumer());
    }


}
