package com.norverio.pump.me;

import com.norverio.pump.manager.AuthManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    static void stack(String at, Screen s) throws Exception {
        java.lang.reflect.Field f = Screen.class.getDeclaredField("stack");
        f.setAccessible(true);
        StringBuilder sb = new StringBuilder("PROBE STACK " + at + ":");
        for (Object c : (java.util.List<?>) f.get(s)) sb.append(" ").append(((org.robolectric.android.controller.ActivityController<?>) c).get().getClass().getSimpleName());
        sb.append(" name=").append(AuthManager.getInstance().getUser() == null ? null : AuthManager.getInstance().getUser().getName());
        System.out.println(sb);
    }
    @Test
    public void probe() throws Exception {
        Me.addUser("probe1", "", "probe1@example.com");
        Screen screen = Me.meTab("probe1");
        stack("me", screen);
        screen.click("ll_user");
        stack("uc", screen);
        screen.click("layout_reset_nickname");
        stack("nick", screen);
        screen.type("tv_user_nick_name", "Pump Boss").click("btn_next_step");
        Me.until(screen, () -> screen.activity() instanceof com.norverio.pump.ui.common.activity.UserCenterActivity);
        stack("saved", screen);
        screen.click("iv_back");
        stack("back", screen);
        System.out.println("PROBE TEXT " + screen.text());
    }
}
