/*
 * Binds the view tree of the view_pop_vm_platform_site layout to typed fields: two buttons, three
 * text fields, two images, a LabelsView, two LinearLayouts and a NestedScrollView. inflate builds
 * the tree and hands it to bind. bind looks up each required id in declaration order and either
 * constructs the binding or throws, naming the first id that was absent. All references are final
 * and set once, so each binding instance mirrors exactly one inflated tree.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.LabelsView;

public final class ViewPopVmPlatformSiteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final EditText etDtuImeiCode;
    @NonNull
    public final EditText etSiteName;
    @NonNull
    public final EditText etSnCode;
    @NonNull
    public final ImageView ivDtuImeiScan;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LabelsView labelsPlantCity;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llPlantAllCity;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The constructor is private, so instances exist only after bind has found all 11 child views.
     * Its parameter order must match the argument list in bind, because several parameters share a
     * type.
     */
    private ViewPopVmPlatformSiteBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnConfirm,
            @NonNull Button btnReset,
            @NonNull EditText etDtuImeiCode,
            @NonNull EditText etSiteName,
            @NonNull EditText etSnCode,
            @NonNull ImageView ivDtuImeiScan,
            @NonNull ImageView ivScan,
            @NonNull LabelsView labelsPlantCity,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llPlantAllCity,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.etDtuImeiCode = etDtuImeiCode;
        this.etSiteName = etSiteName;
        this.etSnCode = etSnCode;
        this.ivDtuImeiScan = ivDtuImeiScan;
        this.ivScan = ivScan;
        this.labelsPlantCity = labelsPlantCity;
        this.llBottom = llBottom;
        this.llPlantAllCity = llPlantAllCity;
        this.scrollView = scrollView;
    }

    /**
     * The return type is narrowed to RelativeLayout, the type that bind casts the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPopVmPlatformSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false so that LayoutInflater returns the new root
     * rather than the parent, which bind needs. The parent still supplies LayoutParams. When
     * attachToParent is true, parent must be non-null for the addView call.
     */
    @NonNull
    public static ViewPopVmPlatformSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pop_vm_platform_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopVmPlatformSiteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id first. For example, if btn_confirm and btn_reset are found but
        // et_dtu_imei_code is not, the break leaves id as R.id.et_dtu_imei_code, and the message
        // names that view.
        missingId: {
            id = R.id.btn_confirm;
            // findChildViewById returns null rather than throwing when no descendant of rootView
            // has the id. A view found under the right id but of another type fails with a
            // ClassCastException at the assignment instead.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.et_dtu_imei_code;
            EditText etDtuImeiCode = ViewBindings.findChildViewById(rootView, id);
            if (etDtuImeiCode == null) {
                break missingId;
            }

            id = R.id.et_site_name;
            EditText etSiteName = ViewBindings.findChildViewById(rootView, id);
            if (etSiteName == null) {
                break missingId;
            }

            id = R.id.et_sn_code;
            EditText etSnCode = ViewBindings.findChildViewById(rootView, id);
            if (etSnCode == null) {
                break missingId;
            }

            id = R.id.iv_dtu_imei_scan;
            ImageView ivDtuImeiScan = ViewBindings.findChildViewById(rootView, id);
            if (ivDtuImeiScan == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.labels_plant_city;
            LabelsView labelsPlantCity = ViewBindings.findChildViewById(rootView, id);
            if (labelsPlantCity == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_plant_all_city;
            LinearLayout llPlantAllCity = ViewBindings.findChildViewById(rootView, id);
            if (llPlantAllCity == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded. Casting rootView throws a
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new ViewPopVmPlatformSiteBinding((RelativeLayout) rootView, btnConfirm, btnReset,
                    etDtuImeiCode, etSiteName, etSnCode, ivDtuImeiScan, ivScan, labelsPlantCity,
                    llBottom, llPlantAllCity, scrollView);
        }
        // The numeric id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
