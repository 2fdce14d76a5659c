/*
 * Holds the devices handed in by the screen and turns one device's event records into alarm rows
 * published as LiveData. init copies the given devices into a private list and publishes it, and
 * getAlarmLog then picks a device by index from that list, so init must have run with enough
 * entries first. In demo mode the records are parsed at once from a JSON string resource on the
 * calling thread. Otherwise they are requested for imei and the device's number on an io thread
 * and delivered on the main thread. Both paths rebuild the same backing list, set the load state
 * to empty or content, and publish that list.
 */
package com.norverio.pump.ui.pdg.alarm_log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetEventRecordResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmLogViewModel extends BaseViewModel {

    /**
     * Read when the request is built, so callers set it before getAlarmLog runs outside demo mode.
     */
    public String imei;
    public PumpInfoModel selectDevice;

    /**
     * The same instance is passed to setValue on every init, so observers keep receiving one list
     * object whose contents are replaced.
     */
    private final List<PumpInfoModel> deviceModelList = new ArrayList<>();
    private final MutableLiveData<List<PumpInfoModel>> _deviceModelList = new MutableLiveData<>();
    public LiveData<List<PumpInfoModel>> deviceListLiveData = _deviceModelList;

    private final List<AlarmLogModel> alarmLogModelList = new ArrayList<>();
    private final MutableLiveData<List<AlarmLogModel>> _alarmLogModelList = new MutableLiveData<>();
    public LiveData<List<AlarmLogModel>> alarmLogListLiveData = _alarmLogModelList;

    public SingleLiveEvent<Integer> selectPositionEvent = new SingleLiveEvent<>();

    /**
     * A null list returns early and leaves the earlier devices and the published value untouched;
     * otherwise the contents are replaced, not appended.
     */
    public void init(List<PumpInfoModel> list) {
        if (list == null) {
            return;
        }

        deviceModelList.clear();
        deviceModelList.addAll(list);

        _deviceModelList.setValue(deviceModelList);
    }

    /**
     * pos indexes the list given to init; an index outside it makes get throw
     * IndexOutOfBoundsException before any state changes.
     */
    public void getAlarmLog(int pos) {
        if (Utils.isDemo()) {
            selectDevice = deviceModelList.get(pos);
            final GetEventRecordResponse getEventRecordResponse = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.debug_alarm_record), GetEventRecordResponse.class);
            alarmLogModelList.clear();
            for (GetEventRecordResponse.DataBean item : getEventRecordResponse.getData()) {
                final AlarmLogModel alarmLogModel = new AlarmLogModel();
                alarmLogModel.errorIndex = item.getErrorIndex();
                alarmLogModel.errorIndexDes = item.getErrorIndexDes();
                alarmLogModel.errorType = item.getErrorType();
                alarmLogModel.errorTypeDes = item.getErrorTypeDes();
                alarmLogModelList.add(alarmLogModel);
            }
            // An empty data array still publishes an empty list, but with the empty state instead
            // of content.
            if (alarmLogModelList.isEmpty()) {
                lceState.showEmpty();
            } else {
                lceState.showContent();
            }

            _alarmLogModelList.setValue(alarmLogModelList);
            return;
        }


        selectDevice = deviceModelList.get(pos);
        PdgNetUtils.getEventRecord(imei, selectDevice.deviceNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getEventRecordResponse -> {
                            // observeOn moves this callback to the main thread, which setValue
                            // requires; the previous rows are dropped only once a response
                            // arrives.
                            alarmLogModelList.clear();
                            for (GetEventRecordResponse.DataBean item : getEventRecordResponse.getData()) {
                                final AlarmLogModel alarmLogModel = new AlarmLogModel();
                                alarmLogModel.errorIndex = item.getErrorIndex();
                                alarmLogModel.errorIndexDes = item.getErrorIndexDes();
                                alarmLogModel.errorType = item.getErrorType();
                                alarmLogModel.errorTypeDes = item.getErrorTypeDes();
                                alarmLogModelList.add(alarmLogModel);
                            }
                            if (alarmLogModelList.isEmpty()) {
                                lceState.showEmpty();
                            } else {
                                lceState.showContent();
                            }
                            _alarmLogModelList.setValue(alarmLogModelList);
                        }, new ApiExceptionConsumer(e -> lceState.showError())
                );
    }

    /**
     * Row holder for one record: the error index and error type, each with its description text.
     */
    final static class AlarmLogModel {
        public String errorIndex;
        public String errorIndexDes;
        public String errorType;
        public String errorTypeDes;
    }
}
