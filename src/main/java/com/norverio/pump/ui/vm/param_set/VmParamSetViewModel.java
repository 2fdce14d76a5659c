/*
 * Holds the state of the group menu screen: the site id and edit flag, the parsed basic info, the
 * selected device and the first-level parameter groups. Each value is exposed as read-only
 * LiveData backed by a private MutableLiveData. getBasicInfo must succeed before selectDevice is
 * called or a live getParamMenu runs, because both read basicInfoModel, and getParamMenu also
 * reads the selected device. In demo mode, both loads parse bundled JSON instead of calling
 * VmNetUtils.
 */
package com.norverio.pump.ui.vm.param_set;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.vm.BaseInfoResponse;
import com.norverio.pump.net.response.vm.GetParamFirstResponse;
import com.norverio.pump.net.utils.VmNetUtils;
import com.norverio.pump.ui.vm.model.BasicInfoModel;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VmParamSetViewModel extends BaseViewModel {
    /**
     * Starts empty; the activity overwrites it from the launch intent before any load.
     */
    public String siteUid = "";
    public boolean enableEdit;

    /**
     * Cleared only when basic info loads successfully and never set back. The activity uses it to
     * decide between full-page load handling and just ending a refresh.
     */
    public boolean isFirst = true;

    /**
     * Private copy of the last parsed basic info; selectDevice and getParamMenu read it, and the
     * same object is published below.
     */
    private BasicInfoModel basicInfoModel;

    private final MutableLiveData<VmDeviceInfoModel> _vmDeviceInfoModel = new MutableLiveData<>();
    public LiveData<VmDeviceInfoModel> deviceDataModelLiveData = _vmDeviceInfoModel;

    private final MutableLiveData<BasicInfoModel> _basicInfoModel = new MutableLiveData<>();
    public LiveData<BasicInfoModel> basicInfoModelLiveData = _basicInfoModel;

    /**
     * This one list is cleared and refilled in place on every load, so every emission hands
     * observers the same list object.
     */
    private final List<FirstParamMenuModel> firstParamMenuModelList = new ArrayList<>();
    private final MutableLiveData<List<FirstParamMenuModel>> _firstParamMenuList = new MutableLiveData<>();
    public LiveData<List<FirstParamMenuModel>> firstParamMenuListLiveData = _firstParamMenuList;

    public void getParamMenu() {
        // Demo mode builds the groups from the vm_debug_list string resource with no network call
        // and no loading state.
        if (Utils.isDemo()) {
            GetParamFirstResponse getParamFirstResponse = GsonUtils.fromJson(AppContext.getInstance().getString(R.string.vm_debug_list), GetParamFirstResponse.class);

            lceState.showContent();
            firstParamMenuModelList.clear();
            for (GetParamFirstResponse.DataBean dataBean : getParamFirstResponse.getData()) {
                FirstParamMenuModel firstParamMenuModel = new FirstParamMenuModel();
                firstParamMenuModel.groupCode = dataBean.getGroupCode();
                firstParamMenuModel.groupName = dataBean.getGroupName();
                firstParamMenuModelList.add(firstParamMenuModel);
            }
            _firstParamMenuList.setValue(firstParamMenuModelList);
        } else {
            // Reads the site's imei and the selected device's product type, so it needs both basic
            // info and a prior selectDevice. The loading state is shown on subscribe, and results
            // arrive on the main thread.
            VmNetUtils.getParamFirstMenu(basicInfoModel.imei, _vmDeviceInfoModel.getValue().productType)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getParamFirstResponse -> {
                        // Maps each returned group to a row model, keeping only its code and name.
                        lceState.showContent();
                        firstParamMenuModelList.clear();
                        for (GetParamFirstResponse.DataBean dataBean : getParamFirstResponse.getData()) {
                            FirstParamMenuModel firstParamMenuModel = new FirstParamMenuModel();
                            firstParamMenuModel.groupCode = dataBean.getGroupCode();
                            firstParamMenuModel.groupName = dataBean.getGroupName();
                            firstParamMenuModelList.add(firstParamMenuModel);
                        }
                        _firstParamMenuList.setValue(firstParamMenuModelList);
                    }, new ApiExceptionConsumer(e -> lceState.showError()));
        }
    }

    public void getBasicInfo() {
        if (Utils.isDemo()) {
            // A fixed demo response that is parsed exactly like a server reply, so
            // BasicInfoModel.parse runs the same way in both modes.
            String json = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"address\": \"郊区\",\n" +
                    "        \"city\": \"铜陵市\",\n" +
                    "        \"cityCode\": \"3407\",\n" +
                    "        \"country\": \"中国\",\n" +
                    "        \"countryCode\": \"CN\",\n" +
                    "        \"county\": \"郊区\",\n" +
                    "        \"countyCode\": \"340711\",\n" +
                    "        \"createDate\": \"2022-07-06 14:03:23\",\n" +
                    "        \"deviceList\": [\n" +
                    "            {\n" +
                    "                \"deletedTime\": null,\n" +
                    "                \"deviceNo\": 1,\n" +
                    "                \"deviceSn\": \"U110100034KD04695J2064\",\n" +
                    "                \"deviceStatus\": \"1\",\n" +
                    "                \"deviceType\": \"VM1000B\",\n" +
                    "                \"isMain\": 0,\n" +
                    "                \"plantUid\": \"47286C68-991F-4A09-A5CA-48483DE75513\",\n" +
                    "                \"powerUnit\": 1,\n" +
                    "                \"pumpBrand\": \"\",\n" +
                    "                \"ratedCurrent\": 0,\n" +
                    "                \"ratedFlow\": 0,\n" +
                    "                \"ratedLift\": 0,\n" +
                    "                \"ratedPower\": 0,\n" +
                    "                \"ratedPowerHp\": 122.37,\n" +
                    "                \"ratedPowerKw\": 90.00,\n" +
                    "                \"ratedVoltage\": 380.00,\n" +
                    "                \"slaveAddr\": \"1\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"deviceType\": \"通用变频器\",\n" +
                    "        \"deviceTypeOrigin\": \"\",\n" +
                    "        \"enableEdit\": 1,\n" +
                    "        \"imei\": \"868739059451850\",\n" +
                    "        \"latitude\": 30.899776,\n" +
                    "        \"longitude\": 117.627562,\n" +
                    "        \"moduleSn\": \"328002135000067\",\n" +
                    "        \"plantName\": \"Demo\",\n" +
                    "        \"province\": \"安徽省\",\n" +
                    "        \"provinceCode\": \"34\"\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";
            BaseInfoResponse baseInfoResponse = GsonUtils.fromJson(json, BaseInfoResponse.class);

            // showContent runs while isFirst is still true, so the activity passes this state to
            // the base class before switching to refresh-only handling.
            lceState.showContent();
            isFirst = false;
            basicInfoModel = BasicInfoModel.parse(baseInfoResponse);
            _basicInfoModel.setValue(basicInfoModel);
        } else {
            VmNetUtils.getBaseInfo(siteUid)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> lceState.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseInfoResponse -> {
                        lceState.showContent();
                        isFirst = false;
                        // Publishing the basic info makes the activity build the device spinner,
                        // which in turn triggers the first device selection.
                        basicInfoModel = BasicInfoModel.parse(baseInfoResponse);
                        _basicInfoModel.setValue(basicInfoModel);
                    }, new ApiExceptionConsumer(e -> {
                        // A failure leaves isFirst true, so a later retry is again handled as a
                        // first load.
                        lceState.showError();
                    }));
        }
    }

    /**
     * position indexes deviceInfoModelList directly. This relies on the spinner labels being built
     * in the same order, and an out-of-range position throws.
     */
    public void selectDevice(int position) {
        _vmDeviceInfoModel.setValue(basicInfoModel.deviceInfoModelList.get(position));
    }

    static final class FirstParamMenuModel {
        public String groupCode;//分组编号
        public String groupName;//分组名称
    }
}
