/*
 * Binds the site creation screen's action icons, title and a frame layout to the activity, and
 * routes taps on the first action icon to onViewClicked with the tapped view. Unbind nulls the
 * four fields and detaches that one listener.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class CreateSiteActivity_ViewBinding implements Unbinder {
  private CreateSiteActivity target;

  /**
   * Kept so unbind can remove the listener after target.ivAction1 has been nulled.
   */
  private View ivAction1ClickView;

  public CreateSiteActivity_ViewBinding(CreateSiteActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSiteActivity_ViewBinding(final CreateSiteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target captured here is the final constructor parameter. The listener keeps the
        // activity reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitle = null;
    target.framelayout = null;

    ivAction1ClickView.setOnClickListener(null);
    ivAction1ClickView = null;
  }
}
