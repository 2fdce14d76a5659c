/*
 * Attaches a PagerSnapHelper to a RecyclerView so each fling settles on one item. On every idle
 * state it compares the snapped item's position with the last reported one, so the listener hears
 * only real changes. The listener may be set before or after setup, since it is read at each idle
 * event.
 */
package com.norverio.pump.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView page one item at a time and reports the page index it settles on.
 */
public class PagingScrollHelper {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private onPageChangeListener mOnPageChangeListener;
    /**
     * Starts at 0, so settling on the first page at start-up reports nothing. For example, moving
     * to page 2 reports 2, and settling on page 2 again reports nothing.
     */
    private int currentIndex = 0;

    public void setUpRecycleView(RecyclerView recyclerView) {
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) {
                    return;
                }
                View snapView = snapHelper.findSnapView(rv.getLayoutManager());
                if (snapView == null) {
                    return;
                }
                int index = rv.getLayoutManager().getPosition(snapView);
                if (index != currentIndex) {
                    currentIndex = index;
                    if (mOnPageChangeListener != null) {
                        mOnPageChangeListener.onPageChange(index);
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
