/*
 * Binds the alarm push layout: a LinearLayout root with a save button, three numbered buttons, a
 * content container and a Switch. inflate creates the tree and calls bind. bind resolves the six
 * children by id in a fixed order and returns them in one object, or throws naming the first id
 * that is missing.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityAlarmPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bntSave;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout llAlarmContent;

  @NonNull
  public final Switch shoutdownSwich;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityAlarmPushBinding(@NonNull LinearLayout rootView, @NonNull Button bntSave,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull LinearLayout llAlarmContent, @NonNull Switch shoutdownSwich) {
    this.rootView = rootView;
    this.bntSave = bntSave;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.llAlarmContent = llAlarmContent;
    this.shoutdownSwich = shoutdownSwich;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmPushBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form takes no parent, so the root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below by hand when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_alarm_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPushBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bnt_save;
      Button bntSave = ViewBindings.findChildViewById(rootView, id);
      if (bntSave == null) {
        break missingId;
      }

      // The three numbered buttons share a type, so keeping their lookups and constructor
      // arguments in the same order is what ties each field to the right view.
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.ll_alarm_content;
      LinearLayout llAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmContent == null) {
        break missingId;
      }

      id = R.id.shoutdown_swich;
      Switch shoutdownSwich = ViewBindings.findChildViewById(rootView, id);
      if (shoutdownSwich == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAlarmPushBinding((LinearLayout) rootView, bntSave, button1, button2,
          button3, llAlarmContent, shoutdownSwich);
    }
    // Example: if bnt_save and the three buttons are found but ll_alarm_content is not, id holds
    // R.id.ll_alarm_content, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
