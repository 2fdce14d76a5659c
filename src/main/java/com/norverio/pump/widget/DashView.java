/*
 * Draws one dashed stroke across the middle of the view along its longer side, as thick as the
 * shorter side. A repeating ValueAnimator shifts the dash phase so the dashes seem to travel: each
 * update stores phase and invalidates, and onDraw builds a new path effect from it. stopAnim
 * cancels and clears any running animator and resets phase to 0, and every new animation calls it
 * first.
 */
package com.norverio.pump.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A dashed line along the view's longer side (horizontal when wider than high). The dashes can
 * run toward the right/bottom or the left/top to show flow.
 */
public class DashView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dash;
    private float phase;
    private ValueAnimator animator;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels; dashes and gaps are the same length, so the pattern repeats every 2 *
        // dash, e.g. 24 px at density 2.
        dash = 6 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setToRightOrDownAnim() {
        startAnim(true);
    }

    public void setToLeftOrUpAnim() {
        startAnim(false);
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0;
        invalidate();
    }

    private void startAnim(boolean forward) {
        stopAnim();
        // A falling phase moves the dashes toward the end of the line.
        animator = forward ? ValueAnimator.ofFloat(2 * dash, 0) : ValueAnimator.ofFloat(0, 2 * dash);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the phase updates once the view leaves the window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A square view counts as horizontal.
        boolean horizontal = w >= h;
        paint.setStrokeWidth(horizontal ? h : w);
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, phase));
        if (horizontal) {
            canvas.drawLine(0, h / 2f, w, h / 2f, paint);
        } else {
            canvas.drawLine(w / 2f, 0, w / 2f, h, paint);
        }
    }
}
