/*
 * Lets a screen swap status views over its content: from binds an Adapter, wrap puts a FrameLayout
 * between the content view and its parent, and each Holder show call asks the Adapter for a view
 * and places it over the content. Only one status view sits in the wrapper at a time; a view the
 * Adapter reuses stays in place and is only made visible again.
 */
package com.norverio.pump.ui.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows loading, success, failed and empty status views over a content view. The Adapter builds
 * the view for each status; wrap puts the content view inside a FrameLayout that also holds the
 * current status view.
 */
public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    public interface Adapter {
        /**
         * @param convertView the view last returned for this holder, or null
         */
        View getView(Holder holder, View convertView, int status);
    }

    private final Adapter mAdapter;

    private Gloading(Adapter adapter) {
        mAdapter = adapter;
    }

    public static Gloading from(Adapter adapter) {
        return new Gloading(adapter);
    }

    /**
     * Replaces view in its parent by a wrapper holding view, at the same index and with the same
     * layout params.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            // The view leaves its parent before going into the wrapper, since a view can have only
            // one parent.
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        // The content fills the wrapper; status views added later sit above it because FrameLayout
        // draws its children in order.
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        private View mCurStatusView;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            mAdapter = adapter;
            mContext = context;
            mWrapper = wrapper;
        }

        public Context getContext() {
            return mContext;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        private void showLoadingStatus(int status) {
            // Passing the current view lets the Adapter reuse it; a null return leaves the screen
            // as it is.
            View view = mAdapter.getView(this, mCurStatusView, status);
            if (view == null) {
                return;
            }
            // A new view, or the same view after something took it out of the wrapper, is attached
            // again; otherwise only its visibility is set.
            if (view != mCurStatusView || mWrapper.indexOfChild(view) < 0) {
                if (mCurStatusView != null) {
                    mWrapper.removeView(mCurStatusView);
                }
                // Detached from any other parent first, as addView throws when the view already
                // has one.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mWrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mCurStatusView = view;
            }
            // Made visible even when reused, in case it had been hidden in the meantime.
            view.setVisibility(View.VISIBLE);
        }
    }
}
