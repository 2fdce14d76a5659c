/*
 * Holds typed references to the required views of the fragment_create_pdg_site_1 layout, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind. bind looks up twenty
 * views by id, stops at the first one that is absent, and only then calls the private constructor.
 * Every public field is therefore non-null once an instance exists, and the fields never change
 * after that.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentCreatePdgSite1Binding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etSiteName;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final AppCompatSpinner spinnerProduct;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as an AppCompatEditText, so it is editable input even though its neighbours with the
   * tv prefix are TextViews.
   */
  @NonNull
  public final AppCompatEditText tvAddressDetail;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references.
   */
  private FragmentCreatePdgSite1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnNext, @NonNull EditText etSiteName,
      @NonNull EditText etSn, @NonNull ImageView ivDelete, @NonNull ImageView ivScan,
      @NonNull ConstraintLayout layoutEdit, @NonNull AppCompatSpinner spinnerProduct,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvAdd,
      @NonNull TextView tvAddress, @NonNull AppCompatEditText tvAddressDetail,
      @NonNull TextView tvAddressTip, @NonNull TextView tvNameTip, @NonNull TextView tvSn,
      @NonNull View view2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.etSiteName = etSiteName;
    this.etSn = etSn;
    this.ivDelete = ivDelete;
    this.ivScan = ivScan;
    this.layoutEdit = layoutEdit;
    this.spinnerProduct = spinnerProduct;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTip = tvAddressTip;
    this.tvNameTip = tvNameTip;
    this.tvSn = tvSn;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCreatePdgSite1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout params. Attach is
   * always false there, so the returned root is the layout's own root and not parent.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentCreatePdgSite1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_pdg_site_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePdgSite1Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block, and the block's last statement returns. Code
    // after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns null when no child carries the id. Its generic result is cast at
      // this assignment, so a view of another class with this id throws ClassCastException
      // instead.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_site_name;
      EditText etSiteName = ViewBindings.findChildViewById(rootView, id);
      if (etSiteName == null) {
        break missingId;
      }

      // Checks run in field order and only the first absence is reported. Example: if barrier,
      // btn_next and et_site_name are found but et_sn is not, id stays R.id.et_sn and the later
      // views are never searched.
      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      ConstraintLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.spinner_product;
      AppCompatSpinner spinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      AppCompatEditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all twenty children were found.
      return new FragmentCreatePdgSite1Binding((ConstraintLayout) rootView, barrier, btnNext,
          etSiteName, etSn, ivDelete, ivScan, layoutEdit, spinnerProduct, textView, textView2,
          textView3, textView5, textView6, tvAdd, tvAddress, tvAddressDetail, tvAddressTip,
          tvNameTip, tvSn, view2);
    }
    // Turns the integer id into its full package:id/name form, such as a name ending in id/et_sn,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
