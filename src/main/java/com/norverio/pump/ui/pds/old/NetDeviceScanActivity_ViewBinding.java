/*
 * Looks up the toolbar, title, the tv_sn auto-complete input and three tappable views, stores them
 * in NetDeviceScanActivity's fields, and sends taps on iv_action_1, scan_iv and next_btn to the
 * activity's one onViewClicked. unbind reverses this: it clears the six fields and detaches the
 * three listeners. A second call to unbind throws.
 */
package com.norverio.pump.ui.pds.old;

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

  private View ivAction1View;
  private View scanIvView;
  private View nextBtnView;

  /**
   * Searches the whole window from its decor view, so it must run after the activity has set its
   * content view, or the required lookups throw.
   */
  public NetDeviceScanActivity_ViewBinding(NetDeviceScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetDeviceScanActivity_ViewBinding(final NetDeviceScanActivity target, View source) {
    this.target = target;

    View view;
    // One local is reused for each tappable view. It is fetched untyped, cast with the same id for
    // the error message, saved for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_sn must be an AutoCompleteTextView; a plain TextView with that id makes the cast fail
    // here.
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scanIv' and method 'onViewClicked'");
    target.scanIv = Utils.castView(view, R.id.scan_iv, "field 'scanIv'", ImageView.class);
    scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvSn = null;
    target.scanIv = null;
    target.nextBtn = null;

    // Detaching through the saved views removes the listeners' references from these views back to
    // the activity.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    scanIvView.setOnClickListener(null);
    scanIvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
