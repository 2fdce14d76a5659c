/*
 * Draws a pill-shaped on/off switch and toggles it on tap. performClick first asks the listener's
 * onCanCheck, then flips checked, redraws and reports the new state; setChecked only redraws and
 * never calls the listener. Size defaults to 44x24dp, and a disabled switch draws its track at
 * half opacity.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norverio.pump.R;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap toggles it when the listener
 * allows (onCanCheck) and then reports the new state; setChecked changes it silently.
 */
public class CustomSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts unchecked.
     */
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        // Without a listener every tap toggles.
        if (onCheckedChangeListener == null || onCheckedChangeListener.onCanCheck()) {
            setChecked(!checked);
            if (onCheckedChangeListener != null) {
                // Reports the state after the toggle.
                onCheckedChangeListener.onCheckedChanged(checked);
            }
        }
        // Still runs the normal click handling, even when the toggle was refused.
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redraws so the track shows its enabled or disabled opacity.
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 44x24dp default unless the parent gives an exact or smaller size.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height makes the track ends fully round.
        float r = h / 2;
        paint.setAlpha(255);
        paint.setColor(ContextCompat.getColor(getContext(), checked ? R.color.colorAccent : R.color.gary_D0D0D0));
        if (!isEnabled()) {
            // Applies only to the track, since setColor(WHITE) below sets the thumb back to
            // opaque.
            paint.setAlpha(128);
        }
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        // For h = 66 the inset is 6.6, so the thumb radius is 26.4.
        float inset = h / 10;
        // With w = 121 and h = 66 the thumb centre is at x = 33 when off and x = 88 when on.
        canvas.drawCircle(checked ? w - r : r, r, r - inset, paint);
    }

    public interface OnCheckedChangeListener {
        /**
         * Return false to refuse the toggle.
         */
        boolean onCanCheck();

        void onCheckedChanged(boolean isChecked);
    }
}
