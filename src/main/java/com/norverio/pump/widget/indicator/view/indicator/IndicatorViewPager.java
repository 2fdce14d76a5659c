/*
 * Keeps an Indicator and a ViewPager in step in both directions, and wraps the page fragments in a
 * pager adapter. A tab tap jumps the pager without animation. The pager's scroll callbacks feed
 * the indicator's bar, and a page selection moves the indicator and reports the previous and new
 * page. currentItem tracks the last selected page so that report can say where the pager came
 * from. setAdapter gives both sides their content.
 */
package com.norverio.pump.widget.indicator.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Binds an Indicator to a ViewPager: a tapped tab opens its page, and a page change moves the
 * selected tab.
 */
public class IndicatorViewPager {
    private final Indicator indicatorView;
    private final ViewPager viewPager;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    /**
     * The page last reported as selected. onPageSelected reads it as the previous page before
     * storing the new one.
     */
    private int currentItem;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        // There is no animation on a tap, so the pager jumps to the page. The pager's own
        // onPageSelected then moves the indicator and notifies the listener.
        indicator.setOnItemSelectListener((selectItemView, select, preSelect) -> viewPager.setCurrentItem(select, false));
        // setOnPageChangeListener replaces the listener of an earlier IndicatorViewPager on the
        // same pager, so rebuilding one does not stack listeners.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the fraction between pages on, so the bar and the text move with the
                // finger.
                indicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // The selection is set first, so the indicator is settled before the listener
                // runs.
                indicatorView.setCurrentItem(position);
                int preItem = currentItem;
                currentItem = position;
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(preItem, position);
                }
            }
        });
    }

    /**
     * Replaces the pages; the fragments of an earlier adapter are removed.
     */
    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        // The indicator gets its tabs before the pager gets its pages, both from the same adapter,
        // so both see the same count.
        indicatorView.setAdapter(new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return adapter.getViewForTab(position, convertView, parent);
            }
        });
        viewPager.setAdapter(adapter.pagerAdapter);
        // The pager's own item after the swap becomes the baseline for the next change report.
        currentItem = viewPager.getCurrentItem();
        indicatorView.setCurrentItem(currentItem);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        // The indicator is also set directly, so it follows even when the pager sends no
        // page-selected callback, as when the item is already current.
        indicatorView.setCurrentItem(item);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.onIndicatorPageChangeListener = listener;
    }

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * Supplies each tab's view and each page's fragment. Pages are built by a
     * FragmentStatePagerAdapter, which tells each fragment when it becomes the visible page
     * (setUserVisibleHint), as LazyFragment expects.
     */
    public static abstract class IndicatorFragmentPagerAdapter {
        /**
         * Built once per adapter. IndicatorViewPager.setAdapter hands it to the pager.
         */
        private final PagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    // A FragmentStatePagerAdapter calls getItem when it needs a new fragment for a
                    // position.
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    // The outer class has to be named: a bare getCount() here would call this
                    // anonymous adapter's own method and recurse.
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
