/*
 * Loads the platform home dashboard in two chained requests and publishes one shared summary
 * object to the UI. refreshData fetches plant counts and total power, publishes that partial
 * summary, then always calls getIndexUserFlowAndEnergy, whether the first request succeeded or
 * failed, so the energy, flow and profit figures load in either case. Both steps write into the
 * single homeModel instance and set it again on the same MutableLiveData, so observers receive the
 * same object each time with more fields filled in. In demo mode the second step parses an
 * embedded JSON sample on the calling thread instead of going to the network.
 */
package com.norverio.pump.ui.pds.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetIndexUserFlowAndEnergyResponse;
import com.norverio.pump.net.utils.PdsNetUtils;
import com.norverio.pump.utils.UnitUtils;
import com.norverio.pump.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatFormPdsHomeViewModel extends BaseViewModel {

    /**
     * Single summary object reused by every refresh and never replaced, so fields a failed request
     * does not touch keep the values from the last successful one.
     */
    private final PdsHomeViewModel homeModel;
    private final MutableLiveData<PdsHomeViewModel> _homeModel;
    /**
     * Read-only view of _homeModel handed to the fragment; it emits nothing until one of the two
     * steps calls setValue.
     */
    public LiveData<PdsHomeViewModel> platFormHomeModelLiveData;

    public PlatFormPdsHomeViewModel() {
        homeModel = new PdsHomeViewModel();
        _homeModel = new MutableLiveData<>();
        platFormHomeModelLiveData = _homeModel;
    }

    /**
     * Network work runs on the io scheduler and results arrive on the main thread, which setValue
     * requires. The error handler only moves on to the second step, so a plant-status failure
     * leaves the counts at their previous values, which are zero on the first load.
     */
    public void refreshData() {
        PdsNetUtils.getIndexPlantStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    homeModel.alarmPlantNum = response.getData().getAlarmPlantNum();
                    homeModel.offlinePlantNum = response.getData().getOfflinePlantNum();
                    homeModel.runningPlantNum = response.getData().getRunningPlantNum();
                    homeModel.stopPlantNum = response.getData().getStopPlantNum();
                    homeModel.totalPlantNum = response.getData().getTotalPlantNum();
                    homeModel.totalSystemPower = response.getData().getTotalSystemPower();
                    _homeModel.setValue(homeModel);

                    // Starting the second call inside both callbacks keeps the two requests one
                    // after the other, so the two sets of writes to homeModel never overlap on the
                    // main thread.
                    getIndexUserFlowAndEnergy();
                }, throwable -> {
                    getIndexUserFlowAndEnergy();
                });
    }

    /**
     * Fills the energy, flow and profit fields of homeModel. It can be called on its own, but
     * refreshData is the path that runs it after plant status. On a network failure
     * ApiExceptionConsumer handles the error and no new value is published.
     */
    public void getIndexUserFlowAndEnergy() {
        if (Utils.isDemo()) {
            String demo = "{\n" +
                    "    \"error_msg\": \"0\",\n" +
                    "    \"data\": {\n" +
                    "        \"monthElec\": 2685.94,\n" +
                    "        \"monthFlow\": 2023.65,\n" +
                    "        \"profitUnit\": \"\",\n" +
                    "        \"todayElec\": 89.53,\n" +
                    "        \"todayFlow\": 68.58,\n" +
                    "        \"todayProfit\": 54.67,\n" +
                    "        \"totalElec\": 7982.83,\n" +
                    "        \"totalFlow\": 58130,\n" +
                    "        \"totalProfit\": 3840.87,\n" +
                    "        \"yearElec\": 7982.83\n" +
                    "    },\n" +
                    "    \"error_code\": \"0\"\n" +
                    "}";

            // Parsed synchronously, so in demo mode the LiveData is set on whichever thread called
            // this method; when called from refreshData's callbacks that is the main thread.
            GetIndexUserFlowAndEnergyResponse response = GsonUtils.fromJson(demo, GetIndexUserFlowAndEnergyResponse.class);

            homeModel.monthElec = UnitUtils.keep2Decimal(response.getData().getMonthElec());
            homeModel.monthFlow = UnitUtils.keep2Decimal(response.getData().getMonthFlow());
            homeModel.profitUnit = response.getData().getProfitUnit();
            homeModel.todayElec = UnitUtils.keep2Decimal(response.getData().getTodayElec());
            homeModel.todayFlow = UnitUtils.keep2Decimal(response.getData().getTodayFlow());
            homeModel.todayProfit = UnitUtils.keep2Decimal(response.getData().getTodayProfit());
            homeModel.totalElec = UnitUtils.keep2Decimal(response.getData().getTotalElec());
            homeModel.totalProfit = UnitUtils.keep2Decimal(response.getData().getTotalProfit());
            homeModel.yearElec = UnitUtils.keep2Decimal(response.getData().getYearElec());
            // totalFlow arrives as a string and is stored as an unrounded double so the fragment
            // can pick a scale from its size; the sample's "58130" becomes 58130.0.
            homeModel.totalFlow = Double.parseDouble(response.getData().getTotalFlow());
            _homeModel.setValue(homeModel);
        } else {
            PdsNetUtils.getIndexUserFlowAndEnergy()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        homeModel.monthElec = UnitUtils.keep2Decimal(response.getData().getMonthElec());
                        homeModel.monthFlow = UnitUtils.keep2Decimal(response.getData().getMonthFlow());
                        homeModel.profitUnit = response.getData().getProfitUnit();
                        homeModel.todayElec = UnitUtils.keep2Decimal(response.getData().getTodayElec());
                        homeModel.todayFlow = UnitUtils.keep2Decimal(response.getData().getTodayFlow());
                        homeModel.todayProfit = UnitUtils.keep2Decimal(response.getData().getTodayProfit());
                        homeModel.totalElec = UnitUtils.keep2Decimal(response.getData().getTotalElec());
                        homeModel.totalProfit = UnitUtils.keep2Decimal(response.getData().getTotalProfit());
                        homeModel.yearElec = UnitUtils.keep2Decimal(response.getData().getYearElec());
                        homeModel.totalFlow = Double.parseDouble(response.getData().getTotalFlow());
                        _homeModel.setValue(homeModel);

                    }, new ApiExceptionConsumer());
        }

    }

    /**
     * All strings start non-null. The totals read "0" until the flow and energy call succeeds.
     */
    static final class PdsHomeViewModel {
        public int alarmPlantNum;
        public int offlinePlantNum;
        public int runningPlantNum;
        public int stopPlantNum;
        public int totalPlantNum;
        /**
         * Every total except totalFlow is kept as a pre-formatted string that the fragment prints
         * unchanged.
         */
        public String totalSystemPower = "0";
        public String monthElec = "0";
        public String monthFlow = "0";
        /**
         * Empty by default, so before any data the fragment's "%s %s" income text reads " 0".
         */
        public String profitUnit = "";
        public String todayElec = "0";
        public String todayFlow = "0";
        public String todayProfit = "0";
        public String totalElec = "0";
        public String totalProfit = "0";
        /**
         * Defaults to 0.0, which the fragment shows as "0.00" until a positive flow value arrives.
         */
        public double totalFlow;
        public String yearElec = "0";
    }
}
