/*
 * Binds views from a PlatformPdsSiteFragmentOld layout into the fragment's fields, and sends taps
 * on the rl_terms and rl_choose rows to the fragment's single onViewClicked. unbind undoes both
 * steps. Every lookup runs in the constructor, so a missing id or a view of the wrong class fails
 * at bind time, not on later use. unbind may run only once; after it, all nine bound fields on the
 * fragment are null.
 */
package com.norverio.pump.ui.pds.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PlatformPdsSiteFragmentOld_ViewBinding implements Unbinder {
  private PlatformPdsSiteFragmentOld target;

  /**
   * Kept so unbind can detach the listeners even after the fragment's rlTerms and rlChoose fields
   * have been cleared or reassigned.
   */
  private View rlTermsView;
  private View rlChooseView;

  /**
   * source is the view tree searched for every id below. Both listeners call the same
   * onViewClicked, so that method tells the two rows apart by the view passed in.
   */
  public PlatformPdsSiteFragmentOld_ViewBinding(final PlatformPdsSiteFragmentOld target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_terms, "field 'rlTerms' and method 'onViewClicked'");
    target.rlTerms = Utils.castView(view, R.id.rl_terms, "field 'rlTerms'", LinearLayout.class);
    rlTermsView = view;
    // The debouncing listener ignores taps that arrive before its re-enable task, posted to the
    // view, has run, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'onViewClicked'");
    target.rlChoose = Utils.castView(view, R.id.rl_choose, "field 'rlChoose'", LinearLayout.class);
    rlChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    target.llAllChooseView = Utils.findRequiredViewAsType(source, R.id.ll_all_choose_view, "field 'llAllChooseView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlatformPdsSiteFragmentOld target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.rlTerms = null;
    target.iv2 = null;
    target.rlChoose = null;
    target.tvTerm = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.viewNoData = null;
    target.llAllChooseView = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    rlTermsView.setOnClickListener(null);
    rlTermsView = null;
    rlChooseView.setOnClickListener(null);
    rlChooseView = null;
  }
}
