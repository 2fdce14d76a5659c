/*
 * Binds the activity_pdg_basic_info layout: two image views, an included title, and five text
 * views for address, address detail, date, device info and module info. inflate inflates without
 * attaching, attaches by hand when asked and calls bind. bind resolves all eight children one
 * after another and only then builds the holder, so no field is ever null. Any absent id aborts
 * bind with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityPdgBasicInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the given view to LinearLayout without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceInfo;

  @NonNull
  public final AppCompatImageView ivModuleInfo;

  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInfoDevice;

  @NonNull
  public final AppCompatTextView tvInfoModule;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityPdgBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeviceInfo, @NonNull AppCompatImageView ivModuleInfo,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressDetail, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvInfoDevice, @NonNull AppCompatTextView tvInfoModule) {
    this.rootView = rootView;
    this.ivDeviceInfo = ivDeviceInfo;
    this.ivModuleInfo = ivModuleInfo;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDate = tvDate;
    this.tvInfoDevice = tvInfoDevice;
    this.tvInfoModule = tvInfoModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdgBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the caller adds getRoot where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdgBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attachToParent decides below whether the view is
    // added, and a true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pdg_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdgBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so whichever lookup returns null leaves its own id in
    // place for the error path after the block.
    missingId: {
      id = R.id.iv_device_info;
      AppCompatImageView ivDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfo == null) {
        break missingId;
      }

      id = R.id.iv_module_info;
      AppCompatImageView ivModuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleInfo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is bound as soon as it is found, ahead of the text-view lookups.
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

      // Reached only if all eight lookups succeed.
      return new ActivityPdgBasicInfoBinding((LinearLayout) rootView, ivDeviceInfo, ivModuleInfo,
          binding_title, tvAddress, tvAddressDetail, tvDate, tvInfoDevice, tvInfoModule);
    }
    // For example, if only tv_info_module is absent, the first seven lookups succeed, id still
    // holds R.id.tv_info_module, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
