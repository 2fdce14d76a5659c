/*
 * Loads chart series for one device from a platform API and passes them to an ISitePdgChartView:
 * real-time curves by curve type, stress, run hours and out flow. Each network method builds its
 * request, signals loading, fetches on the RxJava IO scheduler and reports success or failure on
 * the Android main thread. Three of the methods turn the server's time/value entries into a
 * LineChartDataModel, with times as x labels and parsed floats as y values; the stress result goes
 * to the view unchanged. In demo mode those three methods parse embedded JSON and call the view
 * synchronously instead. Each request kind has one Subscription field that blocks overlapping
 * requests of that kind and is released in onDestroy.
 */
package com.norverio.pump.ui.pdg.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.LineChartDataModel;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GerPDG10RealDataPlatformResponse;
import com.norverio.pump.net.response.GetPdg10OutFlowPlatformResponse;
import com.norverio.pump.net.response.GetPdg10RunhourPlatformResponse;
import com.norverio.pump.net.response.platform.GerStressPlatformResponse;
import com.norverio.pump.ui.common.presenter.IPresenter;
import com.norverio.pump.ui.pdg.view.ISitePdgChartView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SignatureUtil;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The view given to the constructor goes to IPresenter, and every callback here goes through the
 * inherited iView. The four request kinds are independent of each other: each has its own
 * in-flight guard, so a run-hour request can start while a real-data request is still pending, but
 * a second real-data request cannot.
 */
public class PdgSiteChartPresenter extends IPresenter<ISitePdgChartView> {

    /**
     * Handle of the latest non-demo realDataChart request. It stays null until the first network
     * call. While it exists and is not unsubscribed, further realDataChart calls return at the
     * guard without contacting the view or the server.
     */
    private Subscription realDataChartSubscription;

    /**
     * Handle of the latest getStressChart request. getStressChart has no demo branch, so every
     * call to it, in demo mode or not, passes through the check on this field.
     */
    private Subscription getStressChartSubscription;

    /**
     * Handle of the latest getRunhourChart request. Demo calls return before the guard, so they
     * neither read nor assign this field.
     */
    private Subscription getRunhourChartSubscription;

    /**
     * Handle of the latest getOutFlowChart request. It is checked, replaced and released in the
     * same way as the other three handles.
     */
    private Subscription getOutFlowChartSubscription;

    /**
     * Every success, failure and started callback from this presenter goes to this view. The
     * constructor stores nothing itself and hands the view straight to IPresenter.
     */
    public PdgSiteChartPresenter(ISitePdgChartView view) {
        super(view);
    }

