/*
 * Binds the fragment_device layout to typed fields. Its root is itself a SwipeRefreshLayout that
 * wraps a RecyclerView, three TextViews and an included no-data view. bind looks up the children
 * by ID, reuses the root as the swipe-refresh field, and wraps the included view in its own
 * ViewAlarmNoDataBinding. It then hands everything to the private constructor. A missing ID ends
 * binding with a NullPointerException that names it, and both inflate overloads reach bind through
 * the same path.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvOff;

  /**
   * A nested binding rather than a view, so callers reach the no-data view's children through this
   * object.
   */
  @NonNull
  public final ViewAlarmNoDataBinding viewNoData;

  private FragmentDeviceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvFault, @NonNull TextView tvOff,
      @NonNull ViewAlarmNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvFault = tvFault;
    this.tvOff = tvOff;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching is done separately, so the returned
    // binding always wraps the inflated root. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed: the root is the swipe-refresh view, so this step cannot fail, though
      // a root of another class throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // The include is found as a plain View and checked for null here, so its absence is reported
      // under view_no_data. Only after that check is it passed to the nested bind, whose
      // exceptions propagate out of this method unchanged.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

      return new FragmentDeviceBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout, tvAll, tvFault, tvOff, binding_viewNoData);
    }
    // Because id is assigned before each lookup, it names the missing view, e.g. R.id.tv_fault
    // when tv_all exists but tv_fault does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
