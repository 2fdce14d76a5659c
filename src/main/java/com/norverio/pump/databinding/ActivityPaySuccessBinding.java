/*
 * Binds the activity_pay_success layout: an info list, an included title, a done text and two
 * price texts. inflate always inflates detached, attaches by hand if asked and passes the root to
 * bind. bind looks up the five children in a fixed order and returns a holder only when none is
 * missing; otherwise it throws.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; because bind casts without a check, a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUnderlinedPrice;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInfo,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvUnderlinedPrice) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.title = title;
    this.tvDone = tvDone;
    this.tvPrice = tvPrice;
    this.tvUnderlinedPrice = tvUnderlinedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: parent is null and attachToParent is false, so the attach step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding and kept as title, not as a raw View.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_done;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is the last lookup; if only tv_underlined_price is absent, every earlier view was
      // found, but bind still throws and names that id.
      id = R.id.tv_underlined_price;
      AppCompatTextView tvUnderlinedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlinedPrice == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, rvInfo, binding_title, tvDone,
          tvPrice, tvUnderlinedPrice);
    }
    // id holds the last id tried when the block is left by break, so the message names the first
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
