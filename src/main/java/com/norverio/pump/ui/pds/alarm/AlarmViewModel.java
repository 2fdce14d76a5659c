/*
 * Fetches the detail of a single alarm and publishes it as a DetailModel for the detail screen.
 * The caller fills imei, deviceNo, deviceType, groupIndex and errorType, then calls
 * getAlarmDetail. Each event entry becomes an AlarmDetailActivity.ItemDetailInfo row, and the
 * fault solutions are joined into one newline-separated string. Demo mode parses a bundled string
 * resource instead of calling the network, and builds the model the same way.
 */
package com.norverio.pump.ui.pds.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.pds.GetAlarmDetailResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmViewModel extends BaseViewModel {
    public String imei;
    public int deviceNo;
    public String deviceType;
    public String groupIndex;
    public String errorType;
    private final MutableLiveData<DetailModel> _detailModel = new MutableLiveData<>();
    public LiveData<DetailModel> detailModelLiveData = _detailModel;


    public void getAlarmDetail() {
        // The demo path shows content immediately with no loading state and publishes
        // synchronously on the calling thread.
        if (Utils.isDemo()) {
            GetAlarmDetailResponse response = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.pds_error_detail), GetAlarmDetailResponse.class);
            lceState.showContent();
            GetAlarmDetailResponse.DataBean data = response.getData();
            DetailModel model = new DetailModel();
            List<AlarmDetailActivity.ItemDetailInfo> info = new ArrayList<>();
            for (GetAlarmDetailResponse.DataBean.PdsEventBeanBean pdsEventBeanBean : data.getPdsEventBean()) {
                info.add(new AlarmDetailActivity.ItemDetailInfo(pdsEventBeanBean.getErrorIndex(), pdsEventBeanBean.getErrorIndexDes(), pdsEventBeanBean.getValue()));
            }
            model.itemList = info;
            // The separator goes only between entries: ["A", "B"] gives "A\nB", one entry gives
            // itself, and an empty list gives "".
            StringBuilder sb = new StringBuilder();
            for (String s : data.getFaultSolutions()) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(s);
            }
            model.solutions = sb.toString();

            _detailModel.setValue(model);
            return;
        }
        // All five fields are sent as they stand; unset fields go out as null or 0. Results are
        // delivered on the main thread so setValue is legal, and errors switch lceState to the
        // error layout.
        PdsNetUtils.getAlarmDetail(imei, deviceNo, deviceType, groupIndex, errorType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    lceState.showContent();
                    GetAlarmDetailResponse.DataBean data = response.getData();
                    DetailModel model = new DetailModel();

                    List<AlarmDetailActivity.ItemDetailInfo> info = new ArrayList<>();
                    for (GetAlarmDetailResponse.DataBean.PdsEventBeanBean pdsEventBeanBean : data.getPdsEventBean()) {
                        info.add(new AlarmDetailActivity.ItemDetailInfo(pdsEventBeanBean.getErrorIndex(), pdsEventBeanBean.getErrorIndexDes(), pdsEventBeanBean.getValue()));
                    }
                    model.itemList = info;
                    StringBuilder sb = new StringBuilder();
                    for (String s : data.getFaultSolutions()) {
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(s);
                    }
                    model.solutions = sb.toString();

                    _detailModel.setValue(model);
                }, new ApiExceptionConsumer(throwable -> lceState.showError()));
    }


    /**
     * One alarm's detail as the screen shows it: the per-item rows and the solutions text already
     * joined with line breaks.
     */
    static final class DetailModel {
        public List<AlarmDetailActivity.ItemDetailInfo> itemList;
        public String solutions;
    }

}
