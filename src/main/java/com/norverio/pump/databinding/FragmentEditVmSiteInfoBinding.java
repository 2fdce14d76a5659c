/*
 * Gives typed access to the twelve views of the fragment_edit_vm_site_info layout, whose root is a
 * ConstraintLayout, using the AppCompat widget types. inflate builds the tree and hands the root
 * to bind. bind finds each required view in declaration order and either builds the binding or
 * throws, naming the first absent id. Two of the fields, etSiteName and tvAddressDetail, are
 * editable AppCompatEditText views; the rest, apart from the Barrier, are AppCompatTextView.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentEditVmSiteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatEditText etSiteName;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Typed AppCompatEditText, unlike the AppCompatTextView fields around it, so its text can be
   * edited.
   */
  @NonNull
  public final AppCompatEditText tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressTip;

  @NonNull
  public final AppCompatTextView tvDtuImei;

  @NonNull
  public final AppCompatTextView tvImeiTip;

  @NonNull
  public final AppCompatTextView tvNameTip;

  @NonNull
  public final AppCompatTextView tvSn;

  @NonNull
  public final AppCompatTextView tvSnTip;

  /**
   * Private; only bind calls it, after every lookup has produced a non-null view.
   */
  private FragmentEditVmSiteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatEditText etSiteName,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatEditText tvAddressDetail,
      @NonNull AppCompatTextView tvAddressTip, @NonNull AppCompatTextView tvDtuImei,
      @NonNull AppCompatTextView tvImeiTip, @NonNull AppCompatTextView tvNameTip,
      @NonNull AppCompatTextView tvSn, @NonNull AppCompatTextView tvSnTip) {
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
    this.tvSn = tvSn;
    this.tvSnTip = tvSnTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditVmSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditVmSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout parameters while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_edit_vm_site_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditVmSiteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // R.id.barrier is also used by the pump info layout; the lookup only searches beneath this
      // root, so the two do not collide.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_site_name;
      // If the view with this id is not an AppCompatEditText, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      AppCompatEditText etSiteName = ViewBindings.findChildViewById(rootView, id);
      if (etSiteName == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      AppCompatEditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      AppCompatTextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      // tvDtuImei and tvImeiTip are both required; dropping either from the layout makes bind
      // throw.
      id = R.id.tv_dtu_imei;
      AppCompatTextView tvDtuImei = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuImei == null) {
        break missingId;
      }

      id = R.id.tv_imei_tip;
      AppCompatTextView tvImeiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      AppCompatTextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      AppCompatTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_tip;
      AppCompatTextView tvSnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTip == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout or this cast throws.
      return new FragmentEditVmSiteInfoBinding((ConstraintLayout) rootView, barrier, etSiteName,
          textView5, textView6, tvAddress, tvAddressDetail, tvAddressTip, tvDtuImei, tvImeiTip,
          tvNameTip, tvSn, tvSnTip);
    }
    // id still holds the last value set before the break, e.g. R.id.tv_sn when tv_sn is the first
    // view not found, so the message names exactly one id even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
