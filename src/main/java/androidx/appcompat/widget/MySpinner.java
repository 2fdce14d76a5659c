/*
 * Adds a height setter to AppCompatSpinner; both constructors pass straight to the superclass.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * An AppCompatSpinner whose drop-down list can be limited in height. It lives in AppCompat's
 * package to reach the spinner's internal drop-down popup.
 */
public class MySpinner extends AppCompatSpinner {

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param maxHeight drop-down height in px; 0 lets the list take the height it needs
     */
    public void setMaxHeight(int maxHeight) {
        // Only a popup that is a ListPopupWindow gets resized, and any other kind ignores the
        // call; any value of 0 or below, such as -1, maps to WRAP_CONTENT, while 400 fixes the
        // list at 400 px.
        if (getInternalPopup() instanceof ListPopupWindow) {
            ((ListPopupWindow) getInternalPopup()).setHeight(maxHeight > 0 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
