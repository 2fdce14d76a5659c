/*
 * Inflates the view_getlocation_adress_item layout, or wraps an existing copy, and holds typed
 * references to one ImageView and two TextViews under its LinearLayout root. bind does the lookups
 * for both inflate overloads, so a returned instance has every field set. A missing child surfaces
 * as a NullPointerException naming its id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewGetlocationAdressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAdressTitle;

  private ViewGetlocationAdressItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAdress, @NonNull TextView tvAdressTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAdress = tvAdress;
    this.tvAdressTitle = tvAdressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetlocationAdressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetlocationAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is always false, so the return value is the layout root. Attaching happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_getlocation_adress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGetlocationAdressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor straight to the exception, with
    // id still naming the view that failed.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_adress_title;
      TextView tvAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdressTitle == null) {
        break missingId;
      }

      return new ViewGetlocationAdressItemBinding((LinearLayout) rootView, ivSelect, tvAdress,
          tvAdressTitle);
    }
    // getResourceName gives the full resource name, such as com.norverio.pump:id/tv_adress when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
