/*
 * Binds the fragment_site_pdg_home layout: a SwipeRefreshLayout root holding a NoScrollGridView
 * and three TextViews. inflate creates the view tree and hands its root to bind, which resolves
 * each child by id and throws if one is missing. A returned binding therefore always has every
 * field set.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.NoScrollGridView;

public final class FragmentSitePdgHomeBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayout, which bind fills by casting the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCurrentPressureValue;

  @NonNull
  public final TextView tvTargetPressure;

  @NonNull
  public final TextView tvTargetPressureValue;

  private FragmentSitePdgHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NoScrollGridView gridView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCurrentPressureValue, @NonNull TextView tvTargetPressure,
      @NonNull TextView tvTargetPressureValue) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCurrentPressureValue = tvCurrentPressureValue;
    this.tvTargetPressure = tvTargetPressure;
    this.tvTargetPressureValue = tvTargetPressureValue;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSitePdgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitePdgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not parent. The parent still
    // supplies layout params, and addView attaches the root only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_site_pdg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SwipeRefreshLayout, because it is cast rather than looked up. Lookups run
   * in the order grid_view, then the three text views, and the first missing one is the one
   * reported.
   */
  @NonNull
  public static FragmentSitePdgHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.grid_view;
      NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Taken from rootView directly, since child searches do not match the root itself.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_current_pressure_value;
      TextView tvCurrentPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_target_pressure;
      TextView tvTargetPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPressure == null) {
        break missingId;
      }

      id = R.id.tv_target_pressure_value;
      TextView tvTargetPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPressureValue == null) {
        break missingId;
      }

      return new FragmentSitePdgHomeBinding((SwipeRefreshLayout) rootView, gridView,
          swipeRefreshLayout, tvCurrentPressureValue, tvTargetPressure, tvTargetPressureValue);
    }
    // Converts the id left by the failed lookup into its resource name. For example, a missing
    // tv_target_pressure yields a message ending in id/tv_target_pressure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
