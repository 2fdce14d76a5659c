/*
 * Loads a plant's info for siteUid and reduces it to the plant imei plus one PdsInfoModel per
 * listed device. Each entry pairs the device's number and serial with the plant-level device type.
 * The result is written into one reused PdsRunDataModel and posted through LiveData, while
 * lceState shows loading, empty, content or error. In demo mode a fixed JSON response is parsed
 * instead of calling the network.
 */
package com.norverio.pump.ui.pds.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.model.PdsInfoModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.pds.GetPdsPlantInfoResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsRunDataViewModel extends BaseViewModel {

    /**
     * Must be set before refreshData in online mode; it is passed to the request without any
     * check.
     */
    public String siteUid;

    /**
     * Reused on every load, so observers receive the same reference with its imei and pumpList
     * replaced.
     */
    private final PdsRunDataModel runDataModel = new PdsRunDataModel();
    private final MutableLiveData<PdsRunDataModel> _runDataModel = new MutableLiveData<>();
    /**
     * Null is never posted here; after an error or empty response, the last posted value stays in
     * place.
     */
    public  LiveData<PdsRunDataModel> runDataModelLiveData = _runDataModel;

    public void refreshData() {
        // The demo branch needs no siteUid and never shows the loading state.
        if (Utils.isDemo()) {
            String data = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"示例区示例路1号\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"createDate\": \"2022-11-15 14:38:57\",\n" +
                    "        \"deviceInfoList\": [\n" +
                    "            {\n" +
                    "                \"deviceModel\": \"PDS51-4T7R5-E\",\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"L110101165KI00136G3002\",\n" +
                    "                \"deviceType\": \"PDS51光伏扬水控制器\",\n" +
                    "                \"isMain\": 1,\n" +
                    "                \"powerUnit\": 1,\n" +
                    "                \"ratedCurrent\": 17.00,\n" +
                    "                \"ratedFlow\": 60.00,\n" +
                    "                \"ratedLift\": 60.00,\n" +
                    "                \"ratedPowerKw\": 7.50,\n" +
                    "                \"slaveAddr\": \"01\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"PDS51\",\n" +
                    "        \"dtuStatus\": 0,\n" +
                    "        \"electricityPrice\": \"2.00USD/kWh\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"fullAddress\": \"示例省示例市示例区\",\n" +
                    "        \"imei\": \"865016057848145\",\n" +
                    "        \"isShowUpdateBtn\": 0,\n" +
                    "        \"moduleSn\": \"865016057848145\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"plantUid\": \"5970625B-83FB-466F-96B5-60E6799508B2\",\n" +
                    "        \"runStatus\": 0,\n" +
                    "        \"timeZone\": \"(UTC+08:00) 北京，重庆，香港特别行政区，乌鲁木齐\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            // Parsed into the same response type as the network result, so the mapping below
            // matches the online path.
            GetPdsPlantInfoResponse response = GsonUtils.fromJson(data, GetPdsPlantInfoResponse.class);
            lceState.showContent();
            GetPdsPlantInfoResponse.DataBean dataBean = response.getData();
            // Only the plant-level imei is kept, so every device in pumpList shares it.
            runDataModel.imei = dataBean.getImei();
            // A new list is built on each call, so a list already handed to observers is replaced
            // rather than changed in place.
            List<PdsInfoModel> list = new ArrayList<>();
            List<GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean> listBean = dataBean.getDeviceInfoList();
            for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : listBean) {
                // The type comes from the plant data, not from each device entry, so every model
                // gets the same type even when the devices differ.
                PdsInfoModel model = new PdsInfoModel(bean.getDeviceNo(), bean.getDeviceSn(),dataBean.getDeviceType());
                list.add(model);
            }
            runDataModel.pumpList = list;
            _runDataModel.setValue(runDataModel);
            return;
        }

        // The request runs on the IO scheduler and results are handled on the main thread, where
        // setValue must be called.
        PdsNetUtils.getPdsPlantInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without data shows the empty state and returns before anything is
                    // posted, so the model keeps its previous contents.
                    if (response.getData() == null) {
                        lceState.showEmpty();
                        return;
                    }
                    lceState.showContent();
                    GetPdsPlantInfoResponse.DataBean dataBean = response.getData();
                    runDataModel.imei = dataBean.getImei();
                    List<PdsInfoModel> list = new ArrayList<>();
                    List<GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean> listBean = dataBean.getDeviceInfoList();
                    // An empty device list gives an empty pumpList, which is still posted with the
                    // content state.
                    for (GetPdsPlantInfoResponse.DataBean.DeviceInfoListBean bean : listBean) {
                        PdsInfoModel model = new PdsInfoModel(bean.getDeviceNo(), bean.getDeviceSn(),dataBean.getDeviceType());
                        list.add(model);
                    }
                    runDataModel.pumpList = list;
                    _runDataModel.setValue(runDataModel);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    /**
     * Holds the plant imei and one entry per device, in the order the response lists them.
     */
    public static final class PdsRunDataModel {
        public String imei;
        public List<PdsInfoModel> pumpList;
    }
}