    /**
     * Fetches the series selected by curveType for deviceSn on dateStr and delivers it through
     * realDataChartSuccess, or reports an error through getChartDataFailed. The network branch
     * sends curveType to the server unchanged. The demo branch picks one of five embedded series
     * by curveType instead. Values are converted with Float.parseFloat, so a non-empty,
     * non-numeric value such as "-" throws NumberFormatException. In demo mode that exception
     * reaches the caller; on the network path it ends up in onError.
     */
    public void realDataChart(String deviceSn, String dateStr, String curveType) {

        // Demo mode short-circuits the whole method before the in-flight guard. The view gets its
        // result synchronously on the calling thread, getChartDataStarted is never called, and
        // deviceSn and dateStr are ignored, so every device and date shows the same demo curve.
        if (Utils.isDemo()) {

            // Assigned on every path of the switch, default included, so the compiler accepts its
            // use after the switch without an initial value.
            String demoJson;

            // A switch on a String compares with equals on curveType. A null curveType throws
            // NullPointerException at this switch before the default branch can take it, unlike
            // the null-safe "1".equals(type) checks in the run-hour and out-flow methods.
            switch (curveType) {

                // Curve "1" has 26 samples: the first two are 10.0, the next two are 0.0, and the
                // rest fall from 35.0 at 08:22:52 to 28.0, where they stay until the last sample.
                case "1":
                    // All five demo strings have one shape: error_msg, error_code "0" and a data
                    // array of sn/time/value objects whose values are quoted strings, which
                    // GerPDG10RealDataPlatformResponse parses. Every curve uses the same 26 times,
                    // from 00:01:57 to 15:15:39, so switching curve type changes only the y values
                    // and never the x labels.
                    demoJson = "{\n" +
                            "    \"error_msg\": \"0\",\n" +
                            "    \"error_code\": \"0\",\n" +
                            "    \"data\": [\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:01:57\",\n" +
                            "                    \"value\": \"10.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:06:59\",\n" +
                            "                    \"value\": \"10.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"02:48:20\",\n" +
                            "                    \"value\": \"0.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"05:29:42\",\n" +
                            "                    \"value\": \"0.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"08:22:52\",\n" +
                            "                    \"value\": \"35.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"10:38:44\",\n" +
                            "                    \"value\": \"34.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"11:54:30\",\n" +
                            "                    \"value\": \"31.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"12:34:49\",\n" +
                            "                    \"value\": \"31.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:00:02\",\n" +
                            "                    \"value\": \"31.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:24:25\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:39:33\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:49:38\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:59:43\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:04:46\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:09:48\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:14:51\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:19:54\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:24:56\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:35:02\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:41:58\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:47:01\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:52:03\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:57:06\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:02:08\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:10:37\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:15:39\",\n" +
                            "                    \"value\": \"28.0\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "}";
                    break;
                // Curve "2" uses the same 26 times, with values between 356.93 and 425.18. After
                // parsing, each value becomes the nearest float, so "388.68" is not held exactly.
                case "2":
                    demoJson = "{\n" +
                            "    \"error_msg\": \"0\",\n" +
                            "    \"error_code\": \"0\",\n" +
                            "    \"data\": [\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:01:57\",\n" +
                            "                    \"value\": \"388.68\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:06:59\",\n" +
                            "                    \"value\": \"425.18\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"02:48:20\",\n" +
                            "                    \"value\": \"417.47\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"05:29:42\",\n" +
                            "                    \"value\": \"416.34\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"08:22:52\",\n" +
                            "                    \"value\": \"357.99\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"10:38:44\",\n" +
                            "                    \"value\": \"356.93\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"11:54:30\",\n" +
                            "                    \"value\": \"365.21\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"12:34:49\",\n" +
                            "                    \"value\": \"367.96\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:00:02\",\n" +
                            "                    \"value\": \"366.12\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:24:25\",\n" +
                            "                    \"value\": \"370.72\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:39:33\",\n" +
                            "                    \"value\": \"370.01\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:49:38\",\n" +
                            "                    \"value\": \"369.02\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:59:43\",\n" +
                            "                    \"value\": \"371.5\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:04:46\",\n" +
                            "                    \"value\": \"371.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:09:48\",\n" +
                            "                    \"value\": \"371.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:14:51\",\n" +
                            "                    \"value\": \"370.72\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:19:54\",\n" +
                            "                    \"value\": \"369.59\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:24:56\",\n" +
                            "                    \"value\": \"368.74\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:35:02\",\n" +
                            "                    \"value\": \"373.27\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:41:58\",\n" +
                            "                    \"value\": \"371.85\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:47:01\",\n" +
                            "                    \"value\": \"372.49\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:52:03\",\n" +
                            "                    \"value\": \"372.56\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:57:06\",\n" +
                            "                    \"value\": \"374.12\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:02:08\",\n" +
                            "                    \"value\": \"377.3\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:10:37\",\n" +
                            "                    \"value\": \"373.2\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:15:39\",\n" +
                            "                    \"value\": \"375.46\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "}";
                    break;

                // Curve "3" uses the same times. Its values are 0.0 at 02:48:20 and 05:29:42, and
                // the other samples lie between 18.24 and 38.31, ending at 22.43.
                case "3":
                    demoJson = "{\n" +
                            "    \"error_msg\": \"0\",\n" +
                            "    \"error_code\": \"0\",\n" +
                            "    \"data\": [\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:01:57\",\n" +
                            "                    \"value\": \"33.34\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:06:59\",\n" +
                            "                    \"value\": \"38.31\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"02:48:20\",\n" +
                            "                    \"value\": \"0.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"05:29:42\",\n" +
                            "                    \"value\": \"0.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"08:22:52\",\n" +
                            "                    \"value\": \"32.5\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"10:38:44\",\n" +
                            "                    \"value\": \"31.22\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"11:54:30\",\n" +
                            "                    \"value\": \"26.35\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"12:34:49\",\n" +
                            "                    \"value\": \"26.48\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:00:02\",\n" +
                            "                    \"value\": \"26.26\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:24:25\",\n" +
                            "                    \"value\": \"22.92\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:39:33\",\n" +
                            "                    \"value\": \"23.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:49:38\",\n" +
                            "                    \"value\": \"23.02\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:59:43\",\n" +
                            "                    \"value\": \"23.03\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:04:46\",\n" +
                            "                    \"value\": \"23.02\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:09:48\",\n" +
                            "                    \"value\": \"24.1\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:14:51\",\n" +
                            "                    \"value\": \"23.4\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:19:54\",\n" +
                            "                    \"value\": \"23.38\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:24:56\",\n" +
                            "                    \"value\": \"23.95\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:35:02\",\n" +
                            "                    \"value\": \"23.33\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:41:58\",\n" +
                            "                    \"value\": \"24.22\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:47:01\",\n" +
                            "                    \"value\": \"23.77\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:52:03\",\n" +
                            "                    \"value\": \"24.35\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:57:06\",\n" +
                            "                    \"value\": \"24.37\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:02:08\",\n" +
                            "                    \"value\": \"18.24\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:10:37\",\n" +
                            "                    \"value\": \"24.32\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:15:39\",\n" +
                            "                    \"value\": \"22.43\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "}";
                    break;

