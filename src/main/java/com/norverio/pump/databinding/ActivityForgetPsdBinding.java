/*
 * Wraps the activity_forget_psd layout in a typed holder for four EditTexts, two TextViews, four
 * ImageViews and one plain View. The inflate overloads create the view tree and pass its root to
 * bind. bind requires every one of the eleven IDs. It checks them in declaration order and throws
 * at the first that is absent, naming that ID. A returned binding therefore exposes non-null
 * references to all eleven views plus the LinearLayout root.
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

public final class ActivityForgetPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so click handling goes through the TextView API; bind would throw a
   * ClassCastException if the layout declared a view that is not a TextView here.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPsd1;

  @NonNull
  public final ImageView ivPsd2;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Typed only as View, so callers get just the base View API for this element.
   */
  @NonNull
  public final View view;

  /**
   * Private and free of checks: it only stores references, relying on bind to have rejected null
   * lookups first.
   */
  private ActivityForgetPsdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull EditText etUsername, @NonNull ImageView ivBack, @NonNull ImageView ivName,
      @NonNull ImageView ivPsd1, @NonNull ImageView ivPsd2, @NonNull TextView tvSendCode,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivName = ivName;
    this.ivPsd1 = ivPsd1;
    this.ivPsd2 = ivPsd2;
    this.tvSendCode = tvSendCode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params; attachToParent true
    // with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.activity_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPsdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups run in this order: btn_confirm, et_code, et_password, et_password_again,
    // et_username, iv_back, iv_name, iv_psd1, iv_psd2, tv_send_code, view. Each reassigns id
    // before searching, so id always names the lookup in progress.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_psd1;
      ImageView ivPsd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPsd1 == null) {
        break missingId;
      }

      id = R.id.iv_psd2;
      ImageView ivPsd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPsd2 == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The last lookup; if it alone fails, the ten views already found are discarded and the
      // exception names view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityForgetPsdBinding((LinearLayout) rootView, btnConfirm, etCode, etPassword,
          etPasswordAgain, etUsername, ivBack, ivName, ivPsd1, ivPsd2, tvSendCode, view);
    }
    // id still holds the ID that failed, so getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
