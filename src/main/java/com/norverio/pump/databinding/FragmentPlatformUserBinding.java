/*
 * Maps the fragment_platform_user layout onto typed views: an edit icon, the round user photo, the
 * user name, three LinearLayout rows and a content RecyclerView, all inside a LinearLayout root.
 * Both inflate overloads end in bind, which resolves the seven children in a fixed order and
 * either builds the instance with every field set or throws naming the first ID it could not find.
 * No field here refers to the root itself; only getRoot does.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.CircleImageView;

public final class FragmentPlatformUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The view under iv_user_photo must be the app's CircleImageView; the generic lookup's implicit
   * cast fails with ClassCastException otherwise, not with the missing-ID error.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layoutRemoteControl;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvUserName;

  private FragmentPlatformUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull CircleImageView ivUserPhoto, @NonNull LinearLayout layoutRemoteControl,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llUser,
      @NonNull RecyclerView rvContent, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutRemoteControl = layoutRemoteControl;
    this.llMessage = llMessage;
    this.llUser = llUser;
    this.rvContent = rvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, which bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_platform_user, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformUserBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means one lookup returned null; id still holds that lookup's ID for
    // the message below.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.layout_remote_control;
      LinearLayout layoutRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoteControl == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type shows up as ClassCastException only when every child is present.
      return new FragmentPlatformUserBinding((LinearLayout) rootView, ivEdit, ivUserPhoto,
          layoutRemoteControl, llMessage, llUser, rvContent, tvUserName);
    }
    // Only the first missing ID is reported: if both ll_message and rv_content are absent, the
    // break at ll_message leaves id = R.id.ll_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
