/*
 * Binds the country picker's two action icons and its title to fields of the activity and nulls
 * them on unbind. No listeners are attached here.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class CountrySelectActivity_ViewBinding implements Unbinder {
  private CountrySelectActivity target;

  public CountrySelectActivity_ViewBinding(CountrySelectActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CountrySelectActivity_ViewBinding(CountrySelectActivity target, View source) {
    this.target = target;

    target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountrySelectActivity target = this.target;
    // Throws on a second call because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAction1 = null;
    target.tvTitle = null;
    target.ivAction2 = null;
  }
}
