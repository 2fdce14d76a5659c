/*
 * Binds the views of the login_activity_select_country layout to typed fields: a search box with a
 * clear icon, a nested title binding, a RecyclerView, a SideBar and a text view. Callers either
 * use one of the two inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which looks up every view by id and only then calls the private constructor. The binding
 * holds final references and no other state, so each field stays fixed to the view that was found
 * when bind ran.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.SideBar;

public final class LoginActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * This field is a binding object for the included title layout, not a view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SideBar sidebarLetter;

  @NonNull
  public final AppCompatTextView tvNumber;

  private LoginActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivClear,
      @NonNull ViewTitleBinding layoutTitle, @NonNull RecyclerView rvContent,
      @NonNull SideBar sidebarLetter, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutTitle = layoutTitle;
    this.rvContent = rvContent;
    this.sidebarLetter = sidebarLetter;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets a non-null parent supply layout params without adding
    // the view. The explicit addView below does any attaching, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.login_activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in ascending order of their id names, and id is reassigned before each one.
    // For example, if rv_content is absent, the et_search, iv_clear and layout_title checks pass,
    // id holds R.id.rv_content, and the exception names that id.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is built only after its root view is confirmed non-null. It is built
      // before the later lookups, so it is created even when a later view turns out to be missing.
      ViewTitleBinding binding_layoutTitle = ViewTitleBinding.bind(layoutTitle);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sidebar_letter;
      SideBar sidebarLetter = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLetter == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new LoginActivitySelectCountryBinding((LinearLayout) rootView, etSearch, ivClear,
          binding_layoutTitle, rvContent, sidebarLetter, tvNumber);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
