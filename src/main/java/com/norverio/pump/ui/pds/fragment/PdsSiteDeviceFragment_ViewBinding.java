/*
 * Finds the views of PdsSiteDeviceFragment's layout, stores them in the fragment's fields, and
 * sends taps on tvAll, tvFault and tvOff to the fragment's onViewClicked, which has to tell them
 * apart by the view's id. Every lookup is required, so a missing id or wrong view class fails in
 * the constructor. unbind undoes this once: it clears the fragment's fields, then detaches and
 * drops the three listeners.
 */
package com.norverio.pump.ui.pds.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PdsSiteDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes any later unbind throw.
   */
  private PdsSiteDeviceFragment target;

  /**
   * Uncast references to the three tapped views, kept only so unbind can remove their listeners.
   */
  private View allClick;
  private View faultClick;
  private View offClick;

  public PdsSiteDeviceFragment_ViewBinding(final PdsSiteDeviceFragment target, View source) {
    this.target = target;

    View view;
    target.ivSite = Utils.findRequiredViewAsType(source, R.id.iv_site, "field 'ivSite'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.viewStationBasicInfo = Utils.findRequiredViewAsType(source, R.id.view_station_basic_info, "field 'viewStationBasicInfo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // viewNoData must be a FrameLayout in the layout, or this lookup throws.
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allClick = view;
    // Debounced, so a second tap before the listener re-enables is ignored; all three views share
    // the one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fault, "field 'tvFault' and method 'onViewClicked'");
    target.tvFault = Utils.castView(view, R.id.tv_fault, "field 'tvFault'", TextView.class);
    faultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off, "field 'tvOff' and method 'onViewClicked'");
    target.tvOff = Utils.castView(view, R.id.tv_off, "field 'tvOff'", TextView.class);
    offClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line1 to line3 are plain Views with no type check and no listener.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }

  /**
   * A second call throws because this.target is cleared before anything else; the click fields are
   * always set by the constructor, so they are non-null here.
   */
  @Override
  public void unbind() {
    PdsSiteDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSite = null;
    target.tvAddress = null;
    target.tvCreateDate = null;
    target.viewStationBasicInfo = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.viewNoData = null;
    target.tvAll = null;
    target.tvFault = null;
    target.tvOff = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // Removing the listeners drops the references they hold to the fragment.
    allClick.setOnClickListener(null);
    allClick = null;
    faultClick.setOnClickListener(null);
    faultClick = null;
    offClick.setOnClickListener(null);
    offClick = null;
  }
}
