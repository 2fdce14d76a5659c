/*
 * Holds typed, non-null references to the child views of the layout resource
 * activity_pds_basic_info, so callers reach them as fields instead of repeating id lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up twenty child
 * views by id in a fixed order, wraps the title view in a nested ViewTitleBinding, and only then
 * calls the private constructor. If any lookup finds nothing, bind stops at that id and throws a
 * NullPointerException naming it, so a binding never exists with a view missing. The root must be
 * a LinearLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

/**
 * Instances come only from bind, so every one carries a full set of views. Implementing
 * ViewBinding lets generic code reach the root through getRoot without knowing this concrete type.
 */
public final class ActivityPdsBasicInfoBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot, which narrows
     * ViewBinding's View return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * several views can be shown or hidden through this one field.
     */
    @NonNull
    public final Group groupAddress;

    @NonNull
    public final AppCompatImageView ivDate;

    @NonNull
    public final AppCompatImageView ivDeviceInfo;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final AppCompatImageView ivModuleInfo;

    @NonNull
    public final AppCompatImageView ivPrice;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final ConstraintLayout layoutLce;

    /**
     * Not a view but a nested binding for the included title layout; its own fields reach the
     * views inside that include.
     */
    @NonNull
    public final ViewTitleBinding title;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAddressDetail;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateTip;

    @NonNull
    public final AppCompatTextView tvInfoDevice;

    @NonNull
    public final AppCompatTextView tvInfoModule;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceTip;

    @NonNull
    public final AppCompatTextView tvSiteName;

    @NonNull
    public final View view4;

    /**
     * Private, so bind is the only way to build an instance. It just stores views that bind has
     * already found and does no lookup or checking itself.
     */
    private ActivityPdsBasicInfoBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView, @NonNull Group groupAddress,
            @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivDeviceInfo,
            @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivModuleInfo,
            @NonNull AppCompatImageView ivPrice, @NonNull LinearLayout layoutEdit,
            @NonNull ConstraintLayout layoutLce, @NonNull ViewTitleBinding title,
            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressDetail,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTip,
            @NonNull AppCompatTextView tvInfoDevice, @NonNull AppCompatTextView tvInfoModule,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceTip,
            @NonNull AppCompatTextView tvSiteName, @NonNull View view4) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.groupAddress = groupAddress;
        this.ivDate = ivDate;
        this.ivDeviceInfo = ivDeviceInfo;
        this.ivLocation = ivLocation;
        this.ivModuleInfo = ivModuleInfo;
        this.ivPrice = ivPrice;
        this.layoutEdit = layoutEdit;
        this.layoutLce = layoutLce;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvDate = tvDate;
        this.tvDateTip = tvDateTip;
        this.tvInfoDevice = tvInfoDevice;
        this.tvInfoModule = tvInfoModule;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvSiteName = tvSiteName;
        this.view4 = view4;
    }

    /**
     * Returns the same root view that bind received, the top of the tree that holds every other
     * field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * parent, and the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityPdsBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because that branch calls parent.addView
     * on it.
     */
    @NonNull
    public static ActivityPdsBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from parent without adding it yet. Attaching is done separately below, so one
        // inflate call serves both cases.
        View root = inflater.inflate(R.layout.activity_pds_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root with these ids and view types, not only one built by inflate. Children are
     * searched beneath rootView, and the first one absent ends the search. Example: if iv_date and
     * tv_price are both missing, iv_date comes earlier in the order, so only iv_date is reported.
     */
    @NonNull
    public static ActivityPdsBasicInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block is the single failure exit. Reaching the return
        // inside it means all twenty lookups succeeded, so the code after the block runs only on a
        // miss, with id still holding the missing view's id.
        missingId: {
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.group_address;
            Group groupAddress = ViewBindings.findChildViewById(rootView, id);
            if (groupAddress == null) {
                break missingId;
            }

            id = R.id.iv_date;
            AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.iv_device_info;
            AppCompatImageView ivDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfo == null) {
                break missingId;
            }

            id = R.id.iv_location;
            AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_module_info;
            AppCompatImageView ivModuleInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivModuleInfo == null) {
                break missingId;
            }

            id = R.id.iv_price;
            AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.layout_lce;
            ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
            if (layoutLce == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The title lookup yields only a plain View; wrapping it here gives the nested binding
            // stored in the title field.
            ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            AppCompatTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_tip;
            AppCompatTextView tvDateTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTip == null) {
                break missingId;
            }

            id = R.id.tv_info_device;
            AppCompatTextView tvInfoDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDevice == null) {
                break missingId;
            }

            id = R.id.tv_info_module;
            AppCompatTextView tvInfoModule = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoModule == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_tip;
            AppCompatTextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_site_name;
            AppCompatTextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteName == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Every argument is non-null at this point. The cast requires the root to be a
            // LinearLayout; any other root type throws ClassCastException here instead of the
            // missing-view error.
            return new ActivityPdsBasicInfoBinding((LinearLayout) rootView, fragmentContainerView,
                    groupAddress, ivDate, ivDeviceInfo, ivLocation, ivModuleInfo, ivPrice,
                    layoutEdit, layoutLce, binding_title, tvAddress, tvAddressDetail, tvDate,
                    tvDateTip, tvInfoDevice, tvInfoModule, tvPrice, tvPriceTip, tvSiteName,
                    view4);
        }
        // getResourceName turns the numeric id into a package-qualified name of the form
        // <package>:id/tv_site_name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces the return, so callers never receive a partly filled binding for
        // a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
