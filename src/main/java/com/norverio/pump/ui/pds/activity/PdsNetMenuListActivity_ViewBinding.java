/*
 * Fills each view field of PdsNetMenuListActivity by resource id and clears them again on unbind.
 * The one-argument constructor looks the views up under the activity window's decor view; the
 * two-argument one accepts any root view. unbind works once: a second call finds the target
 * already cleared and throws IllegalStateException.
 */
package com.norverio.pump.ui.pds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;
import com.norverio.pump.widget.MarqueeView.MarqueeView;

public class PdsNetMenuListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled. It is set to null by unbind, which is how a repeat call is
   * detected.
   */
  private PdsNetMenuListActivity target;

  public PdsNetMenuListActivity_ViewBinding(PdsNetMenuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdsNetMenuListActivity_ViewBinding(PdsNetMenuListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvAction2 = Utils.findRequiredViewAsType(source, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The plain View field needs no cast, so only the view's presence is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvAlarmStart = Utils.findRequiredViewAsType(source, R.id.tv_alarm_start, "field 'tvAlarmStart'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvAlarmEnd = Utils.findRequiredViewAsType(source, R.id.tv_alarm_end, "field 'tvAlarmEnd'", TextView.class);
    target.rlNetDeviceContent = Utils.findRequiredViewAsType(source, R.id.rl_net_device_content, "field 'rlNetDeviceContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before nulling the field lets the method reject a repeat call
    // and still reach the activity's fields.
    PdsNetMenuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree once binding ends.
    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.llTitleBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.view = null;
    target.tvAlarmStart = null;
    target.marqueeView = null;
    target.tvAlarmEnd = null;
    target.rlNetDeviceContent = null;
  }
}
