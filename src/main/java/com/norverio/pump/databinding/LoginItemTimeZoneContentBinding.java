/*
 * Binds two views of the login_item_time_zone_content layout under a ConstraintLayout root:
 * tvCountryCode, typed as AppCompatImageView, and tvTimeZone, an AppCompatTextView. Both inflate
 * overloads inflate the layout without letting the inflater attach it and funnel into bind. bind
 * finds the two views by id, then either constructs the binding or throws naming the first missing
 * id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LoginItemTimeZoneContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id tv_country_code must be an AppCompatImageView. bind casts the lookup result
   * to that type on assignment, so a different view class fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvTimeZone;

  private LoginItemTimeZoneContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvCountryCode, @NonNull AppCompatTextView tvTimeZone) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemTimeZoneContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemTimeZoneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is returned even when a parent supplies layout
    // params.
    View root = inflater.inflate(R.layout.login_item_time_zone_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemTimeZoneContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // tv_country_code is looked up first. A layout missing both views reports tv_country_code, and
    // one missing only tv_time_zone reports tv_time_zone.
    missingId: {
      id = R.id.tv_country_code;
      AppCompatImageView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      AppCompatTextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new LoginItemTimeZoneContentBinding((ConstraintLayout) rootView, tvCountryCode,
          tvTimeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
