/*
 * Draws the 27 entries of LETTER evenly down the view's height and highlights the one under the
 * finger. onTouchEvent maps the touch y to an index, stores it in choose, reports the letter and
 * shows it in the optional TextView. Lifting or cancelling clears choose and hides that TextView.
 * Each event ends with invalidate() so onDraw repaints the highlight.
 */
package com.norverio.pump.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;

/**
 * A vertical strip of index letters. Touching or sliding over it reports the letter under the
 * finger and shows it enlarged in the TextView given by setTextView.
 */
public class SideBar extends View {
    public static final String[] LETTER = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView textView;
    /**
     * Index into LETTER of the touched letter, or -1 when nothing is touched.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTER.length;
        for (int i = 0; i < LETTER.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.colorAccent : R.color.textColorSecondary));
            // ascent() is negative, so this baseline centers the text vertically in its cell of
            // height getHeight() / 27.
            canvas.drawText(LETTER[i], getWidth() / 2f, cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At height 540, y = 100 gives 100 / 540 * 27 = 5, the letter F; the cast truncates toward
        // zero, so a y just above the top still maps to 0.
        int index = (int) (event.getY() / getHeight() * LETTER.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Reports only when the finger enters a new letter, not on every move, and ignores
                // indexes outside LETTER.
                if (index != choose && index >= 0 && index < LETTER.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTER[index]);
                    }
                    if (textView != null) {
                        textView.setText(LETTER[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the move and up events keep arriving.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
