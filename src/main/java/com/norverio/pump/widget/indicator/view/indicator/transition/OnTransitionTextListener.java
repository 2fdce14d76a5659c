/*
 * Styles a tab's text by its share of the selection: colour and size are each blended by that
 * share, but only once set through their builder-style setters.
 */
package com.norverio.pump.widget.indicator.view.indicator.transition;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.TextView;

/**
 * Blends a tab's text colour and size between its unselected and selected values while the pages
 * move. Tabs whose view is not a TextView are left unchanged.
 */
public class OnTransitionTextListener {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    /**
     * Colour is left alone until setColor is called, since 0 is itself a valid colour.
     */
    private boolean hasColor;
    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.hasColor = true;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /**
     * Sizes in sp.
     */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /**
     * @param selectPercent 1 for the selected tab, 0 for the others, in between while scrolling
     */
    public void onTransition(View view, int position, float selectPercent) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        if (hasColor) {
            // ArgbEvaluator blends each channel separately: at 0 the text has unSelectColor, at 1
            // it has selectColor.
            textView.setTextColor((int) EVALUATOR.evaluate(selectPercent, unSelectColor, selectColor));
        }
        if (selectSize > 0 && unSelectSize > 0) {
            // Both sizes must be positive, so the default of 0 leaves the size untouched. Example:
            // 14 to 18 at a share of 0.5 gives 16; setTextSize(float) reads the value as sp.
            textView.setTextSize(unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }
}
