/*
 * Fits a single line of text to the view's width on each draw. It removes padding,
 * compound-drawable padding and drawable widths from the width, then changes the text size one
 * pixel at a time, measured on a copy of the view's paint. The separate spacing feature rebuilds
 * the last text passed to setText with a non-breaking space between characters. Each space is
 * scaled with ScaleXSpan, so setSpacing only takes effect once text has been set.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class SingleLineZoomTextView extends AppCompatTextView {

    private Paint mPaint;
    private float mTextSize;
    /**
     * Set true only inside a resize loop, so once either loop has run, later draws skip both
     * loops; if the text already fits within the 170px band it stays false and the check repeats
     * on every draw.
     */
    private boolean isSetWidth;

    public SingleLineZoomTextView(Context context) {
        super(context);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Shrinks the text to fit the available width, or grows it while there is more than 170px left; done only once
    private void refitText(String text, int width) {
        if (width <= 0)
            return;
        // Starts from the current size each call, so a grow or shrink is measured from what is on
        // screen now.
        mTextSize = getTextSize();
        // Trial sizes are set on this copy so measuring does not change the view's own paint until
        // setTextSize is applied.
        mPaint = new Paint();
        mPaint.set(this.getPaint());
        // The sizes of all returned drawables are added, top and bottom ones included; null slots
        // are skipped.
        Drawable[] drawables = this.getCompoundDrawables();
        int drawableWidth = 0;
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                drawableWidth += drawable.getBounds().width();
            }
        }
        // Example: width 600, padding 20 and 20, drawable padding 8, one 32px-wide drawable leaves
        // 520px for the text.
        width = width - getPaddingLeft() - getPaddingRight() - getCompoundDrawablePadding() - drawableWidth;
        float mTextLength = getTextLength(mTextSize, text);
        if (!isSetWidth) {
            while (mTextLength > width) {
                isSetWidth = true;
                mPaint.setTextSize(--mTextSize);
                mTextLength = getTextLength(mTextSize, text);
            }
        }
        // Skipped when the shrink loop ran, because isSetWidth is then true, so one call never
        // both shrinks and grows.
        if (!isSetWidth) {
            while (mTextLength + 170 < width) {
                isSetWidth = true;
                mPaint.setTextSize(++mTextSize);
                mTextLength = getTextLength(mTextSize, text);
            }
        }
        // Pixel units because mTextSize came from getTextSize, which reports pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    /**
     * Has the side effect of leaving mPaint at the trial size; mPaint must exist, which refitText
     * ensures before calling it.
     */
    private float getTextLength(float size, String text) {
        mPaint.setTextSize(size);
        return mPaint.measureText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Measured as a plain string, so after setSpacing the inserted non-breaking spaces count
        // at full width.
        String text = this.getText().toString();// 获取该控件的文本内容
        int width = this.getWidth();
        refitText(text, width);
    }


    // TextView Spacing
    private float spacing;
    /**
     * Holds the text without inserted spaces; applySpacing always builds from this, so repeated
     * setSpacing calls do not stack spaces.
     */
    private CharSequence originalText;

    /**
     * SingleLineZoomTextView Spacing (Space)
     *
     */
    public class Spacing {
        public static final float NORMAL = 0f;
    }

    /**
     * Returns the space between characters
     */
    public float getSpacing() {
        return this.spacing;
    }

    /**
     * Set the space between characters
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        this.applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        super.setText(text, type);
    }

    @Override
    public CharSequence getText() {
        return super.getText();
    }

    private void applySpacing() {

        if(this.originalText == null) return;
        StringBuilder builder = new StringBuilder();
        // Example: "abc" becomes "a", space, "b", space, "c"; no space follows the last character.
        for(int i = 0; i < this.originalText.length(); i++) {
            builder.append(this.originalText.charAt(i));
            if(i+1 < this.originalText.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());

        int length = builder.toString().length();
        if(length > 1) {
            // The inserted spaces sit at the odd indices, so stepping by two from 1 reaches only
            // them.
            for (int i = 1; i < builder.toString().length(); i+=2){
                // Scale is (spacing + 1) / 10: spacing 0 gives 0.1 of a normal space, spacing 9
                // gives a full-width space.
                finalText.setSpan(new ScaleXSpan((spacing+1)/10), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calls super.setText so the override does not replace originalText with the spaced
        // version.
        super.setText(finalText, BufferType.SPANNABLE);
    }

}
