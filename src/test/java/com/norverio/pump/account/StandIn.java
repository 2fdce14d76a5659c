/*
 * Test helpers for the account tests. They copy everything printed to System.out, pull the last
 * code or captcha out of that copy, write users and passwords straight into the server's State,
 * and track the screens a test opened. A test calls listen() before the step that prints. code(),
 * captcha() or printed() then poll the copy until a match shows up after the mark that listen()
 * set. Screens passed through open() are finished by closeAll(), usually from an @After method.
 * until() settles a screen again and again while its condition is false.
 */
package com.norverio.pump.account;

import android.content.Context;

import com.google.gson.JsonObject;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.WelComeActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.State;

/**
 * What the stand-in prints on its console (the SMS / e-mail codes it "sends", captcha texts), read as a person
 * reads them; users of a test's own; and a wait for the app's answer to arrive.
 */
final class StandIn {

    /**
     * Holds every byte printed since the first listen(). It is locked on its own monitor both in
     * the tee's write() and in last(), so reads never see a half-written append.
     */
    private static final ByteArrayOutputStream SEEN = new ByteArrayOutputStream();
    private static boolean listening;
    /**
     * Offset into SEEN where the current listening window starts. last() searches only the bytes
     * after it, so codes printed in earlier tests or earlier steps are ignored.
     */
    private static int mark;

    private StandIn() {
    }

    /** From now on, keeps a copy of what is printed; codes are read from what is printed after this call. */
    static synchronized void listen() {
        // The mark moves on every call, even when the tee is already installed, so each listen()
        // opens a fresh window.
        synchronized (SEEN) {
            mark = SEEN.size();
        }
        // The tee is installed only once; wrapping System.out a second time would copy each byte
        // into SEEN twice.
        if (listening) {
            return;
        }
        listening = true;
        final PrintStream out = System.out;
        // Every byte still reaches the original stream and is also appended to SEEN. The
        // PrintStream autoflushes on println, so whole lines pass through at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (SEEN) {
                    SEEN.write(b);
                }
            }
        }, true));
    }

    /** The last code printed for the phone or e-mail. */
    static String code(String target) {
        return last("\\[standin\\] CODE for " + Pattern.quote(target) + " \\([^)]*\\): (\\d+)");
    }

    /** The text of the last captcha printed. */
    static String captcha() {
        // Group 1 is the word that follows the first run of non-space characters after CAPTCHA.
        return last("\\[standin\\] CAPTCHA \\S+: (\\w+)");
    }

    /** Waits until the stand-in prints a line matching the pattern (with one group). */
    static void printed(String regex) {
        // The regex must have a capturing group, because last() reads group(1). The returned text
        // is discarded, and a line that never appears still ends in an AssertionError.
        last(regex);
    }

    /** The last match printed since listen(), waiting up to 20 s for it. */
    private static String last(String regex) {
        Pattern pattern = Pattern.compile(regex);
        // 200 rounds with a 100 ms sleep each give the 20 s bound.
        for (int i = 0; i < 200; i++) {
            String text;
            synchronized (SEEN) {
                byte[] all = SEEN.toByteArray();
                // The bytes are copied under the lock and matched after it is released, so the tee
                // is not blocked during the search.
                text = new String(all, mark, all.length - mark, StandardCharsets.UTF_8);
            }
            Matcher m = pattern.matcher(text);
            String found = null;
            // Scanning to the end keeps the final match, so a code sent again replaces the older
            // one.
            while (m.find()) {
                found = m.group(1);
            }
            if (found != null) {
                return found;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("Not printed: " + regex);
    }

    /** A new user of the stand-in with the given login name, phone, e-mail and password. */
    static void addUser(String loginName, String phone, String email, String password) {
        // The user is written into State under its lock, so it exists before any screen asks the
        // server for it. userId comes from nextId over the users list.
        State state = Screen.server().state();
        synchronized (state) {
            JsonObject user = new JsonObject();
            user.addProperty("userUid", state.uid());
            user.addProperty("userId", state.nextId("users", "userId"));
            user.addProperty("loginName", loginName);
            user.addProperty("phone", phone);
            user.addProperty("email", email);
            user.addProperty("countyCode", "86");
            State.setPassword(user, password);
            state.add("users", user);
        }
    }

    /** Sets a user's password on the server, as if it was changed elsewhere. */
    static void setPassword(String account, String password) {
        State state = Screen.server().state();
        synchronized (state) {
            // This takes the same State monitor as addUser, so the two edits never interleave.
            State.setPassword(state.userByAccount(account), password);
        }
    }

    /**
     * Holds the screens registered by open() during the current test; closeAll() empties it.
     */
    private static final List<Screen> OPEN = new ArrayList<>();

    /** Keeps the screen to be closed by {@link #closeAll()}. */
    static Screen open(Screen screen) {
        OPEN.add(screen);
        return screen;
    }

    /**
     * Ends the screens a test opened, top first, so that no login screen of this test stays subscribed to the
     * app's login event in later tests.
     */
    static void closeAll() {
        // The loop finishes and settles a screen's activity while activity() still returns one.
        // This covers activities stacked under the first, and the count stops at 20 rounds.
        for (Screen screen : OPEN) {
            for (int i = 0; i < 20 && screen.activity() != null; i++) {
                screen.activity().finish();
                screen.settle();
            }
        }
        OPEN.clear();
    }

    /** The login screen on the China server, chosen as a user does (more, server, China server). */
    static Screen loginScreenOnChinaServer() {
        Screen screen = open(Screen.launch(WelComeActivity.class, null));
        // The tv_done page shows only on some starts, so it is clicked only when present.
        if (screen.has("tv_done")) {
            screen.click("tv_done");
        }
        Context app = RuntimeEnvironment.getApplication();
        // The menu labels come from string resources, so the clicks match the app's own text.
        return screen.click("iv_more").click(app.getString(R.string.select_net_node)).click(app.getString(R.string.china_node));
    }

    /** Lets the app run until the condition holds (a slow machine may answer after one settle). */
    static Screen until(Screen screen, BooleanSupplier condition) {
        // There are at most 40 settles. The method returns even if the condition never holds,
        // leaving the failure to the caller's assertion.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            screen.settle();
        }
        return screen;
    }
}
