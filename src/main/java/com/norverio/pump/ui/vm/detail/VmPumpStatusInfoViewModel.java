/*
 * Loads and changes the state of one pump through VmNetUtils and publishes it as a single
 * PumpStatusInfoModel instance. The caller must set imei, productType, deviceAddress and deviceSn
 * first, because every request reads them. Status and frequency requests each update their own
 * fields of that shared instance and re-post it, so observers see the merged result, and the
 * permission checks and isPumpOn read its status. Reset and frequency edits report success through
 * one-shot events, while switching polls frequencies until they match the requested state or the
 * time limit ends.
 */
package com.norverio.pump.ui.vm.detail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.mock.VmMockData;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.GetPresetFrqResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.utils.TimerTask;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmPumpStatusInfoViewModel extends BaseViewModel {

    public String imei, productType, deviceAddress, deviceSn;
    /**
     * One mutable instance is reused and re-posted on every change, so fields from earlier
     * responses persist until a later response overwrites them.
     */
    private final PumpStatusInfoModel pumpStatusInfoModel = new PumpStatusInfoModel();
    private final MutableLiveData<PumpStatusInfoModel> _pumpStatusInfoModel = new MutableLiveData<>();
    public final LiveData<PumpStatusInfoModel> pumpStatusInfoModelLiveData = _pumpStatusInfoModel;

    public SingleLiveEvent<Void> resetAlarmSuccessEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> editSetFrequencySuccessEvent = new SingleLiveEvent<>();

    public void getStatusInfo() {
        // Demo mode skips the network and uses the mock status.
        if (Utils.isDemo()) {
            lceState.showContent();
            pumpStatusInfoModel.status = VmMockData.DEVICE_STATUS;
            _pumpStatusInfoModel.setValue(pumpStatusInfoModel);
            return;
        }
        VmNetUtils.getInvStatus(imei, deviceAddress, productType, deviceSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    lceState.showContent();
                    // The response data is parsed as the integer status code.
                    pumpStatusInfoModel.status = Integer.parseInt(response.getData());
                    _pumpStatusInfoModel.setValue(pumpStatusInfoModel);
                }, new ApiExceptionConsumer(false, throwable -> {
                    lceState.showContent();
                    // Any failure falls back to status 4 with blank frequencies, which disables
                    // frequency editing, switching and reset in the fragment.
                    pumpStatusInfoModel.status = 4;
                    pumpStatusInfoModel.curFrequency = "";
                    pumpStatusInfoModel.setFrequency = "";
                    _pumpStatusInfoModel.setValue(pumpStatusInfoModel);
                }));
    }

    public void getRefreshRealtimeData() {
        if (Utils.isDemo()) {
            // Demo mode parses a fixed response, giving 22.00 for both the set and the running
            // frequency.
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"setFrq\": \"22.00\",\n" +
                    "        \"runFrq\": \"22.00\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            GetPresetFrqResponse response = GsonUtils.fromJson(json, GetPresetFrqResponse.class);
            pumpStatusInfoModel.setFrequency = response.getData().getSetFrq();
            pumpStatusInfoModel.curFrequency = response.getData().getRunFrq();
            _pumpStatusInfoModel.setValue(pumpStatusInfoModel);
            return;
        }
        VmNetUtils.getPresetFrq(imei, deviceAddress, productType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pumpStatusInfoModel.setFrequency = response.getData().getSetFrq();
                    pumpStatusInfoModel.curFrequency = response.getData().getRunFrq();
                    _pumpStatusInfoModel.setValue(pumpStatusInfoModel);
                }, new ApiExceptionConsumer(false, throwable -> {

                }));
    }

    /**
     * Polls the preset frequency after a switch command until it confirms the requested state,
     * within the 60-second limit passed to start.
     */
    private void refreshStatus(boolean on) {
        TimerTask timerTask = new TimerTask(new TimerTask.TaskAction() {
            @Override
            public Subscription onRefreshAction(TimerTask task) {
                return VmNetUtils.getPresetFrq(imei, deviceAddress, productType)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(()->{
                            // The loading dialog is shown on every poll and hidden only when
                            // polling ends by a match, an error or the timeout.
                            ldState.showLoadingDialog(" ");
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    pumpStatusInfoModel.setFrequency = response.getData().getSetFrq();
                                    pumpStatusInfoModel.curFrequency = response.getData().getRunFrq();
                                    //关机时实时频率为0，或开机时实时频率等于设定频率，任务算完成
                                    if ((Float.parseFloat(pumpStatusInfoModel.curFrequency) == 0 && !on)
                                            || (Float.parseFloat(pumpStatusInfoModel.setFrequency) == Float.parseFloat(pumpStatusInfoModel.curFrequency) && on)) {
                                        ldState.hideLoadingDialog();
                                        // Example: switching on with set 22.00 and running 18.50
                                        // refreshes the task; once running reads 22.00 the check
                                        // passes, status becomes 1 and polling stops, while
                                        // switching off passes once running reads 0, giving status
                                        // 2.
                                        pumpStatusInfoModel.status = Float.parseFloat(pumpStatusInfoModel.curFrequency) == 0 ? 2 : 1;
                                        task.stop();
                                        //如果切换结果和返回的实时频率一致，模拟下状态
                                    } else {
                                        task.refresh();
                                    }
                                    // The model is posted on every poll, so intermediate
                                    // frequencies appear while waiting.
                                    _pumpStatusInfoModel.setValue(pumpStatusInfoModel);
                                },
                                new ApiExceptionConsumer(false, throwable -> {
                                    ldState.hideLoadingDialog();
                                    // A failed poll stops polling with the same fallback values as
                                    // getStatusInfo.
                                    pumpStatusInfoModel.status = 4;
                                    pumpStatusInfoModel.curFrequency = "";
                                    pumpStatusInfoModel.setFrequency = "";
                                    _pumpStatusInfoModel.setValue(pumpStatusInfoModel);

                                    task.stop();
                                }));
            }

            @Override
            public void onTimeout(TimerTask task) {
                // The failure message depends on whether the pump was being switched on or off.
                ldState.hideLoadingDialog();
                if (on){
                    ToastUtils.showShort(R.string.start_machine_failed);
                    return;
                }
                ToastUtils.showShort(R.string.stop_maichine_failed);
            }
        });
        timerTask.start(60, TimeUnit.SECONDS);
    }

    /**
     * Demo mode never allows a reset; otherwise only status 3 does.
     */
    public boolean canResetAlarm() {
        if (Utils.isDemo()) return false;
        return 3 == pumpStatusInfoModel.status;
    }

    public boolean canEditSetFrequency() {
        return 4 != pumpStatusInfoModel.status;
    }

    public boolean canSwitchDevice() {
        return 1 == pumpStatusInfoModel.status || 2 == pumpStatusInfoModel.status;
    }

    public void resetAlarm(Context context) {
        // The 4000 ms timer after the reset response delays the success event, and the dialog is
        // hidden when the chain unsubscribes, after either success or error.
        VmNetUtils.resetAlarm(imei, deviceAddress, productType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() ->
                        ldState.showLoadingDialog(context.getString(R.string.reseting_alarm)))
                .flatMap(s -> Observable.timer(4000, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() ->
                        ldState.hideLoadingDialog())
                .subscribe(n -> resetAlarmSuccessEvent.call(),
                        new ApiExceptionConsumer());
    }

    public void switchDevice(Context context, boolean on) {
        VmNetUtils.switchDevice(imei, deviceAddress, productType, on)
                .doOnSubscribe(() -> ldState.showLoadingDialog(context.getString(R.string.setting_waitting)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    ldState.hideLoadingDialog();
                    // The switch response only acknowledges the command; the new pump state is
                    // confirmed by polling.
                    refreshStatus(on);
                }, new ApiExceptionConsumer(throwable -> ldState.hideLoadingDialog()));
    }

    public void editSetFrequency(Context context, String frequency) {
        VmNetUtils.setFrq(imei, deviceAddress, productType, frequency)
                .doOnSubscribe(() -> ldState.showLoadingDialog(context.getString(R.string.setting_waitting)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(n -> {
                    // The shown set frequency is the value returned by the server, not the entered
                    // text.
                    pumpStatusInfoModel.setFrequency = n.getData();
                    _pumpStatusInfoModel.setValue(pumpStatusInfoModel);
                    editSetFrequencySuccessEvent.call();
                }, new ApiExceptionConsumer());
    }

    public boolean isPumpOn() {
        // Only status 1 counts as on; every other code is treated as off when choosing the switch
        // prompt and direction.
        return pumpStatusInfoModel.status == 1;
    }

    /**
     * Holds the status code and the set and running frequencies as the strings received.
     */
    static final class PumpStatusInfoModel {
        public int status;
        public String curFrequency;
        public String setFrequency;
    }

}
