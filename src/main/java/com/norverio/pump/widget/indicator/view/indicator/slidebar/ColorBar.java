/*
 * Paints an anti-aliased filled rectangle of one fixed colour and a fixed pixel height, placed by
 * the caller's left edge, width and bottom.
 */
package com.norverio.pump.widget.indicator.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A bar of one colour drawn along the bottom of the selected tab.
 */
public class ColorBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;

    /**
     * @param height bar height in px
     */
    public ColorBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /**
     * Draws the bar from left over width, ending at bottom.
     */
    public void draw(Canvas canvas, float left, float width, float bottom) {
        // The bar grows upward from bottom. Example: height 4 and bottom 48 fill the rows from 44
        // to 48.
        canvas.drawRect(left, bottom - height, left + width, bottom, paint);
    }
}
