/*
 * Binds the view_platform_pds_site_list layout. inflate creates the tree and passes its root to
 * bind, which finds ten children by id in a fixed order and wraps them, together with the root, in
 * a binding whose public fields are final. The LinearLayout root is exposed both by getRoot and as
 * viewItem. The first child that can't be found ends the lookups and raises a NullPointerException
 * naming its resource, so a binding is returned only when all ten were found.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewPlatformPdsSiteListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivDeviceStatus;

    public final ImageView ivEdit;

    public final ImageView ivSite;

    public final TextView tvCreateDate;

    public final TextView tvName;

    public final TextView tvStatus;

    public final TextView tvTotalFlow;

    public final TextView tvTotalFlowValue;

    public final TextView tvTotalPower;

    public final TextView tvTotalPowerValue;

    /**
     * Same object as rootView, taken from the root rather than looked up.
     */
    public final LinearLayout viewItem;

    /**
     * Private and called only from bind once every lookup has succeeded; no checks happen here.
     */
    private ViewPlatformPdsSiteListBinding(LinearLayout rootView, ImageView ivDeviceStatus,
            ImageView ivEdit, ImageView ivSite, TextView tvCreateDate, TextView tvName,
            TextView tvStatus, TextView tvTotalFlow, TextView tvTotalFlowValue, TextView tvTotalPower,
            TextView tvTotalPowerValue, LinearLayout viewItem) {
        this.rootView = rootView;
        this.ivDeviceStatus = ivDeviceStatus;
        this.ivEdit = ivEdit;
        this.ivSite = ivSite;
        this.tvCreateDate = tvCreateDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTotalFlow = tvTotalFlow;
        this.tvTotalFlowValue = tvTotalFlowValue;
        this.tvTotalPower = tvTotalPower;
        this.tvTotalPowerValue = tvTotalPowerValue;
        this.viewItem = viewItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is left detached and gets no container layout params.
     */
    public static ViewPlatformPdsSiteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlatformPdsSiteListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation. Attaching happens
        // below through addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_platform_pds_site_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlatformPdsSiteListBinding bind(View rootView) {
        // Each lookup records its id first, so the id of a missing view can be reported below.
        int id;
        // A null lookup breaks to the throw below with id still naming that child. If tv_status
        // and tv_total_power are both absent, only tv_status is reported, because it is checked
        // first.
        missingId: {
            id = R.id.iv_device_status;
            ImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceStatus == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_site;
            ImageView ivSite = ViewBindings.findChildViewById(rootView, id);
            if (ivSite == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_total_flow;
            TextView tvTotalFlow = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFlow == null) {
                break missingId;
            }

            id = R.id.tv_total_flow_value;
            TextView tvTotalFlowValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFlowValue == null) {
                break missingId;
            }

            id = R.id.tv_total_power;
            TextView tvTotalPower = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPower == null) {
                break missingId;
            }

            id = R.id.tv_total_power_value;
            TextView tvTotalPowerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPowerValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root isn't a LinearLayout.
            LinearLayout viewItem = (LinearLayout) rootView;

            // Arguments follow the constructor's parameter order. Seven of them are TextViews, so
            // a swapped pair would still compile but would bind the wrong views.
            return new ViewPlatformPdsSiteListBinding((LinearLayout) rootView, ivDeviceStatus,
                    ivEdit, ivSite, tvCreateDate, tvName, tvStatus, tvTotalFlow, tvTotalFlowValue,
                    tvTotalPower, tvTotalPowerValue, viewItem);
        }
        // For example, if tv_total_power_value is absent, id holds R.id.tv_total_power_value and
        // the message ends with its resource name in package:id/tv_total_power_value form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
