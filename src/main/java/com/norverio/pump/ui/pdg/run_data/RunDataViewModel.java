/*
 * Loads a site's base info and publishes its imei and device list as a RunDataModel through
 * LiveData, while moving lceState through loading, content, empty or error. refreshData either
 * parses an embedded sample response in demo mode, or fetches by siteUid on an IO thread and
 * handles the result on the main thread. Both paths fill the same shared model instance before
 * posting it.
 */
package com.norverio.pump.ui.pdg.run_data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetSiteBaseInfoResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RunDataViewModel extends BaseViewModel {
    /**
     * A single mutable instance shared by both refresh paths. Each refresh overwrites its fields
     * and posts the same object again, so observers see old contents change in place.
     */
    private final RunDataModel runDataModel = new RunDataModel();
    private final MutableLiveData<RunDataModel> _runDataModel = new MutableLiveData<>();

    /**
     * Read-only view of _runDataModel for observers, so only this class can post values.
     */
    public LiveData<RunDataModel> runDataModelLiveData = _runDataModel;

    /**
     * site uid
     */
    public String siteUid;

    /**
     * Each call starts a new load. siteUid is read at call time, so on the network path it must be
     * assigned before this is called.
     */
    public void refreshData() {
        if (Utils.isDemo()) {
            // demo mode uses a fixed sample site instead of the network
            GetSiteBaseInfoResponse response = GsonUtils.fromJson("{\n    \"error_msg\": \"0\",\n    \"data\": {\n        \"address\": \"\u793a\u4f8b\u8def1\u53f7\",\n        \"city\": \"\u5927\u7406\u767d\u65cf\u81ea\u6cbb\u5dde\",\n        \"cityCode\": \"5329\",\n        \"country\": \"\u4e2d\u56fd\",\n        \"countryCode\": \"CN\",\n        \"county\": \"\u5bbe\u5ddd\u53bf\",\n        \"countyCode\": \"532924\",\n        \"createDate\": \"2022-11-07 09:51:13\",\n        \"deviceList\": [\n            {\n                \"deviceModel\": \"PDG10-4T037B\",\n                \"deviceNo\": 1,\n                \"deviceSn\": \"Y00508005900JE02613JK\",\n                \"ratedCurrent\": 75.00,\n                \"ratedFlow\": 100.00,\n                \"ratedLift\": 100.00,\n                \"ratedPower\": 37.00\n            }\n        ],\n        \"deviceType\": \"PDG10\u6c34\u6cf5\u53d8\u9891\u5668\",\n        \"deviceTypeOrigin\": \"PDG10\",\n        \"enableEdit\": 1,\n        \"imei\": \"868739059452213\",\n        \"latitude\": 25.92589,\n        \"longitude\": 100.58854,\n        \"moduleSn\": \"328002135000013\",\n        \"plantName\": \"Demo\",\n        \"province\": \"\u4e91\u5357\u7701\",\n        \"provinceCode\": \"53\"\n    },\n    \"error_code\": \"0\"\n}", GetSiteBaseInfoResponse.class);

            lceState.showContent();
            GetSiteBaseInfoResponse.DataBean data = response.getData();

            runDataModel.imei = data.getImei();
            List<PumpInfoModel> list = new ArrayList<>();
            // Builds one PumpInfoModel per device entry, keeping only its number and serial. The
            // sample has one device, so pumpList ends with a single entry numbered 1.
            for (GetSiteBaseInfoResponse.DataBean.DeviceListBean bean : data.getDeviceList()) {
                list.add(new PumpInfoModel(bean.getDeviceNo(), bean.getDeviceSn()));
            }
            runDataModel.pumpList = list;
            this._runDataModel.setValue(runDataModel);
            // Returning here keeps demo mode from also making the network request.
            return;
        }

        PdgNetUtils.getSiteBaseInfo(siteUid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // Loading is shown as soon as the subscription starts, before the request
                    // runs.
                    lceState.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without data shows the empty state and posts nothing, so
                    // observers keep the last model they received.
                    if (response.getData() == null) {
                        lceState.showEmpty();
                    } else {
                        lceState.showContent();

                        GetSiteBaseInfoResponse.DataBean data = response.getData();
                        runDataModel.imei = data.getImei();
                        List<PumpInfoModel> list = new ArrayList<>();
                        for (GetSiteBaseInfoResponse.DataBean.DeviceListBean bean : data.getDeviceList()) {
                            list.add(new PumpInfoModel(bean.getDeviceNo(), bean.getDeviceSn()));
                        }
                        runDataModel.pumpList = list;
                        // observeOn(mainThread) above allows setValue here, because
                        // LiveData.setValue must run on the main thread.
                        this._runDataModel.setValue(runDataModel);
                    }
                }, new ApiExceptionConsumer(e -> {
                    // The failure handler only switches to the error state, and no model is
                    // posted.
                    lceState.showError();
                }));
    }

    /**
     * A plain holder filled in place by refreshData. Each successful load replaces pumpList with a
     * fresh list.
     */
    static final class RunDataModel {
        public String imei;
        public List<PumpInfoModel> pumpList;
    }
}
