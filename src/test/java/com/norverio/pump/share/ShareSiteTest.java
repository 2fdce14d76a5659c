/*
 * Tests site sharing through Screen: under Me and Shared sites, the owner adds a visitor by name,
 * site and permission, checks the list and removes one by swiping, then logs out and the visitor
 * logs in. later advances two seconds of looper time before settling, because list refreshes run
 * through an animation and would not finish otherwise; RechargeTest reuses it. The After method
 * empties the shares table, so each case starts with no visitors.
 */
package com.norverio.pump.share;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.norverio.pump.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The owner shares a site with a visitor, by e-mail or phone; the visitor then sees it. */
@RunWith(RobolectricTestRunner.class)
public class ShareSiteTest {

    /** Lets time pass, for the lists that refresh through an animated pull (autoRefresh). */
    static Screen later(Screen screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen.settle();
    }

    private static void addVisitor(Screen screen, String name) {
        screen.click("bt_add").type("et_visitor_name", name);
        // The site list opens with an animated refresh, so it is given time before West Well is
        // tapped.
        later(screen.click("tv_chose_plant"));
        screen.click("West Well").click("btn_confirm");
        // After btn_add, the visitor list refreshes the same way, and later lets the new row
        // appear before it is checked.
        later(screen.click("tv_choose_permission").click("View").click("btn_add"));
    }

    @Test
    public void visitorAddedByMailOrPhoneIsListedRemovedAndSeesTheSite() {
        Screen screen = Screen.login("tester", "Pump1234");
        screen.click("Me").click("Shared sites");
        addVisitor(screen, "visitor@example.com");
        assertTrue(screen.text(), screen.has("visitor@example.com"));
        // Delete shows once the row is dragged to the left
        assertFalse(screen.text(), screen.has("Delete"));
        // The row is found by its text and dragged left to reveal Delete.
        screen.swipeLeft("visitor@example.com").click("Delete");
        assertFalse(screen.text(), screen.has("visitor@example.com"));

        addVisitor(screen, "13800000003");
        // Checks that a visitor row is listed again after the earlier one was deleted.
        assertTrue(screen.text(), screen.has("tv_visitor_name"));

        // The owner goes back to the me tab, logs out (user centre) and the visitor logs in.
        screen.back().click("ll_user").click("tv_quit").click("OK");
        screen.type("et_username", "visitor").type("et_password", "Visit1234").click("btn_login");
        // the shared site is listed on the visitor's Sites tab
        later(screen).click("Sites");
        assertTrue(screen.text(), screen.has("West Well"));
    }

    /** The stand-in's state lasts for the class: each case leaves the owner with no visitors. */
    @After
    public void noVisitorsLeft() {
        // Clears the table directly, so visitors added by a case that failed partway are gone
        // before the next one starts.
        Screen.server().state().table("shares").clear();
    }

    @Test
    public void permissionsAreOfferedAgainForANameTypedAgain() {
        Screen screen = Screen.login("tester", "Pump1234");
        screen.click("Me").click("Shared sites").click("bt_add").type("et_visitor_name", "visitor@example.com");
        screen.click("tv_choose_permission").click("View");
        // the name is changed and typed back: the permission chosen for it is cleared
        screen.type("et_visitor_name", "visitor@example.co").type("et_visitor_name", "visitor@example.com");
        screen.click("tv_choose_permission");
        // Operate is an entry of the permission list, so finding it shows that the list was
        // offered again.
        assertTrue(screen.text(), screen.has("Operate"));
    }
}
