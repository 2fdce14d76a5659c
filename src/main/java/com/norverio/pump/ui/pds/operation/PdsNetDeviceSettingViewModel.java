/*
 * Loads one device's leaf-menu settings and saves edited parameters, publishing each result
 * through a LiveData the screen observes. In demo mode the leaf menu comes from a JSON string
 * resource parsed into a map keyed by device type; getMockData must run first to fill that map.
 * Otherwise both calls go to the network on an IO thread, deliver on the main thread and keep the
 * loading dialog up while subscribed. Errors go to ApiExceptionConsumer and publish nothing.
 * Saving has no demo branch.
 */
package com.norverio.pump.ui.pds.operation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.GetLeafMenuResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsNetDeviceSettingViewModel extends BaseViewModel {

    private final MutableLiveData<GetLeafMenuResponse> _getLeafMenuModuleInfo = new MutableLiveData<GetLeafMenuResponse>();
    public LiveData<GetLeafMenuResponse> getLeafMenuModuleInfoLiveData = _getLeafMenuModuleInfo;
    private final MutableLiveData<BaseResponse> _saveCommonParaRemoteSetting = new MutableLiveData<BaseResponse>();
    public LiveData<BaseResponse> saveCommonParaRemoteSettingLiveData = _saveCommonParaRemoteSetting;
    /**
     * Starts empty, so a demo getLeafMenu before getMockData, or one for an unknown device type,
     * publishes a response with null data.
     */
    private HashMap<String, List<GetLeafMenuResponse.DataBean>> mockData = new HashMap<>();

    public void getMockData() {
        if (Utils.isDemo()) {
            Type typeList = new TypeToken<HashMap<String, List<GetLeafMenuResponse.DataBean>>>() {
            }.getType();
            // Outside demo mode this does nothing and the map stays empty.
            mockData = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.pds_debug_detail), typeList);
        }
    }

    public void getLeafMenu(String deviceSn, String imei, String plantUid, String deviceType, String deviceNo, String configKey) {
        if (Utils.isDemo()) {
            List<GetLeafMenuResponse.DataBean> dataBeanList = mockData.get(deviceType);
            GetLeafMenuResponse response = new GetLeafMenuResponse();
            // The mock response carries error code "0" and skips the network entirely.
            response.setErrorCode("0");
            response.setData(dataBeanList);
            _getLeafMenuModuleInfo.setValue(response);
            return;
        }
        // doOnUnsubscribe hides the loading dialog on success, error or cancellation alike.
        PdsNetUtils.getLeafMenu(deviceSn, imei, plantUid, deviceType, deviceNo, configKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(_getLeafMenuModuleInfo::setValue, new ApiExceptionConsumer());
    }

    /**
     * paramJson is sent unchanged; the server's reply is published to
     * saveCommonParaRemoteSettingLiveData.
     */
    public void saveCommonParaRemoteSetting(String deviceSn, String imei, String plantUid, String deviceType, String deviceNo, String paramJson) {
        PdsNetUtils.saveCommonParaRemoteSetting(deviceSn, imei, plantUid, deviceType, deviceNo, paramJson)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(_saveCommonParaRemoteSetting::setValue, new ApiExceptionConsumer());
    }
}
