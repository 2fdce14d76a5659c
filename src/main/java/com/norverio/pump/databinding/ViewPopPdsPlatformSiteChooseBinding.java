/*
 * Binds the view tree of the view_pop_pds_platform_site_choose layout to typed fields, so callers
 * reach its containers, buttons, text fields, images, label list and scroll view without doing
 * their own id lookups. Either inflate method builds the tree from the layout and passes it to
 * bind. bind resolves each required child id in a fixed order and returns a binding that holds
 * every view, or it throws an exception naming the first id it could not find. The object keeps no
 * state beyond these final references, all set once by the private constructor, so each binding
 * stays tied to the single tree it was made from.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.LabelsView;

public final class ViewPopPdsPlatformSiteChooseBinding implements ViewBinding {
    /**
     * This is the layout's top-level view, returned by getRoot. bind casts whatever view it is
     * given to RelativeLayout, so a tree with any other root type fails there with a
     * ClassCastException and never reaches this field.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * bntAlarmRun, bntNormalStatus, bntOffline and bntStop are RelativeLayout containers, while
     * bntConfirm and bntReset are Button widgets. A click listener on one of the four containers
     * covers the whole container, not just one child widget.
     */
    @NonNull
    public final RelativeLayout bntAlarmRun;
    @NonNull
    public final Button bntConfirm;
    @NonNull
    public final RelativeLayout bntNormalStatus;
    @NonNull
    public final RelativeLayout bntOffline;
    @NonNull
    public final Button bntReset;
    @NonNull
    public final RelativeLayout bntStop;
    /**
     * These EditText references give live access to the fields. Reading their text returns what is
     * in the field at that moment, because this class caches no values.
     */
    @NonNull
    public final EditText etDtuImeiCode;
    @NonNull
    public final EditText etSiteName;
    @NonNull
    public final EditText etSnCode;
    @NonNull
    public final ImageView ivAlarm;
    @NonNull
    public final ImageView ivDtuImeiScan;
    @NonNull
    public final ImageView ivNormal;
    @NonNull
    public final ImageView ivOffline;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivStop;
    /**
     * The lookup in bind is generic, and its result is cast only when it is assigned to this
     * LabelsView variable. A view of another type under labels_plant_city therefore fails with a
     * ClassCastException at that assignment, not with the missing-view exception.
     */
    @NonNull
    public final LabelsView labelsPlantCity;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llPlantAllCity;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAlarm;
    @NonNull
    public final TextView tvNormal;
    @NonNull
    public final TextView tvOffline;
    @NonNull
    public final TextView tvPds33;
    @NonNull
    public final TextView tvPds51;
    @NonNull
    public final TextView tvStop;

    /**
     * The constructor is private, so only bind creates instances, after every view has been
     * checked as non-null. The arguments in bind must follow this parameter order exactly. Many
     * parameters share a type, such as six ImageView and six TextView, so swapping two of them
     * would still compile but would wire the wrong view to a field.
     */
    private ViewPopPdsPlatformSiteChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bntAlarmRun,
            @NonNull Button bntConfirm,
            @NonNull RelativeLayout bntNormalStatus,
            @NonNull RelativeLayout bntOffline,
            @NonNull Button bntReset,
            @NonNull RelativeLayout bntStop,
            @NonNull EditText etDtuImeiCode,
            @NonNull EditText etSiteName,
            @NonNull EditText etSnCode,
            @NonNull ImageView ivAlarm,
            @NonNull ImageView ivDtuImeiScan,
            @NonNull ImageView ivNormal,
            @NonNull ImageView ivOffline,
            @NonNull ImageView ivScan,
            @NonNull ImageView ivStop,
            @NonNull LabelsView labelsPlantCity,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llPlantAllCity,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView tvAlarm,
            @NonNull TextView tvNormal,
            @NonNull TextView tvOffline,
            @NonNull TextView tvPds33,
            @NonNull TextView tvPds51,
            @NonNull TextView tvStop) {
        this.rootView = rootView;
        this.bntAlarmRun = bntAlarmRun;
        this.bntConfirm = bntConfirm;
        this.bntNormalStatus = bntNormalStatus;
        this.bntOffline = bntOffline;
        this.bntReset = bntReset;
        this.bntStop = bntStop;
        this.etDtuImeiCode = etDtuImeiCode;
        this.etSiteName = etSiteName;
        this.etSnCode = etSnCode;
        this.ivAlarm = ivAlarm;
        this.ivDtuImeiScan = ivDtuImeiScan;
        this.ivNormal = ivNormal;
        this.ivOffline = ivOffline;
        this.ivScan = ivScan;
        this.ivStop = ivStop;
        this.labelsPlantCity = labelsPlantCity;
        this.llBottom = llBottom;
        this.llPlantAllCity = llPlantAllCity;
        this.scrollView = scrollView;
        this.tvAlarm = tvAlarm;
        this.tvNormal = tvNormal;
        this.tvOffline = tvOffline;
        this.tvPds33 = tvPds33;
        this.tvPds51 = tvPds51;
        this.tvStop = tvStop;
    }

    /**
     * The return type is narrowed from the ViewBinding interface's View to RelativeLayout, so
     * callers get the concrete root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent. The root's own layout_ attributes then have no
     * container to turn into LayoutParams, and the caller decides how the view is sized when it
     * places it.
     */
    @NonNull
    public static ViewPopPdsPlatformSiteChooseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopPdsPlatformSiteChooseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when the caller wants attaching. With true,
        // LayoutInflater would return the parent rather than the new root, and bind needs the
        // root. Passing parent still lets it supply LayoutParams for the root.
        View root = inflater.inflate(R.layout.view_pop_pds_platform_site_choose, parent, false);
        // When attachToParent is true, parent must be non-null, because the code calls addView on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind can also wrap a tree that was inflated elsewhere. It never inflates anything itself and
     * only looks up views beneath the given root.
     */
    @NonNull
    public static ViewPopPdsPlatformSiteChooseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each lookup so that, after a break, it still holds the view that
        // failed. For example, if bnt_alarm_run is found but bnt_confirm is not, the block is left
        // with id equal to R.id.bnt_confirm, and the remaining 23 lookups never run.
        missingId: {
            id = R.id.bnt_alarm_run;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. It returns null on a miss instead of throwing, and that null is
            // what each check below uses to break out.
            RelativeLayout bntAlarmRun = ViewBindings.findChildViewById(rootView, id);
            if (bntAlarmRun == null) {
                break missingId;
            }

            id = R.id.bnt_confirm;
            Button bntConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bntConfirm == null) {
                break missingId;
            }

            id = R.id.bnt_normal_status;
            RelativeLayout bntNormalStatus = ViewBindings.findChildViewById(rootView, id);
            if (bntNormalStatus == null) {
                break missingId;
            }

            id = R.id.bnt_offline;
            RelativeLayout bntOffline = ViewBindings.findChildViewById(rootView, id);
            if (bntOffline == null) {
                break missingId;
            }

            id = R.id.bnt_reset;
            Button bntReset = ViewBindings.findChildViewById(rootView, id);
            if (bntReset == null) {
                break missingId;
            }

            id = R.id.bnt_stop;
            RelativeLayout bntStop = ViewBindings.findChildViewById(rootView, id);
            if (bntStop == null) {
                break missingId;
            }

            id = R.id.et_dtu_imei_code;
            EditText etDtuImeiCode = ViewBindings.findChildViewById(rootView, id);
            if (etDtuImeiCode == null) {
                break missingId;
            }

            id = R.id.et_site_name;
            EditText etSiteName = ViewBindings.findChildViewById(rootView, id);
            if (etSiteName == null) {
                break missingId;
            }

            id = R.id.et_sn_code;
            EditText etSnCode = ViewBindings.findChildViewById(rootView, id);
            if (etSnCode == null) {
                break missingId;
            }

            id = R.id.iv_alarm;
            ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm == null) {
                break missingId;
            }

            id = R.id.iv_dtu_imei_scan;
            ImageView ivDtuImeiScan = ViewBindings.findChildViewById(rootView, id);
            if (ivDtuImeiScan == null) {
                break missingId;
            }

            id = R.id.iv_normal;
            ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.iv_offline;
            ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
            if (ivOffline == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_stop;
            ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.labels_plant_city;
            LabelsView labelsPlantCity = ViewBindings.findChildViewById(rootView, id);
            if (labelsPlantCity == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_plant_all_city;
            LinearLayout llPlantAllCity = ViewBindings.findChildViewById(rootView, id);
            if (llPlantAllCity == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_alarm;
            TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarm == null) {
                break missingId;
            }

            id = R.id.tv_normal;
            TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tv_offline;
            TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvOffline == null) {
                break missingId;
            }

            id = R.id.tv_pds33;
            TextView tvPds33 = ViewBindings.findChildViewById(rootView, id);
            if (tvPds33 == null) {
                break missingId;
            }

            id = R.id.tv_pds51;
            TextView tvPds51 = ViewBindings.findChildViewById(rootView, id);
            if (tvPds51 == null) {
                break missingId;
            }

            id = R.id.tv_stop;
            TextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            // This line is reached only when all 25 lookups succeed. The cast here is the only
            // check made on the root itself.
            return new ViewPopPdsPlatformSiteChooseBinding((RelativeLayout) rootView, bntAlarmRun,
                    bntConfirm, bntNormalStatus, bntOffline, bntReset, bntStop, etDtuImeiCode,
                    etSiteName, etSnCode, ivAlarm, ivDtuImeiScan, ivNormal, ivOffline, ivScan,
                    ivStop, labelsPlantCity, llBottom, llPlantAllCity, scrollView, tvAlarm,
                    tvNormal, tvOffline, tvPds33, tvPds51, tvStop);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:type/entry. This makes the message name the missing view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised at bind time instead of being stored as a null field, so no
        // binding instance ever holds a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
