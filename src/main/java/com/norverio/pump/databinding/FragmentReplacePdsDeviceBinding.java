/*
 * Binds the fragment_replace_pds_device layout, which holds a button and two included layouts.
 * bind wraps each included layout in its own binding type. inflate creates the root, optionally
 * attaches it to a parent, and then calls bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentReplacePdsDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * A nested binding built by LayoutPdsScanDeviceBinding.bind on the included view, so its
     * children are reached through this object rather than through this class.
     */
    @NonNull
    public final LayoutPdsScanDeviceBinding layoutScanDevice;

    @NonNull
    public final ViewTitleBinding title;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private FragmentReplacePdsDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
                                            @NonNull LayoutPdsScanDeviceBinding layoutScanDevice, @NonNull ViewTitleBinding title) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.layoutScanDevice = layoutScanDevice;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReplacePdsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReplacePdsDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates without attaching so that the attach below is optional; when attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_replace_pds_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each included layout's root view by its id in this layout, then binds it with the
     * nested type; any exception from a nested bind propagates out instead of reaching the
     * missing-id message.
     */
    @NonNull
    public static FragmentReplacePdsDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.layout_scan_device;
            View layoutScanDevice = ViewBindings.findChildViewById(rootView, id);
            if (layoutScanDevice == null) {
                break missingId;
            }
            // Runs before title is looked up, so a failure inside the nested bind stops this
            // method before title is checked.
            LayoutPdsScanDeviceBinding binding_layoutScanDevice = LayoutPdsScanDeviceBinding.bind(layoutScanDevice);

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

            return new FragmentReplacePdsDeviceBinding((LinearLayout) rootView, btnConfirm,
                    binding_layoutScanDevice, binding_title);
        }
        // Reached only by a break; id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
