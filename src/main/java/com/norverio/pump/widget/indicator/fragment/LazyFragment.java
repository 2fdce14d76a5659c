/*
 * Puts off building a page's content until the page is first visible, then passes later visibility
 * and resume events on as lazy hooks. isInit marks that onCreateViewLazy has run for the current
 * view. onDestroyView resets it, so a rebuilt view is again built lazily. setUserVisibleHint does
 * nothing before onCreateView has set content, so the first build happens in whichever of the two
 * runs last. The fragment also offers a load dialog through a UIHelper made on first use.
 */
package com.norverio.pump.widget.indicator.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.norverio.pump.base.AppContext;
import com.norverio.pump.widget.UIHelper;

/**
 * A page fragment that builds its content the first time it is the visible page
 * (onCreateViewLazy). Until then its view is an empty frame. Outside a pager it is visible at once.
 */
public class LazyFragment extends BaseLazyFragment {
    /**
     * True from the lazy build until onDestroyView. It decides between building the content and
     * calling onFragmentStartLazy.
     */
    private boolean isInit;
    /**
     * Set after the first onResume of a view's life, so onResumeLazy fires only on later resumes.
     */
    private boolean resumedBefore;
    /**
     * Kept so the lazy build, which can run well after onCreateView, still gets the state that was
     * passed then.
     */
    private Bundle savedInstanceState;
    private FrameLayout layout;
    private UIHelper uiHelper;
    public Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A handler from the application-wide AppContext, shared with subclasses.
        mHandler = AppContext.getInstance().getHandler();
    }

    @Override
    protected final void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // A page that is already visible builds at once; any other page gets an empty frame as its
        // content.
        if (getUserVisibleHint()) {
            init();
        } else {
            layout = new FrameLayout(mContext);
            super.setContentView(layout);
        }
    }

    private void init() {
        isInit = true;
        onCreateViewLazy(savedInstanceState);
    }

    /**
     * Content set after the placeholder was returned is put into the placeholder.
     */
    @Override
    public void setContentView(View view) {
        if (layout != null) {
            layout.removeAllViews();
            layout.addView(view);
        }
        super.setContentView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView there is no content, and nothing happens here; onCreateView then
        // checks the hint itself.
        if (isVisibleToUser && getContentView() != null) {
            if (!isInit) {
                init();
            } else {
                onFragmentStartLazy();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume that follows the first build is skipped, so that build is not loaded twice.
        if (isInit && getUserVisibleHint() && resumedBefore) {
            onResumeLazy();
        }
        resumedBefore = true;
    }

    @Override
    public void onDestroyView() {
        if (isInit) {
            onDestroyViewLazy();
        }
        // Reset so the next view of this fragment is built lazily again and its first resume is
        // again skipped.
        isInit = false;
        resumedBefore = false;
        layout = null;
        super.onDestroyView();
    }

    /**
     * Builds the content, typically with setContentView; called once the page is first visible.
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * The page became visible again after another page was shown.
     */
    protected void onFragmentStartLazy() {
    }

    /**
     * The host resumed again while this page is built and visible.
     */
    protected void onResumeLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    public void showLoadDialog() {
        if (uiHelper == null) {
            // The UIHelper is made on the first call and reused afterwards.
            uiHelper = UIHelper.attachToActivity(mContext);
        }
        uiHelper.showProgress(false, true);
    }

    public void hideLoadDialog() {
        // Does nothing when no dialog was ever shown.
        if (uiHelper != null) {
            uiHelper.hideProgress();
        }
    }
}
