/*
 * Binds the fragment_site_device layout, whose root is a SwipeRefreshLayout holding three line
 * views, a RecyclerView, three TextViews and an included no-data layout. inflate creates the
 * layout and passes its root to bind. bind looks up the children in order and wraps the included
 * layout in ViewAlarmNoDataBinding. The swipeRefreshLayout field is the root itself rather than
 * the result of a lookup. The first missing child stops bind with a NullPointerException that
 * names its id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentSiteDeviceBinding implements ViewBinding {
    /**
     * Layout root; on every built instance it is the same object as swipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not looked up by id: bind fills it by casting the root, so it always equals rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFault;

    @NonNull
    public final TextView tvOff;

    /**
     * A nested binding over the included no-data view, built by ViewAlarmNoDataBinding.bind.
     */
    @NonNull
    public final ViewAlarmNoDataBinding viewNoData;

    /**
     * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
     * swipeRefreshLayout.
     */
    private FragmentSiteDeviceBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View line1,
                                      @NonNull View line2, @NonNull View line3, @NonNull RecyclerView recyclerView,
                                      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll, @NonNull TextView tvFault,
                                      @NonNull TextView tvOff, @NonNull ViewAlarmNoDataBinding viewNoData) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAll = tvAll;
        this.tvFault = tvFault;
        this.tvOff = tvOff;
        this.viewNoData = viewNoData;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSiteDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed only for layout params; the attach happens separately, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_site_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so the break after a null result reports that id; for
     * example, if tv_fault is missing, lookup stops there and the message ends in id/tv_fault.
     */
    @NonNull
    public static FragmentSiteDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup and no change to id here; the root is cast to SwipeRefreshLayout, which
            // requires the root to be that type.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_fault;
            TextView tvFault = ViewBindings.findChildViewById(rootView, id);
            if (tvFault == null) {
                break missingId;
            }

            id = R.id.tv_off;
            TextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.view_no_data;
            View viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method instead of reaching
            // the missing-id message below.
            ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

            return new FragmentSiteDeviceBinding((SwipeRefreshLayout) rootView, line1, line2, line3,
                    recyclerView, swipeRefreshLayout, tvAll, tvFault, tvOff, binding_viewNoData);
        }
        // Reached only through a break, with id holding the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
