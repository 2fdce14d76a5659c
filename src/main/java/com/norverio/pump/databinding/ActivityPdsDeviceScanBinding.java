/*
 * Gives typed, non-null access to the six child views of the layout resource
 * activity_pds_device_scan, whose root is a ConstraintLayout. The inflate overloads build the tree
 * and pass its root to bind. bind finds each child by id in field order, wraps the title include
 * in a ViewTitleBinding, and builds the instance through the private constructor. The first id not
 * found stops bind with a NullPointerException naming that id, so no instance exists with a
 * missing view.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityPdsDeviceScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etSn;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ConstraintLayout layoutScanDevice;

    /**
     * A nested binding for the included title layout rather than a view; bind creates it from the
     * view found at R.id.title.
     */
    @NonNull
    public final ViewTitleBinding title;

    @NonNull
    public final AppCompatTextView tvType;

    private ActivityPdsDeviceScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull EditText etSn, @NonNull ImageView ivScan,
            @NonNull ConstraintLayout layoutScanDevice, @NonNull ViewTitleBinding title,
            @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etSn = etSn;
        this.ivScan = ivScan;
        this.layoutScanDevice = layoutScanDevice;
        this.title = title;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdsDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. Inflation itself never attaches; the root
     * is added with addView only afterwards, so it is attached exactly once.
     */
    @NonNull
    public static ActivityPdsDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pds_device_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btn_next, et_sn, iv_scan, layout_scan_device, title, tv_type. If
     * et_sn and tv_type are both absent, the exception names et_sn, because the block is left at
     * the first miss.
     */
    @NonNull
    public static ActivityPdsDeviceScanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_sn;
            EditText etSn = ViewBindings.findChildViewById(rootView, id);
            if (etSn == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.layout_scan_device;
            ConstraintLayout layoutScanDevice = ViewBindings.findChildViewById(rootView, id);
            if (layoutScanDevice == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException rather than the missing-view error.
            return new ActivityPdsDeviceScanBinding((ConstraintLayout) rootView, btnNext, etSn,
                    ivScan, layoutScanDevice, binding_title, tvType);
        }
        // Reached only through a break, when id holds the resource that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
