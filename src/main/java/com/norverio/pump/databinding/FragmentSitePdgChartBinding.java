/*
 * Holds typed references to the views of the fragment_site_pdg_chart layout: a SwipeRefreshLayout
 * root holding a bar chart, a line chart, several LinearLayout rows, two ImageViews and a set of
 * TextViews. Callers get an instance through inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a root that was already inflated. bind looks up
 * every required child by id and either returns a binding holding all of them or throws, naming
 * the first id it could not find. After it is built, the instance exposes only its final fields
 * and getRoot and keeps no other state.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;

public final class FragmentSitePdgChartBinding implements ViewBinding {
  /**
   * The layout's root. bind casts this same view into swipeRefreshLayout, so both fields refer to
   * one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * BarChart and LineChart come from the MPAndroidChart library. Both must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView leftNextIv;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llChooseDevice;

  @NonNull
  public final LinearLayout llDateType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ImageView rightNewxtIv;

  /**
   * Not looked up by id. bind fills it with rootView itself, so it is valid exactly when the root
   * is a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChooseDevice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * calling it.
   */
  private FragmentSitePdgChartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BarChart barChart, @NonNull LinearLayout dateLayout, @NonNull ImageView leftNextIv,
      @NonNull LineChart lineChart, @NonNull LinearLayout llChooseDevice,
      @NonNull LinearLayout llDateType, @NonNull LinearLayout llType,
      @NonNull ImageView rightNewxtIv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvChooseDevice, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvNetType, @NonNull TextView tvShowDate, @NonNull TextView tvTotal,
      @NonNull TextView tvUnit, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.dateLayout = dateLayout;
    this.leftNextIv = leftNextIv;
    this.lineChart = lineChart;
    this.llChooseDevice = llChooseDevice;
    this.llDateType = llDateType;
    this.llType = llType;
    this.rightNewxtIv = rightNewxtIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChooseDevice = tvChooseDevice;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvNetType = tvNetType;
    this.tvShowDate = tvShowDate;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
  }

  /**
   * Narrows ViewBinding.getRoot to SwipeRefreshLayout, so callers can use the refresh methods
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout_ attributes have no parent to
   * resolve against. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentSitePdgChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitePdgChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent is used only to build layout params and the call returns
    // the layout root. With true the inflater would return parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_site_pdg_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout. The root must be a SwipeRefreshLayout, or
   * the casts further down throw ClassCastException.
   */
  @NonNull
  public static FragmentSitePdgChartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so on break it names the view that failed.
    // For example, if bar_chart is found and date_layout is not, the block exits with id set to
    // R.id.date_layout and no later lookups run.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.left_next_iv;
      ImageView leftNextIv = ViewBindings.findChildViewById(rootView, id);
      if (leftNextIv == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_choose_device;
      LinearLayout llChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDevice == null) {
        break missingId;
      }

      id = R.id.ll_date_type;
      LinearLayout llDateType = ViewBindings.findChildViewById(rootView, id);
      if (llDateType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.right_newxt_iv;
      ImageView rightNewxtIv = ViewBindings.findChildViewById(rootView, id);
      if (rightNewxtIv == null) {
        break missingId;
      }

      // The root is taken by casting instead of by id, because child lookups search below rootView
      // and do not match the root itself.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_choose_device;
      TextView tvChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDevice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_net_type;
      TextView tvNetType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetType == null) {
        break missingId;
      }

      id = R.id.tv_showDate;
      TextView tvShowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new FragmentSitePdgChartBinding((SwipeRefreshLayout) rootView, barChart, dateLayout,
          leftNextIv, lineChart, llChooseDevice, llDateType, llType, rightNewxtIv,
          swipeRefreshLayout, tvChooseDevice, tvDay, tvMonth, tvNetType, tvShowDate, tvTotal, tvUnit,
          tvYear);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id. The NullPointerException is raised at bind time rather than leaving a null field
    // to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
