/*
 * Inflates or wraps the site_alarm_pop_menu layout and binds its LinearLayout root plus one
 * required child LinearLayout. inflate always goes through bind, which looks up the child by ID
 * and throws if it is absent, so both references are non-null on every instance.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class SiteAlarmPopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlarmProcessingRecord;

  private SiteAlarmPopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlarmProcessingRecord) {
    this.rootView = rootView;
    this.llAlarmProcessingRecord = llAlarmProcessingRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteAlarmPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteAlarmPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root; it is added to
    // parent afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.site_alarm_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteAlarmPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path while id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.ll_alarm_processing_record;
      LinearLayout llAlarmProcessingRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmProcessingRecord == null) {
        break missingId;
      }

      return new SiteAlarmPopMenuBinding((LinearLayout) rootView, llAlarmProcessingRecord);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view by its resource name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
