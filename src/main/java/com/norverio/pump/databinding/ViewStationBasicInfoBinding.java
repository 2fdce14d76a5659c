/*
 * Inflates and binds view_station_basic_info, a LinearLayout root holding one ImageView and three
 * TextViews. bind looks up the four children in order and throws on the first one missing. The
 * root itself is exposed twice: through getRoot and through the viewStationBasicInfo field.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewStationBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlant;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvPower;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root instead of searching
   * for it, so it can never be the cause of a missing-id error.
   */
  @NonNull
  public final LinearLayout viewStationBasicInfo;

  /**
   * Private and called only from bind once all four children have been found.
   */
  private ViewStationBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlant,
      @NonNull TextView tvAdress, @NonNull TextView tvCreateDate, @NonNull TextView tvPower,
      @NonNull LinearLayout viewStationBasicInfo) {
    this.rootView = rootView;
    this.ivPlant = ivPlant;
    this.tvAdress = tvAdress;
    this.tvCreateDate = tvCreateDate;
    this.tvPower = tvPower;
    this.viewStationBasicInfo = viewStationBasicInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStationBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ViewStationBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_station_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStationBasicInfoBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.iv_plant;
      ImageView ivPlant = ViewBindings.findChildViewById(rootView, id);
      if (ivPlant == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // The root is not looked up as a child, because ViewBindings.findChildViewById searches
      // under rootView rather than rootView itself. A cast is enough here, and it throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout viewStationBasicInfo = (LinearLayout) rootView;

      return new ViewStationBasicInfoBinding((LinearLayout) rootView, ivPlant, tvAdress,
          tvCreateDate, tvPower, viewStationBasicInfo);
    }
    // If tv_adress is missing, for example, the message ends with id/tv_adress, and tv_create_date
    // and tv_power are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
