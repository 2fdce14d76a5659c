/*
 * Binds R.layout.activity_create_pds_site, which holds a fragment container and an included title,
 * to typed fields. inflate builds the tree and hands it to bind, which resolves the two required
 * ids in order, throws with the resource name of the first one missing, and otherwise casts the
 * root to LinearLayout.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityCreatePdsSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container view is bound here; no fragment is looked up or created by this class.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Binding of the included title layout, built by ViewTitleBinding.bind from the view found under
   * R.id.title.
   */
  @NonNull
  public final ViewTitleBinding title;

  private ActivityCreatePdsSiteBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePdsSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePdsSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout parameters; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_pds_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePdsSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // With both views absent, fragment_container_view is the one reported, since it is looked up
    // first.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // The root element of the layout must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityCreatePdsSiteBinding((LinearLayout) rootView, fragmentContainerView,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
