/*
 * Draws a horizontal progress track with a two-color gradient fill and a round thumb at the fill's
 * end, sized and colored from XML attributes. init reads the sizes and colors once. onSizeChanged
 * turns them into track geometry and builds the two drawables and the paint, and onDraw sizes the
 * fill from the current progress on every frame. Progress is an int scaled against 100 and is set
 * either directly or through a ValueAnimator whose listeners write progress and invalidate. A
 * running animation is cancelled before a new value is set and when the view leaves the window.
 */
package com.norverio.pump.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norverio.pump.R;
import com.norverio.pump.utils.ViewUtils;

public class GradientProgressBar extends View {
    private static final int PROGRESS_MIN = 0;
    /**
     * getProgressWidth divides by this, so progress 100 fills the whole track.
     */
    private static final int PROGRESS_MAX = 100;

    private int progressHeight; // 进度条的高度
    private int thumbRadius; // 进度滑块半径
    private int bgColor;
    private int progressStartColor;
    private int progressEndColor;
    /**
     * Color of the smaller inner dot drawn on top of the thumb.
     */
    private int thumbCenterColor;

    private int progress = 0; // 进度条当前进度
    /**
     * Track length in pixels: the view width minus horizontal padding and one thumb diameter, set
     * in onSizeChanged.
     */
    private int totalWidth;
    /**
     * Full view height, used to center the track and the thumb vertically.
     */
    private int height;

    private ValueAnimator animator;
    private GradientDrawable bgDrawable;
    private GradientDrawable progressDrawable;
    private Paint thumbPaint;

    public GradientProgressBar(Context context) {
        this(context, null);
    }

    public GradientProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Attributes are read only when inflated from XML; with a null attrs every size and color
        // keeps its Java default of 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientProgressBar);
            // Values are fetched by raw index, so each index must match that attribute's position
            // in the GradientProgressBar styleable array.
            progressHeight = typedArray.getDimensionPixelOffset(2, ViewUtils.getPxFromDp(8));
            thumbRadius = typedArray.getDimensionPixelOffset(5, ViewUtils.getPxFromDp(8));

