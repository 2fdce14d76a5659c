/*
 * Binds the dialog_tip layout: a title text, a tip text and three action texts (cancel, confirm,
 * copy), plus two plain View lines. inflate loads the layout without attaching, adds it to the
 * parent only on request and hands it to bind. bind checks that all seven children exist before it
 * builds the holder, and it throws on the first one missing.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class DialogTipBinding implements ViewBinding {
  /**
   * The dialog root; bind casts to LinearLayout without a check, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The two line views are looked up with the base View type, so any view class is accepted for
   * these ids.
   */
  @NonNull
  public final View vDividerLine;

  @NonNull
  public final View vMiddleLine;

  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull View vDividerLine, @NonNull View vMiddleLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vDividerLine = vDividerLine;
    this.vMiddleLine = vMiddleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach, which leaves the caller to place
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while the attach step below stays
    // explicit.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left by break on the first null lookup, with id still set to that
    // view's id, so the code after the block always knows which view was absent.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      id = R.id.v_middle_line;
      View vMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleLine == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed.
      return new DialogTipBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvCopy, tvTip,
          tvTitle, vDividerLine, vMiddleLine);
    }
    // For example, a layout without v_middle_line fails here with that id's full resource name,
    // even though the six views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
