/*
 * Loads four kinds of chart data for a PDS device (real power, run hours, outflow and energy) from
 * the platform PDS service and reports them to ISitePdsChartView. Every request carries the
 * current user's uid and token, runs on the IO scheduler and answers on the main thread. Each
 * chart has its own subscription field, so different charts can load at the same time while the
 * same chart cannot load twice at once. All four share the view's started and failed callbacks and
 * differ only in which success callback receives the response.
 */
package com.norverio.pump.ui.pds.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.platform.GetPdsChartDataPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pds.view.ISitePdsChartView;
import com.norverio.pump.utils.AppLog;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PdsSiteChartPresenter extends IPresenter<ISitePdsChartView> {

    public PdsSiteChartPresenter(ISitePdsChartView iView) {
        super(iView);
    }

    /**
     * Separate fields let, for example, the outflow and energy charts load in parallel. With a
     * single shared field, the second call would find the first still subscribed and return early.
     */
    private Subscription realPowerChartSubscription;
    private Subscription runhourChartSubscription;
    private Subscription outflowChartSubscription;
    private Subscription energyChartSubscription;

    /**
     * Unlike the other three charts, this one takes no time type. The date string is passed
     * through as given, without parsing.
     */
    public void realPowerChart(String deviceId, String currentDate) {
        if (realPowerChartSubscription != null && !realPowerChartSubscription.isUnsubscribed()) {
            return;
        }

        // The start signal is shared by all four charts. If two charts load together, the view
        // receives getChartDataStarted twice and cannot tell them apart.
        iView.getChartDataStarted();

        this.realPowerChartSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .power(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId, currentDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsChartDataPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // The failure callback is shared by all four charts, so the view is not
                        // told which chart failed. Transport errors send an empty message.
                        iView.getChartDataFailed("");
                    }

                    @Override
                    public void onNext(GetPdsChartDataPlatformResponse chartDataResponse) {
                        // Only code "0" counts as success. The full response, not just a data
                        // part, goes to realPowerChartSuccess.
                        if (chartDataResponse == null || !chartDataResponse.getErrorCode().equals("0")) {
                            iView.getChartDataFailed(chartDataResponse.getErrorMsg());
                            return;
                        }
                        iView.realPowerChartSuccess(chartDataResponse);
                    }
                });
        addSubscription(this.realPowerChartSubscription);
    }

    /**
     * timeType is sent unchanged as an int. Its accepted values are set by the service and are not
     * checked here.
     */
    public void runhour(String deviceId, String currentDate,int timeType) {
        if (runhourChartSubscription != null && !runhourChartSubscription.isUnsubscribed()) {
            return;
        }

        iView.getChartDataStarted();

        this.runhourChartSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .runhour(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId, currentDate,timeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsChartDataPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getChartDataFailed("");
                    }

                    @Override
                    public void onNext(GetPdsChartDataPlatformResponse chartDataResponse) {
                        if (chartDataResponse == null || !chartDataResponse.getErrorCode().equals("0")) {
                            iView.getChartDataFailed(chartDataResponse.getErrorMsg());
                            return;
                        }
                        // A successful run-hours response goes to runHourChartSuccess. Its failure
                        // shares getChartDataFailed with the other charts.
                        iView.runHourChartSuccess(chartDataResponse);
                    }
                });
        addSubscription(this.runhourChartSubscription);
    }

    /**
     * Follows the same flow as runhour but ends in outflowChartSuccess. Because it has its own
     * field, an outflow load is blocked only by a pending outflow load.
     */
    public void outflow(String deviceId, String currentDate,int timeType) {
        if (outflowChartSubscription != null && !outflowChartSubscription.isUnsubscribed()) {
            return;
        }

        iView.getChartDataStarted();

        this.outflowChartSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .outflow(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId, currentDate,timeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsChartDataPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getChartDataFailed("");
                    }

                    @Override
                    public void onNext(GetPdsChartDataPlatformResponse chartDataResponse) {
                        if (chartDataResponse == null || !chartDataResponse.getErrorCode().equals("0")) {
                            iView.getChartDataFailed(chartDataResponse.getErrorMsg());
                            return;
                        }
                        iView.outflowChartSuccess(chartDataResponse);
                    }
                });
        addSubscription(this.outflowChartSubscription);
    }

    /**
     * Follows the same flow again, ending in energyChartSuccess. Any non-"0" code sends the server
     * message to the shared getChartDataFailed.
     */
    public void energy(String deviceId, String currentDate,int timeType) {
        if (energyChartSubscription != null && !energyChartSubscription.isUnsubscribed()) {
            return;
        }

        iView.getChartDataStarted();

        this.energyChartSubscription = JsonHttpClient.getInstance()
                .getPlatformPdsApiService()
                .energy(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(),
                        deviceId, currentDate,timeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdsChartDataPlatformResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        iView.getChartDataFailed("");
                    }

                    @Override
                    public void onNext(GetPdsChartDataPlatformResponse chartDataResponse) {
                        if (chartDataResponse == null || !chartDataResponse.getErrorCode().equals("0")) {
                            iView.getChartDataFailed(chartDataResponse.getErrorMsg());
                            return;
                        }
                        iView.energyChartSuccess(chartDataResponse);
                    }
                });
        addSubscription(this.energyChartSubscription);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, each of the four chart fields is handed to unSubscribe, whether
        // or not that chart was ever requested.
        super.onDestroy();
        unSubscribe(realPowerChartSubscription);
        unSubscribe(runhourChartSubscription);
        unSubscribe(outflowChartSubscription);
        unSubscribe(energyChartSubscription);
    }
}
