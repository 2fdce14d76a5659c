/*
 * Binds the view_platform_pdg_site_list layout. inflate creates the view tree and hands its root
 * to bind, which looks up sixteen children by id in a fixed order and then wraps them, together
 * with the root, in a binding whose public fields are final and set once. The RelativeLayout root
 * appears twice, as the value of getRoot and as viewItem. A missing child stops the lookups and
 * raises a NullPointerException naming that child's resource, so a binding is built only after
 * every child is found.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewPlatformPdgSiteListBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind casts the view it is given to RelativeLayout to
     * fill this field.
     */
    private final RelativeLayout rootView;

    public final ImageView ivDeviceStatus;

    public final ImageView ivEdit;

    public final ImageView ivShareFlag;

    public final LinearLayout llEnd;

    public final LinearLayout llMore;

    public final RelativeLayout rlAlarm;

    public final TextView tvCreateDate;

    public final TextView tvDeviceType;

    public final TextView tvDtuImeiName;

    public final TextView tvDtuImeiValue;

    public final TextView tvInTheAlarmContent;

    public final TextView tvInTheAlarmName;

    public final TextView tvModuleSnName;

    public final TextView tvModuleSnValue;

    public final TextView tvName;

    public final TextView tvViewAlarm;

    public final RelativeLayout viewItem;

    /**
     * Private and called only from bind, after every lookup has succeeded. It stores the views as
     * given without checking them.
     */
    private ViewPlatformPdgSiteListBinding(RelativeLayout rootView, ImageView ivDeviceStatus,
            ImageView ivEdit, ImageView ivShareFlag, LinearLayout llEnd, LinearLayout llMore,
            RelativeLayout rlAlarm, TextView tvCreateDate, TextView tvDeviceType,
            TextView tvDtuImeiName, TextView tvDtuImeiValue, TextView tvInTheAlarmContent,
            TextView tvInTheAlarmName, TextView tvModuleSnName, TextView tvModuleSnValue,
            TextView tvName, TextView tvViewAlarm, RelativeLayout viewItem) {
        this.rootView = rootView;
        this.ivDeviceStatus = ivDeviceStatus;
        this.ivEdit = ivEdit;
        this.ivShareFlag = ivShareFlag;
        this.llEnd = llEnd;
        this.llMore = llMore;
        this.rlAlarm = rlAlarm;
        this.tvCreateDate = tvCreateDate;
        this.tvDeviceType = tvDeviceType;
        this.tvDtuImeiName = tvDtuImeiName;
        this.tvDtuImeiValue = tvDtuImeiValue;
        this.tvInTheAlarmContent = tvInTheAlarmContent;
        this.tvInTheAlarmName = tvInTheAlarmName;
        this.tvModuleSnName = tvModuleSnName;
        this.tvModuleSnValue = tvModuleSnValue;
        this.tvName = tvName;
        this.tvViewAlarm = tvViewAlarm;
        this.viewItem = viewItem;
    }

    /**
     * Returns the RelativeLayout root rather than a plain View; this is the same object held in
     * viewItem.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static ViewPlatformPdgSiteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPlatformPdgSiteListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because the parent only
        // supplies layout params. addView below attaches the root, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_platform_pdg_site_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPlatformPdgSiteListBinding bind(View rootView) {
        // Each lookup records its id first, so the id of a missing view can be reported below.
        int id;
        // Each null lookup breaks to the throw below with id still naming that view. Because the
        // checks run in order, if both ll_end and tv_name are absent, only ll_end is reported.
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

            id = R.id.iv_share_flag;
            ImageView ivShareFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivShareFlag == null) {
                break missingId;
            }

            id = R.id.ll_end;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rl_alarm;
            RelativeLayout rlAlarm = ViewBindings.findChildViewById(rootView, id);
            if (rlAlarm == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_dtu_imei_name;
            TextView tvDtuImeiName = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuImeiName == null) {
                break missingId;
            }

            id = R.id.tv_dtu_imei_value;
            TextView tvDtuImeiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuImeiValue == null) {
                break missingId;
            }

            id = R.id.tv_in_the_alarm_content;
            TextView tvInTheAlarmContent = ViewBindings.findChildViewById(rootView, id);
            if (tvInTheAlarmContent == null) {
                break missingId;
            }

            id = R.id.tv_in_the_alarm_name;
            TextView tvInTheAlarmName = ViewBindings.findChildViewById(rootView, id);
            if (tvInTheAlarmName == null) {
                break missingId;
            }

            id = R.id.tv_module_sn_name;
            TextView tvModuleSnName = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleSnName == null) {
                break missingId;
            }

            id = R.id.tv_module_sn_value;
            TextView tvModuleSnValue = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleSnValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_view_alarm;
            TextView tvViewAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAlarm == null) {
                break missingId;
            }

            // viewItem is the root itself rather than a looked-up child, so it can't be missing.
            // The cast throws ClassCastException if the layout root isn't a RelativeLayout.
            RelativeLayout viewItem = (RelativeLayout) rootView;

            // Arguments must follow the constructor's parameter order. Ten of them are TextViews,
            // so swapping two would still compile but would bind the wrong views.
            return new ViewPlatformPdgSiteListBinding((RelativeLayout) rootView, ivDeviceStatus,
                    ivEdit, ivShareFlag, llEnd, llMore, rlAlarm, tvCreateDate, tvDeviceType,
                    tvDtuImeiName, tvDtuImeiValue, tvInTheAlarmContent, tvInTheAlarmName,
                    tvModuleSnName, tvModuleSnValue, tvName, tvViewAlarm, viewItem);
        }
        // For example, if tv_view_alarm is absent, every earlier lookup has succeeded, id holds
        // R.id.tv_view_alarm, and the message ends with its resource name in
        // package:id/tv_view_alarm form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
