/*
 * Binds R.layout.coogame_country to five typed view fields under a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind finds each child by ID in field order, stops
 * at the first one absent, and otherwise builds the instance through the private constructor. No
 * instance ever holds a missing or null view.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.SideBar;

/**
 * Holds the views of R.layout.coogame_country, including the SideBar widget from
 * com.norverio.pump.widget.
 */
public final class CoogameCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryDialog;

  @NonNull
  public final EditText countryEtSearch;

  @NonNull
  public final ImageView countryIvCleartext;

  @NonNull
  public final ListView countryLvList;

  @NonNull
  public final SideBar countrySidebar;

  private CoogameCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryDialog,
      @NonNull EditText countryEtSearch, @NonNull ImageView countryIvCleartext,
      @NonNull ListView countryLvList, @NonNull SideBar countrySidebar) {
    this.rootView = rootView;
    this.countryDialog = countryDialog;
    this.countryEtSearch = countryEtSearch;
    this.countryIvCleartext = countryIvCleartext;
    this.countryLvList = countryLvList;
    this.countrySidebar = countrySidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container LayoutParams and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not parent, is returned; attaching happens on
    // the next line if requested.
    View root = inflater.inflate(R.layout.coogame_country, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, which names the missing view if control breaks out of
    // the block.
    int id;
    missingId: {
      id = R.id.country_dialog;
      TextView countryDialog = ViewBindings.findChildViewById(rootView, id);
      if (countryDialog == null) {
        break missingId;
      }

      id = R.id.country_et_search;
      EditText countryEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (countryEtSearch == null) {
        break missingId;
      }

      id = R.id.country_iv_cleartext;
      ImageView countryIvCleartext = ViewBindings.findChildViewById(rootView, id);
      if (countryIvCleartext == null) {
        break missingId;
      }

      id = R.id.country_lv_list;
      ListView countryLvList = ViewBindings.findChildViewById(rootView, id);
      if (countryLvList == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      // findChildViewById is generic, so the cast to SideBar happens at this assignment. A view of
      // another class under country_sidebar throws ClassCastException here rather than reaching
      // the null check.
      SideBar countrySidebar = ViewBindings.findChildViewById(rootView, id);
      if (countrySidebar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class fails with ClassCastException.
      return new CoogameCountryBinding((LinearLayout) rootView, countryDialog, countryEtSearch,
          countryIvCleartext, countryLvList, countrySidebar);
    }
    // Example: if country_dialog and country_et_search are found but country_iv_cleartext is not,
    // the message ends with that ID's resource name, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
