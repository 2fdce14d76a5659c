package com.norverio.pump.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MyOrderFormActivity;
import com.norverio.pump.ui.common.activity.OderDetailActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.common.recharge_centre.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 42 and 43: a data card's package is ordered from the recharge centre; the orders, by state. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /** On the China server (chosen on the login screen) the me tab offers recharge and orders. */
    static Screen loginOnChinaServer() {
        Screen screen = Screen.launch(WelComeActivity.class, null);
        if (screen.has("tv_done")) {
            screen.click("tv_done");
        }
        screen.click("iv_more").click("Server").click("China server");
        screen.type("et_username", "tester").type("et_password", "Pump1234").click("btn_login");
        if (!screen.has("Me")) {
            ShareSiteTest.later(screen);
        }
        return screen.click("Me");
    }

    /** Chooses the 1024M package for East Field's card; ends on the confirm screen. */
    static Screen order(Screen screen) {
        screen.click("Vouchers");
        screen.click("DTU IMEI: 865016050000101").click("btn_recharge");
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
        assertEquals("50", text(screen, "tv_actually_paid"));
    }

    @Test
    public void anOrderNotPaidThroughWeChatStaysUnpaid() {
        Screen screen = order(loginOnChinaServer());
        screen.click("WeChat Pay");
        assertEquals("WeChat Pay is not available on this phone", Screen.lastToast());
        assertEquals(ConfirmOrderActivity.class, screen.activity().getClass());
        while (screen.activity() instanceof ConfirmOrderActivity) {
            screen.back();
        }
        screen.click("My orders").click("Unpaid");
        assertEquals(MyOrderFormActivity.class, screen.activity().getClass());
        assertTrue(screen.text(), screen.has("Data flow 1024M"));
        screen.click("Data flow 1024M");
        assertEquals(OderDetailActivity.class, screen.activity().getClass());
        assertTrue(screen.text(), screen.has("Unpaid"));
    }

    @Test
    public void anUnpaidOrderCancelledInTheOrdersShowsClosed() {
        Screen screen = order(loginOnChinaServer());
        while (screen.activity() instanceof ConfirmOrderActivity) {
            screen.back();
        }
        screen.click("My orders").click("Unpaid").click("iv_more").click("Cancel order");
        assertTrue(screen.text(), screen.has("Closed"));
    }
}
