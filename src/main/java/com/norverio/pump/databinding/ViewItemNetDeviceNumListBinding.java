/*
 * Binds a row whose whole layout is one TextView, so no child lookup is needed. bind casts the
 * root once and uses that same view both as the root and as tvDevice. Both inflate overloads route
 * through bind.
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

/**
 * A view binding for the {@code view_item_net_device_num_list.xml} layout.
 * Contains a TextView for showing device number item.
 * @see androidx.viewbinding.ViewBinding
 */
public final class ViewItemNetDeviceNumListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDevice;

  /**
   * Receives the same TextView twice, since the root is the device label itself.
   */
  private ViewItemNetDeviceNumListBinding(@NonNull TextView rootView,
      @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNetDeviceNumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNetDeviceNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_net_device_num_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNetDeviceNumListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    TextView tvDevice = (TextView) rootView;

    return new ViewItemNetDeviceNumListBinding((TextView) rootView, tvDevice);
  }
}
