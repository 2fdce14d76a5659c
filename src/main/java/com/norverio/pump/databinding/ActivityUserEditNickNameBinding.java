/*
 * Gives typed access to the views of the activity_user_edit_nick_name layout under a LinearLayout
 * root: a TableRow, a Button, an ImageView, a TextView and an EditText. inflate builds the tree
 * and passes its root to bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first missing id; otherwise the private constructor stores them
 * all. getRoot returns the same LinearLayout that bind received.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityUserEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow activityTrUserEditUsername;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView ivUserNickNameCancel;

  @NonNull
  public final TextView tvUserName;

  /**
   * An EditText despite the tv prefix, so its text can be edited and read back through this field.
   */
  @NonNull
  public final EditText tvUserNickName;

  private ActivityUserEditNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow activityTrUserEditUsername, @NonNull Button btnNextStep,
      @NonNull ImageView ivUserNickNameCancel, @NonNull TextView tvUserName,
      @NonNull EditText tvUserNickName) {
    this.rootView = rootView;
    this.activityTrUserEditUsername = activityTrUserEditUsername;
    this.btnNextStep = btnNextStep;
    this.ivUserNickNameCancel = ivUserNickNameCancel;
    this.tvUserName = tvUserName;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; true would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_edit_nick_name, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since a true attachToParent dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the code after this block can name the missing view. With
    // btn_next_step absent, the TableRow lookup passes, id becomes R.id.btn_next_step, and the
    // three lookups after it are skipped.
    missingId: {
      id = R.id.activity_tr_user_edit_username;
      TableRow activityTrUserEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (activityTrUserEditUsername == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.iv_user_nick_name_cancel;
      ImageView ivUserNickNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNickNameCancel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      // A view with this id that is not an EditText throws ClassCastException here, not the
      // missing-id error.
      EditText tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element.
      return new ActivityUserEditNickNameBinding((LinearLayout) rootView,
          activityTrUserEditUsername, btnNextStep, ivUserNickNameCancel, tvUserName,
          tvUserNickName);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
