/*
 * Creates a new pump site for the current user on either the pdg or the pds platform service and
 * reports the outcome to the bound view. addPdgSite picks one of addPdgSite1 to addPdgSite6 by the
 * number of gateways and passes each gateway's pump brand as a separate argument. addPdsSite does
 * the same through addPdsSite1 for zero or one gateway. Every variant runs its request on an IO
 * thread, answers on the main thread and turns the reply into addSiteStarted, addSiteSuccess or
 * addSiteFailed; onDestroy cancels creations that are still pending.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.AddDeviceData;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.AddPumpSitePlatformResponse;
import com.norverio.pump.ui.common.view.ICreateSiteView;
import com.norverio.pump.utils.AppLog;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds site creation on top of EditStationPresenter and fixes the view type to ICreateSiteView.
 */
public class CreateSitePresenter extends EditStationPresenter<ICreateSiteView> {

    /**
     * All six pdg variants share this one guard. While a pdg creation with any gateway count is
     * running, every other pdg creation call is dropped.
     */
    private Subscription addPdgSiteSubscription;
    /**
     * The pds creation has its own guard, so one pdg and one pds creation can be pending together.
     * Neither is registered through addSubscription, so the onDestroy here is what cancels them.
     */
    private Subscription addPdsSiteSubscription;

    public CreateSitePresenter(ICreateSiteView iView) {
        super(iView);
    }


    /**
     * gatewayList must not be null, because its size is read with no check. Each entry adds only
     * its getPumpBrand value, which is sent as one gateway field.
     */
    public void addPdgSite(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                           String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                           String fixedInstallation, String pumpSource, String plantDescribe, List<AddDeviceData> gatewayList) {


        // The switch covers 0 to 6 gateways. A list of 7 or more matches no case, so no request is
        // sent and the view gets no callback at all.
        switch (gatewayList.size()) {
            // With no gateways the single-gateway endpoint is still used, with an empty string as
            // the gateway value.
            case 0:
                addPdgSite1(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, "");
                break;
            case 1:
                // One gateway uses the same endpoint as the empty case, now carrying the brand of
                // entry 0.
                addPdgSite1(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, gatewayList.get(0).getPumpBrand());

                break;
            case 2:

                // For example, a two-entry list calls addPdgSite2 with the brand of entry 0 and
                // then entry 1, in list order.
                addPdgSite2(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, gatewayList.get(0).getPumpBrand(),
                        gatewayList.get(1).getPumpBrand());
                break;

            case 3:

                addPdgSite3(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, gatewayList.get(0).getPumpBrand(),
                        gatewayList.get(1).getPumpBrand(), gatewayList.get(2).getPumpBrand());
                break;

            case 4:

                // Four entries map to addPdgSite4, with the brands of entries 0 to 3 in that
                // order.
                addPdgSite4(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, gatewayList.get(0).getPumpBrand(),
                        gatewayList.get(1).getPumpBrand(), gatewayList.get(2).getPumpBrand(), gatewayList.get(3).getPumpBrand());
                break;

            case 5:

                addPdgSite5(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, gatewayList.get(0).getPumpBrand(),
                        gatewayList.get(1).getPumpBrand(), gatewayList.get(2).getPumpBrand(), gatewayList.get(3).getPumpBrand(), gatewayList.get(4).getPumpBrand());
                break;

            case 6:

                // Six entries is the largest list forwarded; the brands of entries 0 to 5 go to
                // addPdgSite6.
                addPdgSite6(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, gatewayList.get(0).getPumpBrand(),
                        gatewayList.get(1).getPumpBrand(), gatewayList.get(2).getPumpBrand(), gatewayList.get(3).getPumpBrand(), gatewayList.get(4).getPumpBrand(), gatewayList.get(5).getPumpBrand());
                break;
        }
    }


    /**
     * Takes the same parameters as addPdgSite, but the pds service is always called with a single
     * gateway field. gatewayList must not be null.
     */
    public void addPdsSite(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                           String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                           String fixedInstallation, String pumpSource, String plantDescribe, List<AddDeviceData> gatewayList) {


        // Only sizes 0 and 1 are handled. A list of two or more sends nothing and gets no view
        // callback.
        switch (gatewayList.size()) {
            case 0:

                addPdsSite1(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, "");
                break;


            case 1:

                // One gateway sends the brand of entry 0; the empty case above sends an empty
                // string instead.
                addPdsSite1(plantname, wattage, address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                        pumpModel, pumpBrand, contact, contactInformation, fixedInstallation, pumpSource, plantDescribe, gatewayList.get(0).getPumpBrand());
                break;
        }
    }

