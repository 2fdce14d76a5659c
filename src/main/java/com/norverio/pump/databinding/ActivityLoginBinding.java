/*
 * Binds the activity_login layout: a LinearLayout root holding two EditText fields, several
 * TextViews and ImageViews, a RecyclerView, a ConstraintLayout Group and two plain views. inflate
 * produces the root without attaching it through the inflater and passes it to bind. bind checks
 * sixteen ids in a fixed order and throws with the resource name of the first one absent. Only
 * when all sixteen are found does the private constructor run, so every public field on a returned
 * instance refers to a found view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references; here it is only
   * looked up and stored like any other child.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final ImageView ivAccounts;

  /**
   * Declared as AppCompatImageView, narrower than the ImageView fields, so the view under iv_more
   * must be that class or a subclass or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterUser;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Typed only as View, so any widget carrying v_mask satisfies bind.
   */
  @NonNull
  public final View vMask;

  /**
   * Also a plain View; the id is just view, and the SMS and common login bindings require that id
   * too.
   */
  @NonNull
  public final View view;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull Group groupMore,
      @NonNull ImageView ivAccounts, @NonNull AppCompatImageView ivMore, @NonNull ImageView ivPass,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rvMore, @NonNull TextView tvDemo,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvRegisterUser,
      @NonNull TextView tvSmsLogin, @NonNull View vMask, @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.groupMore = groupMore;
    this.ivAccounts = ivAccounts;
    this.ivMore = ivMore;
    this.ivPass = ivPass;
    this.linearLayout3 = linearLayout3;
    this.rvMore = rvMore;
    this.tvDemo = tvDemo;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegisterUser = tvRegisterUser;
    this.tvSmsLogin = tvSmsLogin;
    this.vMask = vMask;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching needs a non-null parent, since addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view. With
      // btn_login and tv_demo both missing, the error names btn_login because it is checked first.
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

      id = R.id.group_more;
      // The assignment casts the lookup result, so a view of another class under group_more throws
      // ClassCastException instead of breaking out.
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.iv_accounts;
      ImageView ivAccounts = ViewBindings.findChildViewById(rootView, id);
      if (ivAccounts == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout fails here even with
      // every child present.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etUsername,
          groupMore, ivAccounts, ivMore, ivPass, linearLayout3, rvMore, tvDemo, tvForgetPassword,
          tvLogin, tvRegisterUser, tvSmsLogin, vMask, view);
    }
    // The exception text ends with the package:type/entry name, for example
    // com.norverio.pump:id/iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
