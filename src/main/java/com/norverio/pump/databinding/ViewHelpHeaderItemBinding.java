/*
 * Inflates the view_help_header_item layout, or wraps an existing copy, and exposes a nested
 * LinearLayout and a TextView under its LinearLayout root. Both inflate overloads end in bind.
 * bind looks up ll_help_title_hard and then tv_help_title_hard, and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ViewHelpHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by id, so it is a separate object from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llHelpTitleHard;

  @NonNull
  public final TextView tvHelpTitleHard;

  private ViewHelpHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHelpTitleHard, @NonNull TextView tvHelpTitleHard) {
    this.rootView = rootView;
    this.llHelpTitleHard = llHelpTitleHard;
    this.tvHelpTitleHard = tvHelpTitleHard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. Attaching is done
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_help_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_help_title_hard is missing, the second lookup is skipped and the message names
    // com.norverio.pump:id/ll_help_title_hard.
    missingId: {
      id = R.id.ll_help_title_hard;
      LinearLayout llHelpTitleHard = ViewBindings.findChildViewById(rootView, id);
      if (llHelpTitleHard == null) {
        break missingId;
      }

      id = R.id.tv_help_title_hard;
      TextView tvHelpTitleHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitleHard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewHelpHeaderItemBinding((LinearLayout) rootView, llHelpTitleHard, tvHelpTitleHard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
