/*
 * Lays the tabs out as equal-weight children of a horizontal row and paints a bar under them.
 * setAdapter reuses or replaces the children by position and wires up the taps. setCurrentItem and
 * pager scrolls both end in onPageScrolled, which stores scrollPosition and scrollOffset, marks
 * tabs as selected and runs the text transition. dispatchDraw reads the same two fields to place
 * the bar, so the bar follows the finger between tabs.
 */
package com.norverio.pump.widget.indicator.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norverio.pump.widget.indicator.view.indicator.slidebar.ColorBar;
import com.norverio.pump.widget.indicator.view.indicator.transition.OnTransitionTextListener;

/**
 * Tabs of equal width in one row. The bar and the text transition follow the selected tab, and
 * during a page scroll they move between the two tabs involved.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    private OnItemSelectedListener onItemSelectedListener;
    private ColorBar scrollBar;
    private OnTransitionTextListener onTransitionListener;
    /**
     * The tab last set with setCurrentItem. A tap reports it as the previous selection.
     */
    private int currentItem;
    /**
     * The left tab of the current scroll, and the fraction of the way to the next tab (0 for a
     * settled page). dispatchDraw places the bar from these two values.
     */
    private int scrollPosition;
    private float scrollOffset;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The child already at this position is offered for reuse. If the adapter returns a
            // different view, it replaces the old one at the same index.
            View old = i < getChildCount() ? getChildAt(i) : null;
            View tab = adapter.getView(i, old, this);
            if (tab != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                // Width 0 with weight 1 splits the row equally among the tabs.
                addView(tab, i, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            final int position = i;
            // The listener is set again on every setAdapter so it captures the current position.
            // It selects the tab before reporting, reading preSelect first.
            tab.setOnClickListener(v -> {
                int preSelect = currentItem;
                setCurrentItem(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(v, position, preSelect);
                }
            });
        }
        // Children beyond the new count are dropped. Example: going from 5 tabs to 3 removes the
        // children at 3 and 4.
        while (getChildCount() > count) {
            removeViewAt(count);
        }
        // Keeps the selection when that tab still exists; otherwise falls back to the first tab.
        setCurrentItem(currentItem < count ? currentItem : 0);
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        currentItem = item;
        // A settled selection is treated as a scroll at offset 0, so the bar, the selected state
        // and the transition all move to the item.
        onPageScrolled(item, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        for (int i = 0; i < getChildCount(); i++) {
            // Each tab's share of the selection: the left tab of the scroll gets 1 - offset, the
            // next tab gets offset, the rest get 0. Example: position 1 with offset 0.3 gives tab
            // 1 a share of 0.7 and tab 2 a share of 0.3; only tab 1 is selected, since only its
            // share is over 0.5.
            float percent = i == position ? 1 - positionOffset : (i == position + 1 ? positionOffset : 0);
            getChildAt(i).setSelected(percent > 0.5f);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(getChildAt(i), i, percent);
            }
        }
        invalidate();
    }

    @Override
    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionTextListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        // Applies the last scroll state again, so a listener set later styles every tab at once.
        onPageScrolled(scrollPosition, scrollOffset);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No bar is drawn without a ColorBar, or when the stored position has no tab, such as
        // after tabs were removed.
        if (scrollBar == null || scrollPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(scrollPosition);
        float left = tab.getLeft();
        float width = tab.getWidth();
        if (scrollPosition + 1 < getChildCount()) {
            View next = getChildAt(scrollPosition + 1);
            // The bar's left edge and width move linearly towards the next tab. Example: a tab at
            // 0 with width 100, the next at 100 with width 150, and offset 0.4 give left 40 and
            // width 120.
            left += (next.getLeft() - tab.getLeft()) * scrollOffset;
            width += (next.getWidth() - tab.getWidth()) * scrollOffset;
        }
        // The bar is drawn after the children, on top of them, with its bottom at the view's
        // bottom.
        scrollBar.draw(canvas, left, width, getHeight());
    }
}
