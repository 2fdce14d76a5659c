/*
 * Holds typed references to the views of the fragment_login_china layout: a login button, username
 * and password fields, two images and four further text views. inflate builds the view tree from
 * that layout and hands its root to bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks up every required child by id and either returns a binding or throws,
 * naming the first view it could not find. As a result, every public field is non-null once an
 * instance exists.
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
 * The constructor is private, so instances come only from bind. Each field is final and is
 * assigned once there.
 */
public final class FragmentLoginChinaBinding implements ViewBinding {
  /**
   * This is the view the binding was built from, and getRoot returns it. bind casts the supplied
   * root to LinearLayout, so the layout's top element must be one.
   */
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

  @NonNull
  public final TextView tvSmsLogin;

  private FragmentLoginChinaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivAccounts,
      @NonNull ImageView ivPass, @NonNull TextView tvDemo, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvRegisterUser, @NonNull TextView tvSmsLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivAccounts = ivAccounts;
    this.ivPass = ivPass;
    this.tvDemo = tvDemo;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterUser = tvRegisterUser;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginChinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent rather than the layout's root. Adding the root by hand afterwards means bind
    // always receives the layout's own top view. Passing parent here still lets the inflater
    // create matching layout params.
    View root = inflater.inflate(R.layout.fragment_login_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginChinaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first one is
    // reported. For example, if et_password and tv_demo are both missing, id still holds
    // R.id.et_password when the block is left, and the message names it.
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

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // This is reached only when all nine lookups found a view. If the root is not a
      // LinearLayout, the cast throws ClassCastException instead.
      return new FragmentLoginChinaBinding((LinearLayout) rootView, btnLogin, etPassword,
          etUsername, ivAccounts, ivPass, tvDemo, tvForgetPassword, tvRegisterUser, tvSmsLogin);
    }
    // Turns the numeric id into its full resource name, e.g. "com.norverio.pump:id/btn_login", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
