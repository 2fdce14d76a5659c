/*
 * Binds PlatformPdgSiteFragment's fields to views found under a layout root and wires three
 * clickable rows to the fragment's single onViewClicked handler. The constructor fills the fields
 * and attaches debounced click listeners. unbind clears the fields and then detaches those
 * listeners through references that this class keeps. Because one handler serves all three rows,
 * the fragment has to tell them apart by the clicked view it receives.
 */
package com.norverio.pump.ui.pdg.fragment;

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

public class PlatformPdgSiteFragment_ViewBinding implements Unbinder {
  private PlatformPdgSiteFragment target;

  /**
   * Kept so unbind can still reach this row to remove its listener after the fragment's own field
   * has been nulled; chooseView and shareSiteView serve the same purpose.
   */
  private View termsView;

  private View chooseView;

  private View shareSiteView;

  public PlatformPdgSiteFragment_ViewBinding(final PlatformPdgSiteFragment target, View source) {
    this.target = target;

    // Reused for each clickable row, so each row is copied into its own field before the variable
    // moves on to the next lookup.
    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // The row is fetched once as a plain View so the same object can be cast into the fragment
    // field, stored for unbind and given a listener. The quoted text names both uses in the error
    // thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_terms, "field 'rlTerms' and method 'onViewClicked'");
    // castView throws if the view found under rl_terms is not a LinearLayout.
    target.rlTerms = Utils.castView(view, R.id.rl_terms, "field 'rlTerms'", LinearLayout.class);
    termsView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling an earlier debounced click, so rapid taps do not run onViewClicked twice. The
    // listener captures target, which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'onViewClicked'");
    target.rlChoose = Utils.castView(view, R.id.rl_choose, "field 'rlChoose'", LinearLayout.class);
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    target.tvTermShare = Utils.findRequiredViewAsType(source, R.id.tv_term_share, "field 'tvTermShare'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    target.llAllChooseView = Utils.findRequiredViewAsType(source, R.id.ll_all_choose_view, "field 'llAllChooseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_share_site, "field 'rlShareSite' and method 'onViewClicked'");
    target.rlShareSite = Utils.castView(view, R.id.rl_share_site, "field 'rlShareSite'", LinearLayout.class);
    shareSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlatformPdgSiteFragment target = this.target;
    // Calling unbind a second time throws, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.rlTerms = null;
    target.iv2 = null;
    target.ivShare = null;
    target.rlChoose = null;
    target.tvTerm = null;
    target.tvTermShare = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.viewNoData = null;
    target.llAllChooseView = null;
    target.rlShareSite = null;

    // The listeners are detached after the fields are nulled, which works only because the rows
    // were kept separately. Without this step, each row would still reference the fragment through
    // the anonymous listener that captured target.
    termsView.setOnClickListener(null);
    termsView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    shareSiteView.setOnClickListener(null);
    shareSiteView = null;
  }
}
