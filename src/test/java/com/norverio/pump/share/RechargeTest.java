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
        return screen.type("et_username", "tester").type("et_password", "Pump1234").click("btn_login").click("Me");
    }

    /** Chooses the 1024M package for East Field's card; ends on the confirm screen. */
    static Screen order(Screen screen) {
        screen.click("Vouchers");
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) screen.find("rv_content");
        System.out.println("CARDS:" + rv.getHeight() + " n=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " parentH=" + ((android.view.View) rv.getParent()).getHeight() + " v6=" + screen.find("view6").getBottom() + " title=" + screen.find("title").getHeight() + " root=" + rv.getRootView().getHeight() + " btn=" + screen.find("btn_recharge").getHeight() + " start=" + screen.find("tv_start_date").getBottom() + "\n" + screen.text());
        screen.click("DTU IMEI: 865016050000101").click("btn_recharge");
        System.out.println("RECHARGE:\n" + screen.text());
        return screen.click("1024M").click("btn_recharge");
    }

    private static String text(Screen screen, String id) {
        return ((TextView) screen.find(id)).getText().toString();
    }

    @Test
    public void choosingAPackageMakesAnOrderToConfirm() {
        Screen screen = order(loginOnChinaServer());
        System.out.println("CONFIRM:\n" + screen.text());
        assertEquals(ConfirmOrderActivity.class, screen.activity().getClass());
        assertEquals("Data flow 1024M", text(screen, "tv_commodity_name"));
        assertEquals("50", text(screen, "tv_actually_paid"));
    }

    @Test
    public void anOrderNotPaidThroughWeChatStaysUnpaid() {
        Screen screen = order(loginOnChinaServer());
        androidx.recyclerview.widget.RecyclerView pm = (androidx.recyclerview.widget.RecyclerView) screen.find("rv_payment_method");
        System.out.println("PM:" + pm.getHeight() + " top=" + pm.getTop() + " n=" + pm.getAdapter().getItemCount() + " c=" + pm.getChildCount() + " lce=" + ((android.view.View) pm.getParent()).getHeight() + (pm.getChildCount() > 0 ? " child=" + pm.getChildAt(0).getHeight() : ""));
        screen.click("WeChat Pay");
        assertEquals("WeChat Pay is not available on this phone", Screen.lastToast());
        assertEquals(ConfirmOrderActivity.class, screen.activity().getClass());
        while (screen.activity() instanceof ConfirmOrderActivity) {
            screen.back();
        }
        screen.click("My orders").click("Unpaid");
        System.out.println("ORDERS:\n" + screen.text());
        assertEquals(MyOrderFormActivity.class, screen.activity().getClass());
        assertTrue(screen.text(), screen.has("Data flow 1024M"));
        screen.click("Data flow 1024M");
        System.out.println("DETAIL:\n" + screen.text());
        assertEquals(OderDetailActivity.class, screen.activity().getClass());
    }
}
