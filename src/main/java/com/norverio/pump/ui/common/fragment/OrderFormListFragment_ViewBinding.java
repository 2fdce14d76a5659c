/*
 * Binds OrderFormListFragment's list, its empty-state image, label and container, and the swipe
 * refresh layout from source, then nulls all five fields in unbind(). No listeners are attached
 * here.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class OrderFormListFragment_ViewBinding implements Unbinder {
    private OrderFormListFragment target;

    public OrderFormListFragment_ViewBinding(OrderFormListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgNoAlarm = Utils.findRequiredViewAsType(source, R.id.img_no_alarm, "field 'imgNoAlarm'", ImageView.class);
        target.tvAlarmNodata = Utils.findRequiredViewAsType(source, R.id.tv_alarm_nodata, "field 'tvAlarmNodata'", TextView.class);
        // viewNoData is fetched with findRequiredView and no cast, so any View class satisfies it;
        // the other four lookups throw IllegalStateException when the class differs.
        target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderFormListFragment target = this.target;
        // Clearing this.target before the fields means a repeated unbind() throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgNoAlarm = null;
        target.tvAlarmNodata = null;
        target.viewNoData = null;
        target.swipeRefreshLayout = null;
    }
}
