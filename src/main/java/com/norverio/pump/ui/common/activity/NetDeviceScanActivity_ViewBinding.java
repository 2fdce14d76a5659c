/*
 * Connects NetDeviceScanActivity's annotated fields and click handler to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id and assigns it to the
 * activity field. For the three clickable views it also keeps a reference here and installs a
 * listener that forwards to onViewClicked. unbind clears both the activity fields and those
 * listeners.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class NetDeviceScanActivity_ViewBinding implements Unbinder {
  private NetDeviceScanActivity target;

  private View view2131296647;

  private View view2131297027;

  private View view2131296907;

  public NetDeviceScanActivity_ViewBinding(NetDeviceScanActivity target) {
    // Binding against the window's decor view lets every lookup search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NetDeviceScanActivity_ViewBinding(final NetDeviceScanActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, and this description names the field and method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    view2131296647 = view;
    // The debounced listener ignores clicks that arrive right after one already handled. It then
    // calls the shared onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scanIv' and method 'onViewClicked'");
    target.scanIv = Utils.castView(view, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetDeviceScanActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvSn = null;
    target.scanIv = null;
    target.nextBtn = null;

    // Listeners are removed from the kept views so they no longer reach the activity.
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
  }
}
