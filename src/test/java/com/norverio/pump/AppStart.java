/*
 * Drives the app under Robolectric as an interactive session. A single JUnit test launches the
 * first screen, then loops over command lines from standard input: it hands each command to
 * Screen, lets one second of main-looper time pass, settles the screen and prints it. Device-side
 * effects are set through Robolectric shadows: DeviceGeocoder answers geocoding from a static list
 * that locate fills, and allow grants permissions and answers a pending request. main runs the
 * test through JUnitCore and turns its result into the exit code. An error in a command is
 * printed, and the session goes on.
 */
package com.norverio.pump;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program's start (bin/start): starts the stand-in server, runs the launcher WelComeActivity with AppContext
 * under Robolectric on a phone-sized screen and prints what the screen shows. Then it reads commands from standard input:
 * click TEXT-OR-ID [#N], type ID [#N] TEXT (#N: the Nth match as the print lists them; a finger lands only where a
 * person's could), swipe KEY and pull KEY (a finger drags up or down across it), swipe KEY left or right (sideways
 * across it: a list's row opens or closes its menu), back (the back key), date YYYY-MM-DD
 * (the date picker on screen, within its first and last day), show, quit, wait SECONDS (the app's clock moves that
 * long, with real time), and the device's part: locate LAT LON [PLACE] (its location, allowed to the app, and the place
 * its geocoder names there), allow PERMISSION (the person allows it), pick FILE (the gallery or camera hands the picture
 * back). After each command a second of the app's clock passes, as it does while a person looks at the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = AppStart.DeviceGeocoder.class)
public class AppStart {

