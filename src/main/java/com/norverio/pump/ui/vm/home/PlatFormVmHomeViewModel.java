/*
 * Produces the platform home summary of plant and device counts by status, publishing it through
 * LiveData and driving `lceState`. Demo mode parses a fixed JSON straight into a new model.
 * Otherwise the server's counts are copied field by field into one reused model instance and
 * re-published.
 */
package com.norverio.pump.ui.vm.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatFormVmHomeViewModel extends BaseViewModel {

    /**
     * Single instance mutated and re-published on every network success, so observers receive the
     * same object each time.
     */
    private final PlatFormVmHomeModel homeModel = new PlatFormVmHomeModel();

    private final MutableLiveData<PlatFormVmHomeModel> _homeModel = new MutableLiveData<>();
    public LiveData<PlatFormVmHomeModel> platFormVmHomeModelLiveData = _homeModel;

    public void refreshData() {
        if (Utils.isDemo()) {
            // Gson fills the fields whose names match, and keys with no matching field, such as
            // `totalSystemPower`, are ignored.
            String str = "{\n" +
                    "    \"alarmNum\": 0,\n" +
                    "    \"offlineNum\": 0,\n" +
                    "    \"normalNum\": 1,\n" +
                    "    \"stopNum\": 0,\n" +
                    "    \"totalDeviceNum\": 1,\n" +
                    "    \"totalPlantNum\": 1,\n" +
                    "    \"totalSystemPower\": 0\n" +
                    "}";
            lceState.showContent();
            _homeModel.setValue(GsonUtils.fromJson(str, PlatFormVmHomeModel.class));
            // Returns early so the network request is skipped in demo mode.
            return;
        }

        // Loading is shown on subscribe, and results are handled on the main thread so `setValue`
        // can be used.
        VmNetUtils.getIndexPlantNum().subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    lceState.showContent();
                    homeModel.totalPlantNum = r.getData().getTotalPlantNum();
                    homeModel.totalDeviceNum = r.getData().getTotalDeviceNum();
                    // The server's running-device count becomes `normalNum`.
                    homeModel.normalNum = r.getData().getRunningDeviceNum();
                    homeModel.alarmNum = r.getData().getAlarmDeviceNum();
                    homeModel.stopNum = r.getData().getStopDeviceNum();
                    homeModel.offlineNum = r.getData().getOfflineDeviceNum();
                    _homeModel.setValue(homeModel);
                }, new ApiExceptionConsumer(e -> lceState.showError()));
    }

    /**
     * Plain holder for the counts; field names must match the demo JSON keys for Gson to fill
     * them.
     */
    static final class PlatFormVmHomeModel {
        public int totalPlantNum;
        public int totalDeviceNum;
        public int normalNum;
        public int alarmNum;
        public int stopNum;
        public int offlineNum;
    }
}
