/*
 * Looks up the seven views of layout activity_phone_set and holds them in final fields for typed
 * access. The inflate methods inflate the layout and pass its root to bind. bind searches that
 * root for each id in turn and builds the object only when all seven are found; otherwise it
 * throws NullPointerException naming the first missing id. getRoot returns the LinearLayout root
 * that bind was given.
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

public final class ActivityPhoneSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final View viewPhone;

  /**
   * Only bind calls this, after every argument was checked for null.
   */
  private ActivityPhoneSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etCode, @NonNull EditText etPhoneNum, @NonNull ImageView ivName,
      @NonNull TextView tvRule, @NonNull TextView tvSendCode, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.ivName = ivName;
    this.tvRule = tvRule;
    this.tvSendCode = tvSendCode;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout root bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_phone_set, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Views are checked in this order and only the first missing one is reported. For example,
      // with both et_code and tv_rule absent, the message names et_code.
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

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPhoneSetBinding((LinearLayout) rootView, btnConfirm, etCode, etPhoneNum,
          ivName, tvRule, tvSendCode, viewPhone);
    }
    // id is the view that caused the break. getResourceName turns it into a readable name such as
    // "com.norverio.pump:id/et_code" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
