/*
 * Binds login_activity_cancel_account_fail, a ConstraintLayout root with an included title and two
 * text views. bind first finds the included title and wraps it in a ViewTitleBinding, then finds
 * the two text views, throwing on the first ID that has no view.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LoginActivityCancelAccountFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBinding layoutTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvReason;

  private LoginActivityCancelAccountFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding layoutTitle, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityCancelAccountFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityCancelAccountFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added through addView only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_activity_cancel_account_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityCancelAccountFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The title is resolved first, so a layout missing both the title and tv_confirm reports
      // layout_title.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged rather than through the missing-ID
      // path.
      ViewTitleBinding binding_layoutTitle = ViewTitleBinding.bind(layoutTitle);

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoginActivityCancelAccountFailBinding((ConstraintLayout) rootView,
          binding_layoutTitle, tvConfirm, tvReason);
    }
    // getResourceName converts the id left at the failed lookup into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
