/*
 * Binds the views of the view_pdg_site_device_single_image layout to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up five child views by id and throws if
 * any of them is absent. The RelativeLayout root and the five children are kept in final fields
 * that the private constructor sets once, so callers can get a binding only through inflate or
 * bind.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewPdgSiteDeviceSingleImageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivDeviceStatus;

    public final TextView tvControllerHzUnit;

    public final TextView tvControllerHzValue;

    public final TextView tvName;

    public final TextView tvValue;

    private ViewPdgSiteDeviceSingleImageBinding(RelativeLayout rootView, ImageView ivDeviceStatus,
            TextView tvControllerHzUnit, TextView tvControllerHzValue, TextView tvName,
            TextView tvValue) {
        this.rootView = rootView;
        this.ivDeviceStatus = ivDeviceStatus;
        this.tvControllerHzUnit = tvControllerHzUnit;
        this.tvControllerHzValue = tvControllerHzValue;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static ViewPdgSiteDeviceSingleImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPdgSiteDeviceSingleImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and
        // attaching is done separately so the returned root stays the inflated view. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.view_pdg_site_device_single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPdgSiteDeviceSingleImageBinding bind(View rootView) {
        // Each lookup records its id first, so the id of a missing view can be reported below.
        int id;
        // A lookup that returns null breaks out of this block past the return, leaving id set to
        // the view that failed. Lookups stop at the first missing view, so only one id is reported
        // even when several are absent.
        missingId: {
            id = R.id.iv_device_status;
            ImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceStatus == null) {
                break missingId;
            }

            id = R.id.tv_controller_hz_unit;
            TextView tvControllerHzUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvControllerHzUnit == null) {
                break missingId;
            }

            id = R.id.tv_controller_hz_value;
            TextView tvControllerHzValue = ViewBindings.findChildViewById(rootView, id);
            if (tvControllerHzValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new ViewPdgSiteDeviceSingleImageBinding((RelativeLayout) rootView, ivDeviceStatus,
                    tvControllerHzUnit, tvControllerHzValue, tvName, tvValue);
        }
        // For example, with tv_name absent, id holds R.id.tv_name and the message ends with its
        // resource name in package:id/tv_name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
