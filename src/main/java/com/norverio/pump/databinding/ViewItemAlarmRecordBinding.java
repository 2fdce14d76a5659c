/*
 * Binds the view_item_alarm_record layout, a LinearLayout root holding four TextViews:
 * tv_alarm_deal_des, tv_alarm_deal_status, tv_alarm_deal_time and tv_alarm_item_other. Both
 * inflate overloads finish in bind, which fills all four fields or throws, so no instance is built
 * with a missing view.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewItemAlarmRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAlarmDealDes;

  public final TextView tvAlarmDealStatus;

  public final TextView tvAlarmDealTime;

  public final TextView tvAlarmItemOther;

  /**
   * Private so that bind is the only way to obtain an instance, and every view has been checked
   * first.
   */
  private ViewItemAlarmRecordBinding(LinearLayout rootView, TextView tvAlarmDealDes,
      TextView tvAlarmDealStatus, TextView tvAlarmDealTime, TextView tvAlarmItemOther) {
    this.rootView = rootView;
    this.tvAlarmDealDes = tvAlarmDealDes;
    this.tvAlarmDealStatus = tvAlarmDealStatus;
    this.tvAlarmDealTime = tvAlarmDealTime;
    this.tvAlarmItemOther = tvAlarmItemOther;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  public static ViewItemAlarmRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemAlarmRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_alarm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four TextViews in the order des, status, time, other; for example, if des and
   * status exist but time does not, the exception names tv_alarm_deal_time and tv_alarm_item_other
   * is never checked.
   */
  public static ViewItemAlarmRecordBinding bind(View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_alarm_deal_des;
      TextView tvAlarmDealDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDealDes == null) {
        break missingId;
      }

      id = R.id.tv_alarm_deal_status;
      TextView tvAlarmDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDealStatus == null) {
        break missingId;
      }

      id = R.id.tv_alarm_deal_time;
      TextView tvAlarmDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDealTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_item_other;
      TextView tvAlarmItemOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmItemOther == null) {
        break missingId;
      }

      return new ViewItemAlarmRecordBinding((LinearLayout) rootView, tvAlarmDealDes,
          tvAlarmDealStatus, tvAlarmDealTime, tvAlarmItemOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
