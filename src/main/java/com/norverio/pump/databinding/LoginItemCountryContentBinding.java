/*
 * Binds the two text views of the login_item_country_content layout, tvCountryCode and
 * tvCountryName, under a ConstraintLayout root. Either inflate overload inflates the layout
 * without letting the inflater attach it, then passes the root to bind. bind finds both views by
 * id and constructs the binding, or throws naming the first id it could not find.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LoginItemCountryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvCountryName;

  private LoginItemCountryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvCountryName) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemCountryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller owns placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemCountryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item's own root even when a parent is supplied.
    View root = inflater.inflate(R.layout.login_item_country_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemCountryContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // tv_country_code is checked before tv_country_name. If both are missing, the message names
    // tv_country_code.
    missingId: {
      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LoginItemCountryContentBinding((ConstraintLayout) rootView, tvCountryCode,
          tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
