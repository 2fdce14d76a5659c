/*
 * Inflates and binds view_site_pds_run_main_info, whose root is a LinearLayout holding six
 * TextViews. Both inflate overloads end in bind. bind looks up each child in order and builds the
 * binding only when every one exists, so each public field is non-null once the binding is
 * returned.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewSitePdsRunMainInfoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChartDayEnergy;

  @NonNull
  public final TextView tvCurrentFrequency;

  @NonNull
  public final TextView tvCurrentWater;

  @NonNull
  public final TextView tvDayFlow;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final TextView tvTotalWater;

  /**
   * Private and called only from bind after all six lookups succeed. The six TextView parameters
   * share one type, so their order must match the call in bind.
   */
  private ViewSitePdsRunMainInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChartDayEnergy, @NonNull TextView tvCurrentFrequency,
      @NonNull TextView tvCurrentWater, @NonNull TextView tvDayFlow, @NonNull TextView tvTotalPower,
      @NonNull TextView tvTotalWater) {
    this.rootView = rootView;
    this.tvChartDayEnergy = tvChartDayEnergy;
    this.tvCurrentFrequency = tvCurrentFrequency;
    this.tvCurrentWater = tvCurrentWater;
    this.tvDayFlow = tvDayFlow;
    this.tvTotalPower = tvTotalPower;
    this.tvTotalWater = tvTotalWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams until a caller adds it somewhere.
   */
  @NonNull
  public static ViewSitePdsRunMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams; the root is added by hand afterwards. attachToParent
   * set to true with a null parent throws a NullPointerException at parent.addView.
   */
  @NonNull
  public static ViewSitePdsRunMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_site_pds_run_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSitePdsRunMainInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_chart_day_energy;
      TextView tvChartDayEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDayEnergy == null) {
        break missingId;
      }

      id = R.id.tv_current_frequency;
      TextView tvCurrentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFrequency == null) {
        break missingId;
      }

      id = R.id.tv_current_water;
      TextView tvCurrentWater = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWater == null) {
        break missingId;
      }

      id = R.id.tv_day_flow;
      TextView tvDayFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPower == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      TextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ViewSitePdsRunMainInfoBinding((LinearLayout) rootView, tvChartDayEnergy,
          tvCurrentFrequency, tvCurrentWater, tvDayFlow, tvTotalPower, tvTotalWater);
    }
    // For example, if tv_day_flow is absent, id still holds R.id.tv_day_flow. The exception then
    // reports its full resource name, and tv_total_power and tv_total_water are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
