/*
 * Gives an SViewPager whose swiping is off from construction: both constructors end in the
 * two-argument one, which calls setCanScroll(false), and setScanScroll later passes its flag to
 * setCanScroll unchanged.
 */
package com.norverio.pump.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norverio.pump.widget.indicator.view.viewpager.SViewPager;

/**
 * A pager that starts with swiping off; setScanScroll turns it on or off.
 */
public class UnScrollableViewPager extends SViewPager {

    public UnScrollableViewPager(Context context) {
        this(context, null);
    }

    public UnScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanScroll(false);
    }

    public void setScanScroll(boolean scanScroll) {
        setCanScroll(scanScroll);
    }
}
