/*
 * Gives typed access to the views of the activity_user_center layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind. bind resolves the eleven required children
 * by id, including a CircleImageView, and either returns a fully populated instance or throws a
 * NullPointerException naming the first id not found. No nested binding is involved, so every
 * field holds a plain view.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.CircleImageView;

public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutResetNickname;

  @NonNull
  public final LinearLayout layoutResetPhone;

  @NonNull
  public final LinearLayout layoutResetPwd;

  @NonNull
  public final LinearLayout layoutSetEmail;

  @NonNull
  public final LinearLayout layoutUserPhoto;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNickNameStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuit;

  /**
   * Called only from bind once all eleven lookups succeed.
   */
  private ActivityUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserPhoto, @NonNull LinearLayout layoutAboutUs,
      @NonNull LinearLayout layoutResetNickname, @NonNull LinearLayout layoutResetPhone,
      @NonNull LinearLayout layoutResetPwd, @NonNull LinearLayout layoutSetEmail,
      @NonNull LinearLayout layoutUserPhoto, @NonNull TextView tvEmail,
      @NonNull TextView tvNickNameStatus, @NonNull TextView tvPhone, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutResetNickname = layoutResetNickname;
    this.layoutResetPhone = layoutResetPhone;
    this.layoutResetPwd = layoutResetPwd;
    this.layoutSetEmail = layoutSetEmail;
    this.layoutUserPhoto = layoutUserPhoto;
    this.tvEmail = tvEmail;
    this.tvNickNameStatus = tvNickNameStatus;
    this.tvPhone = tvPhone;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root, not the parent, which is the
    // tree bind must search.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // absent. If layout_reset_pwd were missing, the first four lookups pass, the fifth breaks with
    // id equal to R.id.layout_reset_pwd, and the remaining six are never tried.
    missingId: {
      id = R.id.iv_user_photo;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.layout_about_us;
      LinearLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_reset_nickname;
      LinearLayout layoutResetNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetNickname == null) {
        break missingId;
      }

      id = R.id.layout_reset_phone;
      LinearLayout layoutResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetPhone == null) {
        break missingId;
      }

      id = R.id.layout_reset_pwd;
      LinearLayout layoutResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetPwd == null) {
        break missingId;
      }

      id = R.id.layout_set_email;
      LinearLayout layoutSetEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetEmail == null) {
        break missingId;
      }

      id = R.id.layout_user_photo;
      LinearLayout layoutUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_status;
      TextView tvNickNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityUserCenterBinding((LinearLayout) rootView, ivUserPhoto, layoutAboutUs,
          layoutResetNickname, layoutResetPhone, layoutResetPwd, layoutSetEmail, layoutUserPhoto,
          tvEmail, tvNickNameStatus, tvPhone, tvQuit);
    }
    // getResourceName maps the failing numeric id back to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
