/*
 * Binds the activity_pds_alarm_history layout, whose root is a ConstraintLayout, to an object
 * holding its required views, with the title include wrapped in a ViewTitleBinding. The inflate
 * methods create the tree and delegate to bind. bind either returns a fully populated instance or
 * throws a NullPointerException naming the first absent id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPdsAlarmHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDeviceSn;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Unlike the site detail screen, this screen wraps its title include in ViewTitleBinding, so the
   * title's child views come from that class.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDeviceSn;

  /**
   * Reachable only from bind; the argument list is positional, so the call there must keep exactly
   * this order.
   */
  private ActivityPdsAlarmHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDeviceSn, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView rvHistory, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDeviceSn) {
    this.rootView = rootView;
    this.layoutDeviceSn = layoutDeviceSn;
    this.layoutTop = layoutTop;
    this.rvHistory = rvHistory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvDate = tvDate;
    this.tvDeviceSn = tvDeviceSn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdsAlarmHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdsAlarmHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; attaching, when
    // requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pds_alarm_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdsAlarmHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Every break lands on the throw after this block, with id naming the lookup that failed; if
    // rv_history and tv_date were both absent, only rv_history is reported.
    missingId: {
      id = R.id.layout_device_sn;
      LinearLayout layoutDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSn == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      AppCompatTextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityPdsAlarmHistoryBinding((ConstraintLayout) rootView, layoutDeviceSn,
          layoutTop, rvHistory, smartRefreshLayout, binding_title, tvDate, tvDeviceSn);
    }
    // id here is the last one assigned before the break, and getResourceName turns it into a
    // readable package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
