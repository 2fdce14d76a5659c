/*
 * Binds the fragment_create_site_one layout, whose root is a LinearLayout, to typed fields for its
 * ten child views: three image views, two text views, an EditText, a Button, a nested
 * LinearLayout, a support-library ViewPager and a SmartTabLayout. Both inflate overloads funnel
 * into bind, which finds the children in a fixed order and passes them, with the cast root, to the
 * private constructor. The constructor is reached only after every lookup succeeds, so no field of
 * a built instance is null.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.norverio.pump.R;

public final class FragmentCreateSiteOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView bntAdd;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final EditText snEt;

  @NonNull
  public final TextView tvPdsDeviceNum;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentCreateSiteOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull TextView bntAdd, @NonNull ImageView clearIv, @NonNull LinearLayout llContent,
      @NonNull Button nextBtn, @NonNull ImageView scanIv, @NonNull EditText snEt,
      @NonNull TextView tvPdsDeviceNum, @NonNull ViewPager viewPager,
      @NonNull SmartTabLayout viewPagerTab) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.bntAdd = bntAdd;
    this.clearIv = clearIv;
    this.llContent = llContent;
    this.nextBtn = nextBtn;
    this.scanIv = scanIv;
    this.snEt = snEt;
    this.tvPdsDeviceNum = tvPdsDeviceNum;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSiteOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSiteOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; passing false keeps the returned view the inflated
    // root, which bind requires. Attaching is done below, and a null parent with attachToParent
    // true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_site_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSiteOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss; id always holds the ID of the last
    // view tried. If, say, sn_et is absent, id is R.id.sn_et when the block is left, and the later
    // text view, pager and tab strip are never searched for.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.bnt_add;
      TextView bntAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntAdd == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.sn_et;
      EditText snEt = ViewBindings.findChildViewById(rootView, id);
      if (snEt == null) {
        break missingId;
      }

      id = R.id.tv_pds_device_num;
      TextView tvPdsDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPdsDeviceNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerTab;
      // The tab strip is fetched as a SmartTabLayout, so a view with this ID of another class
      // fails the assignment with ClassCastException rather than reaching the null check.
      SmartTabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of any other class throws ClassCastException
      // here, after all ten children were found.
      return new FragmentCreateSiteOneBinding((LinearLayout) rootView, addIv, bntAdd, clearIv,
          llContent, nextBtn, scanIv, snEt, tvPdsDeviceNum, viewPager, viewPagerTab);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows which ID in the layout was absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
