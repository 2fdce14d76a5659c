/*
 * Binds the alarm log layout: under a ConstraintLayout root it holds a records list, a pump
 * spinner, an included title bar and a plain view. inflate builds the tree and calls bind. bind
 * resolves the four children by id in order, wraps the title in its own binding and returns one
 * object holding them, or throws naming the first id it could not find.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityAlarmLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final AppCompatSpinner spinnerPump;

  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final View view5;

  private ActivityAlarmLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecords, @NonNull AppCompatSpinner spinnerPump,
      @NonNull ViewTitleBinding title, @NonNull View view5) {
    this.rootView = rootView;
    this.rvRecords = rvRecords;
    this.spinnerPump = spinnerPump;
    this.title = title;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout root. Attaching
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmLogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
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
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // Example: if the three lookups above succeed and view5 is missing, id holds R.id.view5 at
      // the break, and that name goes into the message.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ActivityAlarmLogBinding((ConstraintLayout) rootView, rvRecords, spinnerPump,
          binding_title, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
