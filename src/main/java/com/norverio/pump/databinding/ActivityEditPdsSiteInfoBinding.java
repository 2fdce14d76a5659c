/*
 * Wraps the activity_edit_pds_site_info layout in a typed holder for a save button, a
 * ConstraintLayout and two nested bindings. inflate builds the view tree and always ends in bind.
 * bind checks the four required IDs in a fixed order and stops at the first one it cannot find.
 * The views found under layout_info and title are passed to the bind methods of
 * LayoutPdsSiteInfoBinding and ViewTitleBinding, so those nested bindings are created as part of
 * this one.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityEditPdsSiteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Holds the binding built from the layout_info view rather than the raw view, so callers reach
   * its children through it.
   */
  @NonNull
  public final LayoutPdsSiteInfoBinding layoutInfo;

  @NonNull
  public final ConstraintLayout layoutLce;

  @NonNull
  public final ViewTitleBinding title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEditPdsSiteInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LayoutPdsSiteInfoBinding layoutInfo, @NonNull ConstraintLayout layoutLce,
      @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutInfo = layoutInfo;
    this.layoutLce = layoutLce;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPdsSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPdsSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_pds_site_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPdsSiteInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order: btn_save, layout_info, layout_lce, title. If both btn_save and
      // title were missing, the exception would name only btn_save.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_info;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }
      // The nested bind runs only after layout_info is confirmed non-null, and any exception it
      // throws passes straight out of this method.
      LayoutPdsSiteInfoBinding binding_layoutInfo = LayoutPdsSiteInfoBinding.bind(layoutInfo);

      id = R.id.layout_lce;
      ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      return new ActivityEditPdsSiteInfoBinding((LinearLayout) rootView, btnSave,
          binding_layoutInfo, layoutLce, binding_title);
    }
    // id holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
