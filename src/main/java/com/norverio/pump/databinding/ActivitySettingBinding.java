/*
 * Binds the activity_setting layout: two LinearLayout rows and a title section under a
 * LinearLayout root. inflate produces the view tree and bind resolves each child by id, throwing a
 * NullPointerException that names the first missing id. The title section is exposed as a
 * ViewTitleBinding built from its root view, so it is reached through layoutTitle rather than by
 * another lookup.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivitySettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutAccountSecurity;
    public final LinearLayout layoutAlarmNotice;
    /**
     * Nested binding for the view with id layout_title; its children are not fields of this class.
     */
    public final ViewTitleBinding layoutTitle;

    private ActivitySettingBinding(LinearLayout rootView, LinearLayout layoutAccountSecurity,
            LinearLayout layoutAlarmNotice, ViewTitleBinding layoutTitle) {
        this.rootView = rootView;
        this.layoutAccountSecurity = layoutAccountSecurity;
        this.layoutAlarmNotice = layoutAlarmNotice;
        this.layoutTitle = layoutTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_account_security;
            LinearLayout layoutAccountSecurity = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccountSecurity == null) {
                break missingId;
            }

            id = R.id.layout_alarm_notice;
            LinearLayout layoutAlarmNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlarmNotice == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title view is null-checked before it is passed on, so ViewTitleBinding.bind only
            // receives a found view from here.
            ViewTitleBinding binding_layoutTitle = ViewTitleBinding.bind(layoutTitle);

            // The two LinearLayout arguments share a type, so swapping their order here would
            // compile but bind each field to the other row.
            return new ActivitySettingBinding((LinearLayout) rootView, layoutAccountSecurity,
                    layoutAlarmNotice, binding_layoutTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
