/*
 * Inflates and binds view_string_item2, a LinearLayout root with a CheckBox and a TextView. Either
 * inflate overload ends in bind, which throws naming the first of the two ids it cannot find.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewStringItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so both fields are guaranteed non-null by the checks in bind.
   */
  private ViewStringItem2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStringItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to the parent only when asked. The parent must
   * then be non-null.
   */
  @NonNull
  public static ViewStringItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_string_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStringItem2Binding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.cb_name;
      CheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after both cb_name and tv_name were found. The root is cast to LinearLayout.
      return new ViewStringItem2Binding((LinearLayout) rootView, cbName, tvName);
    }
    // If cb_name is missing, the message names cb_name and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
