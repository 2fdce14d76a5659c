/*
 * Draws a horizontal track with a filled part and a round thumb, and maps touch positions to a
 * progress value clamped to 0..100. Every change, from a touch or from setProgress, goes through
 * setLeftProgress. That method stores the value in the left SeekBar, redraws, and notifies the
 * listener with a flag saying whether the user caused the change. The track's ends sit one thumb
 * radius in from each side, so the thumb stays inside the view at 0 and at 100.
 */
package com.norverio.pump.widget.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;

/**
 * A seek bar over 0..100 with one draggable thumb (the left one); the range reported runs from
 * the thumb to 100. While the thumb is dragged, the indicator text is drawn above it.
 */
public class RangeSeekBar extends View {
    private static final float MAX = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar();
    /**
     * The screen density, used to turn the dp sizes (thumb radius, stroke width, height) into
     * pixels.
     */
    private final float density;
    private String indicatorText;
    /**
     * True from finger down until up or cancel; the indicator text is drawn only during that time.
     */
    private boolean dragging;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        invalidate();
    }

    public void setProgress(float progress) {
        setLeftProgress(progress, false);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.onRangeChangedListener = listener;
    }

    private void setLeftProgress(float progress, boolean isFromUser) {
        // Clamped, so a touch past either end gives 0 or 100.
        leftSeekBar.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        if (onRangeChangedListener != null) {
            // Called on every update, even when the value did not change, with MAX as the upper
            // end of the range.
            onRangeChangedListener.onRangeChanged(this, leftSeekBar.progress, MAX, isFromUser);
        }
    }

    private float thumbRadius() {
        // The radius is 10dp, so 20px at density 2.
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec. The height asks for 56dp but accepts whatever the
        // spec allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (56 * density), heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = thumbRadius();
        // Turns the touch x into progress across the inner track. Example: radius 20 and width 440
        // give a track 400 wide, and x 220 gives (220 - 20) / 400 * 100 = 50.
        float progress = (event.getX() - r) / (getWidth() - 2 * r) * MAX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Keeps a scrolling parent from taking over the gesture once dragging starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, true);
                }
                setLeftProgress(progress, true);
                break;
            case MotionEvent.ACTION_MOVE:
                setLeftProgress(progress, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before the last update, so the redraw that update asks for no longer
                // shows the text.
                dragging = false;
                setLeftProgress(progress, true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, true);
                }
                break;
        }
        // Always consumes the event, so the view keeps getting the move and up events of the
        // gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        // The track's centre line sits one radius above the bottom padding, which leaves room
        // above it for the text.
        float cy = getHeight() - r - getPaddingBottom();
        // Turns progress back into x, the inverse of the mapping in onTouchEvent: progress 50 on a
        // 400px track with radius 20 gives x 220.
        float x = r + (getWidth() - 2 * r) * leftSeekBar.progress / MAX;
        paint.setStrokeWidth(4 * density);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        // The grey full track is drawn first, then the accent part up to the thumb on top of it.
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawLine(r, cy, x, cy, paint);
        canvas.drawCircle(x, cy, r, paint);
        if (dragging && indicatorText != null) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
            // The centred text's x is kept between half the text's width and the view width minus
            // that half, so near the ends the text stays inside the view. The text sits two radii
            // above the track.
            canvas.drawText(indicatorText, Math.max(paint.measureText(indicatorText) / 2, Math.min(x, getWidth() - paint.measureText(indicatorText) / 2)),
                    cy - 2 * r, paint);
        }
    }

    /**
     * One thumb's position, 0..100.
     */
    public static class SeekBar {
        private float progress;

        public float getProgress() {
            return progress;
        }
    }
}
