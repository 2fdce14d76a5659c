/*
 * Connects WelComeActivity to its layout by finding the TextView with id tv_app_version for
 * tvAppVersion; unbind() clears it.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class WelComeActivity_ViewBinding implements Unbinder {
    private WelComeActivity target;

    public WelComeActivity_ViewBinding(WelComeActivity target) {
        // Uses the decor view, so the content view must already be set, or the lookup of
        // tv_app_version throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public WelComeActivity_ViewBinding(WelComeActivity target, View source) {
        this.target = target;

        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        WelComeActivity target = this.target;
        // Clearing this.target first makes a repeated unbind() fail here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppVersion = null;
    }
}
