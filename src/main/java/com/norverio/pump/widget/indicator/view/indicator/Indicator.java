/*
 * Defines what a tab row must do to follow a pager: take its tabs from an adapter, report taps,
 * show a selection, follow scroll offsets, and accept a bar and a text transition.
 * IndicatorAdapter and OnItemSelectedListener are the callbacks it works through.
 */
package com.norverio.pump.widget.indicator.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.norverio.pump.widget.indicator.view.indicator.slidebar.ColorBar;
import com.norverio.pump.widget.indicator.view.indicator.transition.OnTransitionTextListener;

/**
 * A row of tabs with one selected tab. IndicatorViewPager keeps it in step with a ViewPager.
 */
public interface Indicator {

    /**
     * Rebuilds the tabs from the adapter; tab views already shown are offered again as convertView.
     */
    void setAdapter(IndicatorAdapter adapter);

    /**
     * Called when the user taps a tab, not when the selection is changed in code.
     */
    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setCurrentItem(int item);

    /**
     * Follows a page scroll: offset 0..1 between position and position + 1.
     */
    void onPageScrolled(int position, float positionOffset);

    void setScrollBar(ColorBar scrollBar);

    void setOnTransitionListener(OnTransitionTextListener onTransitionListener);

    interface IndicatorAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {
        /**
         * select is the tapped tab and preSelect the one selected before the tap.
         */
        void onItemSelected(View selectItemView, int select, int preSelect);
    }
}
