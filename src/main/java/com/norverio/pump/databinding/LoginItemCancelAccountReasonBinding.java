/*
 * Binds the views of the login_item_cancel_account_reason layout, whose root is a
 * ConstraintLayout. It holds an edit text, an image view, two text views and a nested
 * ConstraintLayout named layoutDiyReason. The two inflate overloads take an optional parent so the
 * layout can get layout params from a container without being attached by the inflater. Every path
 * ends in bind, which returns a binding only when all five views are found by id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LoginItemCancelAccountReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatImageView ivReason;

  /**
   * This field is a second ConstraintLayout inside the root and is a separate view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutDiyReason;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvReason;

  private LoginItemCancelAccountReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReason, @NonNull AppCompatImageView ivReason,
      @NonNull ConstraintLayout layoutDiyReason, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivReason = ivReason;
    this.layoutDiyReason = layoutDiyReason;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemCancelAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than the parent. Attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.login_item_cancel_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemCancelAccountReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go et_reason, iv_reason, layout_diy_reason, tv_num, tv_reason, and id is set before
    // each one. If an item has et_reason but lacks iv_reason, the block breaks with id at
    // R.id.iv_reason and that id is reported.
    missingId: {
      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_reason;
      AppCompatImageView ivReason = ViewBindings.findChildViewById(rootView, id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.layout_diy_reason;
      ConstraintLayout layoutDiyReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiyReason == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoginItemCancelAccountReasonBinding((ConstraintLayout) rootView, etReason,
          ivReason, layoutDiyReason, tvNum, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
