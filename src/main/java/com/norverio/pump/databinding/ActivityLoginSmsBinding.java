/*
 * Binds the activity_login_sms layout: a LinearLayout root with two EditText fields, two
 * ImageViews, three TextViews and a plain view. The inflate overloads produce a detached root for
 * bind. bind finds eight ids in order and throws with the first missing one's resource name, so
 * only a complete set reaches the private constructor.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under btn_login, a Button included, satisfies
   * bind.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final TextView tvRegisterUser;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Plain View type; the shared id view is the only requirement here.
   */
  @NonNull
  public final View view;

  private ActivityLoginSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivPass, @NonNull TextView tvRegisterUser, @NonNull TextView tvSendCode,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPass = ivPass;
    this.tvRegisterUser = tvRegisterUser;
    this.tvSendCode = tvSendCode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping the return value the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before each lookup so a break leaves it naming the missing view. If et_phone
      // and iv_back are both absent, the error names et_phone because it is checked first.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.tv_register_user;
      TextView tvRegisterUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterUser == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout throws ClassCastException
      // here after all eight children were found.
      return new ActivityLoginSmsBinding((LinearLayout) rootView, btnLogin, etCode, etPhone, ivBack,
          ivPass, tvRegisterUser, tvSendCode, view);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.norverio.pump:id/et_code, which ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