                // Curve "4" uses the same times, with zeros at the same two samples as curve "3".
                // The other values run from 0.2 up to 12.2 at 08:22:52 and then settle between 4.1
                // and 6.7.
                case "4":
                    demoJson = "{\n" +
                            "    \"error_msg\": \"0\",\n" +
                            "    \"error_code\": \"0\",\n" +
                            "    \"data\": [\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:01:57\",\n" +
                            "                    \"value\": \"2.2\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:06:59\",\n" +
                            "                    \"value\": \"0.2\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"02:48:20\",\n" +
                            "                    \"value\": \"0.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"05:29:42\",\n" +
                            "                    \"value\": \"0.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"08:22:52\",\n" +
                            "                    \"value\": \"12.2\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"10:38:44\",\n" +
                            "                    \"value\": \"11.3\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"11:54:30\",\n" +
                            "                    \"value\": \"8.3\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"12:34:49\",\n" +
                            "                    \"value\": \"8.3\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:00:02\",\n" +
                            "                    \"value\": \"8.1\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:24:25\",\n" +
                            "                    \"value\": \"6.1\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:39:33\",\n" +
                            "                    \"value\": \"6.1\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:49:38\",\n" +
                            "                    \"value\": \"6.2\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:59:43\",\n" +
                            "                    \"value\": \"6.2\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:04:46\",\n" +
                            "                    \"value\": \"6.2\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:09:48\",\n" +
                            "                    \"value\": \"6.6\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:14:51\",\n" +
                            "                    \"value\": \"6.5\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:19:54\",\n" +
                            "                    \"value\": \"6.4\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:24:56\",\n" +
                            "                    \"value\": \"6.5\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:35:02\",\n" +
                            "                    \"value\": \"6.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:41:58\",\n" +
                            "                    \"value\": \"6.7\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:47:01\",\n" +
                            "                    \"value\": \"6.6\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:52:03\",\n" +
                            "                    \"value\": \"6.7\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:57:06\",\n" +
                            "                    \"value\": \"6.6\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:02:08\",\n" +
                            "                    \"value\": \"4.1\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:10:37\",\n" +
                            "                    \"value\": \"6.7\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:15:39\",\n" +
                            "                    \"value\": \"6.0\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "}";
                    break;

                // Case "5" falls through into default, so "5" and any value not matched above,
                // such as "0", "" or "6", get the same series.
                case "5":
                default:
                    // All 26 values are 17.0, so the resulting y axis is a flat line at 17.0f
                    // across the whole time range.
                    demoJson = "{\n" +
                            "    \"error_msg\": \"0\",\n" +
                            "    \"error_code\": \"0\",\n" +
                            "    \"data\": [\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:01:57\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"00:06:59\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"02:48:20\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"05:29:42\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"08:22:52\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"10:38:44\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"11:54:30\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"12:34:49\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:00:02\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:24:25\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:39:33\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:49:38\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"13:59:43\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:04:46\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:09:48\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:14:51\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:19:54\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:24:56\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:35:02\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:41:58\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:47:01\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:52:03\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"14:57:06\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:02:08\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:10:37\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                },\n" +
                            "                {\n" +
                            "                    \"sn\": \"Y00508005900JE02613JK\",\n" +
                            "                    \"time\": \"15:15:39\",\n" +
                            "                    \"value\": \"17.0\"\n" +
                            "                }\n" +
                            "            ]\n" +
                            "}";
                    break;
            }
            // GsonUtils.fromJson maps the JSON keys onto the response bean. Unlike the network
            // branch, the demo path never checks error_code and goes straight to the entries.
            GerPDG10RealDataPlatformResponse response = GsonUtils.fromJson(demoJson, GerPDG10RealDataPlatformResponse.class);
            // Stays null when the data list is null or empty. The view is still called with that
            // null, so realDataChartSuccess must accept a missing model.
            LineChartDataModel lineChartDataModel = null;
            // Entries are used in array order, and that order is also the left-to-right order on
            // the chart, because nothing here sorts them by time.
            List<GerPDG10RealDataPlatformResponse.DataBean> dateResponseList = response.getData();
            // A null list and an empty list are treated alike: both leave the model null rather
            // than building one with empty axes.
            if (dateResponseList != null && !dateResponseList.isEmpty()) {
                // X labels are the raw time strings, not parsed. For the first demo entry that is
                // "00:01:57".
                List<String> xAxisList = new ArrayList<>();
                // Index-aligned with xAxisList: entry i supplies both xAxisList[i] and
                // yAxisList[i], so the two lists always end with the same length.
                List<Float> yAxisList = new ArrayList<>();
                // Walks every entry once in index order. For any of the five demo curves that is
                // 26 iterations and 26 points.
                for (int i = 0; i < dateResponseList.size(); i++) {
                    xAxisList.add(dateResponseList.get(i).getTime());
                    // TextUtils.isEmpty is true for null and "", and either case yields 0. The
                    // conditional promotes the int literal 0 to float, so the list receives 0.0f.
                    // Any other string goes to Float.parseFloat. For example, "10.0" becomes 10.0f
                    // and "35.0" becomes 35.0f.
                    yAxisList.add(TextUtils.isEmpty(dateResponseList.get(i).getValue()) ? 0 : Float.parseFloat(dateResponseList.get(i).getValue()));
                }
                // A model is created only when there is at least one entry, which is why the
                // success callback can receive null.
                lineChartDataModel = new LineChartDataModel();
                // The overview is set to 0.0 for every model this presenter builds. It is not
                // computed from the samples.
                lineChartDataModel.setOverview(0.0);
                lineChartDataModel.setXAxis(xAxisList);
                lineChartDataModel.setYAxis(yAxisList);
            }
            // Because no getChartDataStarted precedes this call, in demo mode the view sees a
            // success callback without a started callback first.
            iView.realDataChartSuccess(lineChartDataModel);
            // Returning here keeps demo mode away from the network, the guard field and
            // addSubscription.
            return;
        }

        // In-flight guard: if the previous request's subscription is still open, this call does
        // nothing, even when dateStr or curveType differ, so the view still gets the earlier
        // request's result. When the earlier stream ends with onCompleted or onError, RxJava's
        // subscribe wrapper unsubscribes, isUnsubscribed turns true and the next call goes
        // through.
        if (realDataChartSubscription != null && !realDataChartSubscription.isUnsubscribed()) {
            // Returns silently: a dropped call sends neither a started nor a failed callback to
            // the view.
            return;
        }

        // The clock is read once so that the timeStamp parameter and both SignatureUtil results
        // below come from the same value. Reading the clock separately for each could make them
        // differ by a millisecond or more.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        // Gson's LinkedHashTreeMap iterates in insertion order, not key order, so the parameters
        // keep the order in which they are put below. Its keys must be mutually comparable, which
        // String keys are.
        Map<String, Object> map = new LinkedHashTreeMap<>();

        // The first six keys go in alphabetical order: curveType, dateStr, deviceSN, passKey,
        // timeStamp, token. The two signing entries are appended after them.
        map.put("curveType", curveType);
        map.put("dateStr", dateStr);
        // The map key is deviceSN, which differs in case from the parameter name deviceSn.
        map.put("deviceSN", deviceSn);
        // passKey carries the current user's uid. getUser() is dereferenced without a check, so a
        // logged-in user must exist before this method is called.
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());//UserId
        // The same string that is passed to both SignatureUtil calls below.
        map.put("timeStamp", timeStamp);
        // The token is read at call time, so a request already sent keeps the token it started
        // with.
        map.put("token", AuthManager.getInstance().getUser().getToken());//token

        // The signature is built from SignatureUtil.getParamMap(timeStamp) alone. None of
        // curveType, dateStr, deviceSN or the other map entries are passed to it, so the timestamp
        // is the only request value it depends on.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        // getParamMap is called a second time with the same timeStamp, so signParams and signature
        // are derived from equivalent inputs.
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));

        // Put after the request fields, so in iteration order the two signing entries come last in
        // this map.
        map.put("signature", signature);
        map.put("signParams", signParams);

        // Reached only after the guard passes, so dropped duplicate calls never trigger it. It
        // runs on the calling thread before subscribing, so it always comes before any success or
        // failure callback for this request.
        iView.getChartDataStarted();

        // subscribeOn moves the HTTP call to the IO scheduler, so subscribe returns at once with
        // the Subscription that the guard checks on the next call. observeOn makes every callback
        // below run on the Android main thread, where the view can be touched.
        realDataChartSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getPDG10RealTimeDataList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GerPDG10RealDataPlatformResponse>() {
                    // Nothing to do: the result is reported from onNext, and the wrapper's
                    // unsubscribe on termination is what re-opens the guard.
                    @Override
                    public void onCompleted() {

                    }

                    // Receives transport and HTTP failures. It also receives exceptions thrown
                    // inside onNext, such as NumberFormatException from parseFloat, because
                    // RxJava's subscribe wrapper routes those to onError.
                    @Override
                    public void onError(Throwable throwable) {
                        // Only the throwable's toString reaches the log, so the stack trace is not
                        // recorded there.
                        AppLog.e(throwable.toString());
                        // An empty message marks a failure raised on the client side or in
                        // transport. The server's own error_msg is used only in onNext's failure
                        // branch.
                        iView.getChartDataFailed("");
                    }

                    // Called once per response, on the main thread. Success requires error_code to
                    // equal exactly the string "0", so "00" or a numeric-looking variant counts as
                    // failure.
                    @Override
                    public void onNext(GerPDG10RealDataPlatformResponse response) {
                        if (response != null && response.getErrorCode().equals("0")) {
                            // Same conversion as the demo path, but applied to server data.
                            LineChartDataModel lineChartDataModel = null;
                            List<GerPDG10RealDataPlatformResponse.DataBean> dateResponseList = response.getData();
                            // An error_code of "0" with no entries still counts as success and
                            // gives the view a null model, not a failure.
                            if (dateResponseList != null && !dateResponseList.isEmpty()) {
                                List<String> xAxisList = new ArrayList<>();
                                List<Float> yAxisList = new ArrayList<>();
                                // For example, data [{time "10:00", value "1.5"}, {time "10:05",
                                // value ""}] gives xAxis ["10:00", "10:05"] and yAxis [1.5f,
                                // 0.0f].
                                for (int i = 0; i < dateResponseList.size(); i++) {
                                    xAxisList.add(dateResponseList.get(i).getTime());
                                    // An empty or null value becomes 0.0f. A non-numeric value
                                    // throws here, and the throw ends up in onError as
                                    // getChartDataFailed("") instead of a partial chart.
                                    yAxisList.add(TextUtils.isEmpty(dateResponseList.get(i).getValue()) ? 0 : Float.parseFloat(dateResponseList.get(i).getValue()));
                                }
                                // Built only after every entry has parsed, so a failure part-way
                                // through never produces a model.
                                lineChartDataModel = new LineChartDataModel();
                                lineChartDataModel.setOverview(0.0);
                                lineChartDataModel.setXAxis(xAxisList);
                                lineChartDataModel.setYAxis(yAxisList);
                            }
                            // The model, possibly null, goes to the view on the main thread.
                            iView.realDataChartSuccess(lineChartDataModel);

                        } else {
                            // Any error_code other than "0" passes the server's error_msg through
                            // to the view unchanged.
                            iView.getChartDataFailed(response.getErrorMsg());
                        }
                    }
                });

        // The subscription goes to the base presenter through addSubscription. The field keeps its
        // own reference for the guard above and for onDestroy.
        addSubscription(realDataChartSubscription);


    }

    /**
     * Fetches stress data for sns on dateStr and passes the parsed GerStressPlatformResponse to
     * getStressChartSuccess without converting it, so shaping it into a chart is left to the view.
     * It builds no parameter map and no signature: the user uid, token, sns, dateStr and type go
     * as separate arguments to the API method.
     */
    public void getStressChart(String sns, String dateStr, String type) {
        // The guard is the first statement here, so it applies on every call. While a stress
        // request is open, new calls are dropped silently, even with a different type.
        if (getStressChartSubscription != null && !getStressChartSubscription.isUnsubscribed()) {
            return;
        }
        // Signals loading only after the guard passes, on the calling thread, before the request
        // is sent.
        iView.getChartDataStarted();

        // The uid and token are read from the current user when the request is built, and sns,
        // dateStr and type are passed through unchanged.
        getStressChartSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().
                getStressChart(AuthManager.getInstance().getUser().getUserUid(),
                        AuthManager.getInstance().getUser().getToken(), sns, dateStr, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GerStressPlatformResponse>() {

                    // Nothing to do: onNext already reported the outcome.
                    @Override
                    public void onCompleted() {

                    }

                    // Every failure of this call reaches the view as an empty message after the
                    // throwable is logged, the same as in the other three request kinds.
                    @Override
                    public void onError(Throwable throwable) {
                        AppLog.e(throwable.toString());
                        iView.getChartDataFailed("");
                    }

                    @Override
                    public void onNext(GerStressPlatformResponse response) {
                        // Success requires error_code "0". The whole response object is handed on,
                        // including fields this presenter never reads.
                        if (response != null && response.getErrorCode().equals("0")) {
                            iView.getStressChartSuccess(response);
                        } else {
                            // On a server-side failure the view receives the server's error_msg.
                            iView.getChartDataFailed(response.getErrorMsg());
                        }
                    }
                });

        // Registered with the base presenter, and also kept in the field for the guard and for
        // onDestroy.
        addSubscription(getStressChartSubscription);
    }


    /**
     * Fetches run-hour data for sns on dateStr and delivers a LineChartDataModel through
     * getRunhourChartSuccess. Compared with realDataChart, the request carries sns and type in
     * place of deviceSN and curveType. In the demo data, type "1" yields clock-time labels and
     * every other type yields two-digit labels.
     */
    public void getRunhourChart(String sns, String dateStr, String type) {

        // Demo branch, taken before the guard. It chooses one of three embedded responses by type
        // and answers synchronously on the calling thread.
        if (Utils.isDemo()) {

            String demoJson;

            // "1".equals(type) is null-safe: a null type falls to the final else branch instead of
            // throwing, as the switch in realDataChart would.
            if ("1".equals(type)) {
                // Type "1" has 34 entries from 00:01:40 to 13:46:21, with values rising from 0.0
                // to 14.0 and never decreasing. sn is empty in every entry. error_code comes after
                // data in this text, which makes no difference because Gson matches keys by name,
                // not by position.
                demoJson = "{\n" +
                        "    \"error_msg\": \"0\",\n" +
                        "    \"data\": [\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"00:01:40\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"00:06:43\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"01:27:23\",\n" +
                        "            \"value\": \"2.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"02:48:04\",\n" +
                        "            \"value\": \"3.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"04:08:45\",\n" +
                        "            \"value\": \"4.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"05:29:25\",\n" +
                        "            \"value\": \"6.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"06:50:06\",\n" +
                        "            \"value\": \"7.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"08:10:47\",\n" +
                        "            \"value\": \"8.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"09:12:51\",\n" +
                        "            \"value\": \"9.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"10:02:41\",\n" +
                        "            \"value\": \"10.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"10:44:54\",\n" +
                        "            \"value\": \"11.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"11:05:04\",\n" +
                        "            \"value\": \"11.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"11:25:15\",\n" +
                        "            \"value\": \"12.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"11:40:22\",\n" +
                        "            \"value\": \"12.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"11:50:27\",\n" +
                        "            \"value\": \"12.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:00:33\",\n" +
                        "            \"value\": \"12.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:10:38\",\n" +
                        "            \"value\": \"12.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:20:42\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:25:45\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:30:47\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:35:50\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:40:53\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:45:55\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:50:58\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:56:00\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:01:03\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:06:05\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:11:08\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:16:11\",\n" +
                        "            \"value\": \"13.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:21:14\",\n" +
                        "            \"value\": \"14.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:26:16\",\n" +
                        "            \"value\": \"14.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:31:19\",\n" +
                        "            \"value\": \"14.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:36:21\",\n" +
                        "            \"value\": \"14.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:46:21\",\n" +
                        "            \"value\": \"14.0\"\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"error_code\": \"0\"\n" +
                        "}";
            } else if ("2".equals(type)) {
                // Type "2" has 7 entries labelled "02" through "08", with values between 14.0 and
                // 24.0.
                demoJson = "{\n" +
                        "    \"error_msg\": \"0\",\n" +
                        "    \"data\": [\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"02\",\n" +
                        "            \"value\": \"14.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"03\",\n" +
                        "            \"value\": \"24.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"04\",\n" +
                        "            \"value\": \"21.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"05\",\n" +
                        "            \"value\": \"21.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"06\",\n" +
                        "            \"value\": \"24.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"07\",\n" +
                        "            \"value\": \"24.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"08\",\n" +
                        "            \"value\": \"14.0\"\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"error_code\": \"0\"\n" +
                        "}";
            } else {
                // Any other type, null included, gets 10 entries labelled "01" to "11" with no
                // "07". Labels are copied as they are, so the x axis shows "06" next to "08" with
                // no gap point between them. Values range from 0.0 to 211.0.
                demoJson = "{\n" +
                        "    \"error_msg\": \"0\",\n" +
                        "    \"data\": [\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"01\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"02\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"03\",\n" +
                        "            \"value\": \"1.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"04\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"05\",\n" +
                        "            \"value\": \"31.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"06\",\n" +
                        "            \"value\": \"9.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"08\",\n" +
                        "            \"value\": \"19.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"09\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"10\",\n" +
                        "            \"value\": \"211.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"11\",\n" +
                        "            \"value\": \"142.0\"\n" +
                        "        }\n" +
                        "    ],\n" +
                        "    \"error_code\": \"0\"\n" +
                        "}";
            }
            // Parsed into GetPdg10RunhourPlatformResponse. Its DataBean offers getTime and
            // getValue like the real-data bean, so the conversion below matches the one in
            // realDataChart.
            GetPdg10RunhourPlatformResponse runhourResponse = GsonUtils.fromJson(demoJson, GetPdg10RunhourPlatformResponse.class);

            // Left null when there are no entries, and passed to the view that way.
            LineChartDataModel lineChartDataModel = null;
            List<GetPdg10RunhourPlatformResponse.DataBean> dateResponseList = runhourResponse.getData();
            // Null and empty lists both skip model creation.
            if (dateResponseList != null && !dateResponseList.isEmpty()) {
                List<String> xAxisList = new ArrayList<>();
                List<Float> yAxisList = new ArrayList<>();
                // For type "2" the loop runs 7 times. For example, the entry "03" with "24.0"
                // becomes x label "03" and y value 24.0f.
                for (int i = 0; i < dateResponseList.size(); i++) {
                    xAxisList.add(dateResponseList.get(i).getTime());
                    // Empty or null values become 0.0f. A non-numeric value throws
                    // NumberFormatException, which on this synchronous path reaches the caller.
                    yAxisList.add(TextUtils.isEmpty(dateResponseList.get(i).getValue()) ? 0 : Float.parseFloat(dateResponseList.get(i).getValue()));
                }
                lineChartDataModel = new LineChartDataModel();
                // Fixed at 0.0, as in every model built here.
                lineChartDataModel.setOverview(0.0);
                lineChartDataModel.setXAxis(xAxisList);
                lineChartDataModel.setYAxis(yAxisList);
            }
            // A synchronous success with no preceding getChartDataStarted, as in the other demo
            // paths.
            iView.getRunhourChartSuccess(lineChartDataModel);
            // Keeps demo calls from reaching the guard, the network or addSubscription.
            return;
        }


        // Checked only after the demo branch, so an open network request never blocks a demo call.
        // Outside demo mode, a second call made while one is pending is dropped even if sns,
        // dateStr or type differ.
        if (getRunhourChartSubscription != null && !getRunhourChartSubscription.isUnsubscribed()) {
            // Returns with no callback to the view.
            return;
        }

        // One timestamp shared by the timeStamp parameter and both signing calls.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        // Insertion-ordered map, so the parameters appear in the order they are put below.
        Map<String, Object> map = new LinkedHashTreeMap<>();

        // dateStr, passKey, timeStamp, token and type go in alphabetical order. signature,
        // signParams and finally sns are appended after them.
        map.put("dateStr", dateStr);
        // Needs a logged-in user, because getUser() is dereferenced directly.
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());//UserId
        map.put("timeStamp", timeStamp);
        map.put("token", AuthManager.getInstance().getUser().getToken());//token
        // type is sent exactly as passed. Only the demo branch interprets it.
        map.put("type", type);
        // As in realDataChart, signing takes only the timestamp, so putting sns into the map
        // afterwards changes neither signature nor signParams.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        map.put("signature", signature);
        map.put("signParams", signParams);
        // Put last, so sns is the final entry in iteration order.
        map.put("sns", sns);

        // Signals loading after the guard and before the request starts, always ahead of the
        // result callbacks.
        iView.getChartDataStarted();

        // getPdg10RunhourChart receives the whole map. The request runs on the IO scheduler,
        // callbacks arrive on the main thread, and the handle is stored for the guard.
        getRunhourChartSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getPdg10RunhourChart(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdg10RunhourPlatformResponse>() {
                    // Nothing to do: onNext reports the result, and termination re-opens the
                    // guard.
                    @Override
                    public void onCompleted() {

                    }

                    // Covers transport failures and exceptions thrown inside onNext, which
                    // RxJava's subscribe wrapper routes here.
                    @Override
                    public void onError(Throwable throwable) {
                        // Only the throwable's string form is logged.
                        AppLog.e(throwable.toString());
                        // An empty message, the same marker the other request kinds use for
                        // client-side or transport failures.
                        iView.getChartDataFailed("");
                    }

                    @Override
                    public void onNext(GetPdg10RunhourPlatformResponse response) {
                        // Success only when error_code equals the string "0".
                        if (response != null && response.getErrorCode().equals("0")) {

                            // Stays null unless the response carries entries.
                            LineChartDataModel lineChartDataModel = null;
                            List<GetPdg10RunhourPlatformResponse.DataBean> dateResponseList = response.getData();
                            // A successful response with no entries reaches the view as a null
                            // model rather than as an error.
                            if (dateResponseList != null && !dateResponseList.isEmpty()) {
                                List<String> xAxisList = new ArrayList<>();
                                List<Float> yAxisList = new ArrayList<>();
                                // For example, entries [{"01", "0.0"}, {"10", "211.0"}] become x
                                // ["01", "10"] and y [0.0f, 211.0f].
                                for (int i = 0; i < dateResponseList.size(); i++) {
                                    xAxisList.add(dateResponseList.get(i).getTime());
                                    // Empty values become 0.0f. A parse failure here is turned
                                    // into a call to onError.
                                    yAxisList.add(TextUtils.isEmpty(dateResponseList.get(i).getValue()) ? 0 : Float.parseFloat(dateResponseList.get(i).getValue()));
                                }
                                // Created only after all entries have parsed.
                                lineChartDataModel = new LineChartDataModel();
                                lineChartDataModel.setOverview(0.0);
                                lineChartDataModel.setXAxis(xAxisList);
                                lineChartDataModel.setYAxis(yAxisList);
                            }
                            // The model, possibly null, is delivered on the main thread.
                            iView.getRunhourChartSuccess(lineChartDataModel);
                        } else {
                            // Any non-"0" error_code passes the server's error_msg to the view.
                            iView.getChartDataFailed(response.getErrorMsg());
                        }
                    }
                });

        // Handed to the base presenter, while the field keeps the reference for the guard and
        // onDestroy.
        addSubscription(getRunhourChartSubscription);
    }

    /**
     * Fetches out-flow data for sns on dateStr and delivers a LineChartDataModel through
     * getOutFlowChartSuccess. The request uses the same keys and order as getRunhourChart but goes
     * to getPdg10OutFlowChart. In the demo data, type "1" yields clock-time labels and every other
     * type yields two-digit labels.
     */
    public void getOutFlowChart(String sns, String dateStr, String type) {

        // Demo branch, taken before the guard and answered synchronously.
        if (Utils.isDemo()) {
            // Assigned on all three branches below before it is used.
            String demoJson;

            // Null-safe comparison: a null type falls through to the final else branch.
            if ("1".equals(type)) {
                // Type "1" has 36 entries from 00:01:57 to 15:10:37, with values that never
                // decrease, from 0.0 to 206.76. They are plotted as given, so the line only ever
                // rises or stays level.
                demoJson = "{\n" +
                        "    \"error_msg\": \"0\",\n" +
                        "    \"error_code\": \"0\",\n" +
                        "    \"data\": [\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"00:01:57\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"00:06:59\",\n" +
                        "            \"value\": \"0.0\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"01:27:41\",\n" +
                        "            \"value\": \"4.59\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"02:48:20\",\n" +
                        "            \"value\": \"6.89\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"04:09:01\",\n" +
                        "            \"value\": \"6.89\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"05:29:42\",\n" +
                        "            \"value\": \"6.89\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"06:56:48\",\n" +
                        "            \"value\": \"29.86\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"08:22:52\",\n" +
                        "            \"value\": \"71.22\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"09:43:32\",\n" +
                        "            \"value\": \"107.97\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"10:38:44\",\n" +
                        "            \"value\": \"128.65\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"11:19:05\",\n" +
                        "            \"value\": \"144.73\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"11:54:30\",\n" +
                        "            \"value\": \"156.22\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:14:39\",\n" +
                        "            \"value\": \"163.11\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:34:49\",\n" +
                        "            \"value\": \"167.7\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"12:49:57\",\n" +
                        "            \"value\": \"172.3\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:00:02\",\n" +
                        "            \"value\": \"176.89\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:14:20\",\n" +
                        "            \"value\": \"179.19\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:24:25\",\n" +
                        "            \"value\": \"181.49\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:34:30\",\n" +
                        "            \"value\": \"183.78\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:39:33\",\n" +
                        "            \"value\": \"186.08\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:44:36\",\n" +
                        "            \"value\": \"188.38\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:49:38\",\n" +
                        "            \"value\": \"188.38\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:54:41\",\n" +
                        "            \"value\": \"190.68\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"13:59:43\",\n" +
                        "            \"value\": \"190.68\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:04:46\",\n" +
                        "            \"value\": \"192.97\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:09:48\",\n" +
                        "            \"value\": \"192.97\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:14:51\",\n" +
                        "            \"value\": \"195.27\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:19:54\",\n" +
                        "            \"value\": \"195.27\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:24:56\",\n" +
                        "            \"value\": \"197.57\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:35:02\",\n" +
                        "            \"value\": \"199.86\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:41:58\",\n" +
                        "            \"value\": \"199.86\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:47:01\",\n" +
                        "            \"value\": \"202.16\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:52:03\",\n" +
                        "            \"value\": \"202.16\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"14:57:06\",\n" +
                        "            \"value\": \"204.46\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"15:02:08\",\n" +
                        "            \"value\": \"204.46\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"sn\": \"\",\n" +
                        "            \"time\": \"15:10:37\",\n" +
                        "            \"value\": \"206.76\"\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
            } else if ("2".equals(type)) {
                // Type "2" has 8 entries labelled "02" through "09", with values between 114.86
                // and 608.78.
                demoJson = "{\n" +
                        "    \"error_msg\": \"0\",\n" +
                        "    \"error_code\": \"0\",\n" +
                        "    \"data\": [\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"02\",\n" +
                        "                    \"value\": \"470.95\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"03\",\n" +
                        "                    \"value\": \"608.78\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"04\",\n" +
                        "                    \"value\": \"422.7\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"05\",\n" +
                        "                    \"value\": \"326.22\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"06\",\n" +
                        "                    \"value\": \"388.24\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"07\",\n" +
                        "                    \"value\": \"220.54\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"08\",\n" +
                        "                    \"value\": \"114.86\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"09\",\n" +
                        "                    \"value\": \"197.57\"\n" +
                        "                }\n" +
                        "            ]\n" +
                        "}";
            } else {
                // Any other type gets 10 entries labelled "01" to "11" without "07", with values
                // from 0.0 to 10285.0. The largest value is a whole number well within float
                // precision, so it is stored exactly as 10285.0f.
                demoJson = "{\n" +
                        "    \"error_msg\": \"0\",\n" +
                        "    \"error_code\": \"0\",\n" +
                        "    \"data\": [\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"01\",\n" +
                        "                    \"value\": \"39.05\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"02\",\n" +
                        "                    \"value\": \"0.0\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"03\",\n" +
                        "                    \"value\": \"43.65\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"04\",\n" +
                        "                    \"value\": \"0.0\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"05\",\n" +
                        "                    \"value\": \"1881.49\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"06\",\n" +
                        "                    \"value\": \"287.16\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"08\",\n" +
                        "                    \"value\": \"232.03\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"09\",\n" +
                        "                    \"value\": \"0.0\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"10\",\n" +
                        "                    \"value\": \"10285.0\"\n" +
                        "                },\n" +
                        "                {\n" +
                        "                    \"sn\": \"\",\n" +
                        "                    \"time\": \"11\",\n" +
                        "                    \"value\": \"2814.19\"\n" +
                        "                }\n" +
                        "            ]\n" +
                        "}";
            }
            // Parsed into GetPdg10OutFlowPlatformResponse, whose entries are read through getTime
            // and getValue.
            GetPdg10OutFlowPlatformResponse outFlowResponse = GsonUtils.fromJson(demoJson, GetPdg10OutFlowPlatformResponse.class);

            // Left null if there are no entries.
            LineChartDataModel lineChartDataModel = null;
            List<GetPdg10OutFlowPlatformResponse.DataBean> dateResponseList = outFlowResponse.getData();
            // Null and empty lists both leave the model null.
            if (dateResponseList != null && !dateResponseList.isEmpty()) {
                List<String> xAxisList = new ArrayList<>();
                List<Float> yAxisList = new ArrayList<>();
                // For the type "2" data the loop yields 8 points, for example x label "03" with y
                // value 608.78f.
                for (int i = 0; i < dateResponseList.size(); i++) {
                    xAxisList.add(dateResponseList.get(i).getTime());
                    // Empty values become 0.0f. A non-numeric value throws to the caller on this
                    // synchronous path.
                    yAxisList.add(TextUtils.isEmpty(dateResponseList.get(i).getValue()) ? 0 : Float.parseFloat(dateResponseList.get(i).getValue()));
                }
                lineChartDataModel = new LineChartDataModel();
                // Overview fixed at 0.0.
                lineChartDataModel.setOverview(0.0);
                lineChartDataModel.setXAxis(xAxisList);
                lineChartDataModel.setYAxis(yAxisList);
            }
            // A synchronous success without a started callback.
            iView.getOutFlowChartSuccess(lineChartDataModel);
            // Stops demo mode before the guard, the network and addSubscription.
            return;
        }


        // The guard comes after the demo branch. While an out-flow request is open, new calls are
        // dropped with no callback.
        if (getOutFlowChartSubscription != null && !getOutFlowChartSubscription.isUnsubscribed()) {
            return;
        }

        // Shared by the parameter and both signing calls, so they agree.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        // Insertion-ordered parameter map.
        Map<String, Object> map = new LinkedHashTreeMap<>();

        // Same keys, in the same order, as getRunhourChart: five alphabetical fields, then the
        // signing entries, then sns.
        map.put("dateStr", dateStr);
        // Needs a logged-in user.
        map.put("passKey", AuthManager.getInstance().getUser().getUserUid());//UserId
        map.put("timeStamp", timeStamp);
        map.put("token", AuthManager.getInstance().getUser().getToken());//token
        // Sent as passed. Only the demo branch interprets type.
        map.put("type", type);
        // Built from the timestamp only, so the out-flow fields do not enter the signature.
        String signature = SignatureUtil.signature(SignatureUtil.getParamMap(timeStamp));
        String signParams = SignatureUtil.signatureParam(SignatureUtil.getParamMap(timeStamp));
        map.put("signature", signature);
        map.put("signParams", signParams);
        // Put last, after the signing entries.
        map.put("sns", sns);

        // Reached only after the guard passes, and before any result callback.
        iView.getChartDataStarted();

        // The request runs on the IO scheduler and callbacks arrive on the main thread. The
        // returned handle is stored for the guard.
        getOutFlowChartSubscription = JsonHttpClient.getInstance().getPlatformPdgApiService().getPdg10OutFlowChart(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPdg10OutFlowPlatformResponse>() {
                    // Nothing to do: onNext reports the result.
                    @Override
                    public void onCompleted() {

                    }

                    // Receives transport failures and exceptions thrown from onNext.
                    @Override
                    public void onError(Throwable throwable) {
                        // Logs the throwable's string form only.
                        AppLog.e(throwable.toString());
                        // An empty message for failures not reported by the server.
                        iView.getChartDataFailed("");
                    }

                    // Called once per response, on the main thread.
                    @Override
                    public void onNext(GetPdg10OutFlowPlatformResponse response) {
                        // Success only when error_code equals the string "0".
                        if (response != null && response.getErrorCode().equals("0")) {

                            LineChartDataModel lineChartDataModel = null;
                            List<GetPdg10OutFlowPlatformResponse.DataBean> dateResponseList = response.getData();
                            // An error_code of "0" with no entries gives the view a null model.
                            if (dateResponseList != null && !dateResponseList.isEmpty()) {
                                List<String> xAxisList = new ArrayList<>();
                                List<Float> yAxisList = new ArrayList<>();
                                // One point per entry, in server order, with x and y lists of
                                // equal length.
                                for (int i = 0; i < dateResponseList.size(); i++) {
                                    xAxisList.add(dateResponseList.get(i).getTime());
                                    // Empty values become 0.0f. A parse exception here ends in
                                    // onError.
                                    yAxisList.add(TextUtils.isEmpty(dateResponseList.get(i).getValue()) ? 0 : Float.parseFloat(dateResponseList.get(i).getValue()));
                                }
                                lineChartDataModel = new LineChartDataModel();
                                lineChartDataModel.setOverview(0.0);
                                lineChartDataModel.setXAxis(xAxisList);
                                lineChartDataModel.setYAxis(yAxisList);

                            }
                            // The model, possibly null, goes to the view.
                            iView.getOutFlowChartSuccess(lineChartDataModel);


                        } else {
                            // A server-side failure: the server's error_msg is passed on
                            // unchanged.
                            iView.getChartDataFailed(response.getErrorMsg());
                        }
                    }
                });

        // Registered with the base presenter and kept in the field for the guard and onDestroy.
        addSubscription(getOutFlowChartSubscription);
    }

    /**
     * Passes each of the four request handles to unSubscribe after IPresenter's own onDestroy.
     * Handles for request kinds that were never started, or used only in demo mode, are still null
     * when passed.
     */
    @Override
    public void onDestroy() {
        // Base cleanup runs before the handles are released.
        super.onDestroy();
        // Real-data handle.
        unSubscribe(realDataChartSubscription);
        // Stress handle. This one is set in demo mode too, because getStressChart has no demo
        // branch.
        unSubscribe(getStressChartSubscription);
        // Run-hour handle, null if only demo calls were made.
        unSubscribe(getRunhourChartSubscription);
        // Out-flow handle, null if only demo calls were made.
        unSubscribe(getOutFlowChartSubscription);
    }
}
