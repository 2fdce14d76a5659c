/*
 * Binds the views of PdgUpdateDeviceActivity with ButterKnife: a title bar with toolbar and action
 * icons, several TextViews, EditText inputs, and five clickable views whose listeners all forward
 * to target.onViewClicked. The constructor resolves every view under one source view and fails
 * with IllegalStateException on any missing id or wrong type. Unbind reverses this by nulling the
 * activity's fields and detaching the five listeners through the copies kept in the *ClickView
 * fields. After unbind the activity holds no view references from this binding, and the binding
 * cannot be unbound again.
 */
package com.norverio.pump.ui.pdg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PdgUpdateDeviceActivity_ViewBinding implements Unbinder {
  private PdgUpdateDeviceActivity target;

  /**
   * Copies of the five clickable views, kept so unbind can still reach them to remove listeners
   * after the activity's fields are nulled.
   */
  private View ivAction1ClickView;

  private View bntSaveClickView;

  private View ivScanClickView;

  private View ivClearClickView;

  private View addIvClickView;

  public PdgUpdateDeviceActivity_ViewBinding(PdgUpdateDeviceActivity target) {
    // Uses the window's decor view as root, so call it only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it, which keeps the activity
   * referenced until unbind detaches the listeners.
   */
  public PdgUpdateDeviceActivity_ViewBinding(final PdgUpdateDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View; no type check applies to this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    // The inputs get no listeners or watchers in this binding; it only stores them on the
    // activity.
    target.etPumpBrand = Utils.findRequiredViewAsType(source, R.id.et_pump_brand, "field 'etPumpBrand'", EditText.class);
    target.etRatedPower = Utils.findRequiredViewAsType(source, R.id.et_rated_power, "field 'etRatedPower'", EditText.class);
    target.etRatedFlow = Utils.findRequiredViewAsType(source, R.id.et_rated_flow, "field 'etRatedFlow'", EditText.class);
    target.etRatedLift = Utils.findRequiredViewAsType(source, R.id.et_rated_lift, "field 'etRatedLift'", EditText.class);
    target.etRatedCurrent = Utils.findRequiredViewAsType(source, R.id.et_rated_current, "field 'etRatedCurrent'", EditText.class);
    // bnt_save is found untyped first so the same reference can be both cast into bntSave and
    // given the click listener; castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onViewClicked'");
    target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
    bntSaveClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick, and
    // doClick passes the tapped view on, so one handler serves all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookup order only decides which missing id is reported first, since the first failed lookup
    // throws and stops the constructor.
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
    target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
    addIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PdgUpdateDeviceActivity target = this.target;
    // Throws on a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.llTitleBar = null;
    target.tvSn = null;
    target.tvDeviceType = null;
    target.tvDeviceNum = null;
    target.tvDeviceSn = null;
    target.etPumpBrand = null;
    target.etRatedPower = null;
    target.etRatedFlow = null;
    target.etRatedLift = null;
    target.etRatedCurrent = null;
    target.bntSave = null;
    target.etSn = null;
    target.ivScan = null;
    target.ivClear = null;
    target.addIv = null;

    // Listeners are removed through the stored copies because the matching activity fields were
    // nulled above; this also drops the anonymous listeners' hold on the activity.
    ivAction1ClickView.setOnClickListener(null);
    ivAction1ClickView = null;
    bntSaveClickView.setOnClickListener(null);
    bntSaveClickView = null;
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
    addIvClickView.setOnClickListener(null);
    addIvClickView = null;
  }
}
