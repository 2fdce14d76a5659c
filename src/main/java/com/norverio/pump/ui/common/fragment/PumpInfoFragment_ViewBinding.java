/*
 * Finds a list and its swipe-to-refresh container in an inflated layout and stores them on the
 * fragment; unbind nulls both fields and throws if run again. A missing id or a wrong view type
 * makes the constructor throw, naming the field in the message.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PumpInfoFragment_ViewBinding implements Unbinder {
  private PumpInfoFragment target;

  public PumpInfoFragment_ViewBinding(PumpInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PumpInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
