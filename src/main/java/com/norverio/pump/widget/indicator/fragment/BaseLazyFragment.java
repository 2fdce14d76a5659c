/*
 * Base fragment whose subclasses supply their layout by calling setContentView from the
 * onCreateView(Bundle) hook. The framework method is final here, so they cannot override it. That
 * method first stores the inflater and container, so the layout-id overload of setContentView can
 * inflate against them. It then returns the view the hook set, or Fragment's default when none was
 * set. onDestroyView drops the view, inflater and container so they are not kept past the view's
 * lifetime.
 */
package com.norverio.pump.widget.indicator.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

abstract class BaseLazyFragment extends Fragment {
    /**
     * Activity
     */
    public Activity mContext;
    /**
     * 布局View
     */
    public View contentView;
    /**
     * LayoutInflater
     */
    protected LayoutInflater inflater;
    /**
     * ViewGroup container
     */
    private ViewGroup container;
    /**
     * Context
     */
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The application context is kept separately because it outlives the activity held in
        // mContext.
        context = mContext.getApplicationContext();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // These must be stored before the hook runs, since setContentView(int) reads both.
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        if (contentView == null) {
            // Reached when the subclass set no view, letting Fragment's own onCreateView decide
            // the result.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return contentView;
    }

    /**
     * Called from onCreateView; subclasses set their content view here.
     */
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing contentView means findViewById returns null once the view is destroyed.
        contentView = null;
        container = null;
        inflater = null;
    }

    public Context getApplicationContext() {
        return context;
    }

    /**
     * setContentView
     */
    public void setContentView(@LayoutRes int layoutResID) {
        // Only usable between onCreateView and onDestroyView, while inflater is set. Passing false
        // leaves attaching to the framework, and the layout's root must be a ViewGroup for the
        // cast to succeed.
        setContentView((ViewGroup) inflater.inflate(layoutResID, container, false));
    }

    /**
     * setContentView
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * 获取contentView
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * findViewById
     */
    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null instead of failing when no content view exists yet or it was already
        // destroyed.
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }
}
