/*
 * Binds the fragment_create_site_two layout, a RelativeLayout root, to typed fields for its
 * fourteen child views. These are an AddressSelector widget, a Button, two EditTexts, four
 * LinearLayouts, two ImageViews and four TextViews. Callers inflate the layout through either
 * inflate overload or pass an existing root to bind. Either way, bind resolves all fourteen IDs in
 * declaration order before the private constructor runs. A built instance therefore exposes
 * non-null views, while a layout lacking any ID fails fast with a NullPointerException naming the
 * first absent one.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.addressselector.AddressSelector;

public final class FragmentCreateSiteTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddressSelector addressSelectorView;

  @NonNull
  public final Button bntSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etSiteName;

  @NonNull
  public final LinearLayout fragmentRegisterLlAddress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSite;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvSiteType;

  @NonNull
  public final TextView tvZone;

  /**
   * Private; bind is the only caller, and it has already checked every child argument for null and
   * cast the root.
   */
  private FragmentCreateSiteTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressSelector addressSelectorView, @NonNull Button bntSave,
      @NonNull EditText etAddress, @NonNull EditText etSiteName,
      @NonNull LinearLayout fragmentRegisterLlAddress, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSite, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llSelectAddress, @NonNull LinearLayout llZone, @NonNull TextView tvArea,
      @NonNull TextView tvCountry, @NonNull TextView tvSiteType, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.addressSelectorView = addressSelectorView;
    this.bntSave = bntSave;
    this.etAddress = etAddress;
    this.etSiteName = etSiteName;
    this.fragmentRegisterLlAddress = fragmentRegisterLlAddress;
    this.ivLocation = ivLocation;
    this.ivSite = ivSite;
    this.llArea = llArea;
    this.llSelectAddress = llSelectAddress;
    this.llZone = llZone;
    this.tvArea = tvArea;
    this.tvCountry = tvCountry;
    this.tvSiteType = tvSiteType;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSiteTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSiteTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters and returns the layout's own root.
    // Attaching is then a separate addView call, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_create_site_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSiteTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on a break it names the view that was not found.
    // For example, if ll_area is missing, id is R.id.ll_area and the five lookups after it are
    // skipped.
    missingId: {
      id = R.id.addressSelectorView;
      // The custom AddressSelector is resolved like any platform view; the local's declared type
      // decides the cast, so a view of another class under this ID throws ClassCastException.
      AddressSelector addressSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectorView == null) {
        break missingId;
      }

      id = R.id.bnt_save;
      Button bntSave = ViewBindings.findChildViewById(rootView, id);
      if (bntSave == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_site_name;
      EditText etSiteName = ViewBindings.findChildViewById(rootView, id);
      if (etSiteName == null) {
        break missingId;
      }

      id = R.id.fragment_register_ll_address;
      LinearLayout fragmentRegisterLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterLlAddress == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_site;
      ImageView ivSite = ViewBindings.findChildViewById(rootView, id);
      if (ivSite == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_zone;
      LinearLayout llZone = ViewBindings.findChildViewById(rootView, id);
      if (llZone == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_site_type;
      TextView tvSiteType = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteType == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another class throws ClassCastException even
      // after all fourteen children were found.
      return new FragmentCreateSiteTwoBinding((RelativeLayout) rootView, addressSelectorView,
          bntSave, etAddress, etSiteName, fragmentRegisterLlAddress, ivLocation, ivSite, llArea,
          llSelectAddress, llZone, tvArea, tvCountry, tvSiteType, tvZone);
    }
    // getResourceName converts the ID held in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
