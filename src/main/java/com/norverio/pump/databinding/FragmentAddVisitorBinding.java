/*
 * Holds typed references to the views of the add-visitor layout, so screens need no findViewById
 * calls of their own. A binding comes either from one of the inflate methods, which create the
 * layout, or from bind, which wraps a view already inflated. Both paths end in bind, which looks
 * up every required child once and builds the holder. All fields are final and non-null once
 * construction succeeds. The title field is itself a nested binding for an included layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentAddVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatEditText etVisitorName;

  @NonNull
  public final AppCompatImageView ivChoosePlant;

  /**
   * Not a view but the binding of the included title layout, built by ViewTitleBinding.bind from
   * the child found under R.id.title.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvChoosePermission;

  @NonNull
  public final AppCompatTextView tvChosePlant;

  @NonNull
  public final AppCompatTextView tvTips;

  private FragmentAddVisitorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatEditText etVisitorName,
      @NonNull AppCompatImageView ivChoosePlant, @NonNull ViewTitleBinding title,
      @NonNull AppCompatTextView tvChoosePermission, @NonNull AppCompatTextView tvChosePlant,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.etVisitorName = etVisitorName;
    this.ivChoosePlant = ivChoosePlant;
    this.title = title;
    this.tvChoosePermission = tvChoosePermission;
    this.tvChosePlant = tvChosePlant;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the new view detached and gives it no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself. A non-null parent still
    // supplies the layout parameters, and the view is added by hand below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_add_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVisitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves the id of the
    // first missing view. The code after the block turns that id into the exception message. Views
    // are checked in field order, and the first failure stops the search.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_visitor_name;
      AppCompatEditText etVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (etVisitorName == null) {
        break missingId;
      }

      id = R.id.iv_choose_plant;
      AppCompatImageView ivChoosePlant = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePlant == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_choose_permission;
      AppCompatTextView tvChoosePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePermission == null) {
        break missingId;
      }

      id = R.id.tv_chose_plant;
      AppCompatTextView tvChosePlant = ViewBindings.findChildViewById(rootView, id);
      if (tvChosePlant == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // LinearLayout; otherwise a ClassCastException is thrown.
      return new FragmentAddVisitorBinding((LinearLayout) rootView, btnAdd, btnCancel,
          etVisitorName, ivChoosePlant, binding_title, tvChoosePermission, tvChosePlant, tvTips);
    }
    // getResourceName gives the package-qualified name, of the form package:id/btn_add, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
