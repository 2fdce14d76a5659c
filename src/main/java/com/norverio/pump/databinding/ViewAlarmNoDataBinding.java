/*
 * Inflates or wraps the view_alarm_no_data layout and binds its FrameLayout root to three required
 * children: an ImageView, a LinearLayout and a TextView. Both inflate overloads pass the inflated
 * root to bind, which looks the children up in order and throws NullPointerException naming the
 * first one missing. A constructed binding therefore always has all four references non-null.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewAlarmNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgNoAlarm;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final TextView tvAlarmNodata;

  private ViewAlarmNoDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgNoAlarm,
      @NonNull LinearLayout llNodata, @NonNull TextView tvAlarmNodata) {
    this.rootView = rootView;
    this.imgNoAlarm = imgNoAlarm;
    this.llNodata = llNodata;
    this.tvAlarmNodata = tvAlarmNodata;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlarmNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlarmNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the FrameLayout rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_alarm_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlarmNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a failed lookup the code below the block reports that
    // view's resource name.
    missingId: {
      id = R.id.img_no_alarm;
      ImageView imgNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAlarm == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.tv_alarm_nodata;
      TextView tvAlarmNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNodata == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast to FrameLayout then throws
      // ClassCastException for a root of another type.
      return new ViewAlarmNoDataBinding((FrameLayout) rootView, imgNoAlarm, llNodata,
          tvAlarmNodata);
    }
    // The name comes from the ID of the failed lookup, for example tv_alarm_nodata when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
