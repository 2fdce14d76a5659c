/*
 * Binds a notice row: a RelativeLayout root holding a MarqueeView and two alarm TextViews. inflate
 * produces the root and bind resolves the children by id, throwing a NullPointerException for the
 * first one absent. rlNetDeviceContent is not a separate child but the root itself, so it and
 * getRoot return the same object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.MarqueeView.MarqueeView;

/**
 * A view binding for the {@code view_item_net_device_set_notice.xml} layout.
 * Contains RelativeLayout, MarqueeView and TextViews for the notice content.
 * @see androidx.viewbinding.ViewBinding
 */
public final class ViewItemNetDeviceSetNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Same instance as rootView; bind fills it with a cast of the root rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlNetDeviceContent;

  @NonNull
  public final TextView tvAlarmEnd;

  @NonNull
  public final TextView tvAlarmStart;

  private ViewItemNetDeviceSetNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout rlNetDeviceContent,
      @NonNull TextView tvAlarmEnd, @NonNull TextView tvAlarmStart) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
    this.rlNetDeviceContent = rlNetDeviceContent;
    this.tvAlarmEnd = tvAlarmEnd;
    this.tvAlarmStart = tvAlarmStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNetDeviceSetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNetDeviceSetNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, while attaching is deferred to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_net_device_set_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNetDeviceSetNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is marqueeView, root cast, tv_alarm_end, tv_alarm_start; with both alarm texts
    // missing, tv_alarm_end is the one reported.
    missingId: {
      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root's own view is taken by cast. This
      // cast runs after marqueeView was found, so a wrong root type throws ClassCastException
      // before the alarm texts are checked.
      RelativeLayout rlNetDeviceContent = (RelativeLayout) rootView;

      id = R.id.tv_alarm_end;
      TextView tvAlarmEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmEnd == null) {
        break missingId;
      }

      id = R.id.tv_alarm_start;
      TextView tvAlarmStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmStart == null) {
        break missingId;
      }

      return new ViewItemNetDeviceSetNoticeBinding((RelativeLayout) rootView, marqueeView,
          rlNetDeviceContent, tvAlarmEnd, tvAlarmStart);
    }
    // Only reached through a break, with id holding the resource id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
