/*
 * Launches the welcome screen and checks the first-run agreement: agreeing leads to LoginActivity,
 * and declining ends the program.
 */
package com.norverio.pump.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.WelComeActivity;
import com.norverio.pump.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The policy agreement on first run; agreeing goes on to the login screen, declining ends. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunAsksForTheAgreementAndAgreeingOpensTheLoginScreen() {
        Screen screen = Screen.launch(WelComeActivity.class, null);
        assertTrue(screen.has("tv_remind_content"));

        screen.click("tv_done");

        assertEquals(LoginActivity.class, screen.activity().getClass());
    }

    @Test
    public void decliningEndsTheProgram() {
        Screen screen = Screen.launch(WelComeActivity.class, null);
        screen.click("tv_cancel");

        // Declining must end the program with exit status 0.
        assertEquals(0, Screen.exitStatus());
        // The welcome activity may already be gone or only finishing; both count as closed.
        assertTrue(screen.activity() == null || screen.activity().isFinishing());
    }
}