    //创建单个pds
    public void addPdsSite1(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                            String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                            String fixedInstallation, String pumpSource, String plantDescribe, String gatewayOutList) {
        // If a pds creation is still pending, the call is dropped with no callback. A finished
        // request has already unsubscribed itself, so the next call goes through.
        if (addPdsSiteSubscription == null || addPdsSiteSubscription.isUnsubscribed()) {
            // The view is told the creation started only when a request is really sent.
            iView.addSiteStarted();

            // wattage is sent as a float. gatewayOutList carries one gateway value, which is empty
            // when addPdsSite got an empty list.
            addPdsSiteSubscription = JsonHttpClient.getInstance().getPlatformPdsApiService()
                    .addPdsSite(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantname, wattage,
                            address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                            pumpModel, pumpBrand, contact, contactInformation,
                            fixedInstallation, pumpSource, plantDescribe, gatewayOutList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AddPumpSitePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport and parsing errors are logged and reported with an empty
                            // message; the detail appears only in the log.
                            AppLog.e(e.toString());
                            iView.addSiteFailed("");
                        }

                        @Override
                        public void onNext(AddPumpSitePlatformResponse addPumpSiteResponse) {
                            // Success needs errorCode "0". The response data is then given to the
                            // view as text, converted with String.valueOf.
                            if (addPumpSiteResponse != null && addPumpSiteResponse.getErrorCode().equals("0")) {
                                //创建成功
                                iView.addSiteSuccess(String.valueOf(addPumpSiteResponse.getData()));
                            } else {
                                // Any other error code sends the server's errorMsg to the view.
                                iView.addSiteFailed(addPumpSiteResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }


    //创建单个pdg
    public void addPdgSite1(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                            String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                            String fixedInstallation, String pumpSource, String plantDescribe, String gatewayOutList) {
        // Because the guard field is shared, this call is also dropped while an addPdgSite2 to
        // addPdgSite6 request is pending.
        if (addPdgSiteSubscription == null || addPdgSiteSubscription.isUnsubscribed()) {
            iView.addSiteStarted();

            // Calls the addPdgSite1 endpoint with one gateway value, which is empty when
            // addPdgSite got an empty list.
            addPdgSiteSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                    .addPdgSite1(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantname, wattage,
                            address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                            pumpModel, pumpBrand, contact, contactInformation,
                            fixedInstallation, pumpSource, plantDescribe, gatewayOutList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AddPumpSitePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            iView.addSiteFailed("");
                        }

                        @Override
                        public void onNext(AddPumpSitePlatformResponse addPumpSiteResponse) {
                            // Every variant handles the reply the same way: errorCode "0" gives
                            // addSiteSuccess with the data as text, and anything else gives
                            // addSiteFailed with errorMsg.
                            if (addPumpSiteResponse != null && addPumpSiteResponse.getErrorCode().equals("0")) {
                                //创建成功
                                iView.addSiteSuccess(String.valueOf(addPumpSiteResponse.getData()));
                            } else {
                                iView.addSiteFailed(addPumpSiteResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }

    // 创建多个gateway
    public void addPdgSite2(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                            String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                            String fixedInstallation, String pumpSource, String plantDescribe, String gatewayOutList1, String gatewayOutList2) {
        // Dropped without any callback if a pdg creation of any gateway count is pending.
        if (addPdgSiteSubscription == null || addPdgSiteSubscription.isUnsubscribed()) {
            iView.addSiteStarted();

            // Differs from addPdgSite1 only in the endpoint and in sending two gateway values, in
            // list order.
            addPdgSiteSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                    .addPdgSite2(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantname, wattage,
                            address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                            pumpModel, pumpBrand, contact, contactInformation,
                            fixedInstallation, pumpSource, plantDescribe, gatewayOutList1, gatewayOutList2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AddPumpSitePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are logged and reported with an empty message, as in the
                            // other variants.
                            AppLog.e(e.toString());
                            iView.addSiteFailed("");
                        }

                        @Override
                        public void onNext(AddPumpSitePlatformResponse addPumpSiteResponse) {
                            if (addPumpSiteResponse != null && addPumpSiteResponse.getErrorCode().equals("0")) {
                                //创建成功
                                iView.addSiteSuccess(String.valueOf(addPumpSiteResponse.getData()));
                            } else {
                                iView.addSiteFailed(addPumpSiteResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }

    // 创建多个gateway
    public void addPdgSite3(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                            String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                            String fixedInstallation, String pumpSource, String plantDescribe, String gatewayOutList1, String gatewayOutList2, String gatewayOutList3) {
        // Shares the pdg guard, so it waits on any pending pdg creation just like the other
        // variants.
        if (addPdgSiteSubscription == null || addPdgSiteSubscription.isUnsubscribed()) {
            iView.addSiteStarted();

            // Sends three gateway values, taken from entries 0 to 2 of the list given to
            // addPdgSite.
            addPdgSiteSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                    .addPdgSite3(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantname, wattage,
                            address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                            pumpModel, pumpBrand, contact, contactInformation,
                            fixedInstallation, pumpSource, plantDescribe, gatewayOutList1, gatewayOutList2, gatewayOutList3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AddPumpSitePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            iView.addSiteFailed("");
                        }

                        @Override
                        public void onNext(AddPumpSitePlatformResponse addPumpSiteResponse) {
                            if (addPumpSiteResponse != null && addPumpSiteResponse.getErrorCode().equals("0")) {
                                //创建成功
                                iView.addSiteSuccess(String.valueOf(addPumpSiteResponse.getData()));
                            } else {
                                iView.addSiteFailed(addPumpSiteResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }

    // 创建多个gateway
    public void addPdgSite4(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                            String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                            String fixedInstallation, String pumpSource, String plantDescribe, String gatewayOutList1, String gatewayOutList2, String gatewayOutList3, String gatewayOutList4) {
        if (addPdgSiteSubscription == null || addPdgSiteSubscription.isUnsubscribed()) {
            // addSiteStarted fires only after the guard has passed, so a dropped call leaves the
            // view unchanged.
            iView.addSiteStarted();

            // Sends four gateway values, from entries 0 to 3.
            addPdgSiteSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                    .addPdgSite4(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantname, wattage,
                            address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                            pumpModel, pumpBrand, contact, contactInformation,
                            fixedInstallation, pumpSource, plantDescribe, gatewayOutList1, gatewayOutList2, gatewayOutList3, gatewayOutList4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AddPumpSitePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            iView.addSiteFailed("");
                        }

                        @Override
                        public void onNext(AddPumpSitePlatformResponse addPumpSiteResponse) {
                            // Same check as the other variants: only errorCode "0" counts as a
                            // successful creation.
                            if (addPumpSiteResponse != null && addPumpSiteResponse.getErrorCode().equals("0")) {
                                //创建成功
                                iView.addSiteSuccess(String.valueOf(addPumpSiteResponse.getData()));
                            } else {
                                iView.addSiteFailed(addPumpSiteResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }

    // 创建多个gateway
    public void addPdgSite5(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                            String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                            String fixedInstallation, String pumpSource, String plantDescribe, String gatewayOutList1, String gatewayOutList2,
                            String gatewayOutList3, String gatewayOutList4, String gatewayOutList5) {
        // Shares the pdg guard; a pending creation of any size blocks this call.
        if (addPdgSiteSubscription == null || addPdgSiteSubscription.isUnsubscribed()) {
            iView.addSiteStarted();

            // Sends five gateway values, from entries 0 to 4, in list order.
            addPdgSiteSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                    .addPdgSite5(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantname, wattage,
                            address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                            pumpModel, pumpBrand, contact, contactInformation,
                            fixedInstallation, pumpSource, plantDescribe, gatewayOutList1, gatewayOutList2,
                            gatewayOutList3, gatewayOutList4, gatewayOutList5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AddPumpSitePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            iView.addSiteFailed("");
                        }

                        @Override
                        public void onNext(AddPumpSitePlatformResponse addPumpSiteResponse) {
                            if (addPumpSiteResponse != null && addPumpSiteResponse.getErrorCode().equals("0")) {
                                //创建成功
                                iView.addSiteSuccess(String.valueOf(addPumpSiteResponse.getData()));
                            } else {
                                iView.addSiteFailed(addPumpSiteResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }

    // 创建多个gateway
    public void addPdgSite6(String plantname, float wattage, String address, String countryId, String provinceId, String cityId, String districtId,
                            String portalAccount, String portalPass, String pumpModel, String pumpBrand, String contact, String contactInformation,
                            String fixedInstallation, String pumpSource, String plantDescribe, String gatewayOutList1, String gatewayOutList2,
                            String gatewayOutList3, String gatewayOutList4, String gatewayOutList5, String gatewayOutList6) {
        // Shares the pdg guard with the five smaller variants.
        if (addPdgSiteSubscription == null || addPdgSiteSubscription.isUnsubscribed()) {
            iView.addSiteStarted();

            // Sends six gateway values, from entries 0 to 5. This is the most that addPdgSite
            // forwards.
            addPdgSiteSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService()
                    .addPdgSite6(AuthManager.getInstance().getUser().getUserUid(), AuthManager.getInstance().getUser().getToken(), plantname, wattage,
                            address, countryId, provinceId, cityId, districtId, portalAccount, portalPass,
                            pumpModel, pumpBrand, contact, contactInformation,
                            fixedInstallation, pumpSource, plantDescribe, gatewayOutList1, gatewayOutList2,
                            gatewayOutList3, gatewayOutList4, gatewayOutList5, gatewayOutList6)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AddPumpSitePlatformResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.e(e.toString());
                            iView.addSiteFailed("");
                        }

                        @Override
                        public void onNext(AddPumpSitePlatformResponse addPumpSiteResponse) {
                            // Success again needs errorCode "0"; the data reaches the view as
                            // text, and any other code gives errorMsg.
                            if (addPumpSiteResponse != null && addPumpSiteResponse.getErrorCode().equals("0")) {
                                //创建成功
                                iView.addSiteSuccess(String.valueOf(addPumpSiteResponse.getData()));
                            } else {
                                iView.addSiteFailed(addPumpSiteResponse.getErrorMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two creation requests this class holds are
        // cancelled.
        super.onDestroy();
        // Cancels the pending pdg creation, whichever of the six variants started it.
        unSubscribe(addPdgSiteSubscription);
        // Cancels the pending pds creation, if any.
        unSubscribe(addPdsSiteSubscription);
    }
}
