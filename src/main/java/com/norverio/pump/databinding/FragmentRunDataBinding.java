/*
 * Binds the fragment_run_data layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate creates the layout and passes its root to bind. bind looks up both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRunDataBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRunData;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * Private; only bind creates instances, passing views it has already checked for null.
     */
    private FragmentRunDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRunData,
                                   @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.rvRunData = rvRunData;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRunDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching turned off and then attaches by hand if asked, so parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentRunDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_run_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rv_run_data is searched for first, so when both children are missing the message names
     * rv_run_data; smartLayout is looked up only after it is found.
     */
    @NonNull
    public static FragmentRunDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.rv_run_data;
            RecyclerView rvRunData = ViewBindings.findChildViewById(rootView, id);
            if (rvRunData == null) {
                break missingId;
            }

            id = R.id.smartLayout;
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartLayout == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new FragmentRunDataBinding((LinearLayout) rootView, rvRunData, smartLayout);
        }
        // The id still stored in id is the lookup that failed; its full resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
