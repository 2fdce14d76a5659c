/*
 * Tracks the direction of the latest scroll step. When scrolling stops, it asks the subclass for
 * more data if the list's last item is fully visible.
 */
package com.norverio.pump.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when an upward swipe stops with the last item of a linear list fully shown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Set on every onScrolled call and read when the scroll state turns idle, so only the
     * direction of the final step counts.
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Example: with 20 items, onLoadMore fires only when position 19 is wholly on screen.
            if (manager != null && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
