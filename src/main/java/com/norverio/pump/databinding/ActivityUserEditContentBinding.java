/*
 * Gives typed access to the views of the activity_user_edit_content layout: two EditTexts and two
 * Buttons under a LinearLayout root. inflate creates the tree and calls bind, which checks four
 * child ids in order and throws a NullPointerException naming the first one missing. The root is
 * exposed twice, through getRoot and as activityUserEditContent, and both refer to the same
 * object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityUserEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout activityUserEditContent;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMessageEmail;

  @NonNull
  public final EditText etNewEmail;

  /**
   * A Button despite the tv prefix; its lookup in bind casts to Button.
   */
  @NonNull
  public final Button tvSendEmailCode;

  private ActivityUserEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUserEditContent, @NonNull Button btnSave,
      @NonNull EditText etMessageEmail, @NonNull EditText etNewEmail,
      @NonNull Button tvSendEmailCode) {
    this.rootView = rootView;
    this.activityUserEditContent = activityUserEditContent;
    this.btnSave = btnSave;
    this.etMessageEmail = etMessageEmail;
    this.etNewEmail = etNewEmail;
    this.tvSendEmailCode = tvSendEmailCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_user_edit_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup or null check is needed because this is the root view itself; a root that is not
      // a LinearLayout fails here with ClassCastException before any id is set, and that path
      // never reads id.
      LinearLayout activityUserEditContent = (LinearLayout) rootView;

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_message_email;
      EditText etMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (etMessageEmail == null) {
        break missingId;
      }

      id = R.id.et_new_email;
      EditText etNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_email_code;
      Button tvSendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailCode == null) {
        break missingId;
      }

      return new ActivityUserEditContentBinding((LinearLayout) rootView, activityUserEditContent,
          btnSave, etMessageEmail, etNewEmail, tvSendEmailCode);
    }
    // Reached only by a break from one of the four lookups, so id is always assigned here;
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
