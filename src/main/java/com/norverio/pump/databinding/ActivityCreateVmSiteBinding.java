/*
 * Gives typed access to the views of R.layout.activity_create_vm_site: edit texts, two image
 * views, a button, a RecyclerView, several text views, a ConstraintLayout with a Barrier, and the
 * included title. inflate builds the tree and passes it to bind, which resolves the required ids
 * in declaration order and throws with the resource name of the first one missing. When all are
 * found, bind casts the root to LinearLayout, wraps the title in ViewTitleBinding and hands
 * everything to the private constructor, so each field of an instance refers to a view that
 * existed at binding time.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityCreateVmSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions against the edge of the views it
   * references and draws nothing, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final AppCompatEditText etSiteName;

  @NonNull
  public final AppCompatEditText etSn;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final ConstraintLayout layoutCreate;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * Binding of the included title layout rather than a view; its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Typed as AppCompatEditText despite its tv prefix; an element of another type under
   * tv_address_detail fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final AppCompatEditText tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressTip;

  @NonNull
  public final AppCompatTextView tvNameTip;

  @NonNull
  public final AppCompatTextView tvSn;

  /**
   * Declared as plain View, so an element of any type with id view2 satisfies the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Private so instances exist only after bind has confirmed that every view is present.
   */
  private ActivityCreateVmSiteBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnCreate, @NonNull AppCompatEditText etSiteName,
      @NonNull AppCompatEditText etSn, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivScan, @NonNull ConstraintLayout layoutCreate,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatEditText tvAddressDetail,
      @NonNull AppCompatTextView tvAddressTip, @NonNull AppCompatTextView tvNameTip,
      @NonNull AppCompatTextView tvSn, @NonNull View view2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCreate = btnCreate;
    this.etSiteName = etSiteName;
    this.etSn = etSn;
    this.ivDelete = ivDelete;
    this.ivScan = ivScan;
    this.layoutCreate = layoutCreate;
    this.rvContent = rvContent;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTip = tvAddressTip;
    this.tvNameTip = tvNameTip;
    this.tvSn = tvSn;
    this.view2 = view2;
  }

  /**
   * Returns the LinearLayout given to bind, which is the view to attach in order to show this
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVmSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVmSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout parameters; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_vm_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVmSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Checks run top to bottom: if both et_sn and tv_sn were missing, et_sn is reported because it
    // is looked up earlier.
    missingId: {
      id = R.id.barrier;
      // The result type comes from the variable being assigned, so a view of the wrong type under
      // an id throws ClassCastException instead of breaking out of the block.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_create;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et_site_name;
      AppCompatEditText etSiteName = ViewBindings.findChildViewById(rootView, id);
      if (etSiteName == null) {
        break missingId;
      }

      id = R.id.et_sn;
      AppCompatEditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_create;
      ConstraintLayout layoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreate == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View; ViewTitleBinding.bind then resolves the views inside the included
      // title.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      AppCompatEditText tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      AppCompatTextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      AppCompatTextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      AppCompatTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise this cast throws
      // ClassCastException after all lookups succeeded.
      return new ActivityCreateVmSiteBinding((LinearLayout) rootView, barrier, btnCreate,
          etSiteName, etSn, ivDelete, ivScan, layoutCreate, rvContent, textView, textView5,
          textView6, binding_title, tvAdd, tvAddress, tvAddressDetail, tvAddressTip, tvNameTip,
          tvSn, view2);
    }
    // Turns the numeric id of the first missing view into a name like
    // com.norverio.pump:id/btn_create, so the message points at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
