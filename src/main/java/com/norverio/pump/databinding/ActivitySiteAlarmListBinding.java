/*
 * Binds the activity_site_alarm_list layout, whose root is itself a SwipeRefreshLayout containing
 * a RecyclerView and a no-data section. bind looks up the RecyclerView and the no-data view by id,
 * wraps the latter in a ViewAlarmNoDataBinding, and throws naming the first id not found. The
 * refresh layout is not looked up at all: it is the root, so getRoot and swipeRefreshLayout return
 * the same object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivitySiteAlarmListBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final RecyclerView recyclerView;
    /**
     * Same instance as rootView; there is no separate id lookup for it.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewAlarmNoDataBinding viewNoData;

    private ActivitySiteAlarmListBinding(SwipeRefreshLayout rootView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
            ViewAlarmNoDataBinding viewNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewNoData = viewNoData;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static ActivitySiteAlarmListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySiteAlarmListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_site_alarm_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySiteAlarmListBinding bind(View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast happens before view_no_data is checked, so a root of another type throws
            // ClassCastException even when that view is also missing.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.view_no_data;
            View viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }
            // The nested binding is built from the view found under view_no_data, not from
            // rootView.
            ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

            return new ActivitySiteAlarmListBinding((SwipeRefreshLayout) rootView, recyclerView,
                    swipeRefreshLayout, binding_viewNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
