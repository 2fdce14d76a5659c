/*
 * Looks up each view that SiteAlarmDetailActivity needs by resource id, stores it in a field of
 * that activity, and sends clicks from seven of them to the activity's single onViewClicked
 * method. These seven are the two action icons, the close, taking and contact-us texts, the
 * select-result row and the save button. The constructor has to run once the activity's layout is
 * in place, because every lookup is required and type-checked and throws when an id is absent or
 * of the wrong type. unbind undoes the work: it nulls all thirty-five injected fields and detaches
 * the seven listeners, and it may be called only once.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class SiteAlarmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private SiteAlarmDetailActivity target;

  /**
   * This field and the six below keep each click source so unbind can still reach it after the
   * activity's fields are nulled. Each listener captures target, so a listener left attached would
   * keep the activity reachable from its view.
   */
  private View ivAction1View;

  private View ivAction2View;

  private View tvCloseAlarmView;

  private View tvTakingAlarmView;

  private View tvContactUsView;

  private View llAlarmSelectResultView;

  private View bntSaveView;

  /**
   * Searches the window's decor view, so any view in the activity's content can be found; the
   * content view must already be set or the first required lookup throws.
   */
  public SiteAlarmDetailActivity_ViewBinding(SiteAlarmDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id bound below must be inside the subtree of source. If any lookup throws, the fields
   * set so far stay set and no binding object is returned to unbind them.
   */
  public SiteAlarmDetailActivity_ViewBinding(final SiteAlarmDetailActivity target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The description string naming the field and the method only appears in the exception message
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    // castView checks the view found once above against ImageView and throws with the field
    // description on a mismatch; the same uncast view then receives the listener.
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the main
    // thread runs the re-enable step queued by the previous accepted click, so a fast double tap,
    // even across two bound views, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because all seven sources share this one method and the
        // view is the only thing that tells them apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onViewClicked'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound without a click handler use findRequiredViewAsType, which does the lookup and
    // the type check in one call; no View is kept for them because unbind has no listener to
    // remove.
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivPending = Utils.findRequiredViewAsType(source, R.id.iv_pending, "field 'ivPending'", ImageView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.ivHanding = Utils.findRequiredViewAsType(source, R.id.iv_handing, "field 'ivHanding'", ImageView.class);
    target.tvHanding = Utils.findRequiredViewAsType(source, R.id.tv_handing, "field 'tvHanding'", TextView.class);
    target.ivOff = Utils.findRequiredViewAsType(source, R.id.iv_off, "field 'ivOff'", ImageView.class);
    target.tvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'tvOff'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.ivAlarmStatus = Utils.findRequiredViewAsType(source, R.id.iv_alarm_status, "field 'ivAlarmStatus'", ImageView.class);
    target.tvAlarmName = Utils.findRequiredViewAsType(source, R.id.tv_alarm_name, "field 'tvAlarmName'", TextView.class);
    target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tvErrorCode'", TextView.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tvAlarmStatus'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_alarm, "field 'tvCloseAlarm' and method 'onViewClicked'");
    target.tvCloseAlarm = Utils.castView(view, R.id.tv_close_alarm, "field 'tvCloseAlarm'", TextView.class);
    tvCloseAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taking_alarm, "field 'tvTakingAlarm' and method 'onViewClicked'");
    target.tvTakingAlarm = Utils.castView(view, R.id.tv_taking_alarm, "field 'tvTakingAlarm'", TextView.class);
    tvTakingAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    target.tvContactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAlarmDescription = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description, "field 'tvAlarmDescription'", TextView.class);
    // A LinearLayout is bound as a click source here, so a tap anywhere in that row reaches
    // onViewClicked, not only on a child view.
    view = Utils.findRequiredView(source, R.id.ll_alarm_select_result, "field 'llAlarmSelectResult' and method 'onViewClicked'");
    target.llAlarmSelectResult = Utils.castView(view, R.id.ll_alarm_select_result, "field 'llAlarmSelectResult'", LinearLayout.class);
    llAlarmSelectResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAlarmOtherInfo = Utils.findRequiredViewAsType(source, R.id.et_alarm_other_info, "field 'etAlarmOtherInfo'", EditText.class);
    // The table and its two rows are bound by their container types, TableLayout and TableRow; the
    // cast fails if the layout declares them as anything else.
    target.tbAlarmTakeRid = Utils.findRequiredViewAsType(source, R.id.tb_alarm_take_rid, "field 'tbAlarmTakeRid'", TableLayout.class);
    target.trDealDes = Utils.findRequiredViewAsType(source, R.id.tr_deal_des, "field 'trDealDes'", TableRow.class);
    target.trOtherDes = Utils.findRequiredViewAsType(source, R.id.tr_other_des, "field 'trOtherDes'", TableRow.class);
    view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onViewClicked'");
    target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
    bntSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // line1 and line2 are bound as plain View with no cast, so any view type carrying these ids is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the work below, so a second call finds
    // null and throws instead of clearing twice.
    SiteAlarmDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every injected field on the activity reads null, so activity code that
    // touches a view after unbind gets null rather than a stale view.
    target.view = null;
    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.llTitleBar = null;
    target.ivPending = null;
    target.tvPending = null;
    target.ivHanding = null;
    target.tvHanding = null;
    target.ivOff = null;
    target.tvOff = null;
    target.tvSn = null;
    target.ivAlarmStatus = null;
    target.tvAlarmName = null;
    target.tvErrorCode = null;
    target.tvAlarmType = null;
    target.tvAlarmStatus = null;
    target.tvAlarmTime = null;
    target.tvCause = null;
    target.tvSolution = null;
    target.tvCloseAlarm = null;
    target.tvTakingAlarm = null;
    target.tvContactUs = null;
    target.tvAlarmDescription = null;
    target.llAlarmSelectResult = null;
    target.etAlarmOtherInfo = null;
    target.tbAlarmTakeRid = null;
    target.trDealDes = null;
    target.trOtherDes = null;
    target.bntSave = null;
    target.line1 = null;
    target.line2 = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above; this drops each view's reference to the activity through the captured target.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivAction2View.setOnClickListener(null);
    ivAction2View = null;
    tvCloseAlarmView.setOnClickListener(null);
    tvCloseAlarmView = null;
    tvTakingAlarmView.setOnClickListener(null);
    tvTakingAlarmView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    llAlarmSelectResultView.setOnClickListener(null);
    llAlarmSelectResultView = null;
    bntSaveView.setOnClickListener(null);
    bntSaveView = null;
  }
}
