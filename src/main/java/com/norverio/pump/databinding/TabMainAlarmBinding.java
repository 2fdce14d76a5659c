/*
 * Wraps the tab_main_alarm layout, whose root is a single TextView. The binding exposes that same
 * TextView twice, as the root and as tvName, so both references always point to one object and
 * text set through either shows on the root.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverio.pump.R;

public final class TabMainAlarmBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private TabMainAlarmBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the TextView root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.tab_main_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainAlarmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root view itself plays this role; a root that is not a
    // TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new TabMainAlarmBinding((TextView) rootView, tvName);
  }
}
