/*
 * Binds the account-security layout: a cancel-account row, a SmartRefreshLayout and an included
 * title bar that gets its own ViewTitleBinding. bind checks every view before building the object,
 * so each public field is non-null.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCancelAccount;

  @NonNull
  public final SmartRefreshLayout layoutLce;

  /**
   * A nested binding for the included title bar rather than a bare View; callers reach the title's
   * children through it.
   */
  @NonNull
  public final ViewTitleBinding layoutTitle;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCancelAccount, @NonNull SmartRefreshLayout layoutLce,
      @NonNull ViewTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutCancelAccount = layoutCancelAccount;
    this.layoutLce = layoutLce;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break reports the first absent view.
    missingId: {
      id = R.id.layout_cancel_account;
      LinearLayout layoutCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelAccount == null) {
        break missingId;
      }

      id = R.id.layout_lce;
      SmartRefreshLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the included root in its own binding before the outer object is built.
      ViewTitleBinding binding_layoutTitle = ViewTitleBinding.bind(layoutTitle);

      return new ActivityAccountSecurityBinding((LinearLayout) rootView, layoutCancelAccount,
          layoutLce, binding_layoutTitle);
    }
    // Converts the id to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
