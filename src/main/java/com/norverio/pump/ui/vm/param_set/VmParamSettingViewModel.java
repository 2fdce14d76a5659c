package com.norverio.pump.ui.vm.param_set;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetParaSecondMenuResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads and saves the parameters of one group on one device, using the identifiers the activity
 * copies in from its intent. getDeviceSetData shows the full load state, publishes the list from a
 * call that does not need a device address, then chains getParaSecondMenu, which fetches again
 * with the address and republishes. Saves show a loading dialog and fire a one-shot success event.
 * In demo mode, the lists come from a map keyed by group code, read from the vm_debug_detail
 * string resource.
 */
public class VmParamSettingViewModel extends BaseViewModel {
    public String imei;
    public String deviceAddress;
    public String deviceType;
    public String paramGroupName;
    public String paramGroupCode;

    public boolean enableEdit;

    public boolean isFirst = true;

    private final MutableLiveData<List<GetParaSecondMenuResponse.DataBean>> _paramMenuData = new MutableLiveData<>();
    public LiveData<List<GetParaSecondMenuResponse.DataBean>> paramMenuDataLiveData = _paramMenuData;
    public SingleLiveEvent<Void> saveParamSettingSuccessEvent = new SingleLiveEvent<>();

    /**
     * Stays an empty map until getMockData runs. A group code that is missing from the map
     * publishes null.
     */
    private HashMap<String, List<GetParaSecondMenuResponse.DataBean>> mockData = new HashMap<>();

    public void getMockData() {
        if (Utils.isDemo()) {
            Type type = new TypeToken<HashMap<String, List<GetParaSecondMenuResponse.DataBean>>>() {
            }.getType();
            mockData = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.vm_debug_detail), type);
        }
    }

    public void getDeviceSetData() {
        if (Utils.isDemo()) {
            List<GetParaSecondMenuResponse.DataBean> dataBeans = mockData.get(paramGroupCode);

            lceState.showContent();
            // isFirst is cleared after showContent, so the activity passes this content state to
            // the base class.
            isFirst = false;
            _paramMenuData.setValue(dataBeans);

            // In demo mode the chained call republishes the same list without any further loading.
            getParaSecondMenu();
        } else {
            VmNetUtils.getParaSecondMenuWithoutData(imei, paramGroupCode, deviceType)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        lceState.showContent();
                        isFirst = false;
                        _paramMenuData.setValue(response.getData());

                        // The second fetch adds the device address; its result replaces the list
                        // published just above.
                        getParaSecondMenu();
                    }, new ApiExceptionConsumer(e -> lceState.showError()));
        }
    }

    public void getParaSecondMenu() {
        if (Utils.isDemo()) {
            lceState.showContent();
            List<GetParaSecondMenuResponse.DataBean> dataBeans = mockData.get(paramGroupCode);
            _paramMenuData.setValue(dataBeans);
        } else {
            // No loading state is shown here. A failure still reports content, which ends a
            // pull-to-refresh in the activity and keeps the current list.
            VmNetUtils.getParaSecondMenu(imei, deviceAddress, paramGroupCode, deviceType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getParaSecondMenuResponse -> {
                        lceState.showContent();
                        _paramMenuData.setValue(getParaSecondMenuResponse.getData());
                    }, new ApiExceptionConsumer(e -> lceState.showContent()));
        }
    }

    public void saveParaSetting(String address, String value) {
        // There is no demo branch, so saves always go to the network. The dialog opens on
        // subscribe and closes on unsubscribe, which RxJava 1 also triggers after success or
        // error.
        VmNetUtils.saveParaSetting(imei, deviceAddress, deviceType, address, value)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(baseResponse -> {
                    // The activity reacts to this event with a success toast and a reload.
                    saveParamSettingSuccessEvent.call();
                }, new ApiExceptionConsumer());
    }
}
