/*
 * Binds one entry inflated from view_item_site_list, exposing an ImageView, a RelativeLayout and a
 * TextView found by id. bind looks them up in that order and stops at the first absent one,
 * throwing a NullPointerException that carries its resource name. Otherwise it casts the root to
 * LinearLayout and builds the holder, so a built instance has no null fields.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewItemSiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectNone;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final TextView tvName;

  /**
   * Private; instances come only from bind after all three lookups have returned non-null views.
   */
  private ViewItemSiteListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectNone, @NonNull RelativeLayout rlSelected,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelectNone = ivSelectNone;
    this.rlSelected = rlSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because the inflater is always told not to
    // attach. Attaching happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSiteListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from this block means a lookup returned null; the normal exit is the return at its
    // end.
    missingId: {
      id = R.id.iv_select_none;
      ImageView ivSelectNone = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNone == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root of the wrong type fails
      // here with ClassCastException.
      return new ViewItemSiteListBinding((LinearLayout) rootView, ivSelectNone, rlSelected, tvName);
    }
    // Example: if rl_selected is absent, ivSelectNone resolves and id becomes R.id.rl_selected.
    // The message then ends with <package>:id/rl_selected, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
