/*
 * Loads a site's basic information and publishes it as a `BasicInfoModel` through LiveData, while
 * driving the inherited `lceState` through loading, content and error. In demo mode a built-in
 * JSON response is parsed instead of calling the server. Otherwise the request runs on an IO
 * thread and the result is delivered on the main thread. Both paths convert the response with
 * `BasicInfoModel.parse`, so observers see the same shape either way. `siteUid` must be set before
 * `getBaseInfo` is called for the network path.
 */
package com.norverio.pump.ui.vm.device_info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.BaseInfoResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.vm.model.BasicInfoModel;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmBasicInfoViewModel extends BaseViewModel {

    /**
     * Set by the owning activity from its intent; only the network branch of `getBaseInfo` reads
     * it.
     */
    public String siteUid;

    /**
     * Writable only inside this class; observers get the read-only view below.
     */
    private final MutableLiveData<BasicInfoModel> _basicInfoModel = new MutableLiveData<>();
    public LiveData<BasicInfoModel> basicInfoModelLiveData = _basicInfoModel;

    public void getBaseInfo() {
        if (Utils.isDemo()) {
            // Canned response in the server reply's format, used only when `Utils.isDemo()` is
            // true.
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"郊区\",\n" +
                    "        \"city\": \"铜陵市\",\n" +
                    "        \"cityCode\": \"3407\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"郊区\",\n" +
                    "        \"countyCode\": \"340711\",\n" +
                    "        \"createDate\": \"2022-07-06 14:03:23\",\n" +
                    "        \"deviceList\": [\n" +
                    "            {\n" +
                    "                \"deletedTime\": null,\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"U110100034KD04695J2064\",\n" +
                    "                \"deviceStatus\": \"1\",\n" +
                    "                \"deviceType\": \"VM1000B\",\n" +
                    "                \"isMain\": 0,\n" +
                    "                \"plantUid\": \"47286C68-991F-4A09-A5CA-48483DE75513\",\n" +
                    "                \"powerUnit\": 1,\n" +
                    "                \"pumpBrand\": \"\",\n" +
                    "                \"ratedCurrent\": 0,\n" +
                    "                \"ratedFlow\": 0,\n" +
                    "                \"ratedLift\": 0,\n" +
                    "                \"ratedPower\": 0,\n" +
                    "                \"ratedPowerHp\": 122.37,\n" +
                    "                \"ratedPowerKw\": 90.00,\n" +
                    "                \"ratedVoltage\": 380.00,\n" +
                    "                \"slaveAddr\": \"1\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"通用变频器\",\n" +
                    "        \"deviceTypeOrigin\": \"\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"imei\": \"868739059451850\",\n" +
                    "        \"latitude\": 30.899776,\n" +
                    "        \"longitude\": 117.627562,\n" +
                    "        \"moduleSn\": \"328002135000067\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"province\": \"安徽省\",\n" +
                    "        \"provinceCode\": \"34\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            // Gson maps the JSON to the response type, then the same `parse` used for network
            // results builds the model.
            BaseInfoResponse response = GsonUtils.fromJson(json, BaseInfoResponse.class);
            // Content state and value are set directly on the caller's thread, which must be the
            // main thread for `setValue`.
            lceState.showContent();
            _basicInfoModel.setValue(BasicInfoModel.parse(response));
        } else {
            // `doOnSubscribe` shows the loading state when the request starts; `observeOn` moves
            // the result to the main thread, which `setValue` requires.
            VmNetUtils.getBaseInfo(siteUid).subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        lceState.showContent();
                        // Each success replaces the published model with a freshly parsed one;
                        // failures go to `ApiExceptionConsumer`, which shows the error state.
                        _basicInfoModel.setValue(BasicInfoModel.parse(r));
                    }, new ApiExceptionConsumer(e -> lceState.showError()));
        }
    }

}
