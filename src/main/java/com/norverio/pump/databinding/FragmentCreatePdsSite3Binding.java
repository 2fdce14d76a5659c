/*
 * Binds fragment_create_pds_site_3: back and next buttons plus an included layout bound through
 * LayoutPdsSiteInfoBinding. bind resolves each id in field order before constructing anything. The
 * nested binding is created only after both buttons are found.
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

public final class FragmentCreatePdsSite3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  /**
   * Binding of the layout_info include; callers reach its views through this object.
   */
  @NonNull
  public final LayoutPdsSiteInfoBinding layoutInfo;

  private FragmentCreatePdsSite3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLast, @NonNull Button btnNext, @NonNull LayoutPdsSiteInfoBinding layoutInfo) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.layoutInfo = layoutInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePdsSite3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePdsSite3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; adding to parent is a separate step so the
    // layout root is returned.
    View root = inflater.inflate(R.layout.fragment_create_pds_site_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePdsSite3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_info;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }
      // The nested bind receives the include's root found above, not rootView.
      LayoutPdsSiteInfoBinding binding_layoutInfo = LayoutPdsSiteInfoBinding.bind(layoutInfo);

      return new FragmentCreatePdsSite3Binding((ConstraintLayout) rootView, btnLast, btnNext,
          binding_layoutInfo);
    }
    // id now holds whichever of btn_last, btn_next or layout_info was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