    /** The device's geocoder: each point answers the places named there with locate (within about a kilometre). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {

        /**
         * Shared by the whole run and never cleared. locate inserts at the front, so the latest
         * place named for a point is answered first.
         */
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports that a geocoder is present, so code that checks before geocoding goes on to
            // call it.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address place : places) {
                // Matches within 0.01 degrees on both axes, up to maxResults places. Example: a
                // place at 30.00, 120.00 answers a query for 30.005, 120.004 but not one for
                // 30.02, 120.00.
                if (found.size() < maxResults && Math.abs(place.getLatitude() - latitude) < 0.01
                        && Math.abs(place.getLongitude() - longitude) < 0.01) {
                    found.add(place);
                }
            }
            return found;
        }
    }

    /**
     * setSecurityManager is deprecated for removal; the annotation silences that warning.
     */
    @SuppressWarnings("removal")
    public static void main(String[] args) {
        // Runs the test class without a build tool; failures print their stack traces.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.setSecurityManager(null);
        // The exit code is 0 when the test passed and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Screen screen = Screen.launch(WelComeActivity.class, null);
        // The server address comes from the pump.api.url system property, which is set outside
        // this class.
        System.out.println("Stand-in server: " + System.getProperty("pump.api.url"));
        show(screen);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            // Splits into at most three parts, separating the command and its first argument.
            // Commands that take free text parse the whole line instead.
            String[] words = line.split(" ", 3);
            try {
                switch (words[0]) {
                    case "click": {
                        Matcher m = match(CLICK, line);
                        // Without #N, the first match is used.
                        screen.click(m.group(1), m.group(2) == null ? 1 : Integer.parseInt(m.group(2)));
                        break;
                    }
                    case "type": {
                        Matcher m = match(TYPE, line);
                        // A type with no text types an empty string. Screen.type takes the id,
                        // then the text, then the match number.
                        screen.type(m.group(1), m.group(3) == null ? "" : m.group(3), m.group(2) == null ? 1 : Integer.parseInt(m.group(2)));
                        break;
                    }
                    case "wait":
                        // Seconds become milliseconds, rounded: wait 2.5 passes 2500 ms.
                        screen.pass(Math.round(Double.parseDouble(words[1]) * 1000));
                        break;
                    case "swipe": {
                        // swipe KEY: up across it; swipe KEY left / right: sideways across it
                        String key = line.substring(5).trim();
                        if (key.endsWith(" left")) {
                            screen.swipeLeft(key.substring(0, key.length() - 5).trim());
                        } else if (key.endsWith(" right")) {
                            screen.swipeRight(key.substring(0, key.length() - 6).trim());
                        } else {
                            screen.swipeUp(key);
                        }
                        break;
                    }
                    case "pull":
                        // substring(4) drops the word pull; the finger drags down across the key.
                        screen.pullDown(line.substring(4).trim());
                        break;
                    case "locate": {
                        // Splits into at most four parts, so the place name keeps its spaces and
                        // commas, as in locate 30 120 Town, Region, Country.
                        String[] rest = line.split(" ", 4);
                        locate(Double.parseDouble(rest[1]), Double.parseDouble(rest[2]), rest.length > 3 ? rest[3].trim() : null);
                        break;
                    }
                    case "allow":
                        // A bare name gets the android.permission. prefix, so allow CAMERA grants
                        // android.permission.CAMERA. A name containing a dot is used as it is.
                        allow(words[1].contains(".") ? words[1] : "android.permission." + words[1], screen);
                        break;
                    case "pick":
                        screen.pick(new File(line.substring(5).trim()));
                        break;
                    case "date": {
                        LocalDate day = LocalDate.parse(words[1]);
                        screen.date(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
                        break;
                    }
                    case "back":
                        screen.back();
                        break;
                    case "quit":
                        // quit leaves without the usual one-second pass and print.
                        return;
                    // An unknown command changes nothing, but the clock still moves and the screen
                    // is still printed.
                    default:
                        break;
                }
            } catch (AssertionError | RuntimeException | IOException e) {
                // the first line: the screen is printed below anyway
                System.out.println("! " + String.valueOf(e.getMessage()).split("\n")[0]);
            }
            // A second of main-looper time passes after every command, even a failed one, so
            // posted work and timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.settle();
            show(screen);
            // A non-negative exit status from Screen ends the session after the final print.
            if (Screen.exitStatus() >= 0) {
                System.out.println("(the program ended)");
                return;
            }
        }
    }

    /** click KEY [#N], type ID [#N] TEXT: #N is the Nth match of the key. */
    private static final Pattern CLICK = Pattern.compile("click\\s+(.+?)(?:\\s+#(\\d+))?");
    /**
     * Example: type name #2 Ann Lee gives the id name, match 2 and the text Ann Lee. The id cannot
     * hold spaces, and only the single whitespace before the text is dropped.
     */
    private static final Pattern TYPE = Pattern.compile("type\\s+(\\S+)(?:\\s+#(\\d+))?(?:\\s(.*))?");

    private static Matcher match(Pattern pattern, String line) {
        // matches() requires the whole line to fit, so CLICK's lazy key stops just before an
        // optional #N: click Save #2 gives Save and 2.
        Matcher m = pattern.matcher(line);
        if (!m.matches()) {
            // The command loop catches this as a RuntimeException and prints it after "! ".
            throw new IllegalArgumentException("Not understood: " + line);
        }
        return m;
    }

    /**
     * The device: location is allowed to the app, and GPS has a fix at the point; a place named there
     * ("locality, admin area, country", or fewer: the first is the locality, the last the country) is what the
     * geocoder answers for it.
     */
    private static void locate(double latitude, double longitude, String place) {
        if (place != null) {
            // Commas with any spaces around them split the names. Example: A, B, C, D gives the
            // locality A, the admin area B, C and the country D; a single name sets only the
            // locality.
            String[] names = place.split("\\s*,\\s*");
            Address address = new Address(Locale.getDefault());
            // The whole text is kept as the first address line.
            address.setAddressLine(0, place);
            address.setLocality(names[0]);
            if (names.length > 2) {
                address.setAdminArea(String.join(", ", Arrays.asList(names).subList(1, names.length - 1)));
            }
            if (names.length > 1) {
                address.setCountryName(names[names.length - 1]);
            }
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            DeviceGeocoder.places.add(0, address);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is switched on and given a last known fix at the point, stamped with
        // the current wall-clock time.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The person allows the permission: it is granted, and a request the screen is waiting on gets its answer. */
    private static void allow(String permission, Screen screen) {
        // The permission is granted app-wide first, so checkSelfPermission below already reports
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        Activity top = screen.activity();
        ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
        // Answers only the newest request of the top screen, only once (answered remembers it),
        // and only if that request asked for this permission.
        if (asked != null && asked != answered && Arrays.asList(asked.requestedPermissions).contains(permission)) {
            answered = asked;
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // Each requested permission reports its current state, PERMISSION_GRANTED or
                // PERMISSION_DENIED, so a request for two permissions gets a mixed answer when
                // only one has been allowed.
                results[i] = top.checkSelfPermission(asked.requestedPermissions[i]);
            }
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
    }

    /**
     * The request allow answered last, kept so a later allow does not answer it again.
     */
    private static ShadowActivity.PermissionsRequest answered;

    private static void show(Screen screen) {
        // A header with the top activity's simple class name, or a note when no screen is open.
        System.out.println("== " + (screen.activity() == null ? "(no screen)" : screen.activity().getClass().getSimpleName()));
        System.out.print(screen.text());
        String toast = Screen.lastToast();
        if (toast != null) {
            System.out.println("(toast) " + toast);
        }
        // Flushed so a reader on a pipe sees each screen before the next command is read.
        System.out.flush();
    }
}
