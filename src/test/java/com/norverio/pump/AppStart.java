package com.norverio.pump;

import com.norverio.pump.ui.common.activity.WelComeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The program's start (bin/start): starts the stand-in server, runs the launcher WelComeActivity with AppContext
 * under Robolectric and prints what the screen shows. Then it reads commands from standard input:
 * click TEXT-OR-ID, type ID TEXT, back, show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @SuppressWarnings("removal")
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.setSecurityManager(null);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Screen screen = Screen.launch(WelComeActivity.class, null);
        System.out.println("Stand-in server: " + System.getProperty("pump.api.url"));
        show(screen);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            String[] words = line.split(" ", 3);
            try {
                switch (words[0]) {
                    case "click":
                        screen.click(line.substring(6).trim());
                        break;
                    case "type":
                        screen.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        screen.back();
                        break;
                    case "quit":
                        return;
                    default:
                        break;
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            show(screen);
            if (Screen.exitStatus() >= 0) {
                System.out.println("(the program ended)");
                return;
            }
        }
    }

    private static void show(Screen screen) {
        System.out.println("== " + (screen.activity() == null ? "(no screen)" : screen.activity().getClass().getSimpleName()));
        System.out.print(screen.text());
        String toast = Screen.lastToast();
        if (toast != null) {
            System.out.println("(toast) " + toast);
        }
        System.out.flush();
    }
}
