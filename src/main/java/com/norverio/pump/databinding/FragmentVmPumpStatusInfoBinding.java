/*
 * Gives typed access to the seventeen child views of the fragment_vm_pump_status_info layout:
 * thirteen text views, two image views, a CustomSwitch and a ConstraintLayout. inflate builds the
 * view tree and passes its root to bind, which looks up each child by ID in a fixed order. Only
 * after every lookup succeeds does bind call the private constructor, so an instance exists only
 * when all seventeen views were found. A missing ID stops the lookups at once and becomes a
 * NullPointerException that names it. getRoot returns the LinearLayout at the top of the layout.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.CustomSwitch;

public final class FragmentVmPumpStatusInfoBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three appCompatTextView fields carry the layout's IDs as they stand and are looked up
     * and checked exactly like the other views.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView14;
    @NonNull
    public final AppCompatTextView appCompatTextView15;
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final AppCompatImageView ivEditSetFrequency;
    @NonNull
    public final AppCompatImageView ivStatus;
    /**
     * The only view here of the app's CustomSwitch type; the lookup result is cast to it when bind
     * assigns it.
     */
    @NonNull
    public final CustomSwitch ivSwitch;
    /**
     * Found beneath the root like the other views, so the binding holds this container as well as
     * the views that were looked up.
     */
    @NonNull
    public final ConstraintLayout layoutLce;
    @NonNull
    public final AppCompatTextView tvCurrentFrequency;
    @NonNull
    public final AppCompatTextView tvDeviceAddress;
    @NonNull
    public final AppCompatTextView tvDeviceAddressTip;
    @NonNull
    public final AppCompatTextView tvDeviceSn;
    @NonNull
    public final AppCompatTextView tvDeviceSnTip;
    @NonNull
    public final AppCompatTextView tvProductType;
    @NonNull
    public final AppCompatTextView tvProductTypeTip;
    @NonNull
    public final AppCompatTextView tvResetAlarm;
    @NonNull
    public final AppCompatTextView tvSetFrequency;
    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * Private, so bind is the only way to build an instance. Arguments arrive in the same order
     * bind looks the views up, and none can be null by the time this runs.
     */
    private FragmentVmPumpStatusInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView appCompatTextView14,
            @NonNull AppCompatTextView appCompatTextView15,
            @NonNull AppCompatTextView appCompatTextView3,
            @NonNull AppCompatImageView ivEditSetFrequency, @NonNull AppCompatImageView ivStatus,
            @NonNull CustomSwitch ivSwitch, @NonNull ConstraintLayout layoutLce,
            @NonNull AppCompatTextView tvCurrentFrequency,
            @NonNull AppCompatTextView tvDeviceAddress,
            @NonNull AppCompatTextView tvDeviceAddressTip, @NonNull AppCompatTextView tvDeviceSn,
            @NonNull AppCompatTextView tvDeviceSnTip, @NonNull AppCompatTextView tvProductType,
            @NonNull AppCompatTextView tvProductTypeTip, @NonNull AppCompatTextView tvResetAlarm,
            @NonNull AppCompatTextView tvSetFrequency, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.appCompatTextView14 = appCompatTextView14;
        this.appCompatTextView15 = appCompatTextView15;
        this.appCompatTextView3 = appCompatTextView3;
        this.ivEditSetFrequency = ivEditSetFrequency;
        this.ivStatus = ivStatus;
        this.ivSwitch = ivSwitch;
        this.layoutLce = layoutLce;
        this.tvCurrentFrequency = tvCurrentFrequency;
        this.tvDeviceAddress = tvDeviceAddress;
        this.tvDeviceAddressTip = tvDeviceAddressTip;
        this.tvDeviceSn = tvDeviceSn;
        this.tvDeviceSnTip = tvDeviceSnTip;
        this.tvProductType = tvProductType;
        this.tvProductTypeTip = tvProductTypeTip;
        this.tvResetAlarm = tvResetAlarm;
        this.tvSetFrequency = tvSetFrequency;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVmPumpStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVmPumpStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than the
        // parent; the parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_vm_pump_status_info, parent, false);
        if (attachToParent) {
            // Attachment is done by hand, so asking for it with a null parent fails here; pass a
            // parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVmPumpStatusInfoBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing ID is reported after the block.
        int id;
        // Each step writes id before its lookup, so when a break leaves the block, id names
        // exactly the view that was not found.
        missingId: {
            id = R.id.appCompatTextView14;
            // A view with this ID but of another type fails at this assignment with
            // ClassCastException, not through the missing-ID path.
            AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView14 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView15;
            AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView15 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView3;
            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }

            id = R.id.iv_edit_set_frequency;
            AppCompatImageView ivEditSetFrequency = ViewBindings.findChildViewById(rootView, id);
            if (ivEditSetFrequency == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            // The found view must be a CustomSwitch or a subclass of it, or the assignment throws
            // ClassCastException before the null check is reached.
            CustomSwitch ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.layout_lce;
            ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
            if (layoutLce == null) {
                break missingId;
            }

            id = R.id.tv_current_frequency;
            AppCompatTextView tvCurrentFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentFrequency == null) {
                break missingId;
            }

            id = R.id.tv_device_address;
            AppCompatTextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceAddress == null) {
                break missingId;
            }

            id = R.id.tv_device_address_tip;
            AppCompatTextView tvDeviceAddressTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceAddressTip == null) {
                break missingId;
            }

            id = R.id.tv_device_sn;
            AppCompatTextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSn == null) {
                break missingId;
            }

            id = R.id.tv_device_sn_tip;
            AppCompatTextView tvDeviceSnTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSnTip == null) {
                break missingId;
            }

            id = R.id.tv_product_type;
            AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
            if (tvProductType == null) {
                break missingId;
            }

            id = R.id.tv_product_type_tip;
            AppCompatTextView tvProductTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTypeTip == null) {
                break missingId;
            }

            id = R.id.tv_reset_alarm;
            AppCompatTextView tvResetAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvResetAlarm == null) {
                break missingId;
            }

            id = R.id.tv_set_frequency;
            AppCompatTextView tvSetFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvSetFrequency == null) {
                break missingId;
            }

            // Last lookup; passing this check means all seventeen views were found.
            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException.
            return new FragmentVmPumpStatusInfoBinding((LinearLayout) rootView, appCompatTextView14,
                    appCompatTextView15, appCompatTextView3, ivEditSetFrequency, ivStatus, ivSwitch,
                    layoutLce, tvCurrentFrequency, tvDeviceAddress, tvDeviceAddressTip,
                    tvDeviceSn, tvDeviceSnTip, tvProductType, tvProductTypeTip, tvResetAlarm,
                    tvSetFrequency, tvStatus);
        }
        // For example, if the first fifteen lookups pass and tv_set_frequency is absent, id holds
        // R.id.tv_set_frequency and the message ends with its package:type/entry name; tv_status
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
