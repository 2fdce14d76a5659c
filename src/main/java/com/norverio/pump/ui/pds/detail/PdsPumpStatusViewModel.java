/*
 * Holds one pump's live status code and running frequency for the pump page. The caller must set
 * imei, deviceType, deviceNo and deviceSn before loading. Status starts at 4 and falls back to 4
 * on a failed request, and demo mode sets both values locally without a network call. resetAlarm
 * waits four seconds after the server accepts the request, then fires resetAlarmSuccessEvent.
 */
package com.norverio.pump.ui.pds.detail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.mock.PdsMockData;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetPdsRealTimeDataResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.UnitUtils;
import com.norverio.pump.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsPumpStatusViewModel extends BaseViewModel {
    /**
     * Starts at 4, the same value used when a status request fails, so a reset is not offered
     * until the server reports a status.
     */
    private final MutableLiveData<Integer> _deviceStatus = new MutableLiveData<>(4);
    public final LiveData<Integer> deviceStatus = _deviceStatus;
    private final MutableLiveData<String> _frequency = new MutableLiveData<>("");
    public final LiveData<String> frequency = _frequency;
    public String imei;
    public String deviceType;
    public int deviceNo;
    public String deviceSn;
    public SingleLiveEvent<Void> resetAlarmSuccessEvent = new SingleLiveEvent<>();

    public boolean canResetAlarm() {
        // Only status 3 allows a reset. Unboxing is fine because the value starts non-null and is
        // only ever set to ints.
        return 3 == _deviceStatus.getValue();
    }

    /**
     * The loading dialog stays up through the request and the four-second timer, and hides on
     * unsubscribe. A failed request skips the timer and the success event.
     */
    public void resetAlarm(Context context) {
        PdsNetUtils
                .resetAlarm(imei, deviceType, deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog(context.getString(R.string.reseting_alarm)))
                // wait 4 seconds after the reset request before reporting success
                .flatMap(dataResponse -> Observable.timer(4000, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(unused -> resetAlarmSuccessEvent.call(), new ApiExceptionConsumer());
    }

    public void getDeviceStatus() {
        // Demo mode shows content with the mock status and sends no request.
        if (Utils.isDemo()) {
            lceState.showContent();
            _deviceStatus.setValue(PdsMockData.DEVICE_STATUS);
            return;
        }
        PdsNetUtils
                .getDeviceStatus(imei, deviceType, deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    lceState.showContent();
                    // The status arrives as a string. A non-integer value makes parseInt throw,
                    // which RxJava routes to the error consumer below, giving status 4.
                    _deviceStatus.setValue(Integer.parseInt(response.getData()));
                }, new ApiExceptionConsumer(false, apiException -> {
                    // On failure the page still leaves the loading state, and the status falls
                    // back to 4.
                    lceState.showContent();
                    _deviceStatus.setValue(4);
                }));
    }

    public void getRefreshRealtimeData() {
        if (Utils.isDemo()) {
            // Demo mode parses a fixed sample response, and only its runFrq value is used.
            GetPdsRealTimeDataResponse response = GsonUtils.fromJson("{\n" +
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
                    "}", GetPdsRealTimeDataResponse.class);
            _frequency.setValue(UnitUtils.keep2Decimal(response.getData().getRunFrq()));
            return;
        }
        // No loading state is shown here, so a refresh does not hide the page content.
        PdsNetUtils
                .getRefreshRealtimeData(deviceSn, imei, deviceType, deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    _frequency.setValue(UnitUtils.keep2Decimal(response.getData().getRunFrq()));
                }, new ApiExceptionConsumer(false, apiException -> _frequency.setValue(UnitUtils.keep2Decimal(""))));
    }
}
