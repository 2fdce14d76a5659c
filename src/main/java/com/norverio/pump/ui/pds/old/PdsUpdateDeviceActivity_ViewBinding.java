/*
 * Binds the device-editing screen of PdsUpdateDeviceActivity: each required view is found by id,
 * type-checked where a type is given, and written into the activity's fields. Five views get
 * debouncing click listeners that all forward to the activity's single onViewClicked method,
 * passing the clicked view. Their views are also kept in this binder's own fields so unbind can
 * detach the listeners after clearing the activity. unbind nulls every bound field, removes the
 * five listeners, and throws if it is called again.
 */
package com.norverio.pump.ui.pds.old;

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

public class PdsUpdateDeviceActivity_ViewBinding implements Unbinder {
  private PdsUpdateDeviceActivity target;

  /**
   * The five ClickedView fields are set only in the two-argument constructor and are read only by
   * unbind.
   */
  private View ivAction1ClickedView;

  private View bntSaveClickedView;

  private View ivScanClickedView;

  private View ivClearClickedView;

  private View addIvClickedView;

  public PdsUpdateDeviceActivity_ViewBinding(PdsUpdateDeviceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PdsUpdateDeviceActivity_ViewBinding(final PdsUpdateDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type check, so any view with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The description names both the field and the method, so a missing id fails construction with
    // a message that covers both.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up but given no listener here; only views whose description names onViewClicked are
    // wired for clicks.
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
    // The edit fields are only bound here; reading or checking their text is left to the activity.
    target.etPumpBrand = Utils.findRequiredViewAsType(source, R.id.et_pump_brand, "field 'etPumpBrand'", EditText.class);
    target.etRatedPower = Utils.findRequiredViewAsType(source, R.id.et_rated_power, "field 'etRatedPower'", EditText.class);
    target.etRatedFlow = Utils.findRequiredViewAsType(source, R.id.et_rated_flow, "field 'etRatedFlow'", EditText.class);
    target.etRatedLift = Utils.findRequiredViewAsType(source, R.id.et_rated_lift, "field 'etRatedLift'", EditText.class);
    target.etRatedCurrent = Utils.findRequiredViewAsType(source, R.id.et_rated_current, "field 'etRatedCurrent'", EditText.class);
    // The save button, the scan and clear icons and the add icon all share one handler, so the
    // activity tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onViewClicked'");
    target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
    bntSaveClickedView = view;
    // The debouncing listener drops clicks that arrive before a runnable it posts re-enables it,
    // which keeps a double tap from running the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
    target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
    addIvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PdsUpdateDeviceActivity target = this.target;
    // target is cleared just below, so any second unbind stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity instance lives
    // on.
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

    // The anonymous listeners hold the final target parameter, so each one is removed to drop that
    // reference as well.
    ivAction1ClickedView.setOnClickListener(null);
    ivAction1ClickedView = null;
    bntSaveClickedView.setOnClickListener(null);
    bntSaveClickedView = null;
    ivScanClickedView.setOnClickListener(null);
    ivScanClickedView = null;
    ivClearClickedView.setOnClickListener(null);
    ivClearClickedView = null;
    addIvClickedView.setOnClickListener(null);
    addIvClickedView = null;
  }
}
