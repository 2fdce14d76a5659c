/*
 * Gives typed, non-null access to twenty child views of the layout resource
 * activity_pds_site_chart, under a LinearLayout root. Among them are an MPAndroidChart BarChart
 * and LineChart and a SmartRefreshLayout. Both inflate overloads create the view tree and hand its
 * root to bind. bind resolves each child by id in a fixed order, turns the title include into a
 * nested ViewTitleBinding, and calls the private constructor only when every lookup succeeds. A
 * failed lookup ends bind with a NullPointerException that names the resource, so callers get
 * either a complete binding or none.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The chart and refresh fields are typed as their library classes, so callers can configure them
 * directly through the binding without casts.
 */
public final class ActivityPdsSiteChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView20;

    @NonNull
    public final AppCompatTextView appCompatTextView21;

    @NonNull
    public final BarChart barChart;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group groupDmy;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivPre;

    @NonNull
    public final LinearLayout layoutDeviceSn;

    @NonNull
    public final LinearLayout layoutMonitorType;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Typed as the library's SmartRefreshLayout, so its own API is reachable without a cast.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * A nested binding for the included title layout, not a view; the views inside the include are
     * reached through its fields.
     */
    @NonNull
    public final ViewTitleBinding title;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final AppCompatTextView tvDeviceNum;

    @NonNull
    public final AppCompatTextView tvDeviceSn;

    @NonNull
    public final AppCompatTextView tvMonitorType;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final TextView tvYear;

    /**
     * Private: instances come only from bind, after every argument has been found. The constructor
     * stores the references as given and checks nothing.
     */
    private ActivityPdsSiteChartBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView appCompatTextView20,
            @NonNull AppCompatTextView appCompatTextView21, @NonNull BarChart barChart,
            @NonNull Group groupDmy, @NonNull AppCompatImageView ivNext,
            @NonNull AppCompatImageView ivPre, @NonNull LinearLayout layoutDeviceSn,
            @NonNull LinearLayout layoutMonitorType, @NonNull LineChart lineChart,
            @NonNull LinearLayout linearLayout4, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvDate,
            @NonNull TextView tvDay, @NonNull AppCompatTextView tvDeviceNum,
            @NonNull AppCompatTextView tvDeviceSn, @NonNull AppCompatTextView tvMonitorType,
            @NonNull TextView tvMonth, @NonNull AppCompatTextView tvUnit, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.appCompatTextView20 = appCompatTextView20;
        this.appCompatTextView21 = appCompatTextView21;
        this.barChart = barChart;
        this.groupDmy = groupDmy;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.layoutDeviceSn = layoutDeviceSn;
        this.layoutMonitorType = layoutMonitorType;
        this.lineChart = lineChart;
        this.linearLayout4 = linearLayout4;
        this.smartRefreshLayout = smartRefreshLayout;
        this.title = title;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDeviceNum = tvDeviceNum;
        this.tvDeviceSn = tvDeviceSn;
        this.tvMonitorType = tvMonitorType;
        this.tvMonth = tvMonth;
        this.tvUnit = tvUnit;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityPdsSiteChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, because that branch calls
     * parent.addView.
     */
    @NonNull
    public static ActivityPdsSiteChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for the root's layout parameters. attachToRoot is
        // fixed at false, so attaching, when asked for, is done once by the addView below.
        View root = inflater.inflate(R.layout.activity_pds_site_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any root with matching ids and types works, not only one made by inflate. Lookups run in
     * field order from appCompatTextView20 to tv_year, and the first absent id is the one
     * reported. Example: with bar_chart and tv_unit both missing, the message names bar_chart.
     */
    @NonNull
    public static ActivityPdsSiteChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each successful check falls through to the next lookup; a miss jumps past the return to
        // the code that follows the block.
        missingId: {
            id = R.id.appCompatTextView20;
            AppCompatTextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView20 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView21;
            AppCompatTextView appCompatTextView21 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView21 == null) {
                break missingId;
            }

            id = R.id.bar_chart;
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.group_dmy;
            Group groupDmy = ViewBindings.findChildViewById(rootView, id);
            if (groupDmy == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_pre;
            AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
            if (ivPre == null) {
                break missingId;
            }

            id = R.id.layout_device_sn;
            LinearLayout layoutDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeviceSn == null) {
                break missingId;
            }

            id = R.id.layout_monitor_type;
            LinearLayout layoutMonitorType = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonitorType == null) {
                break missingId;
            }

            id = R.id.line_chart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // title is found as a plain View and then wrapped, so the field holds a
            // ViewTitleBinding rather than the view itself.
            ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_device_num;
            AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNum == null) {
                break missingId;
            }

            id = R.id.tv_device_sn;
            AppCompatTextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSn == null) {
                break missingId;
            }

            id = R.id.tv_monitor_type;
            AppCompatTextView tvMonitorType = ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorType == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root is some other view
            // type, even when every child was found.
            return new ActivityPdsSiteChartBinding((LinearLayout) rootView, appCompatTextView20,
                    appCompatTextView21, barChart, groupDmy, ivNext, ivPre, layoutDeviceSn,
                    layoutMonitorType, lineChart, linearLayout4, smartRefreshLayout, binding_title,
                    tvDate, tvDay, tvDeviceNum, tvDeviceSn, tvMonitorType, tvMonth, tvUnit, tvYear);
        }
        // getResourceName yields a package-qualified name such as <package>:id/tv_year, so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces the return, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
