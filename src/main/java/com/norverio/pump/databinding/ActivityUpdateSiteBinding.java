/*
 * Keeps typed references to the views of the activity_update_site layout, including the app's
 * AddressSelector widget and the included title bar. The inflate overloads create the view tree
 * and hand its root to bind. bind looks up each required child by id in a fixed order and aborts
 * with a NullPointerException naming the first id it cannot find; otherwise it builds the instance
 * through the private constructor. Every public field of a constructed instance is therefore
 * non-null, and getRoot hands back the RelativeLayout passed to bind.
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

public final class ActivityUpdateSiteBinding implements ViewBinding {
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
  public final ViewTitleBarBinding llTitleBar;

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
   * Private, so bind is the only way in and every argument has already passed its null check.
   */
  private ActivityUpdateSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressSelector addressSelectorView, @NonNull Button bntSave,
      @NonNull EditText etAddress, @NonNull EditText etSiteName,
      @NonNull LinearLayout fragmentRegisterLlAddress, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSite, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llSelectAddress, @NonNull ViewTitleBarBinding llTitleBar,
      @NonNull LinearLayout llZone, @NonNull TextView tvArea, @NonNull TextView tvCountry,
      @NonNull TextView tvSiteType, @NonNull TextView tvZone) {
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
    this.llTitleBar = llTitleBar;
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
  public static ActivityUpdateSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the new root, so
    // attaching is left to the step below and bind always searches the layout itself.
    View root = inflater.inflate(R.layout.activity_update_site, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it holding the id that failed. Example:
    // if tv_country were missing, the twelve lookups before it succeed, id is R.id.tv_country, and
    // the error names that id; the later tv_site_type and tv_zone are never checked.
    missingId: {
      id = R.id.addressSelectorView;
      // A view found under this id that is not an AddressSelector throws ClassCastException here
      // instead of the missing-id error.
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

      id = R.id.ll_title_bar;
      // Kept as a plain View until the null check passes, so a missing include is reported as
      // ll_title_bar before ViewTitleBarBinding.bind inspects its contents.
      View llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_llTitleBar = ViewTitleBarBinding.bind(llTitleBar);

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

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityUpdateSiteBinding((RelativeLayout) rootView, addressSelectorView, bntSave,
          etAddress, etSiteName, fragmentRegisterLlAddress, ivLocation, ivSite, llArea,
          llSelectAddress, binding_llTitleBar, llZone, tvArea, tvCountry, tvSiteType, tvZone);
    }
    // Only reached by a break; getResourceName converts the numeric id to its qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
