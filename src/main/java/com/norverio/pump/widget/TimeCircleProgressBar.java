/*
 * Draws a circular countdown. A full ring is drawn in the first color, with an arc over it in the
 * second color that starts at twelve o'clock and sweeps clockwise in proportion to current/total.
 * The remaining count, total minus current, is centered in the ring, followed by an optional unit
 * string. startLoading posts a tick on a Handler every second. Each tick adds one, redraws, and
 * calls the listener's onFinish when the total is reached. setProgress, setUnit and
 * setTotalProgress do not invalidate, so their effect appears on the next draw.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norverio.pump.R;
import com.norverio.pump.utils.ViewUtils;

public class TimeCircleProgressBar extends View {


    private RectF rectF;
    private OnListener mOnListener;


    public TimeCircleProgressBar(Context context) {
        this(context, null);
    }

    public TimeCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TimeCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        init();
    }

    /**
     * 属性
     */
    private Paint progressPaint;
    private int firstProgressColor = Color.RED;
    private int secondProgressColor = Color.BLUE;
    private float progressTextSize;
    private int progressTextColor = Color.BLACK;
    private float unitTextSize;
    private int unitTextColor = Color.BLACK;
    private int strokeWidth = 10;
    private int currentProgress = 50;
    private int totalProgress = 100;
    private float radius;
    private String unit = "";
    private Paint textPaint;
    private Paint unitPaint;
    private Rect textBound = new Rect();

    /**
     * Created with the constructing thread's looper, so ticks run on that thread.
     */
    private final Handler mHandler = new Handler();

    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        // Attributes are read by position in the styleable array; missing ones fall back to 20sp,
        // 10sp, 6dp and the listed colors.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TimeCircleProgressBar);
        progressTextColor = array.getColor(1, Color.BLACK);
        unitTextColor = array.getColor(5, Color.BLACK);
        firstProgressColor = array.getColor(0, Color.RED);
        secondProgressColor = array.getColor(3, Color.BLUE);
        // Dimensions are truncated to whole pixels.
        progressTextSize = (int) array.getDimension(2, ViewUtils.sp2px(20));
        unitTextSize = (int) array.getDimension(6, ViewUtils.sp2px(10));
        strokeWidth = (int) array.getDimension(4, ViewUtils.dp2px(6));
        array.recycle();
    }

    private void init() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(progressTextSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(progressTextColor);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setStyle(Paint.Style.FILL);
        unitPaint.setColor(unitTextColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The desired size is 50dp plus padding in each direction, resolved against the parent's
        // spec by ViewUtils.resolveView.
        widthMeasureSpec = ViewUtils.resolveView(getPaddingLeft() + getPaddingRight() +
                ViewUtils.getPxFromDp(50), widthMeasureSpec);
        heightMeasureSpec = ViewUtils.resolveView(getPaddingTop() + getPaddingBottom() +
                ViewUtils.getPxFromDp(50), heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w;
        // The radius comes from the width alone. Example: w=200, padding 10 and 10, stroke 12
        // gives 200-20=180, /2=90, -12=78. This leaves half a stroke of margin outside the ring.
        radius = (width - getPaddingStart() - getPaddingEnd()) / 2f - strokeWidth;
        float mCenterXY = (width / 2f);
        // The arc bounds are a square of side 2*radius centered on the view, using the height for
        // the vertical center.
        rectF = new RectF(mCenterXY - radius, h / 2f - radius, mCenterXY + radius, h / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景圆
        progressPaint.setColor(firstProgressColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, progressPaint);
        //进度弧
        progressPaint.setColor(secondProgressColor);
        // -90 degrees is the top of the circle; e.g. current 30 of total 120 sweeps 90 degrees
        // clockwise.
        canvas.drawArc(rectF, -90, (float) currentProgress / totalProgress * 360f, false, progressPaint);

        // Shows what is left, e.g. total 60 and current 15 displays 15.
        String text = String.valueOf(totalProgress-currentProgress);
        float textWidth = textPaint.measureText(text);
        textPaint.getTextBounds(text, 0, text.length(), textBound);
        float drawHorizontalX = (getWidth() / 2f) - textWidth / 2f;
        // The baseline sits half the glyph-bounds height below the center, which centers the
        // digits vertically.
        float drawVerticalY = getHeight() / 2f + textBound.height() / 2f;
        canvas.drawText(text, drawHorizontalX, drawVerticalY, textPaint);

        if (!TextUtils.isEmpty(unit)) {
            textPaint.getTextBounds(unit, 0, unit.length(), textBound);
            // The unit starts where the number ends, on the same vertical baseline rule.
            canvas.drawText(unit, (getWidth() / 2f) + textWidth / 2f,
                    getHeight() / 2f + textBound.height() / 2f, unitPaint);
        }
    }

    public void setProgress(int progress) {
        this.currentProgress = progress;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void startLoading() {
        // The first tick comes one second after the call.
        mHandler.postDelayed(drawRunnable, 1000);
    }

    public void stopLoading() {
        // Removes the pending tick but keeps currentProgress, so a later startLoading resumes from
        // there.
        mHandler.removeCallbacks(drawRunnable);
    }

    // Advances the progress by one every second until the total is reached
    private final Runnable drawRunnable = new Runnable() {
        @Override
        public void run() {
            // The increment comes before the check. With current 0 and total 60 there are 60
            // ticks; the last one sets 60, calls onFinish and posts nothing more.
            currentProgress = currentProgress + 1;
            // postInvalidate queues a redraw so the new count is shown.
            postInvalidate();
            if (currentProgress < totalProgress) {
                mHandler.postDelayed(drawRunnable, 1000);
            } else {
                if (mOnListener != null) {
                    mOnListener.onFinish();
                }
            }
        }
    };

    public interface OnListener {
        void onFinish();
    }

    public void setOnListener(OnListener onListener) {
        this.mOnListener = onListener;
    }
}
