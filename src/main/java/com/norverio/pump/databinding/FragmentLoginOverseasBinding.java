/*
 * Gives typed access to the views of the fragment_login_overseas layout: a login button, username
 * and password fields, two images and three text views. Its fields match FragmentLoginChinaBinding
 * except that there is no tvSmsLogin. inflate and bind work together: inflate produces the
 * layout's root and bind resolves each child by id. The object is either fully populated or never
 * created, because a missing view aborts bind with an exception.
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

/**
 * Every public view field is final and non-null. A caller holding an instance can use the views
 * without checking them.
 */
public final class FragmentLoginOverseasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivAccounts;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegisterUser;

  /**
   * Reached only from bind, after all eight views have been found.
   */
  private FragmentLoginOverseasBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivAccounts,
      @NonNull ImageView ivPass, @NonNull TextView tvDemo, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegisterUser) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivAccounts = ivAccounts;
    this.ivPass = ivPass;
    this.tvDemo = tvDemo;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterUser = tvRegisterUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate. The root stays unattached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's root rather than parent. The
    // explicit addView below then performs the attach, and bind still gets the right view.
    View root = inflater.inflate(R.layout.fragment_login_overseas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOverseasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, and later ids are never tried. If btn_login and iv_pass
    // were both missing, only btn_login would appear in the error.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_accounts;
      ImageView ivAccounts = ViewBindings.findChildViewById(rootView, id);
      if (ivAccounts == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register_user;
      TextView tvRegisterUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterUser == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be one; otherwise
      // ClassCastException is thrown.
      return new FragmentLoginOverseasBinding((LinearLayout) rootView, btnLogin, etPassword,
          etUsername, ivAccounts, ivPass, tvDemo, tvForgetPassword, tvRegisterUser);
    }
    // The resource name, e.g. "com.norverio.pump:id/tv_demo", is more readable than the raw int in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is treated as fatal, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
