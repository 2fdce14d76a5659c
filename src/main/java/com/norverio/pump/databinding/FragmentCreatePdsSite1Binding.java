/*
 * Binds fragment_create_pds_site_1: a next button plus an included layout wrapped in
 * LayoutPdsScanDeviceBinding. bind checks btn_next first and the include second, so when both are
 * absent the error names btn_next.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentCreatePdsSite1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LayoutPdsScanDeviceBinding layoutScanDevice;

  private FragmentCreatePdsSite1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull LayoutPdsScanDeviceBinding layoutScanDevice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutScanDevice = layoutScanDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePdsSite1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePdsSite1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_pds_site_1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePdsSite1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_scan_device;
      // Found as a plain View because only the include's root is needed here; its contents go to
      // LayoutPdsScanDeviceBinding.bind.
      View layoutScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanDevice == null) {
        break missingId;
      }
      LayoutPdsScanDeviceBinding binding_layoutScanDevice = LayoutPdsScanDeviceBinding.bind(layoutScanDevice);

      // Reached only after both lookups succeed; the root cast still requires a ConstraintLayout.
      return new FragmentCreatePdsSite1Binding((ConstraintLayout) rootView, btnNext,
          binding_layoutScanDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