            bgColor = typedArray.getColor(0, Color.parseColor("#19457CF6"));
            progressStartColor = typedArray.getColor(3, Color.parseColor("#20DBF8"));
            progressEndColor = typedArray.getColor(1, Color.parseColor("#3B81F7"));
            thumbCenterColor = typedArray.getColor(4, Color.parseColor("#3B81F7"));
            // The TypedArray is pooled and must be recycled after the last read.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fallback width is padding plus a full thumb diameter plus a 50dp track; with no padding
        // and an 8dp radius that is 16dp + 50dp = 66dp.
        int defaultWidth = getPaddingLeft() + getPaddingRight() + thumbRadius * 2 + ViewUtils.getPxFromDp(50);
        // Fallback height fits the taller of the track and the thumb: with 8dp each, max(8dp,
        // 16dp) = 16dp plus vertical padding.
        int defaultHeight = getPaddingTop() + getPaddingBottom() + Math.max(progressHeight, thumbRadius * 2);
        setMeasuredDimension(ViewUtils.resolveView(defaultWidth, widthMeasureSpec), ViewUtils.resolveView(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One thumb radius is reserved at each end so the thumb circle stays inside the padding at
        // progress 0 and 100; width 400, no padding and radius 16 give a 368px track.
        totalWidth = w - getPaddingLeft() - getPaddingRight() - thumbRadius * 2;
        height = h;

        // Drawables are rebuilt on every size change, and onDraw skips them until this has run
        // once.
        bgDrawable = new GradientDrawable();
        // Both gradient stops use the same color, which gives a flat rounded track.
        bgDrawable.setColors(new int[]{bgColor, bgColor});
        bgDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        bgDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        bgDrawable.setCornerRadius(ViewUtils.getPxFromDp(progressHeight / 2f));
        // The track runs from the left thumb center to the right one and is centered vertically,
        // with top (h - progressHeight) / 2 and bottom (h + progressHeight) / 2.
        bgDrawable.setBounds(getPaddingLeft() + thumbRadius, (height - progressHeight) / 2, getPaddingLeft() + thumbRadius + totalWidth, (height + progressHeight) / 2);

        progressDrawable = new GradientDrawable();
        // Only the fill's colors are set here; its bounds depend on progress and are set in
        // onDraw.
        progressDrawable.setColors(new int[]{progressStartColor, progressEndColor});
        progressDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        progressDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        progressDrawable.setCornerRadius(ViewUtils.getPxFromDp(progressHeight / 2f));

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(bgDrawable!=null)
            bgDrawable.draw(canvas);
        if (progressDrawable != null) {
            // Fill width is recomputed on each draw, so a progress change only needs invalidate().
            progressDrawable.setBounds(getPaddingLeft() + thumbRadius, (height - progressHeight) / 2, getPaddingLeft() + thumbRadius + getProgressWidth(), (height + progressHeight) / 2);
            progressDrawable.draw(canvas);

            // thumb
            thumbPaint.setColor(progressEndColor);
            // The outer thumb circle uses the gradient's end color and is centered on the fill's
            // right edge, so at progress 0 it sits on the track's left end.
            canvas.drawCircle(getPaddingLeft() + thumbRadius + getProgressWidth(), height / 2f, thumbRadius, thumbPaint);
            thumbPaint.setColor(thumbCenterColor); // 滑块的中心点
            // The inner dot has half the thumb radius and is drawn second so it lies on top.
            canvas.drawCircle(getPaddingLeft() + thumbRadius + getProgressWidth(), height / 2f, thumbRadius / 2f, thumbPaint);
        }
    }

    private int getProgressWidth() {
        // Multiplying by 1f forces float math before the division; totalWidth 368 and progress 37
        // give 368 * 37 / 100 = 136.16, truncated to 136.
        return (int) (totalWidth * 1f * progress / PROGRESS_MAX);
    }

    /**
     * 设置进度条颜色
     */
    public void setProgressColor(int startColor, int endColor) {
        this.progressStartColor = startColor;
        this.progressEndColor = endColor;
        // Before the first size change only the fields are stored, and onSizeChanged later builds
        // the fill with them.
        if (progressDrawable != null) {
            thumbPaint.setColor(progressEndColor);
            progressDrawable.setColors(new int[]{progressStartColor, progressEndColor});
            invalidate();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overrides View.setBackgroundColor without calling super, so it recolors the track and
        // leaves the view background alone.
        this.bgColor = color;
        if (bgDrawable != null) {
            bgDrawable.setColors(new int[]{bgColor, bgColor});
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度条进度
     */
    public synchronized void setProgressWithoutAnimation(int targetProgress) {
        // Cancelling first fires the cancel listener, which sets progress to the old animation's
        // target, so the equality check below compares against that value and not against an
        // intermediate frame.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (progress == targetProgress) {
            return;
        }
        progress = targetProgress;
        invalidate();
    }

    /**
     * 设置进度条进度
     */
    public synchronized void setProgressWithAnimation(final int targetProgress, int durationMillis) {
        // This check runs before any cancel and uses the current, possibly mid-animation value, so
        // a matching call returns and leaves a running animation going.
        if (progress == targetProgress) {
            return;
        }
        // Cancelling snaps progress to the old target through onAnimationCancel, so the new
        // animation starts there: animating 0 to 80 and asking for 20 at frame 40 runs 80 to 20.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // 属性动画
        animator = ValueAnimator.ofInt(progress, targetProgress);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the interpolated value and redraws, and onDraw reads progress
                // directly.
                progress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field lets the null-and-running checks skip a finished animator.
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation still lands on its target, so a cancel from another setter
                // or from detach leaves the bar at the requested value.
                progress = targetProgress;
                animator = null;
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(durationMillis).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops frame updates once the view is off the window; through the cancel listener,
        // progress still jumps to the target.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
