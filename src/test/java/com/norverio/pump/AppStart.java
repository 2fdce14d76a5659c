package com.norverio.pump;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.norverio.pump.ui.common.activity.WelComeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

/**
 * The program's start (bin/start): starts the stand-in server, runs the launcher WelComeActivity with AppContext
 * under Robolectric on a phone-sized screen and prints what the screen shows. Then it reads commands from standard input:
 * click TEXT-OR-ID, type ID TEXT, back, show, quit, wait SECONDS (time passes), and locate LAT LON:
 * the device's location, allowed to the app. After each command a second of the app's clock passes, as it does
 * while a person looks at the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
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
                    case "wait":
                        for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(words[1]) * 1000);
                             System.currentTimeMillis() < end; ) {
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                            screen.settle();
                        }
                        break;
                    case "locate":
                        locate(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.settle();
            show(screen);
            if (Screen.exitStatus() >= 0) {
                System.out.println("(the program ended)");
                return;
            }
        }
    }

    /** The device: location is allowed to the app, and GPS has a fix at the point. */
    private static void locate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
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
