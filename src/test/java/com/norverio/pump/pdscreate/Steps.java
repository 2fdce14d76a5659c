/*
 * Wraps a Screen so that every tap or typed text first checks that the top window, the first entry
 * of Screen.windows(), belongs to the expected activity, and fails with the screen's text when it
 * does not. Windows are tied to activities by unwrapping each view's context down to an Activity,
 * or by searching the view's children when the root's context is not one. Queries such as on and
 * has scan all windows and skip finishing activities. settle first advances the main looper's
 * clock by one second and then calls Screen's own settle, so delayed work runs before the app is
 * considered quiet.
 */
package com.norverio.pump.pdscreate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norverio.pump.Screen;

import java.time.Duration;

/**
 * Acts through Screen's rule (a finger lands only in the top window, on a shown, enabled view with a
 * size) once that top window is of the given activity class, so a step acts on the screen it means.
 */
final class Steps {

    final Screen screen;

    Steps(Screen screen) {
        this.screen = screen;
    }

    /** Logs in from the program's start and waits, as a person would, until the main screen is up. */
    static Steps login(String account, String password) {
        Steps s = new Steps(Screen.login(account, password));
        // Allows at most five settles of one second of looper time each; if the main screen never
        // appears, the Steps is still returned and its first tap fails instead.
        for (int i = 0; i < 5 && s.on(com.norverio.pump.ui.common.activity.MainCommonActivity.class) == null; i++) {
            s.settle();
        }
        return s;
    }

    /** The top shown activity of the class, or null. */
    <T extends Activity> T on(Class<T> cls) {
        // The windows are taken top first, as top relies on for index 0, so the first match is the
        // topmost activity of that class.
        for (View root : Screen.windows()) {
            Activity a = activityOf(root);
            // Finishing activities are skipped, so a screen closed by back but not yet destroyed
            // no longer counts; the back loop in PdsAlarmTest depends on this.
            if (cls.isInstance(a) && !a.isFinishing()) {
                return cls.cast(a);
            }
        }
        return null;
    }

    /** The activity a window belongs to: that of the first view inside it made with an activity's context. */
    private static Activity activityOf(View v) {
        Context c = v.getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper around a dialog's context, until
        // it reaches an Activity or a context that is not a wrapper.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            return (Activity) c;
        }
        // When the root's own context leads to no activity, the children are searched depth first,
        // and the first one that does decides.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Activity a = activityOf(((ViewGroup) v).getChildAt(i));
                if (a != null) {
                    return a;
                }
            }
        }
        return null;
    }

    Steps tap(Class<? extends Activity> cls, String key) {
        top(cls).click(key);
        return this;
    }

    Steps type(Class<? extends Activity> cls, String key, String text) {
        top(cls).type(key, text);
        return this;
    }

    /** The screen, to act on through its rule, when its top window is one of the activity's (its own, a dialog, a popup). */
    private Screen top(Class<? extends Activity> cls) {
        // Only the topmost window is checked, so an activity of the class lower on the stack does
        // not count and a tap cannot land on a screen the step did not mean.
        if (!cls.isInstance(activityOf(Screen.windows().get(0)))) {
            throw new AssertionError("Not on " + cls.getSimpleName() + "\n" + screen.text());
        }
        return screen;
    }

    /** Picks an item on a list screen after searching for it, as often as that screen is open. */
    Steps pick(Class<? extends Activity> cls, String search, String item) {
        // Loops until no unfinished activity of the class remains, so a list that is shown again
        // after a pick is searched and picked from again.
        while (on(cls) != null) {
            type(cls, "et_search", search).tap(cls, item);
        }
        return this;
    }

    boolean has(Class<? extends Activity> cls, String key) {
        // 100 ms of looper time first lets UI updates that were posted land before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity a = on(cls);
        for (View root : Screen.windows()) {
            // Searches only the windows of the one topmost matching activity, including its
            // dialogs and popups; with no such activity, the answer is false.
            if (a != null && activityOf(root) == a && find(root, key) != null) {
                return true;
            }
        }
        return false;
    }

    /** Lets time pass (animations, delayed tasks), then waits until the app is quiet. */
    void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.settle();
    }

    String textOf(Class<? extends Activity> cls, int id) {
        return ((TextView) on(cls).findViewById(id)).getText().toString();
    }

    private static View find(View v, String key) {
        // A hidden view and all of its children are skipped, since isShown is false for any view
        // under a hidden parent.
        if (!v.isShown()) {
            return null;
        }
        String id = v.getId() == View.NO_ID ? null : idName(v);
        // A key matches either the view's id entry name, such as tv_view_detail, or the whole text
        // of a TextView, so "Fault(2)" would not match "Fault(2) items".
        if (key.equals(id) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
