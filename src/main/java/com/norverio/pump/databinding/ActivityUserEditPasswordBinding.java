/*
 * Holds direct references to the views of a password-change screen: three EditText inputs with
 * their TextView labels, three ImageViews and a Button, all under a LinearLayout root. The inflate
 * overloads build the view tree from the layout resource and hand it to bind, and bind can also be
 * called on a tree that already exists. bind resolves all ten children before the private
 * constructor runs, so every field of an instance is filled.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityUserEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntConfirm;

  @NonNull
  public final EditText etNewConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPass2;

  @NonNull
  public final ImageView ivPass3;

  @NonNull
  public final TextView tvNewConfirmPass;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvOldPass;

  private ActivityUserEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button bntConfirm, @NonNull EditText etNewConfirmPass, @NonNull EditText etNewPass,
      @NonNull EditText etOldPass, @NonNull ImageView ivPass, @NonNull ImageView ivPass2,
      @NonNull ImageView ivPass3, @NonNull TextView tvNewConfirmPass, @NonNull TextView tvNewPass,
      @NonNull TextView tvOldPass) {
    this.rootView = rootView;
    this.bntConfirm = bntConfirm;
    this.etNewConfirmPass = etNewConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.ivPass = ivPass;
    this.ivPass2 = ivPass2;
    this.ivPass3 = ivPass3;
    this.tvNewConfirmPass = tvNewConfirmPass;
    this.tvNewPass = tvNewPass;
    this.tvOldPass = tvOldPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lets the inflater build the
    // root's layout params for that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_user_edit_password, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on a break it holds the id that failed, and since lookups
    // run in written order the first missing view is the one reported. Example: with bnt_confirm
    // and et_new_confirm_pass present but et_new_pass absent, the block exits with id =
    // R.id.et_new_pass and the later ids are not searched.
    missingId: {
      id = R.id.bnt_confirm;
      Button bntConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bntConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_confirm_pass;
      EditText etNewConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_pass2;
      ImageView ivPass2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPass2 == null) {
        break missingId;
      }

      id = R.id.iv_pass3;
      ImageView ivPass3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPass3 == null) {
        break missingId;
      }

      id = R.id.tv_new_confirm_pass;
      TextView tvNewConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNewConfirmPass == null) {
        break missingId;
      }

      id = R.id.tv_new_pass;
      TextView tvNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tv_old_pass;
      TextView tvOldPass = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPass == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityUserEditPasswordBinding((LinearLayout) rootView, bntConfirm,
          etNewConfirmPass, etNewPass, etOldPass, ivPass, ivPass2, ivPass3, tvNewConfirmPass,
          tvNewPass, tvOldPass);
    }
    // Turns the failing int id into its full resource name, of the form package:id/entry, so the
    // exception message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
