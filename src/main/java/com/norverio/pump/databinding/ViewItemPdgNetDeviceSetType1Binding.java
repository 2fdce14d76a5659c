/*
 * Binds a pdg set row whose root is a ParentLinearLayout holding an editable PointLimitEditText, a
 * RelativeLayout and five TextViews. inflate builds the row and forwards it to bind. bind resolves
 * each child by id in order and stops with a NullPointerException at the first absent one. The
 * root is exposed twice, as getRoot and as parentLinearLayout, and both refer to the same object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ParentLinearLayout;
import com.norverio.pump.widget.PointLimitEditText;

/**
 * A view binding for the {@code view_item_pdg_net_device_set_type1.xml} layout.
 * A ParentLinearLayout containing RelativeLayout, TextViews and PointLimitEditText for a pdg set item.
 * @see androidx.viewbinding.ViewBinding
 */
public final class ViewItemPdgNetDeviceSetType1Binding implements ViewBinding {
  @NonNull
  private final ParentLinearLayout rootView;

  /**
   * The only input field in the row, of the project's PointLimitEditText type.
   */
  @NonNull
  public final PointLimitEditText etContent;

  /**
   * Same instance as rootView, filled in bind by casting the root and not by an id lookup.
   */
  @NonNull
  public final ParentLinearLayout parentLinearLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; only bind calls it, passing the root twice, as rootView and as parentLinearLayout.
   */
  private ViewItemPdgNetDeviceSetType1Binding(@NonNull ParentLinearLayout rootView,
      @NonNull PointLimitEditText etContent, @NonNull ParentLinearLayout parentLinearLayout,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvRange, @NonNull TextView tvSave, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.parentLinearLayout = parentLinearLayout;
    this.rlContent = rlContent;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRange = tvRange;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ParentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching follows separately and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.view_item_pdg_net_device_set_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is et_content, root cast, rl_content, tv_address, tv_name, tv_range, tv_save, tv_unit.
    // If tv_range and tv_unit are both missing, tv_range is reported.
    missingId: {
      id = R.id.et_content;
      // A view with this id that is not a PointLimitEditText fails with ClassCastException at the
      // assignment rather than taking the break.
      PointLimitEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // findChildViewById looks beneath the root, so the root's own view is taken by cast. A root
      // of another type throws ClassCastException here, after et_content was already found and
      // before the remaining lookups.
      ParentLinearLayout parentLinearLayout = (ParentLinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it cannot fail here because the
      // same cast already succeeded above.
      return new ViewItemPdgNetDeviceSetType1Binding((ParentLinearLayout) rootView, etContent,
          parentLinearLayout, rlContent, tvAddress, tvName, tvRange, tvSave, tvUnit);
    }
    // id still holds the resource id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
