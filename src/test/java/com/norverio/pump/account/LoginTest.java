package com.norverio.pump.account;

import static org.junit.Assert.assertEquals;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: logging in with account and password from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void knownAccountLogsInToTheMainScreen() {
        Screen screen = Screen.login("tester", "Pump1234");
        assertEquals(MainCommonActivity.class, screen.activity().getClass());
    }
}
