/*
 * Binds R.layout.common_layout_no_data, whose ConstraintLayout root is also exposed as the
 * layoutBg field, together with an image view and a text view. inflate creates the layout and
 * calls bind. bind takes layoutBg from the root and checks the two children, so an instance exists
 * only when both are found.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class CommonLayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final AppCompatImageView loginAppcompatimageview2;

  @NonNull
  public final AppCompatTextView tvContent;

  private CommonLayoutNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull AppCompatImageView loginAppcompatimageview2,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.loginAppcompatimageview2 = loginAppcompatimageview2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With null parent, layout_* attributes of the root get no container LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.common_layout_no_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below rootView, so the root's own ID would never be matched
    // there. layoutBg is therefore a direct cast with no null check, and a root of another class
    // throws ClassCastException before any lookup.
    missingId: {
      // The root view itself is the layoutBg view.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.loginAppcompatimageview2;
      AppCompatImageView loginAppcompatimageview2 = ViewBindings.findChildViewById(rootView, id);
      if (loginAppcompatimageview2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CommonLayoutNoDataBinding((ConstraintLayout) rootView, layoutBg,
          loginAppcompatimageview2, tvContent);
    }
    // Only the two child lookups can break to here. For example, an absent tv_content produces a
    // message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
