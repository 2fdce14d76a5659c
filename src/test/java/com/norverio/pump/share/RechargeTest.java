/*
 * Follows the data-card recharge path: a login on the China server, the me tab's vouchers, a card
 * by its IMEI, a package and the confirm screen, and then the orders by state. loginOnChinaServer
 * and order are static so they can be chained, and each returns the same Screen for further
 * clicks. The paid case installs a package record that the WeChat SDK accepts and then hands the
 * app a paid answer itself, since no WeChat screens exist under Robolectric. The other cases,
 * without that package, get the not-available toast.
 */
package com.norverio.pump.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MyOrderFormActivity;
import com.norverio.pump.ui.common.activity.OderDetailActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.common.recharge_centre.ConfirmOrderActivity;
import com.norverio.pump.ui.common.recharge_centre.RechargeCentreActivity;
import com.norverio.pump.ui.common.recharge_centre.PaySuccessActivity;
import com.norverio.pump.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** A data card's package is ordered from the recharge centre; the orders, by state. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /** On the China server (chosen on the login screen) the me tab offers recharge and orders. */
    static Screen loginOnChinaServer() {
        Screen screen = Screen.launch(WelComeActivity.class, null);
        // The agreement shows only on a first run, so it is dismissed only when tv_done is
        // present.
        if (screen.has("tv_done")) {
            screen.click("tv_done");
        }
        // Picks the server from the login screen's overflow menu before the credentials are sent.
        screen.click("iv_more").click("Server").click("China server");
        screen.type("et_username", "tester").type("et_password", "Pump1234").click("btn_login");
        // If the Me tab is not up yet, two seconds of looper time and one settle are given once;
        // the click below fails if it is still missing.
        if (!screen.has("Me")) {
            ShareSiteTest.later(screen);
        }
        return screen.click("Me");
    }

    /** Chooses the 1024M package for East Field's card; ends on the confirm screen. */
    static Screen order(Screen screen) {
        screen.click("Vouchers");
        screen.click("DTU IMEI: 865016050000101").click("btn_recharge");
        // The first btn_recharge leaves the card screen for the package list; the second, after
        // 1024M is chosen, goes on to the confirm screen.
        return screen.click("1024M").click("btn_recharge");
    }

    private static String text(Screen screen, String id) {
        return ((TextView) screen.find(id)).getText().toString();
    }

    @Test
    public void choosingAPackageMakesAnOrderToConfirm() {
        Screen screen = order(loginOnChinaServer());
        assertEquals(ConfirmOrderActivity.class, screen.activity().getClass());
        assertEquals("Data flow 1024M", text(screen, "tv_commodity_name"));
        // The name and amount come from the server's data for the 1024M package; the payment goes
        // through a later step.
        assertEquals("50", text(screen, "tv_actually_paid"));
    }

    @Test
    public void aQueryThatFindsNoCardLeavesNoCardToRecharge() {
        Screen screen = loginOnChinaServer().click("Vouchers");
        screen.click("DTU IMEI: 865016050000101");
        // the query is for today to today: no card's service ends today
        screen.click("tv_query").click("btn_recharge");
        // With no card found, recharging stays on the recharge centre instead of opening a package
        // list.
        assertEquals(RechargeCentreActivity.class, screen.activity().getClass());
    }

    @Test
    public void anOrderNotPaidThroughWeChatStaysUnpaid() {
        Screen screen = order(loginOnChinaServer());
        screen.click("WeChat Pay");
        // No WeChat package is installed in this case, so the app refuses the payment with this
        // toast and the order stays unpaid.
        assertEquals("WeChat Pay is not available on this phone", Screen.lastToast());
        assertEquals(ConfirmOrderActivity.class, screen.activity().getClass());
        // back past the confirm screen and the recharge centre to the me tab, where the orders are
        while (screen.activity() instanceof ConfirmOrderActivity || screen.activity() instanceof RechargeCentreActivity) {
            screen.back();
        }
        // Unpaid is a tab of the orders screen that filters orders by their state.
        screen.click("My orders").click("Unpaid");
        assertEquals(MyOrderFormActivity.class, screen.activity().getClass());
        // screen.text() is the failure message, so a missing order prints what was on screen.
        assertTrue(screen.text(), screen.has("Data flow 1024M"));
        screen.click("Data flow 1024M");
        assertEquals(OderDetailActivity.class, screen.activity().getClass());
        assertTrue(screen.text(), screen.has("Unpaid"));
    }

    /**
     * With WeChat on the phone (a package signed as the SDK checks), the pay request goes to WeChat; the answer
     * it would send back, paid, is given here by the test itself, to the app's WXPayEntryActivity.
     */
    @Test
    public void aPaidAnswerFromWeChatOpensPaySuccess() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Reads the signature the SDK compares against through reflection, since the field is not
        // public, so the installed package passes the SDK's signature check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // Declares an SDK level that supports pay, so the SDK does not turn the request down for
        // an old WeChat.
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.PAY_SUPPORTED_SDK_INT);
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // WeChat's own screens are not on this machine: a start of one finds none
        shadowOf(app).checkActivities(true);
        Screen screen = order(loginOnChinaServer()).click("WeChat Pay");

        // Builds what WeChat would send back: a successful PayResp written into a bundle, marked
        // with the SDK's message token and addressed to the app's WXPayEntryActivity.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.bundle = new Bundle();
        paid.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        answer.targetPkgName = app.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "weixin://sendresp";
        MMessageActV2.send(app, answer);
        // Settling lets WXPayEntryActivity handle the answer and open the success screen before
        // the top activity is checked.
        screen.settle();
        assertEquals(PaySuccessActivity.class, screen.activity().getClass());
    }

    @Test
    public void anUnpaidOrderCancelledInTheOrdersShowsClosed() {
        Screen screen = order(loginOnChinaServer());
        // back past the confirm screen and the recharge centre to the me tab, where the orders are
        while (screen.activity() instanceof ConfirmOrderActivity || screen.activity() instanceof RechargeCentreActivity) {
            screen.back();
        }
        // iv_more on the unpaid order's row opens its menu; after Cancel order, the same order
        // must show Closed.
        screen.click("My orders").click("Unpaid").click("iv_more").click("Cancel order");
        assertTrue(screen.text(), screen.has("Closed"));
    }
}
