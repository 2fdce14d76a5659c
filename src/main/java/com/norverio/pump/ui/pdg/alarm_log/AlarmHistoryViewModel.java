/*
 * Holds the alarm-history screen's state and fetches records page by page for the selected pump
 * and date. The activity writes imei, the date fields and selectPosition directly and calls init
 * with the device list. It then drives fetches through refreshData, which loads page one and
 * replaces the rows, and loadMore, which loads the next page and appends. All pages collect into
 * one backing list posted through alarmHistoryListLiveData, while lceState reports loading,
 * content, empty, error or no-more. In demo mode, a single record parsed from a string resource
 * replaces the network call.
 */
package com.norverio.pump.ui.pdg.alarm_log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.model.PumpInfoModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetHistoryEventRecordResponse;
import com.norverio.pump.net.utils.PdgNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmHistoryViewModel extends BaseViewModel {

    public String imei;
    public int year;
    public int month;
    public int day;
    public int selectPosition;
    public int pageNo = 1;
    public int pageSize = 10;
    private final List<PumpInfoModel> deviceModelList = new ArrayList<>();
    private final MutableLiveData<List<PumpInfoModel>> _deviceModelList = new MutableLiveData<>();
    public LiveData<List<PumpInfoModel>> deviceListLiveData = _deviceModelList;
    private final List<AlarmHistoryModel> alarmHistoryModelList = new ArrayList<>();
    private final MutableLiveData<List<AlarmHistoryModel>> _alarmHistoryModelList = new MutableLiveData<>();
    public LiveData<List<AlarmHistoryModel>> alarmHistoryListLiveData = _alarmHistoryModelList;

    private boolean isFirst = true;

    /**
     * A null list leaves both the stored devices and the LiveData unchanged. Otherwise the
     * contents are replaced and the same list instance is posted.
     */
    public void init(List<PumpInfoModel> resultList) {
        if (resultList == null) {
            return;
        }
        deviceModelList.clear();
        deviceModelList.addAll(resultList);
        _deviceModelList.setValue(deviceModelList);
    }

    /**
     * month is zero-based and is shifted by one. Month and day are zero-padded to two digits, so
     * month 2 and day 5 give "<year>-03-05".
     */
    public String getDate() {
        return String.format("%s-%s-%s",
                year,
                month + 1 < 10 ? "0" + (month + 1) : (month + 1),
                day < 10 ? "0" + day : day);
    }

    public void refreshData() {
        getHistoryRecord(false);
    }

    public void loadMore() {
        getHistoryRecord(true);
    }

    /**
     * Shared by refresh and load-more; isLoadMore picks the page arithmetic, whether loading is
     * shown, and how results and errors are merged.
     */
    private void getHistoryRecord(boolean isLoadMore) {
        if (Utils.isDemo()) {
            // In demo mode, load-more posts null instead of appending. A refresh shows one parsed
            // record and immediately marks that there is no more data.
            if (isLoadMore) {
                _alarmHistoryModelList.setValue(null);
            } else {
                ArrayList<AlarmHistoryModel> demoList = new ArrayList<>();
                AlarmHistoryModel demoModel = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.debug_alarm_history), AlarmHistoryModel.class);
                demoList.add(demoModel);
                _alarmHistoryModelList.setValue(demoList);
                lceState.showNoMore();
            }
            return;
        }
        // Refresh restarts at page 1, and load-more advances the page before the request is made.
        // The error path below steps it back.
        if (isLoadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }
        // Requires selectPosition to be a valid index into deviceModelList. The request runs on
        // the IO scheduler and results are delivered on the main thread.
        PdgNetUtils.getHistoryEventRecord(deviceModelList.get(selectPosition).deviceSn, getDate(), pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // Only a refresh shows the loading state; load-more relies on the refresh
                    // layout's footer.
                    if (!isLoadMore) lceState.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Old rows are cleared only when the response arrives, so the previous list
                    // stays visible until then.
                    if (!isLoadMore) {
                        alarmHistoryModelList.clear();
                        lceState.showContent();
                    }
                    isFirst = false;
                    for (GetHistoryEventRecordResponse.DataBean dataBean : response.getData()) {
                        AlarmHistoryModel model = new AlarmHistoryModel();
                        model.errorTime = dataBean.getErrorTime();
                        model.errorType = dataBean.getErrorType();
                        model.errorTypeDes = dataBean.getErrorTypeDes();
                        alarmHistoryModelList.add(model);
                    }
                    // The same mutable list is posted each time, so observers always receive every
                    // page loaded so far.
                    _alarmHistoryModelList.setValue(alarmHistoryModelList);
                    if (alarmHistoryModelList.isEmpty()) {
                        lceState.showEmpty();
                    } else {
                        // A page shorter than pageSize ends paging. For example, with pageSize 10,
                        // a page of 7 rows shows no-more. A full page of 10 keeps load-more open,
                        // and if the next page is empty, 0 < 10 ends it there.
                        if (response.getData().size() < pageSize) {
                            lceState.showNoMore();
                        } else {
                            lceState.showContent();
                        }
                    }
                }, new ApiExceptionConsumer(e -> {
                    // A failed refresh shows the error state. A failed load-more keeps the rows
                    // already shown.
                    if (isLoadMore) {
                        // 加载失败时回退页码，下次仍请求同一页
                        pageNo--;
                        lceState.showContent();
                    } else {
                        lceState.showError();
                    }
                }));
    }

    /**
     * Holds one row, filled from a response DataBean or parsed by Gson in demo mode.
     */
    static final class AlarmHistoryModel {
        public String errorTime;
        public String errorType;
        public String errorTypeDes;
    }
}
