/*
 * Holds one pump's identifiers, loads its motor status and running frequency, and exposes both as
 * LiveData that is read-only outside this class. The fragment sets imei and deviceNo before
 * calling the loaders, because the requests are built from them. In demo mode each method skips
 * the network and posts fixed values or an immediate success. Motor status starts at 4, the same
 * value a failed status request posts, and 3 marks a resettable alarm.
 */
package com.norverio.pump.ui.pdg.detail;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.mock.PdgMockData;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 水泵状态模块 ViewModel
 */
public class PdgPumpStatusViewModel extends BaseViewModel {

    public String deviceSn; //设备序列号
    public String imei; // 集控器号
    public int deviceNo; // 设备号

    // ① 电机状态
    private final MutableLiveData<Integer> _deviceStatus = new MutableLiveData<>(4);
    // 对外公开 UI界面使用的状态
    public final LiveData<Integer> deviceStatus = _deviceStatus;

    // ② 频率
    private final MutableLiveData<String> _frequency = new MutableLiveData<>("");
    // 对外公开 UI界面使用的状态
    public final LiveData<String> frequency = _frequency;

    /**
     * Carries no payload; the fragment observes it to reload status and frequency.
     */
    public SingleLiveEvent<Void> resetAlarmSuccessEvent = new SingleLiveEvent<>();// 重置报警，成功后事件

    public boolean canResetAlarm() { //报警 可重置 标识
        if (Utils.isDemo()) {
            return false;
        }
        // This unboxes the Integer; the initial value 4 keeps it non-null before any request
        // completes.
        return 3 == _deviceStatus.getValue(); // 报警状态可重置
    }

    /**
     * 重置报警
     */
    public void resetAlarm(Context context) {
        if (Utils.isDemo()) { // 演示模式直接通知成功
            resetAlarmSuccessEvent.call();
            return;
        }
        // The loading dialog shows on subscribe. After the reset response, a 4000 ms timer delays
        // the success event, and the dialog hides when the stream unsubscribes at its end.
        PdgNetUtils.resetAlarm(imei, deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog(context.getString(R.string.reseting_alarm))) // 加载对话框
                .flatMap(response -> Observable.timer(4000, TimeUnit.MILLISECONDS)) // 延时4秒后再通知
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog()) // 隐藏加载对话框
                .subscribe(l -> { // 执行后的动作
                    resetAlarmSuccessEvent.call();//直接通知UI
                },
                        new ApiExceptionConsumer());
    }

    //获取 电机状态
    public void getDeviceStatus() {
        if (Utils.isDemo()) {
            lceState.showContent();
            _deviceStatus.setValue(PdgMockData.DEVICE_STATUS); // 演示数据
            return;
        }
        // On success the response data is parsed as an integer status. On failure the consumer,
        // built with false, shows the content and posts 4 instead of the real value.
        PdgNetUtils.getDeviceStatus(imei, deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            lceState.showContent();
                            _deviceStatus.setValue(Integer.parseInt(response.getData())); //直接通知UI
                        },
                        new ApiExceptionConsumer(false, e -> {
                            lceState.showContent();
                            _deviceStatus.setValue(4);// 网络错误 异常情况使用 直接通知UI
                        })
                );
    }

    // 获取 频率 信息
    public void getRefreshRealtimeData() {
        if (Utils.isDemo()) {
            // Demo mode shows a fixed frequency and, unlike getDeviceStatus, leaves the
            // content-loading state alone.
            _frequency.setValue( "22.00");

            return;
        }
        // This request shows no loading state. On failure it posts an empty string, which the
        // fragment renders as blank text instead of a value with Hz.
        PdgNetUtils.getRefreshRealtimeData(imei, deviceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            _frequency.setValue(
                                response.getData().getRunFrq() //直接通知UI
                            );
                        },
                        new ApiExceptionConsumer(false, e -> {
                            _frequency.setValue( "");//直接通知UI
                        })
                );
    }
}
