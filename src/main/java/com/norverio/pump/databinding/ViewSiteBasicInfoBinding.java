/*
 * Binds the view_site_basic_info layout: an image, two text views, and the LinearLayout root,
 * which is exposed twice, once through getRoot and once as the public viewStationBasicInfo field.
 * inflate creates the tree and calls bind. bind checks three child ids in order and throws naming
 * the first one missing. Both root references point to the same object, so changing one also
 * changes the other.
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

public final class ViewSiteBasicInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivSite;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCreateDate;
    /**
     * This field holds the same object as rootView; it is not a separate child view.
     */
    @NonNull
    public final LinearLayout viewStationBasicInfo;

    /**
     * The constructor is private, so only bind creates instances. tvAddress and tvCreateDate share
     * a type, so their argument order in bind must match these parameters.
     */
    private ViewSiteBasicInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSite,
            @NonNull TextView tvAddress,
            @NonNull TextView tvCreateDate,
            @NonNull LinearLayout viewStationBasicInfo) {
        this.rootView = rootView;
        this.ivSite = ivSite;
        this.tvAddress = tvAddress;
        this.tvCreateDate = tvCreateDate;
        this.viewStationBasicInfo = viewStationBasicInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSiteBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the inflater returns the root itself. If attachToParent is
     * true, parent must be non-null for addView.
     */
    @NonNull
    public static ViewSiteBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_site_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSiteBasicInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If iv_site is found but tv_address is not, the break leaves id as R.id.tv_address, and
        // tv_create_date is never checked.
        missingId: {
            id = R.id.iv_site;
            ImageView ivSite = ViewBindings.findChildViewById(rootView, id);
            if (ivSite == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            // This is a cast, not a lookup. findChildViewById searches only below rootView, so the
            // root's own view cannot be found that way and is taken directly. A root that is not a
            // LinearLayout throws a ClassCastException here.
            LinearLayout viewStationBasicInfo = (LinearLayout) rootView;

            return new ViewSiteBasicInfoBinding((LinearLayout) rootView, ivSite, tvAddress,
                    tvCreateDate, viewStationBasicInfo);
        }
        // The numeric id is converted to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
