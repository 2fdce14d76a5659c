/*
 * Gives typed access to the views of layout_pds_site_info: three text inputs, three
 * ConstraintLayout groups, four image views and sixteen text views. inflate creates the tree from
 * the layout and passes it to bind. bind runs twenty-six id lookups in a fixed order. Only when
 * every lookup succeeds does it call the private constructor, which copies each view into a public
 * final field. So on any returned object no field is null. The first missing id aborts the bind
 * with an exception that names it.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LayoutPdsSiteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSiteName;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility and elevation to the
   * views it references, so toggling this field shows or hides a whole set at once; which views
   * belong to it is set in the layout.
   */
  @NonNull
  public final Group groupCountry;

  @NonNull
  public final Group groupSiteAddress;

  @NonNull
  public final Group groupTimezone;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final AppCompatImageView ivPriceInfo;

  @NonNull
  public final ImageView ivTimezone;

  /**
   * Field order and lookup order sort these names as text rather than by number, so textView11 and
   * textView19 come before textView7.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTip;

  @NonNull
  public final TextView tvDetailAddressTip;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvSiteAddressTip;

  @NonNull
  public final TextView tvSiteNameTip;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTimezoneTip;

  /**
   * Private, so instances come only from bind, which has already found every argument; many
   * parameters share the type TextView, so a swapped pair would still compile and silently wire
   * the wrong views.
   */
  private LayoutPdsSiteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddressDetail, @NonNull EditText etPrice, @NonNull EditText etSiteName,
      @NonNull Group groupCountry, @NonNull Group groupSiteAddress, @NonNull Group groupTimezone,
      @NonNull ImageView ivCountry, @NonNull ImageView ivPosition,
      @NonNull AppCompatImageView ivPriceInfo, @NonNull ImageView ivTimezone,
      @NonNull TextView textView1, @NonNull TextView textView11, @NonNull TextView textView19,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryTip,
      @NonNull TextView tvDetailAddressTip, @NonNull TextView tvPriceTip,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSiteAddress,
      @NonNull TextView tvSiteAddressTip, @NonNull TextView tvSiteNameTip,
      @NonNull TextView tvTimezone, @NonNull TextView tvTimezoneTip) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etPrice = etPrice;
    this.etSiteName = etSiteName;
    this.groupCountry = groupCountry;
    this.groupSiteAddress = groupSiteAddress;
    this.groupTimezone = groupTimezone;
    this.ivCountry = ivCountry;
    this.ivPosition = ivPosition;
    this.ivPriceInfo = ivPriceInfo;
    this.ivTimezone = ivTimezone;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCountry = tvCountry;
    this.tvCountryTip = tvCountryTip;
    this.tvDetailAddressTip = tvDetailAddressTip;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSiteAddress = tvSiteAddress;
    this.tvSiteAddressTip = tvSiteAddressTip;
    this.tvSiteNameTip = tvSiteNameTip;
    this.tvTimezone = tvTimezone;
    this.tvTimezoneTip = tvTimezoneTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdsSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdsSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but stays detached until addView, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pds_site_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as all twenty-six ids exist below rootView.
   */
  @NonNull
  public static LayoutPdsSiteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found and
    // skips every lookup after it.
    missingId: {
      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_site_name;
      EditText etSiteName = ViewBindings.findChildViewById(rootView, id);
      if (etSiteName == null) {
        break missingId;
      }

      // Groups are found by id like any other child, so the layout's Group elements must carry
      // these ids.
      id = R.id.group_country;
      Group groupCountry = ViewBindings.findChildViewById(rootView, id);
      if (groupCountry == null) {
        break missingId;
      }

      id = R.id.group_site_address;
      Group groupSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupSiteAddress == null) {
        break missingId;
      }

      id = R.id.group_timezone;
      Group groupTimezone = ViewBindings.findChildViewById(rootView, id);
      if (groupTimezone == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_price_info;
      AppCompatImageView ivPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceInfo == null) {
        break missingId;
      }

      id = R.id.iv_timezone;
      ImageView ivTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezone == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_tip;
      TextView tvCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTip == null) {
        break missingId;
      }

      id = R.id.tv_detail_address_tip;
      TextView tvDetailAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_site_address;
      TextView tvSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      id = R.id.tv_site_address_tip;
      TextView tvSiteAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_site_name_tip;
      TextView tvSiteNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNameTip == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.tv_timezone_tip;
      TextView tvTimezoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneTip == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with a missing-view error.
      return new LayoutPdsSiteInfoBinding((ConstraintLayout) rootView, etAddressDetail, etPrice,
          etSiteName, groupCountry, groupSiteAddress, groupTimezone, ivCountry, ivPosition,
          ivPriceInfo, ivTimezone, textView1, textView11, textView19, textView7, textView8,
          textView9, tvCountry, tvCountryTip, tvDetailAddressTip, tvPriceTip, tvPriceUnit,
          tvSiteAddress, tvSiteAddressTip, tvSiteNameTip, tvTimezone, tvTimezoneTip);
    }
    // Example: if tv_price_unit is absent, id still holds R.id.tv_price_unit, getResourceName
    // gives a name of the form package:id/tv_price_unit, and the message ends with it. The failure
    // is a NullPointerException, so code that handles a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
