/*
 * Binds the views of the login_activity_verification_info layout: two edit texts, each in its own
 * ConstraintLayout row, an image view, four text views, two plain View fields and a nested title
 * binding. Both inflate overloads end in bind, which resolves all twelve entries by id in
 * ascending order of their id names. It constructs the binding only when every entry is present.
 * The instance is immutable after construction, and callers read the public final fields or
 * getRoot.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LoginActivityVerificationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivPasswordSee;

  /**
   * This field and layoutPassword are typed as ConstraintLayout, and the lookup result is cast to
   * that type on assignment in bind. A view with the right id but another class therefore fails
   * with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final ConstraintLayout layoutPassword;

  /**
   * This field holds the nested binding of the included title layout, not a view.
   */
  @NonNull
  public final ViewTitleBinding layoutTitle;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountTip;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * view11 and view12 are typed as plain View, so a view of any class with the matching id
   * satisfies the lookup.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  private LoginActivityVerificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivPasswordSee, @NonNull ConstraintLayout layoutCode,
      @NonNull ConstraintLayout layoutPassword, @NonNull ViewTitleBinding layoutTitle,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAccountTip,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvNext,
      @NonNull View view11, @NonNull View view12) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivPasswordSee = ivPasswordSee;
    this.layoutCode = layoutCode;
    this.layoutPassword = layoutPassword;
    this.layoutTitle = layoutTitle;
    this.tvAccount = tvAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.view11 = view11;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityVerificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root even when a parent is
    // given. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.login_activity_verification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityVerificationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block checks a fixed order, et_code through view12, and reassigns id before each lookup.
    // For example, if tv_next is missing, the nine earlier lookups succeed, including creation of
    // the title binding, then id is left at R.id.tv_next and the exception names it.
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_see;
      AppCompatImageView ivPasswordSee = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSee == null) {
        break missingId;
      }

      id = R.id.layout_code;
      ConstraintLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_password;
      ConstraintLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built mid-sequence, right after its view is found. It therefore
      // exists even if a later view such as tv_next is then reported missing.
      ViewTitleBinding binding_layoutTitle = ViewTitleBinding.bind(layoutTitle);

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      AppCompatTextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The cast requires the
      // layout's root to be a LinearLayout.
      return new LoginActivityVerificationInfoBinding((LinearLayout) rootView, etCode, etPassword,
          ivPasswordSee, layoutCode, layoutPassword, binding_layoutTitle, tvAccount, tvAccountTip,
          tvGetCode, tvNext, view11, view12);
    }
    // getResourceName converts the failing numeric id back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
