/*
 * Binds the fragment_site_main_alarm_list layout: a SwipeRefreshLayout root holding a RecyclerView
 * and an included no-data layout. inflate creates the root and hands it to bind. bind finds the
 * RecyclerView and wraps the included view in ViewAlarmNoDataBinding. The swipeRefreshLayout field
 * is simply the root, so getRoot and that field return the same object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentSiteMainAlarmListBinding implements ViewBinding {
    /**
     * Layout root; the same object as swipeRefreshLayout on every instance.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled by casting the root in bind rather than by an id lookup.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ViewAlarmNoDataBinding viewNoData;

    /**
     * Private; only bind calls it, with the root passed both as rootView and as
     * swipeRefreshLayout.
     */
    private FragmentSiteMainAlarmListBinding(@NonNull SwipeRefreshLayout rootView,
                                             @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                             @NonNull ViewAlarmNoDataBinding viewNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewNoData = viewNoData;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteMainAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteMainAlarmListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so attachToParent can be honored by hand below; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_site_main_alarm_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * recycler_view is checked first, so its id is reported if both children are missing; the root
     * cast in between leaves id unchanged.
     */
    @NonNull
    public static FragmentSiteMainAlarmListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.view_no_data;
            View viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }
            // Runs only after view_no_data was found; an exception from the nested bind escapes
            // this method without the missing-id message.
            ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

            return new FragmentSiteMainAlarmListBinding((SwipeRefreshLayout) rootView, recyclerView,
                    swipeRefreshLayout, binding_viewNoData);
        }
        // Reached only by a break; id names the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
