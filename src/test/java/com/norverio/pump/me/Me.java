/*
 * Helpers for the me-tab tests. Each entry point installs, once, a tee on System.out that copies
 * every printed byte into SEEN. code() later polls that text for the last verification code
 * printed for an address. Users are written directly into the server's State with the password
 * Pump1234, login goes through Screen.login or the login screen, and meTab waits for the main
 * screen before clicking its Me tab.
 */
package com.norverio.pump.me;

import com.google.gson.JsonObject;
import com.norverio.pump.Screen;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.WelComeActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.State;

/**
 * For the me-tab tests: users of a test's own, the codes the stand-in prints on its console (read as a person
 * reads them), logging in to the me tab, and a wait for the app's answer to arrive.
 */
final class Me {

    /**
     * Holds everything printed since the first listen() and is never trimmed. code() therefore
     * searches the output of earlier tests too, and relies on taking the last match.
     */
    private static final ByteArrayOutputStream SEEN = new ByteArrayOutputStream();
    private static boolean listening;

    private Me() {
    }

    /** A new user with the password "Pump1234" (no sites); phone or e-mail may be "". */
    static JsonObject addUser(String loginName, String phone, String email) {
        // Listening starts before anything can print a code for this user.
        listen();
        State state = Screen.server().state();
        synchronized (state) {
            JsonObject user = new JsonObject();
            user.addProperty("userUid", state.uid());
            user.addProperty("userId", state.nextId("users", "userId"));
            user.addProperty("loginName", loginName);
            user.addProperty("nickName", "");
            user.addProperty("phone", phone);
            user.addProperty("email", email);
            user.addProperty("countyCode", "86");
            State.setPassword(user, "Pump1234");
            return state.add("users", user);
        }
    }

    /** Logs in from the program's start and opens the me tab. */
    static Screen meTab(String account) {
        listen();
        // Uses the same password addUser gives every user.
        return meTab(Screen.login(account, "Pump1234"));
    }

    /** Logs in from the program's start on the China server (chosen on the login screen) and opens the me tab. */
    static Screen meTabOnChinaServer(String account) {
        listen();
        Screen screen = Screen.launch(WelComeActivity.class, null);
        if (screen.has("tv_done")) {
            screen.click("tv_done");
        }
        // The menu entries are matched by their English labels.
        screen.click("iv_more").click("Server").click("China server");
        return meTab(screen.type("et_username", account).type("et_password", "Pump1234").click("btn_login"));
    }

    private static Screen meTab(Screen screen) {
        // Both the main activity and its Me tab must be present; until gives up after 40 settles.
        until(screen, () -> screen.activity() instanceof MainCommonActivity && screen.has("Me"));
        if (screen.has("iv_close")) {
            // A user without sites is offered to choose a site type first; a person closes that.
            screen.click("iv_close");
        }
        return screen.click("Me");
    }

    /** The last code the stand-in printed for the phone or e-mail, waiting up to 20 s for it. */
    static String code(String target) {
        // Same line format as StandIn.code; group 1 is the digits.
        Pattern pattern = Pattern.compile("\\[standin\\] CODE for " + Pattern.quote(target) + " \\([^)]*\\): (\\d+)");
        // 200 tries with a 100 ms sleep each give the 20 s bound.
        for (int i = 0; i < 200; i++) {
            String found = null;
            synchronized (SEEN) {
                // Matching happens under the lock, so the tee waits while the text is searched.
                Matcher m = pattern.matcher(new String(SEEN.toByteArray(), StandardCharsets.UTF_8));
                while (m.find()) {
                    found = m.group(1);
                }
            }
            if (found != null) {
                return found;
            }
            sleep();
        }
        throw new AssertionError("No code printed for " + target);
    }

    /** Lets the app run until the condition holds (a slow machine may answer after one settle). */
    static Screen until(Screen screen, BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            screen.settle();
        }
        return screen;
    }

    /**
     * Reads one property of the user stored for the account, under the State lock.
     */
    static String str(String account, String key) {
        State state = Screen.server().state();
        synchronized (state) {
            return State.str(state.userByAccount(account), key);
        }
    }

    private static synchronized void listen() {
        if (listening) {
            return;
        }
        listening = true;
        final PrintStream out = System.out;
        // Bytes still reach the original stream, and the PrintStream autoflushes on println.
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

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
