/*
 * Holds typed references to the views of the layout_edit_pdg_site_1 layout, so callers can reach
 * its site-name field, editable address field and text labels without repeated lookups. Callers
 * get an instance from one of the two inflate methods, or from bind on a view that is already
 * inflated. Both inflate methods end in bind, and bind is the only path to the private
 * constructor. bind either finds all fourteen child views and returns a complete binding, or
 * throws before any instance exists. As a result, every public field is non-null once an object is
 * handed out.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LayoutEditPdgSite1Binding implements ViewBinding {
    /**
     * The layout's top-level view, which every other field is looked up under. getRoot exposes it
     * so the caller can attach or show the whole layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final EditText etSiteName;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvAddress;

    /**
     * Unlike most fields here, this one is an editable AppCompatEditText even though its name
     * starts with tv, so text the user types is read through this reference.
     */
    @NonNull
    public final AppCompatEditText tvAddressDetail;

    @NonNull
    public final TextView tvAddressTip;

    @NonNull
    public final TextView tvDtuImei;

    @NonNull
    public final TextView tvImeiTip;

    @NonNull
    public final TextView tvNameTip;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvProductTypeTip;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvSnTip;

    private LayoutEditPdgSite1Binding(@NonNull ConstraintLayout rootView,
                                      @NonNull Barrier barrier, @NonNull EditText etSiteName,
                                      @NonNull TextView textView5, @NonNull TextView textView6,
                                      @NonNull TextView tvAddress,
                                      @NonNull AppCompatEditText tvAddressDetail,
                                      @NonNull TextView tvAddressTip, @NonNull TextView tvDtuImei,
                                      @NonNull TextView tvImeiTip, @NonNull TextView tvNameTip,
                                      @NonNull TextView tvProductType,
                                      @NonNull TextView tvProductTypeTip, @NonNull TextView tvSn,
                                      @NonNull TextView tvSnTip) {
        // Only bind reaches this constructor, and only after every lookup succeeded, so none of
        // these references is null.
        this.rootView = rootView;
        this.barrier = barrier;
        this.etSiteName = etSiteName;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressTip = tvAddressTip;
        this.tvDtuImei = tvDtuImei;
        this.tvImeiTip = tvImeiTip;
        this.tvNameTip = tvNameTip;
        this.tvProductType = tvProductType;
        this.tvProductTypeTip = tvProductTypeTip;
        this.tvSn = tvSn;
        this.tvSnTip = tvSnTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditPdgSite1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditPdgSite1Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build the root's
        // layout params. Attaching is done by hand below, which keeps the returned view the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.layout_edit_pdg_site_1, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditPdgSite1Binding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break out of the labeled block it still holds the ID
        // of the view that was not found.
        int id;
        // Any failed lookup breaks out of this block to the error path below. Reaching the return
        // inside means all fourteen views were found. Lookups run in a fixed order, so if both
        // et_site_name and tv_sn are absent, only et_site_name is reported.
        missingId:
        {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.et_site_name;
            EditText etSiteName = ViewBindings.findChildViewById(rootView, id);
            if (etSiteName == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            // The declared type is enforced at this assignment. A view with this ID that is not an
            // AppCompatEditText fails with ClassCastException, not with the missing-view error.
            AppCompatEditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_tip;
            TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTip == null) {
                break missingId;
            }

            id = R.id.tv_dtu_imei;
            TextView tvDtuImei = ViewBindings.findChildViewById(rootView, id);
            if (tvDtuImei == null) {
                break missingId;
            }

            id = R.id.tv_imei_tip;
            TextView tvImeiTip = ViewBindings.findChildViewById(rootView, id);
            if (tvImeiTip == null) {
                break missingId;
            }

            id = R.id.tv_name_tip;
            TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTip == null) {
                break missingId;
            }

            id = R.id.tv_product_type;
            TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
            if (tvProductType == null) {
                break missingId;
            }

            id = R.id.tv_product_type_tip;
            TextView tvProductTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTypeTip == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tv_sn_tip;
            TextView tvSnTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSnTip == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new LayoutEditPdgSite1Binding((ConstraintLayout) rootView, barrier, etSiteName,
                    textView5, textView6, tvAddress, tvAddressDetail, tvAddressTip, tvDtuImei,
                    tvImeiTip, tvNameTip, tvProductType, tvProductTypeTip, tvSn, tvSnTip);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so a missing
        // et_site_name is reported by a name ending in id/et_site_name rather than as a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a plain NullPointerException, so callers that want to catch it
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
