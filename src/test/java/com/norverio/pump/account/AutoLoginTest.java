package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** At the next start, the saved account logs in by itself; when that fails, the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @After
    public void closeScreens() {
        // Closing every opened screen after each test keeps one test's activities from lasting
        // into the next.
        StandIn.closeAll();
    }

    @Test
    public void theSavedAccountLogsInAtTheNextStart() {
        Screen first = StandIn.open(Screen.login("tester", "Pump1234"));
        StandIn.until(first, () -> first.activity() instanceof MainCommonActivity);

        // A second launch from the welcome screen, with no extras, stands for the next start; only
        // the saved account can take it past the login screen.
        Screen next = StandIn.open(Screen.launch(WelComeActivity.class, null));
        StandIn.until(next, () -> next.activity() instanceof MainCommonActivity);

        assertEquals(MainCommonActivity.class, next.activity().getClass());
    }

    @Test
    public void aRefusedAutoLoginOpensTheLoginScreen() {
        StandIn.addUser("autologin", "13800000101", "autologin@example.com", "Auto1234");
        Screen first = StandIn.open(Screen.login("autologin", "Auto1234"));
        StandIn.until(first, () -> first.activity() instanceof MainCommonActivity);
        StandIn.setPassword("autologin", "Other1234");

        Screen next = StandIn.open(Screen.launch(WelComeActivity.class, null));
        StandIn.until(next, () -> next.activity() instanceof LoginActivity);

        assertEquals(LoginActivity.class, next.activity().getClass());
    }
}
