/*
 * Hides the soft keyboard when the user touches outside the focused text field, by putting a
 * touch-watching FrameLayout between the activity's content frame and its root view. The layout
 * only looks at touches and passes every event on as usual.
 */
package com.norverio.pump.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * 点击空白处自动收起软键盘
 */
public class HideUtil {

    /**
     * Wraps the activity's content so that a touch outside the focused EditText hides the soft
     * keyboard. Calling it again on the same activity does nothing.
     */
    public static void init(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Needs the layout already set, so the call belongs after setContentView; no child or an
        // existing HideLayout means there is nothing to do.
        if (content == null || content.getChildCount() == 0 || content.getChildAt(0) instanceof HideLayout) {
            return;
        }
        View child = content.getChildAt(0);
        // Removed before being added to the new layout, as a view can have only one parent.
        content.removeView(child);
        HideLayout layout = new HideLayout(activity);
        layout.addView(child);
        content.addView(layout, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view, so there is a window token even when nothing has
            // focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static class HideLayout extends FrameLayout {
        private final Activity activity;

        HideLayout(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Only the start of a touch is checked, so a drag that begins inside the field keeps
            // the keyboard.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View focus = activity.getCurrentFocus();
                if (focus instanceof EditText) {
                    Rect rect = new Rect();
                    focus.getGlobalVisibleRect(rect);
                    if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        hideSoftKeyboard(activity);
                    }
                }
            }
            // The super result is returned, so the touch still reaches the child views.
            return super.onInterceptTouchEvent(ev);
        }
    }
}
