/*
 * Collects the views of a basic-info screen under a LinearLayout root: a title section wrapped in
 * ViewTitleBinding, two AppCompatImageViews, four AppCompatTextViews, a NestedScrollView, a
 * RecyclerView and a plain View. The inflate overloads build the tree from the layout resource and
 * pass it to bind, while bind alone serves a tree that already exists. bind looks up all ten
 * children in a fixed order and only constructs the binding when none is missing; otherwise it
 * throws, naming the absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityVmBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final NestedScrollView layoutLce;

  @NonNull
  public final RecyclerView rvDevice;

  /**
   * Unlike the other fields, this is a binding for the included title section, made by
   * ViewTitleBinding.bind from the found view.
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

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view4;

  private ActivityVmBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivLocation,
      @NonNull NestedScrollView layoutLce, @NonNull RecyclerView rvDevice,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressDetail, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateTip, @NonNull View view4) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivLocation = ivLocation;
    this.layoutLce = layoutLce;
    this.rvDevice = rvDevice;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent is used only for layout
    // params and the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vm_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmBasicInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup first stores its id, so a break leaves id set to the first missing view in
    // written order. Example: if iv_date and iv_location exist but layout_lce does not, id becomes
    // R.id.layout_lce, the block exits, and rv_device onward are never looked up.
    missingId: {
      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layout_lce;
      NestedScrollView layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before tv_address is searched, so the title binding is built even if a later lookup
      // then fails.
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityVmBasicInfoBinding((LinearLayout) rootView, ivDate, ivLocation, layoutLce,
          rvDevice, binding_title, tvAddress, tvAddressDetail, tvDate, tvDateTip, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
