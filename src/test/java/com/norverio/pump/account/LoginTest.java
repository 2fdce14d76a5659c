/*
 * Covers password login. Each test opens the login through Screen.login and waits with
 * StandIn.until for the main screen or the server's toast, then asserts. The last test logs in
 * once, then opens LoginActivity again as a new screen. That screen must show the account name
 * filled in and the saved-accounts control.
 */
package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in with account and password from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void closeScreens() {
        StandIn.closeAll();
    }

    @Test
    public void knownAccountLogsInToTheMainScreen() {
        Screen screen = StandIn.open(Screen.login("tester", "Pump1234"));
        StandIn.until(screen, () -> screen.activity() instanceof MainCommonActivity);
        assertEquals(MainCommonActivity.class, screen.activity().getClass());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Screen screen = StandIn.open(Screen.login("tester", "Wrong1234"));
        // The toast is compared by exact text, so it must match the server's answer word for word;
        // the screen staying on LoginActivity shows the login did not go through.
        StandIn.until(screen, () -> "Wrong account or password".equals(Screen.lastToast()));

        assertEquals("Wrong account or password", Screen.lastToast());
        assertEquals(LoginActivity.class, screen.activity().getClass());
    }

    @Test
    public void theAccountIsRememberedForTheNextLogin() {
        Screen first = StandIn.open(Screen.login("tester", "Pump1234"));
        StandIn.until(first, () -> first.activity() instanceof MainCommonActivity);

        // The login screen as logging out opens it.
        Screen next = StandIn.open(Screen.launch(LoginActivity.class, null));

        assertEquals("tester", ((EditText) next.find("et_username")).getText().toString());
        // has() only checks that the view exists, not which accounts it lists.
        assertTrue(next.has("iv_accounts"));
    }
}
