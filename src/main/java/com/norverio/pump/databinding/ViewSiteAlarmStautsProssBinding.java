/*
 * Binds the view_site_alarm_stauts_pross layout to typed fields: three ImageView and TextView
 * pairs and two plain View references. inflate creates the tree and passes it to bind. bind checks
 * eight child ids in a fixed order and returns a binding holding them with the LinearLayout root,
 * or throws naming the first id it could not find. The references are final, so one binding serves
 * exactly one inflated tree.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewSiteAlarmStautsProssBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivHanding;
    @NonNull
    public final ImageView ivOff;
    @NonNull
    public final ImageView ivPending;
    /**
     * line1 and line2 are typed as plain View, so bind accepts any view type under those ids. No
     * cast at assignment can fail for them.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView tvHanding;
    @NonNull
    public final TextView tvOff;
    @NonNull
    public final TextView tvPending;

    /**
     * The constructor is private, so only bind creates instances, after every view is confirmed
     * present. The argument order in bind must follow these parameters, since the three ImageView
     * and three TextView parameters could be swapped without any compile error.
     */
    private ViewSiteAlarmStautsProssBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHanding,
            @NonNull ImageView ivOff,
            @NonNull ImageView ivPending,
            @NonNull View line1,
            @NonNull View line2,
            @NonNull TextView tvHanding,
            @NonNull TextView tvOff,
            @NonNull TextView tvPending) {
        this.rootView = rootView;
        this.ivHanding = ivHanding;
        this.ivOff = ivOff;
        this.ivPending = ivPending;
        this.line1 = line1;
        this.line2 = line2;
        this.tvHanding = tvHanding;
        this.tvOff = tvOff;
        this.tvPending = tvPending;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSiteAlarmStautsProssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attachToRoot false so that it returns the LinearLayout root and
     * not the parent. When attachToParent is true, parent must be non-null for the addView call.
     */
    @NonNull
    public static ViewSiteAlarmStautsProssBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_site_alarm_stauts_pross, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSiteAlarmStautsProssBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in declaration order. For example, if iv_handing, iv_off and iv_pending
        // exist but line1 does not, the break leaves id as R.id.line1, and line2 and the text
        // views are never looked up.
        missingId: {
            id = R.id.iv_handing;
            ImageView ivHanding = ViewBindings.findChildViewById(rootView, id);
            if (ivHanding == null) {
                break missingId;
            }

            id = R.id.iv_off;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.iv_pending;
            ImageView ivPending = ViewBindings.findChildViewById(rootView, id);
            if (ivPending == null) {
                break missingId;
            }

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

            id = R.id.tv_handing;
            TextView tvHanding = ViewBindings.findChildViewById(rootView, id);
            if (tvHanding == null) {
                break missingId;
            }

            id = R.id.tv_off;
            TextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tv_pending;
            TextView tvPending = ViewBindings.findChildViewById(rootView, id);
            if (tvPending == null) {
                break missingId;
            }

            // This line is reached only after all eight lookups succeed. The cast throws a
            // ClassCastException if the root is not a LinearLayout.
            return new ViewSiteAlarmStautsProssBinding((LinearLayout) rootView, ivHanding, ivOff,
                    ivPending, line1, line2, tvHanding, tvOff, tvPending);
        }
        // The numeric id becomes its package:type/entry resource name, so the exception identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
