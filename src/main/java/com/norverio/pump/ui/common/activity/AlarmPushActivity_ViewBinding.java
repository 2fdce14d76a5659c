/*
 * Binds the alarm push settings screen's views to the activity. Taps on the first action icon, the
 * three buttons and the save button all go to a single onClick(View) handler. Five click views are
 * saved in fields so that unbind can detach their listeners after nulling the activity's view
 * fields. The switch and the content layout are bound without listeners.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class AlarmPushActivity_ViewBinding implements Unbinder {
  private AlarmPushActivity target;

  /**
   * These five fields mirror the five listeners set in the constructor. Each is non-null between
   * construction and unbind.
   */
  private View ivAction1ClickView;

  private View button1ClickView;

  private View button2ClickView;

  private View button3ClickView;

  private View bntSaveClickView;

  public AlarmPushActivity_ViewBinding(AlarmPushActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmPushActivity_ViewBinding(final AlarmPushActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so the exception for a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onClick'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, letting the one handler tell the five sources apart by id.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound by the id shoutdown_swich and cast to Switch. A view of another type makes the lookup
    // throw.
    target.swich = Utils.findRequiredViewAsType(source, R.id.shoutdown_swich, "field 'swich'", Switch.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1ClickView = view;
    // Each listener is a separate debouncing instance, but the library's debounce flag is shared.
    // A tap on any of these views therefore briefly blocks taps on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClick'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    button3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_save, "field 'bntSave' and method 'onClick'");
    target.bntSave = Utils.castView(view, R.id.bnt_save, "field 'bntSave'", Button.class);
    bntSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_alarm_content = Utils.findRequiredViewAsType(source, R.id.ll_alarm_content, "field 'll_alarm_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.swich = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.bntSave = null;
    target.ll_alarm_content = null;

    // Listeners are removed through the saved references because the matching target fields are
    // already null. A second unbind never reaches this point because of the check above.
    ivAction1ClickView.setOnClickListener(null);
    ivAction1ClickView = null;
    button1ClickView.setOnClickListener(null);
    button1ClickView = null;
    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
    button3ClickView.setOnClickListener(null);
    button3ClickView = null;
    bntSaveClickView.setOnClickListener(null);
    bntSaveClickView = null;
  }
}
