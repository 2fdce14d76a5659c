/*
 * Fetches the real-time readings of one device, named by the public imei, deviceSn, deviceType and
 * deviceNo fields, which the caller must set before either fetch method runs. Both methods turn
 * each raw string reading into a display string with a unit, using the UnitUtils helper for that
 * unit. They write the results into one shared DeviceDataModel instance and post it through
 * LiveData, while lceState moves through loading, content and error. getRefreshRealtimeData also
 * has a demo path that parses a fixed JSON response instead of calling the network. isFirstGetData
 * becomes false after the first successful post.
 */
package com.norverio.pump.ui.pds.detail;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetPdsRealTimeDataResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.UnitUtils;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsRunDataFragmentViewModel extends BaseViewModel {

    public String imei;//imei
    public String deviceSn;//设备编号
    public String deviceType;//设备类型
    /**
     * Defaults to 0 when never set and is passed to the request unchanged, since only imei and
     * deviceSn are checked.
     */
    public int deviceNo;//设备序号

    /**
     * 所有数据
     */
    private final DeviceDataModel deviceDataModel = new DeviceDataModel();
    /**
     * The same object is posted on every success, so observers get the same reference with its
     * fields overwritten, not a new snapshot.
     */
    private final MutableLiveData<DeviceDataModel> _deviceDataModel = new MutableLiveData<>();
    /**
     * After a failed fetch this holds null, so observers must handle a null value as well as a
     * filled model.
     */
    public LiveData<DeviceDataModel> deviceDataModelLiveData = _deviceDataModel;

    /**
     * 是否第一次获取数据
     */
    public boolean isFirstGetData = true;

    /**
     * 获取最新数据
     */
    public void getRealTime() {
        // A null or empty imei or deviceSn shows the error state without any request; deviceType
        // is not checked.
        if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(deviceSn)) {
            lceState.showError();
            return;
        }

        // The request runs on the IO scheduler and the result is handled on the main thread,
        // because LiveData.setValue must be called there; loading is shown as soon as the
        // subscription starts.
        PdsNetUtils.getRealtimeData(deviceSn, deviceType,imei, deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    lceState.showContent();
                    GetPdsRealTimeDataResponse.DataBean data = response.getData();
                    // The status arrives as a string and is parsed to int, e.g. "1" becomes 1;
                    // Integer.parseInt throws NumberFormatException for text that is not a whole
                    // number.
                    deviceDataModel.invStatus = Integer.parseInt(data.getInvStatus());
                    // Each numeric reading goes to the UnitUtils helper for its unit: kW for the
                    // three powers, V for the two voltages, kWh for energy, m3 for flow, A for
                    // current and Hz for frequency.
                    deviceDataModel.acPower = UnitUtils.concatUnitKw(data.getAcPower());
                    deviceDataModel.busVolt = UnitUtils.concatUnitV(data.getBusVolt());
                    // The fault code is copied as it is, with no unit added.
                    deviceDataModel.errorNum = data.getFaultCode();
                    deviceDataModel.invEnergy = UnitUtils.concatUnitKwh(data.getInvEnergy());
                    deviceDataModel.invFlow = UnitUtils.concatUnitM3(data.getInvFlow());
                    deviceDataModel.outCurr = UnitUtils.concatUnitA(data.getOutCurr());
                    deviceDataModel.outPower = UnitUtils.concatUnitKw(data.getOutPower());
                    deviceDataModel.outVolt = UnitUtils.concatUnitV(data.getOutVolt());
                    deviceDataModel.pvPower = UnitUtils.concatUnitKw(data.getPvPower());
                    deviceDataModel.runFrq = UnitUtils.concatUnitHz(data.getRunFrq());
                    // The displayed run time comes from the totalRunHour field and is formatted
                    // with the hour unit.
                    deviceDataModel.time = UnitUtils.concatUnitHour(data.getTotalRunHour());

                    _deviceDataModel.setValue(deviceDataModel);

                    // Set only on success, so a failed first attempt leaves it true.
                    isFirstGetData = false;
                }, new ApiExceptionConsumer(e -> {
                    lceState.showError();
                    // Posting null clears values from any earlier success, so stale readings are
                    // not left on screen next to the error state.
                    _deviceDataModel.setValue(null);
                }));
    }

    /**
     * 刷新
     */
    public void getRefreshRealtimeData() {
        // In demo mode, no network call is made and the imei and deviceSn check is skipped, so
        // this path works even when those fields are unset.
        if (Utils.isDemo()) {
            String data = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"acPower\": \"0.20\",\n" +
                    "        \"busVolt\": \"621.80\",\n" +
                    "        \"faultCode\": \"0\",\n" +
                    "        \"invEnergy\": \"86.56\",\n" +
                    "        \"invFlow\": \"68.28\",\n" +
                    "        \"invStatus\": \"1\",\n" +
                    "        \"outCurr\": \"13.87\",\n" +
                    "        \"outPower\": \"7.50\",\n" +
                    "        \"outVolt\": \"379.00\",\n" +
                    "        \"pvPower\": \"7.30\",\n" +
                    "        \"runFrq\": \"48.68\",\n" +
                    "        \"totalRunHour\": \"372.00\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            // The text is parsed into the same response type the network returns, so the mapping
            // below is the same as in the online path.
            GetPdsRealTimeDataResponse response = GsonUtils.fromJson(data, GetPdsRealTimeDataResponse.class);
            lceState.showContent();
            GetPdsRealTimeDataResponse.DataBean dataBean = response.getData();
            deviceDataModel.invStatus = Integer.parseInt(dataBean.getInvStatus());
            deviceDataModel.acPower = UnitUtils.concatUnitKw(dataBean.getAcPower());
            deviceDataModel.busVolt = UnitUtils.concatUnitV(dataBean.getBusVolt());
            deviceDataModel.errorNum = dataBean.getFaultCode();
            deviceDataModel.invEnergy = UnitUtils.concatUnitKwh(dataBean.getInvEnergy());
            deviceDataModel.invFlow = UnitUtils.concatUnitM3(dataBean.getInvFlow());
            deviceDataModel.outCurr = UnitUtils.concatUnitA(dataBean.getOutCurr());
            deviceDataModel.outPower = UnitUtils.concatUnitKw(dataBean.getOutPower());
            deviceDataModel.outVolt = UnitUtils.concatUnitV(dataBean.getOutVolt());
            deviceDataModel.pvPower = UnitUtils.concatUnitKw(dataBean.getPvPower());
            deviceDataModel.runFrq = UnitUtils.concatUnitHz(dataBean.getRunFrq());
            deviceDataModel.time = UnitUtils.concatUnitHour(dataBean.getTotalRunHour());

            _deviceDataModel.setValue(deviceDataModel);
            isFirstGetData = false;
            // This return keeps the demo path from also sending a network request.
            return;
        }

        if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(deviceSn)) {
            lceState.showError();
            return;
        }

        // This uses the refresh endpoint; note the argument order here is deviceSn, imei,
        // deviceType, deviceNo.
        PdsNetUtils.getRefreshRealtimeData(deviceSn, imei, deviceType, deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    lceState.showContent();
                    GetPdsRealTimeDataResponse.DataBean data = response.getData();
                    deviceDataModel.invStatus = Integer.parseInt(data.getInvStatus());
                    deviceDataModel.acPower = UnitUtils.concatUnitKw(data.getAcPower());
                    deviceDataModel.busVolt = UnitUtils.concatUnitV(data.getBusVolt());
                    deviceDataModel.errorNum = data.getFaultCode();
                    deviceDataModel.invEnergy = UnitUtils.concatUnitKwh(data.getInvEnergy());
                    deviceDataModel.invFlow = UnitUtils.concatUnitM3(data.getInvFlow());
                    deviceDataModel.outCurr = UnitUtils.concatUnitA(data.getOutCurr());
                    deviceDataModel.outPower = UnitUtils.concatUnitKw(data.getOutPower());
                    deviceDataModel.outVolt = UnitUtils.concatUnitV(data.getOutVolt());
                    deviceDataModel.pvPower = UnitUtils.concatUnitKw(data.getPvPower());
                    deviceDataModel.runFrq = UnitUtils.concatUnitHz(data.getRunFrq());
                    deviceDataModel.time = UnitUtils.concatUnitHour(data.getTotalRunHour());

                    _deviceDataModel.setValue(deviceDataModel);
                    isFirstGetData = false;
                }, new ApiExceptionConsumer(false, e -> {
                    lceState.showError();
                    _deviceDataModel.setValue(null);
                }));
    }

    /**
     * Holds the integer status plus display-ready strings for one device; a single instance is
     * reused across fetches.
     */
    public static final class DeviceDataModel {
         public int invStatus;//运行状态
        public String time;//运行时间
        public String busVolt;//直流母线电压
        public String errorNum;//故障码
        public String runFrq;//运行频率
        public String outVolt;//输出电压
        public String outCurr;//输出电流
        public String invFlow;//流量
        public String invEnergy;//发电量
        public String acPower;//实时功率
        /**
         * Both powers are formatted with the kW helper, the same as acPower.
         */
        public String pvPower;
        public String outPower;
    }
}
