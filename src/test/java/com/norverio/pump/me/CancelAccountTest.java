/*
 * Walks the account cancellation flow from settings. applyToCancel opens the cancel screen, waits
 * for its conditions text, agrees and applies. The first test then confirms with the code printed
 * for the user's e-mail, picks a reason, and checks that the user is gone from State and can no
 * longer log in. The second applies with the tester account, which owns sites, and expects the
 * refusal screen.
 */
package com.norverio.pump.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norverio.pump.Screen;
import com.norverio.pump.cancel_account.CancelAccountActivity;
import com.norverio.pump.cancel_account.CancelAccountFailActivity;
import com.norverio.pump.cancel_account.SelectCancelReasonActivity;
import com.norverio.pump.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cancelling the account from settings; a cancelled account no longer logs in, a refused one shows why. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    private static Screen applyToCancel(String account) {
        Screen screen = Me.meTab(account).click("Settings").click("layout_account_security").click("layout_cancel_account");
        assertEquals(CancelAccountActivity.class, screen.activity().getClass());
        // Waits for the conditions text before agreeing, since it may appear only after some
        // settles.
        Me.until(screen, () -> screen.text().contains("1.The account owns no sites"));
        return screen.click("iv_agree").click("tv_apply_cancel");
    }

    @Test
    public void aCancelledAccountNoLongerLogsIn() {
        // A fresh user with only an e-mail and no sites, so the code goes to that address and
        // nothing blocks the cancellation.
        Me.addUser("leaving", "", "leaving@example.com");
        Screen screen = applyToCancel("leaving");
        // Me.code returns the last code printed for this address after tv_get_code is clicked.
        screen.click("tv_get_code").type("et_code", Me.code("leaving@example.com")).click("tv_next");
        Me.until(screen, () -> screen.activity() instanceof SelectCancelReasonActivity);
        screen.click("iv_reason").click("tv_confirm");
        Me.until(screen, () -> screen.has("Account cancelled"));
        screen.click("OK");
        Me.until(screen, () -> screen.activity() instanceof LoginActivity);
        // Cancellation must remove the user from the server's State.
        assertNull(Screen.server().state().userByAccount("leaving"));

        screen.type("et_username", "leaving").type("et_password", "Pump1234").click("btn_login");
        // The login is refused with a toast, and the screen stays on LoginActivity.
        Me.until(screen, () -> "The account does not exist".equals(Screen.lastToast()));
        assertEquals(LoginActivity.class, screen.activity().getClass());
    }

    @Test
    public void anAccountWithSitesIsRefused() {
        Screen screen = applyToCancel("tester");
        Me.until(screen, () -> screen.activity() instanceof CancelAccountFailActivity);
        assertEquals(CancelAccountFailActivity.class, screen.activity().getClass());
        assertTrue(screen.text(), screen.text().contains("1.The account still owns "));
    }
}
