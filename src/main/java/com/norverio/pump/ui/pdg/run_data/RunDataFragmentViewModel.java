/*
 * Fetches live readings for the one pump whose imei, deviceSn and deviceNo the fragment sets
 * before calling. In demo mode each fetch parses a built-in JSON sample on the calling thread
 * instead of using the network. Otherwise it runs a PdgNetUtils request on the io scheduler and
 * handles the result on the main thread. On success seven fields are copied into a single reused
 * DeviceDataModel and posted; on failure the error state is shown and null is posted. getRealTime
 * shows a loading state and sends deviceSn, while getRefreshRealtimeData, the one the fragment
 * uses for retry and pull-to-refresh, does neither.
 */
package com.norverio.pump.ui.pdg.run_data;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetRealTimeDataResponse;
import com.norverio.pump.net.response.GetRefreshRealTimeDataResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RunDataFragmentViewModel extends BaseViewModel {
  /**
   * These are set by the fragment before each fetch; a fetch with an empty imei or deviceSn goes
   * straight to the error state.
   */
  public String imei;
  public String deviceSn;
  public int deviceNo;

  /**
   * One instance is mutated and re-posted on every success, so observers get the same reference
   * each time; setValue still notifies them on each call.
   */
  private final DeviceDataModel deviceDataModel = new DeviceDataModel();
  private final MutableLiveData<DeviceDataModel> _deviceDataModel = new MutableLiveData<>();
  public LiveData<DeviceDataModel> deviceDataModelLiveData = _deviceDataModel;

  /**
   * Becomes false after the first successful fetch and never goes back to true; the fragment reads
   * it to choose between full LCE screens and just ending the pull-to-refresh.
   */
  public boolean isFirstGetData = true;

  /**
   * 获取设备实时数据
   */
  public void getRealTime() {
    // Demo mode never touches imei or deviceSn and posts the parsed sample synchronously, so the
    // row list updates before this method returns.
    if (Utils.isDemo()) {
      String json = "{\"error_msg\":\"0\",\"data\":{\"FaultCode\":\"0.00\",\"ChangeTime\":\"240.00\",\"FaultCur\":\"294.80\",\"flag\":\"1\",\"AI1Volt\":\"0.00\",\"RunSpeed\":\"13.20\",\"Time\":\"2022-11-08 16:22:41\",\"SourceServerGuid\":\"mqtt-server.example\",\"InvTempC\":\"37.00\",\"SleepFrq\":\"10.00\",\"DOFlag\":\"2.00\",\"SetPres\":\"17.00\",\"StartPres\":\"15.30\",\"InvEnergy\":\"8815.00\",\"MainSN\":\"Y00508005900JE02613JK\",\"SlaveNum\":\"1\",\"SleepRate\":\"0.09\",\"TotalPONHour\":\"6579.00\",\"AI2Volt\":\"0.00\",\"OutTorque\":\"17.40\",\"SN\":\"Y00508005900JE02613JK\",\"create_date\":\"2022-11-08 16:16:23\",\"FaultFrq\":\"41.60\",\"SetParaNum\":\"0.00\",\"FaultCode0\":\"9.00\",\"SetFrq\":\"22.00\",\"SysPres\":\"0.00\",\"InvMode\":\"0.0\",\"RunFrq\":\"22.00\",\"FaultVol\":\"320.90\",\"update_date\":\"2022-11-08 16:16:23\",\"OutVolt\":\"169.00\",\"RSSI\":\"24\",\"MaxFrq\":\"50.00\",\"OutPower\":\"3.70\",\"Rsv\":\"1939.00\",\"InvStatus\":\"1\",\"TotalRunHour\":\"546.00\",\"MacroSet\":\"0.00\",\"OutCurr\":\"19.39\",\"Mainadr\":\"1\",\"CommSetValue\":\"0.00\",\"FaultNum\":\"0.00\",\"SlaveAddr\":\"1.00\",\"BusVolt\":\"547.60\",\"DIFlag\":\"0.00\"},\"error_code\":\"0\"}";
      GetRealTimeDataResponse response = GsonUtils.fromJson(json, GetRealTimeDataResponse.class);
      lceState.showContent();
      GetRealTimeDataResponse.DataBean dataBean = response.getData();
      // The status arrives as text and must hold a plain integer, because Integer.parseInt throws
      // on anything else, such as "1.0".
      deviceDataModel.deviceStatus = Integer.parseInt(dataBean.getInvStatus());
      deviceDataModel.runFrq = dataBean.getRunFrq();
      deviceDataModel.outCurr = dataBean.getOutCurr();
      deviceDataModel.totalRunHour = dataBean.getTotalRunHour();
      deviceDataModel.busVolt = dataBean.getBusVolt();
      deviceDataModel.outVolt = dataBean.getOutVolt();
      deviceDataModel.faultCode = dataBean.getFaultCode();
      _deviceDataModel.setValue(deviceDataModel);
      isFirstGetData = false;
    } else {
      // The check runs before any request, so missing identity shows an error without ever posting
      // null.
      if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(deviceSn)) {
        lceState.showError();
        return;
      }

      // doOnSubscribe runs when subscribe is called, on the calling thread and before subscribeOn
      // moves the request to io. observeOn brings the result back to the main thread, where
      // LiveData.setValue must be called.
      PdgNetUtils.getRealTimeData(imei, deviceNo, deviceSn)
          .subscribeOn(Schedulers.io())
          .doOnSubscribe(() -> lceState.showLoading())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
            lceState.showContent();
            GetRealTimeDataResponse.DataBean dataBean = response.getData();
            deviceDataModel.deviceStatus = Integer.parseInt(dataBean.getInvStatus());
            deviceDataModel.runFrq = dataBean.getRunFrq();
            deviceDataModel.outCurr = dataBean.getOutCurr();
            deviceDataModel.totalRunHour = dataBean.getTotalRunHour();
            deviceDataModel.busVolt = dataBean.getBusVolt();
            deviceDataModel.outVolt = dataBean.getOutVolt();
            deviceDataModel.faultCode = dataBean.getFaultCode();
            _deviceDataModel.setValue(deviceDataModel);
            isFirstGetData = false;
          }, new ApiExceptionConsumer(e -> {
            lceState.showError();
            _deviceDataModel.setValue(null);
          }));
    }
  }

  /**
   * 下拉刷新获取实时数据
   */
  public void getRefreshRealtimeData() {
    if (Utils.isDemo()){
      String json = "{\"error_msg\":\"0\",\"data\":{\"FaultCode\":\"0.00\",\"ChangeTime\":\"240.00\",\"FaultCur\":\"294.80\",\"flag\":\"1\",\"AI1Volt\":\"0.00\",\"RunSpeed\":\"13.20\",\"Time\":\"2022-11-08 16:22:41\",\"SourceServerGuid\":\"mqtt-server.example\",\"InvTempC\":\"37.00\",\"SleepFrq\":\"10.00\",\"DOFlag\":\"2.00\",\"SetPres\":\"17.00\",\"StartPres\":\"15.30\",\"InvEnergy\":\"8815.00\",\"MainSN\":\"Y00508005900JE02613JK\",\"SlaveNum\":\"1\",\"SleepRate\":\"0.09\",\"TotalPONHour\":\"6579.00\",\"AI2Volt\":\"0.00\",\"OutTorque\":\"17.40\",\"SN\":\"Y00508005900JE02613JK\",\"create_date\":\"2022-11-08 16:16:23\",\"FaultFrq\":\"41.60\",\"SetParaNum\":\"0.00\",\"FaultCode0\":\"9.00\",\"SetFrq\":\"22.00\",\"SysPres\":\"0.00\",\"InvMode\":\"0.0\",\"RunFrq\":\"22.00\",\"FaultVol\":\"320.90\",\"update_date\":\"2022-11-08 16:16:23\",\"OutVolt\":\"169.00\",\"RSSI\":\"24\",\"MaxFrq\":\"50.00\",\"OutPower\":\"3.70\",\"Rsv\":\"1939.00\",\"InvStatus\":\"1\",\"TotalRunHour\":\"546.00\",\"MacroSet\":\"0.00\",\"OutCurr\":\"19.39\",\"Mainadr\":\"1\",\"CommSetValue\":\"0.00\",\"FaultNum\":\"0.00\",\"SlaveAddr\":\"1.00\",\"BusVolt\":\"547.60\",\"DIFlag\":\"0.00\"},\"error_code\":\"0\"}";
      GetRefreshRealTimeDataResponse response = GsonUtils.fromJson(json, GetRefreshRealTimeDataResponse.class);
      lceState.showContent();
      GetRefreshRealTimeDataResponse.DataBean dataBean = response.getData();
      deviceDataModel.deviceStatus = Integer.parseInt(dataBean.getInvStatus());
      deviceDataModel.runFrq = dataBean.getRunFrq();
      deviceDataModel.outCurr = dataBean.getOutCurr();
      deviceDataModel.totalRunHour = dataBean.getTotalRunHour();
      deviceDataModel.busVolt = dataBean.getBusVolt();
      deviceDataModel.outVolt = dataBean.getOutVolt();
      deviceDataModel.faultCode = dataBean.getFaultCode();
      _deviceDataModel.setValue(deviceDataModel);
      isFirstGetData = false;
    } else {
      // deviceSn is required here too, even though this request does not send it.
      if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(deviceSn)) {
        lceState.showError();
        return;
      }

      // No loading state is set, so during a pull-to-refresh the refresh header is the only
      // progress shown. The content or error state that follows is what makes the fragment call
      // finishRefresh.
      PdgNetUtils.getRefreshRealtimeData(imei, deviceNo)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
            lceState.showContent();
            GetRefreshRealTimeDataResponse.DataBean dataBean = response.getData();
            deviceDataModel.deviceStatus = Integer.parseInt(dataBean.getInvStatus());
            deviceDataModel.runFrq = dataBean.getRunFrq();
            deviceDataModel.outCurr = dataBean.getOutCurr();
            deviceDataModel.totalRunHour = dataBean.getTotalRunHour();
            deviceDataModel.busVolt = dataBean.getBusVolt();
            deviceDataModel.outVolt = dataBean.getOutVolt();
            deviceDataModel.faultCode = dataBean.getFaultCode();
            _deviceDataModel.setValue(deviceDataModel);
            isFirstGetData = false;
          }, new ApiExceptionConsumer(false, e -> {
            lceState.showError();
            _deviceDataModel.setValue(null);
          }));
    }
  }

  /**
   * Holds only the seven readings the fragment displays; all are strings passed through unchanged
   * except the status, which is parsed to an int for the status text and color lookup.
   */
  static final class DeviceDataModel {
    public int deviceStatus;
    public String runFrq;
    public String outCurr;
    public String totalRunHour;
    public String busVolt;
    public String outVolt;
    public String faultCode;
  }
}
