/*
 * Binds R.layout.activity_create_site, whose one required child is a FrameLayout with id
 * framelayout, to a typed field. inflate builds the tree and calls bind, which throws with that
 * id's resource name if it is absent and otherwise casts the root to LinearLayout.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityCreateSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  private ActivityCreateSiteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the parent only supplies layout parameters, and a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_create_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSiteBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the one lookup either throws at
    // once or falls through to the constructor.
    int id = R.id.framelayout;
    FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
    if (framelayout == null) {
      // Resolves the id to a readable name such as com.norverio.pump:id/framelayout for the error
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout's root element to be a LinearLayout; otherwise this cast throws
    // ClassCastException.
    return new ActivityCreateSiteBinding((LinearLayout) rootView, framelayout);
  }
}
