/*
 * Binds the alarm history layout under a ConstraintLayout root: a history list, a
 * SmartRefreshLayout, a pump spinner, a date text, an included title bar and a plain view. inflate
 * builds the tree and defers to bind. bind looks up the six children in a fixed order and wraps
 * the title in its own binding. It then either returns them all in one object or throws naming the
 * first id not found.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAlarmHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatSpinner spinnerPump;

  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * This field is typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View view2;

  private ActivityAlarmHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatSpinner spinnerPump, @NonNull ViewTitleBinding title,
      @NonNull AppCompatTextView tvDate, @NonNull View view2) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinnerPump = spinnerPump;
    this.title = title;
    this.tvDate = tvDate;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params only. It is added to parent below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_alarm_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order. The first one that returns null decides which id the exception
      // names, even if later ones are also missing.
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner_pump;
      AppCompatSpinner spinnerPump = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPump == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title's root is handed to its own binding type rather than stored as a raw
      // view.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order. rootView is cast, so a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityAlarmHistoryBinding((ConstraintLayout) rootView, rvHistory,
          smartRefreshLayout, spinnerPump, binding_title, tvDate, view2);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. An id
    // with no resource entry would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
