/*
 * Binds the dialog_time_loading layout: a LinearLayout root holding a TimeCircleProgressBar and an
 * AppCompatTextView. bind finds both by ID, progress bar first, and throws with the missing ID if
 * either is absent. inflate creates the tree from the layout and delegates to bind.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.TimeCircleProgressBar;

public final class DialogTimeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found at time_circle_progress_bar is assigned to this type in bind, so the layout
   * must declare that class at that ID, or the assignment fails.
   */
  @NonNull
  public final TimeCircleProgressBar timeCircleProgressBar;

  @NonNull
  public final AppCompatTextView tvTip;

  private DialogTimeLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TimeCircleProgressBar timeCircleProgressBar, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.timeCircleProgressBar = timeCircleProgressBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens on the next lines if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the exception names
      // time_circle_progress_bar.
      id = R.id.time_circle_progress_bar;
      TimeCircleProgressBar timeCircleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeCircleProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogTimeLoadingBinding((LinearLayout) rootView, timeCircleProgressBar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
