/*
 * Gives typed access to the views of the fragment_visitors_list layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind finds the swipe list, the refresh layout
 * and the title include by ID, then builds the binding through the private constructor, so an
 * instance exists only when all three were found. The title child is wrapped in its own
 * ViewTitleBinding rather than kept as a plain View.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentVisitorsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView rvContent;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Nested binding for the included title view; the title's inner views are reached through it.
     */
    @NonNull
    public final ViewTitleBinding title;

    /**
     * Private, so bind is the only way to create an instance and every field is non-null once one
     * exists.
     */
    private FragmentVisitorsListBinding(@NonNull LinearLayout rootView, @NonNull
    SwipeRecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout,
                                        @NonNull ViewTitleBinding title) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root instead of the parent, which bind needs. A
        // non-null parent still supplies layout params. Attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visitors_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitorsListBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing ID is reported after the block.
        int id;
        missingId: {
            id = R.id.rv_content;
            SwipeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentVisitorsListBinding((LinearLayout) rootView, rvContent,
                    smartRefreshLayout, binding_title);
        }
        // id still holds the lookup that failed. For example, if rv_content is found but
        // smart_refresh_layout is not, the message names smart_refresh_layout in the
        // package:type/entry form getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
