/*
 * Holds typed references to the three text views of the coogame_country_item layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind. bind looks
 * up country_catalog, country_name and phoneCode in that order and either builds the holder or
 * throws with the first id it could not find. The fields are final and set only in the private
 * constructor, so a holder keeps the views it was bound to.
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

public final class CoogameCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCatalog;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView phoneCode;

  private CoogameCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCatalog, @NonNull TextView countryName,
      @NonNull TextView phoneCode) {
    this.rootView = rootView;
    this.countryCatalog = countryCatalog;
    this.countryName = countryName;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. The root
    // is added by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coogame_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.country_catalog;
      TextView countryCatalog = ViewBindings.findChildViewById(rootView, id);
      if (countryCatalog == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast even when all three
      // children were found.
      return new CoogameCountryItemBinding((LinearLayout) rootView, countryCatalog, countryName,
          phoneCode);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
