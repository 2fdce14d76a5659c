/*
 * Drives the message list reached from the me tab: the first page has ten messages, and scrolling
 * far down loads the rest, up to twelve. Opening one message shows its detail, and on return that
 * message's title is grey while an unopened one keeps another color. Each step waits through
 * Me.until, so list loads and server replies finish before the asserts.
 */
package com.norverio.pump.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.HomeMessageActivity;
import com.norverio.pump.ui.common.activity.HomeMessageDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The messages from the me tab: the newest page, the next page on scrolling, a message read. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void aReadMessageIsGreyOnTheNextLook() {
        Me.addUser("reader", "", "reader@example.com");
        Screen screen = Me.meTab("reader").click("ll_message");
        assertEquals(HomeMessageActivity.class, screen.activity().getClass());
        RecyclerView list = (RecyclerView) screen.find("recyclerView");
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolls well past the end so the list's end-of-list loading fires; idling the main
        // looper for three seconds lets the smooth scroll and its posted callbacks run.
        list.smoothScrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Me.until(screen, () -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());

        // Returns to the top so the first message's row is laid out before it is clicked by its
        // text.
        list.scrollToPosition(0);
        screen.settle().click("Year-end notice");
        assertEquals(HomeMessageDetailActivity.class, screen.activity().getClass());
        Me.until(screen, () -> screen.has("Year-end notice: notice 12 for all users."));
        assertTrue(screen.text(), screen.has("Year-end notice: notice 12 for all users."));
        // Leaves the detail and reopens the list, so the rows are built again from the read state.
        screen.click("iv_action_1").click("iv_back").click("ll_message");

        int grey = Color.parseColor("#8C8F9A");
        assertEquals(grey, ((TextView) screen.find("Year-end notice")).getCurrentTextColor());
        assertTrue(grey != ((TextView) screen.find("Firmware 2.1")).getCurrentTextColor());
    }
}
