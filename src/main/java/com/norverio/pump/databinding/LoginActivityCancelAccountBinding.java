/*
 * Binds the login_activity_cancel_account layout, whose LinearLayout root holds an image view,
 * three text views, a ConstraintLayout, an inner LinearLayout and an included title layout. The
 * inflate overloads inflate the tree and pass it to bind, which resolves each child by ID in order
 * and throws on the first one missing. The included title is not exposed as a raw View but wrapped
 * in its own ViewTitleBinding, so callers reach its views through layoutTitle.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LoginActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final ConstraintLayout layoutLce;

  /**
   * Holds the binding of the included title layout rather than the included view itself.
   */
  @NonNull
  public final ViewTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvApplyCancel;

  @NonNull
  public final AppCompatTextView tvCondition;

  private LoginActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAgree, @NonNull ConstraintLayout layoutLce,
      @NonNull ViewTitleBinding layoutTitle, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvApplyCancel,
      @NonNull AppCompatTextView tvCondition) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.layoutLce = layoutLce;
    this.layoutTitle = layoutTitle;
    this.linearLayout2 = linearLayout2;
    this.tvAgreement = tvAgreement;
    this.tvApplyCancel = tvApplyCancel;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.login_activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.layout_lce;
      ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested bind below.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after layout_title is found. Any exception thrown by the nested bind is not
      // caught here, so it leaves this method directly instead of reaching the missing-ID message
      // below.
      ViewTitleBinding binding_layoutTitle = ViewTitleBinding.bind(layoutTitle);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_apply_cancel;
      AppCompatTextView tvApplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCancel == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding_layoutTitle is passed in place of
      // the raw included view.
      return new LoginActivityCancelAccountBinding((LinearLayout) rootView, ivAgree, layoutLce,
          binding_layoutTitle, linearLayout2, tvAgreement, tvApplyCancel, tvCondition);
    }
    // id still holds the ID whose lookup failed, for example R.id.tv_agreement when every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
