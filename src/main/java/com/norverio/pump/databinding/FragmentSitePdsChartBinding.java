/*
 * Binds the fragment_site_pds_chart layout: a SwipeRefreshLayout root holding a bar chart, a line
 * chart, six LinearLayouts, two ImageViews, eleven TextViews and six plain Views. inflate builds
 * the tree and passes its root to bind. bind resolves twenty-eight children by id in a fixed
 * order, takes the root itself as swipeRefreshLayout, and then either constructs the binding or
 * throws for the first child it cannot find. The instance keeps only final references and exposes
 * them directly, and nothing is cached or recomputed later.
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

public final class FragmentSitePdsChartBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayout, since bind fills both from the single root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView leftNextIv;

  @NonNull
  public final LineChart lineChart;

  /**
   * The four ll_chart_* layouts and their tv_chart_* TextViews are bound as separate fields.
   * Nothing here links a layout to its TextView, so any pairing has to be made by the calling
   * code.
   */
  @NonNull
  public final LinearLayout llChartPower;

  @NonNull
  public final LinearLayout llChartProdutPower;

  @NonNull
  public final LinearLayout llChartRunTime;

  @NonNull
  public final LinearLayout llChartWater;

  @NonNull
  public final LinearLayout llChooseDevice;

  @NonNull
  public final LinearLayout llDateType;

  @NonNull
  public final ImageView rightNewxtIv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChartPower;

  @NonNull
  public final TextView tvChartProdutPower;

  @NonNull
  public final TextView tvChartRunTime;

  @NonNull
  public final TextView tvChartWater;

  @NonNull
  public final TextView tvChooseDevice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYear;

  /**
   * view1, view2 and viewLine1 to viewLine4 are typed as plain View, so without a cast callers get
   * only View methods such as visibility and background.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, and its only caller is bind, after every lookup has returned non-null. The argument
   * order must match the field list: many types repeat, so a swapped pair would still compile.
   */
  private FragmentSitePdsChartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BarChart barChart, @NonNull LinearLayout dateLayout, @NonNull ImageView leftNextIv,
      @NonNull LineChart lineChart, @NonNull LinearLayout llChartPower,
      @NonNull LinearLayout llChartProdutPower, @NonNull LinearLayout llChartRunTime,
      @NonNull LinearLayout llChartWater, @NonNull LinearLayout llChooseDevice,
      @NonNull LinearLayout llDateType, @NonNull ImageView rightNewxtIv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvChartPower,
      @NonNull TextView tvChartProdutPower, @NonNull TextView tvChartRunTime,
      @NonNull TextView tvChartWater, @NonNull TextView tvChooseDevice, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvShowDate, @NonNull TextView tvTotal,
      @NonNull TextView tvUnit, @NonNull TextView tvYear, @NonNull View view1, @NonNull View view2,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.dateLayout = dateLayout;
    this.leftNextIv = leftNextIv;
    this.lineChart = lineChart;
    this.llChartPower = llChartPower;
    this.llChartProdutPower = llChartProdutPower;
    this.llChartRunTime = llChartRunTime;
    this.llChartWater = llChartWater;
    this.llChooseDevice = llChooseDevice;
    this.llDateType = llDateType;
    this.rightNewxtIv = rightNewxtIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChartPower = tvChartPower;
    this.tvChartProdutPower = tvChartProdutPower;
    this.tvChartRunTime = tvChartRunTime;
    this.tvChartWater = tvChartWater;
    this.tvChooseDevice = tvChooseDevice;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvShowDate = tvShowDate;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * The covariant return type lets callers reach SwipeRefreshLayout methods such as setRefreshing
   * directly.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form: no parent, so no container-derived layout params and no attachment.
   */
  @NonNull
  public static FragmentSitePdsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitePdsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. With true the inflater would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_site_pds_chart, parent, false);
    // Attachment happens here, after inflation, so callers that pass true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SwipeRefreshLayout, since it is cast rather than looked up. Every other
   * field comes from a child lookup.
   */
  @NonNull
  public static FragmentSitePdsChartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order written and stop at the first null. When several ids are missing,
    // only the earliest is reported; for example ll_chart_power is reported before tv_chart_power.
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

      id = R.id.ll_chart_power;
      LinearLayout llChartPower = ViewBindings.findChildViewById(rootView, id);
      if (llChartPower == null) {
        break missingId;
      }

      id = R.id.ll_chart_produt_power;
      LinearLayout llChartProdutPower = ViewBindings.findChildViewById(rootView, id);
      if (llChartProdutPower == null) {
        break missingId;
      }

      id = R.id.ll_chart_runTime;
      LinearLayout llChartRunTime = ViewBindings.findChildViewById(rootView, id);
      if (llChartRunTime == null) {
        break missingId;
      }

      id = R.id.ll_chart_water;
      LinearLayout llChartWater = ViewBindings.findChildViewById(rootView, id);
      if (llChartWater == null) {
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

      id = R.id.right_newxt_iv;
      ImageView rightNewxtIv = ViewBindings.findChildViewById(rootView, id);
      if (rightNewxtIv == null) {
        break missingId;
      }

      // No lookup here. Child searches start below rootView, so the root is assigned by cast and
      // can never take the missing-id path.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_chart_power;
      TextView tvChartPower = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPower == null) {
        break missingId;
      }

      id = R.id.tv_chart_produt_power;
      TextView tvChartProdutPower = ViewBindings.findChildViewById(rootView, id);
      if (tvChartProdutPower == null) {
        break missingId;
      }

      id = R.id.tv_chart_runTime;
      TextView tvChartRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChartRunTime == null) {
        break missingId;
      }

      id = R.id.tv_chart_water;
      TextView tvChartWater = ViewBindings.findChildViewById(rootView, id);
      if (tvChartWater == null) {
        break missingId;
      }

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

      // Plain View lookups still require the view to be present. A layout without view_1 fails
      // here even though no typed widget is expected.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded, so the constructor receives no
      // nulls. rootView is cast again for the root field, giving the same object as
      // swipeRefreshLayout.
      return new FragmentSitePdsChartBinding((SwipeRefreshLayout) rootView, barChart, dateLayout,
          leftNextIv, lineChart, llChartPower, llChartProdutPower, llChartRunTime, llChartWater,
          llChooseDevice, llDateType, rightNewxtIv, swipeRefreshLayout, tvChartPower,
          tvChartProdutPower, tvChartRunTime, tvChartWater, tvChooseDevice, tvDay, tvMonth,
          tvShowDate, tvTotal, tvUnit, tvYear, view1, view2, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout and binding that disagree
    // fail at bind time instead of producing a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
