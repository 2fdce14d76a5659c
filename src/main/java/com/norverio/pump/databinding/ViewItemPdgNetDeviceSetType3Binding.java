/*
 * Binds the view_item_pdg_net_device_set_type3 layout, which holds a RecyclerView and three text
 * views under a ParentLinearLayout root. The inflate overloads create the layout and delegate to
 * bind, which fills the final fields once through the private constructor. A caller that already
 * has an inflated root can call bind directly.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ParentLinearLayout;

public final class ViewItemPdgNetDeviceSetType3Binding implements ViewBinding {
  @NonNull
  private final ParentLinearLayout rootView;

  /**
   * Same object as rootView and getRoot, exposed under its own field name.
   */
  @NonNull
  public final ParentLinearLayout parentLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private ViewItemPdgNetDeviceSetType3Binding(@NonNull ParentLinearLayout rootView,
      @NonNull ParentLinearLayout parentLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.parentLinearLayout = parentLinearLayout;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ParentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_pdg_net_device_set_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType3Binding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block and its ID is reported.
    int id;
    missingId: {
      // The root cast comes first here. A root that is not a ParentLinearLayout throws
      // ClassCastException before any child lookup runs.
      ParentLinearLayout parentLinearLayout = (ParentLinearLayout) rootView;

      // Lookups run in a fixed order, recyclerView, tv_address, tv_name, then tv_save, and only
      // the first absent one is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ViewItemPdgNetDeviceSetType3Binding((ParentLinearLayout) rootView,
          parentLinearLayout, recyclerView, tvAddress, tvName, tvSave);
    }
    // id still holds the lookup that failed, so the resource name in the message points at that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
