/*
 * Wraps the activity_get_location layout in a typed holder exposing thirteen child views. These
 * include an AMap MapView, a FrameLayout, an AutoCompleteTextView, a ListView, several
 * RelativeLayouts and two plain Views. The inflate overloads create the tree and delegate to bind.
 * bind requires every one of the thirteen IDs, resolving them in declaration order and throwing at
 * the first absent one. Both the MapView and the FrameLayout are looked up unconditionally, so the
 * layout must contain both for binding to succeed, whatever the caller later shows or hides.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.norverio.pump.R;

public final class ActivityGetLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntLocationSearch;

  /**
   * A FrameLayout rather than a map view, so any map shown in it is added by the caller; bind only
   * requires the container to exist.
   */
  @NonNull
  public final FrameLayout flGoogleMapView;

  /**
   * The AMap MapView is only found and stored here, so any lifecycle calls on it are the caller's
   * responsibility.
   */
  @NonNull
  public final MapView gaodeMapView;

  @NonNull
  public final ImageView ivLocationSearch;

  @NonNull
  public final ImageView ivMyLocation;

  /**
   * AutoCompleteTextView, so any suggestion adapter is attached by the caller, not by this
   * binding.
   */
  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final RelativeLayout llAutoSearchAdress;

  @NonNull
  public final ListView lvLocationAdress;

  @NonNull
  public final RelativeLayout rlGaodeAmap;

  @NonNull
  public final RelativeLayout rlGoogleMap;

  @NonNull
  public final RelativeLayout rlSearchGoogle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSearchLine;

  /**
   * Private, so instances come only from bind with all thirteen references already checked for
   * null.
   */
  private ActivityGetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button bntLocationSearch, @NonNull FrameLayout flGoogleMapView,
      @NonNull MapView gaodeMapView, @NonNull ImageView ivLocationSearch,
      @NonNull ImageView ivMyLocation, @NonNull AutoCompleteTextView keyWord,
      @NonNull RelativeLayout llAutoSearchAdress, @NonNull ListView lvLocationAdress,
      @NonNull RelativeLayout rlGaodeAmap, @NonNull RelativeLayout rlGoogleMap,
      @NonNull RelativeLayout rlSearchGoogle, @NonNull View view, @NonNull View viewSearchLine) {
    this.rootView = rootView;
    this.bntLocationSearch = bntLocationSearch;
    this.flGoogleMapView = flGoogleMapView;
    this.gaodeMapView = gaodeMapView;
    this.ivLocationSearch = ivLocationSearch;
    this.ivMyLocation = ivMyLocation;
    this.keyWord = keyWord;
    this.llAutoSearchAdress = llAutoSearchAdress;
    this.lvLocationAdress = lvLocationAdress;
    this.rlGaodeAmap = rlGaodeAmap;
    this.rlGoogleMap = rlGoogleMap;
    this.rlSearchGoogle = rlSearchGoogle;
    this.view = view;
    this.viewSearchLine = viewSearchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is bnt_location_search, fl_google_mapView, gaode_mapView, iv_location_search,
      // iv_my_location, keyWord, ll_auto_search_adress, lv_location_adress, rl_gaode_amap,
      // rl_google_map, rl_search_google, view, view_search_line.
      id = R.id.bnt_location_search;
      Button bntLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (bntLocationSearch == null) {
        break missingId;
      }

      id = R.id.fl_google_mapView;
      FrameLayout flGoogleMapView = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleMapView == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to MapView here; if the view with this ID is
      // of another type, binding throws ClassCastException instead of the missing-ID exception.
      id = R.id.gaode_mapView;
      MapView gaodeMapView = ViewBindings.findChildViewById(rootView, id);
      if (gaodeMapView == null) {
        break missingId;
      }

      id = R.id.iv_location_search;
      ImageView ivLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSearch == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.keyWord;
      AutoCompleteTextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.ll_auto_search_adress;
      RelativeLayout llAutoSearchAdress = ViewBindings.findChildViewById(rootView, id);
      if (llAutoSearchAdress == null) {
        break missingId;
      }

      id = R.id.lv_location_adress;
      ListView lvLocationAdress = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationAdress == null) {
        break missingId;
      }

      id = R.id.rl_gaode_amap;
      RelativeLayout rlGaodeAmap = ViewBindings.findChildViewById(rootView, id);
      if (rlGaodeAmap == null) {
        break missingId;
      }

      id = R.id.rl_google_map;
      RelativeLayout rlGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleMap == null) {
        break missingId;
      }

      id = R.id.rl_search_google;
      RelativeLayout rlSearchGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGoogle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The last lookup: if only view_search_line were missing, twelve views would have been found
      // and discarded, and the message would name view_search_line.
      id = R.id.view_search_line;
      View viewSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchLine == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here after all lookups
      // have passed.
      return new ActivityGetLocationBinding((LinearLayout) rootView, bntLocationSearch,
          flGoogleMapView, gaodeMapView, ivLocationSearch, ivMyLocation, keyWord, llAutoSearchAdress,
          lvLocationAdress, rlGaodeAmap, rlGoogleMap, rlSearchGoogle, view, viewSearchLine);
    }
    // id holds the ID whose lookup returned null, since every earlier ID was found before id was
    // reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
