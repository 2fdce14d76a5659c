/*
 * Loads the alarm notice settings and the user's email and phone contacts through three chained
 * requests, then publishes them together as one AlarmNoticeModel for the screen. Each save method
 * deep-clones the currently published model, changes one value, keeps the master push switch
 * consistent with the four channel switches through checkPushOn, and hands the clone to
 * saveSetting. The published model is replaced only by getData, or by the one unsaved case in
 * saveAlarmPushOn, and saveSetting reports success through saveSettingSuccess.
 */
package com.norverio.pump.ui.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.alarm_notice.GetNoticeAccountResponse;
import com.norverio.pump.net.utils.AlarmNetUtils;
import com.norverio.pump.utils.alarm.AlarmUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmNoticeViewModel extends BaseViewModel {
    /**
     * The single instance that getData fills field by field. The LiveData starts out holding this
     * same object, so observers first see false, zero and null values until a load completes.
     */
    private AlarmNoticeModel alarmNoticeModel = new AlarmNoticeModel();

    private final MutableLiveData<AlarmNoticeModel> _alarmNoticeModel = new MutableLiveData<>(alarmNoticeModel);
    public LiveData<AlarmNoticeModel> alarmNoticeModelLiveData = _alarmNoticeModel;
    /**
     * Cleared only after a successful getData, so a failed first load leaves it true.
     */
    public boolean isFirst = true;
    public SingleLiveEvent<Void> saveSettingSuccess = new SingleLiveEvent<>();

    public void getData() {
        AlarmNetUtils.getAlarmNoticeSettings()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .flatMap(response -> {
                    // A server flag of 1 means on, and any other value means off. The push switch
                    // is read from the notice-alarm flag and the app switch from the notice-push
                    // flag.
                    alarmNoticeModel.alarmPushOn = response.getData().getIsNoticeAlarm() == 1;
                    alarmNoticeModel.alarmAppOn = response.getData().getIsNoticePush() == 1;
                    alarmNoticeModel.alarmSmsOn = response.getData().getIsNoticeSms() == 1;
                    alarmNoticeModel.alarmPopupOn = response.getData().getIsNoticePopup() == 1;
                    alarmNoticeModel.alarmEmailOn = response.getData().getIsNoticeEmail() == 1;
                    alarmNoticeModel.alarmInterval = response.getData().getNoticeInterval();
                    // The settings response is not passed on. flatMap only orders the email
                    // request after it, so a failure in any of the three requests skips straight
                    // to the error consumer.
                    return AlarmNetUtils.getAlarmNoticeEmailList();
                })
                .flatMap(response -> {
                    List<String> emailAccount = new ArrayList<>();
                    for (GetNoticeAccountResponse.DataBean dataBean : response.getData()) {
                        // The list keeps the display form from AlarmUtil rather than the raw
                        // contact value.
                        emailAccount.add(AlarmUtil.getDisplayEmail(dataBean.getContactVal()));
                    }
                    alarmNoticeModel.emailAccount = emailAccount;

                    return AlarmNetUtils.getAlarmNoticePhoneList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Content state and isFirst change on the main thread only after all
                            // three requests have succeeded.
                            lceState.showContent();
                            isFirst = false;

                            List<String> phoneAccount = new ArrayList<>();
                            for (GetNoticeAccountResponse.DataBean dataBean : response.getData()) {
                                phoneAccount.add(AlarmUtil.getDisplayPhone(dataBean.getContactVal()));
                            }
                            alarmNoticeModel.phoneAccount = phoneAccount;
                            // The same instance is set again, and setValue still notifies
                            // observers.
                            _alarmNoticeModel.setValue(alarmNoticeModel);
                        }
                        , new ApiExceptionConsumer(e -> {
                            lceState.showError();
                        }));
    }


    public void saveAlarmPushOn(boolean isOn) {
        // The change is made on a Gson deep clone, so a save that is not sent, or not yet
        // confirmed, leaves the published model untouched. This relies on the LiveData always
        // holding a value, which its constructor guarantees.
        AlarmNoticeModel tempModel = CloneUtils.deepClone(alarmNoticeModelLiveData.getValue(), GsonUtils.getType(AlarmNoticeModel.class));
        tempModel.alarmPushOn = isOn;

        // Turning push on with no channel enabled is not sent to the server. For example, with
        // email, SMS, app and popup all false and isOn true, checkPushOn is false, so the clone is
        // only published locally with push on.
        if (isOn) {
            if (tempModel.checkPushOn()) {
                saveSetting(tempModel);
            } else {
                _alarmNoticeModel.setValue(tempModel);
            }
        } else {
            saveSetting(tempModel);
        }
    }

    public void saveAlarmPopupOn(boolean isOn) {
        AlarmNoticeModel tempModel = CloneUtils.deepClone(alarmNoticeModelLiveData.getValue(), GsonUtils.getType(AlarmNoticeModel.class));
        tempModel.alarmPopupOn = isOn;
        // Push is recomputed from the channels. For example, switching popup off while email, SMS
        // and app are off saves push as false, and switching any channel on saves push as true.
        tempModel.alarmPushOn = tempModel.checkPushOn();
        saveSetting(tempModel);

    }

    public void saveAlarmAppOn(boolean isOn) {
        AlarmNoticeModel tempModel = CloneUtils.deepClone(alarmNoticeModelLiveData.getValue(), GsonUtils.getType(AlarmNoticeModel.class));
        tempModel.alarmAppOn = isOn;
        tempModel.alarmPushOn = tempModel.checkPushOn();
        saveSetting(tempModel);

    }

    public void saveAlarmSmsOn(boolean isOn) {
        AlarmNoticeModel tempModel = CloneUtils.deepClone(alarmNoticeModelLiveData.getValue(), GsonUtils.getType(AlarmNoticeModel.class));
        tempModel.alarmSmsOn = isOn;
        tempModel.alarmPushOn = tempModel.checkPushOn();
        saveSetting(tempModel);

    }

    public void saveAlarmEmailOn(boolean isOn) {
        AlarmNoticeModel tempModel = CloneUtils.deepClone(alarmNoticeModelLiveData.getValue(), GsonUtils.getType(AlarmNoticeModel.class));
        tempModel.alarmEmailOn = isOn;
        tempModel.alarmPushOn = tempModel.checkPushOn();
        saveSetting(tempModel);

    }

    public void saveAlarmInterval(int alarmInterval) {
        AlarmNoticeModel tempModel = CloneUtils.deepClone(alarmNoticeModelLiveData.getValue(), GsonUtils.getType(AlarmNoticeModel.class));
        // The interval is saved as given, with no range check here.
        tempModel.alarmInterval = alarmInterval;
        saveSetting(tempModel);

    }

    public void saveSetting(AlarmNoticeModel saveModel) {
        // The argument order is push, email, popup, app, SMS, interval, which is not the field
        // order. Keep it matched to the AlarmNetUtils parameters.
        AlarmNetUtils.saveAlarmNoticeSettings(saveModel.alarmPushOn, saveModel.alarmEmailOn, saveModel.alarmPopupOn, saveModel.alarmAppOn, saveModel.alarmSmsOn, saveModel.alarmInterval)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> saveSettingSuccess.call()
                        , new ApiExceptionConsumer());
    }

    /**
     * The fields stay plain and Gson-serialisable because every save method deep-clones the model
     * through Gson.
     */
    static final class AlarmNoticeModel {
        public boolean alarmPushOn;
        public boolean alarmEmailOn;
        public boolean alarmPopupOn;
        public boolean alarmAppOn;
        public boolean alarmSmsOn;
        public int alarmInterval;
        public List<String> emailAccount;
        public List<String> phoneAccount;

        public boolean checkPushOn() {
            // True when at least one of the four delivery channels is on. alarmPushOn itself is
            // not part of the check.
            return (alarmEmailOn) || (alarmSmsOn) || (alarmAppOn) || (alarmPopupOn);
        }
    }
}
