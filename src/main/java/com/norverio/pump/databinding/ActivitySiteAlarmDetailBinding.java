/*
 * Binds the activity_site_alarm_detail layout: a LinearLayout root holding nineteen required
 * views, namely a Button, an EditText, an ImageView, a LinearLayout, a TableLayout, two TableRows
 * and twelve TextViews. inflate creates the tree and hands its root to bind. bind resolves every
 * child by id in alphabetical order of the ids and throws a NullPointerException naming the first
 * one not found. Once built, the object only exposes those views through final fields; nothing
 * here sets their content.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivitySiteAlarmDetailBinding implements ViewBinding {
    /**
     * Same object bind was given, cast to LinearLayout; a layout with another root type fails that
     * cast with ClassCastException after all lookups succeed.
     */
    private final LinearLayout rootView;

    /**
     * Field names are the ids in camel case, kept exactly as spelled, so bntSave maps to bnt_save.
     */
    public final Button bntSave;
    public final EditText etAlarmOtherInfo;
    public final ImageView ivAlarmStatus;
    public final LinearLayout llAlarmSelectResult;
    /**
     * The table and its rows are separate fields; trDealDes and trOtherDes are found from rootView
     * directly, not through tbAlarmTakeRid.
     */
    public final TableLayout tbAlarmTakeRid;
    public final TableRow trDealDes;
    public final TableRow trOtherDes;
    /**
     * Twelve TextView fields follow. Because they share a type, the compiler cannot catch a mix-up
     * in argument order between them.
     */
    public final TextView tvAlarmDescription;
    public final TextView tvAlarmName;
    public final TextView tvAlarmStatus;
    public final TextView tvAlarmTime;
    public final TextView tvAlarmType;
    public final TextView tvCause;
    public final TextView tvCloseAlarm;
    public final TextView tvContactUs;
    public final TextView tvErrorCode;
    public final TextView tvSn;
    public final TextView tvSolution;
    public final TextView tvTakingAlarm;

    /**
     * Private, so instances come only from bind after every view has been found and null-checked.
     */
    private ActivitySiteAlarmDetailBinding(LinearLayout rootView, Button bntSave,
            EditText etAlarmOtherInfo, ImageView ivAlarmStatus, LinearLayout llAlarmSelectResult,
            TableLayout tbAlarmTakeRid, TableRow trDealDes, TableRow trOtherDes,
            TextView tvAlarmDescription, TextView tvAlarmName, TextView tvAlarmStatus,
            TextView tvAlarmTime, TextView tvAlarmType, TextView tvCause, TextView tvCloseAlarm,
            TextView tvContactUs, TextView tvErrorCode, TextView tvSn, TextView tvSolution,
            TextView tvTakingAlarm) {
        this.rootView = rootView;
        this.bntSave = bntSave;
        this.etAlarmOtherInfo = etAlarmOtherInfo;
        this.ivAlarmStatus = ivAlarmStatus;
        this.llAlarmSelectResult = llAlarmSelectResult;
        this.tbAlarmTakeRid = tbAlarmTakeRid;
        this.trDealDes = trDealDes;
        this.trOtherDes = trOtherDes;
        this.tvAlarmDescription = tvAlarmDescription;
        this.tvAlarmName = tvAlarmName;
        this.tvAlarmStatus = tvAlarmStatus;
        this.tvAlarmTime = tvAlarmTime;
        this.tvAlarmType = tvAlarmType;
        this.tvCause = tvCause;
        this.tvCloseAlarm = tvCloseAlarm;
        this.tvContactUs = tvContactUs;
        this.tvErrorCode = tvErrorCode;
        this.tvSn = tvSn;
        this.tvSolution = tvSolution;
        this.tvTakingAlarm = tvTakingAlarm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySiteAlarmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySiteAlarmDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent, when given, only supplies layout params; the
        // explicit addView does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_site_alarm_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySiteAlarmDetailBinding bind(View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            // The alphabetical order of ids decides which name is reported when several views are
            // missing, since only the first failure is seen.
            id = R.id.bnt_save;
            Button bntSave = ViewBindings.findChildViewById(rootView, id);
            if (bntSave == null) {
                break missingId;
            }

            id = R.id.et_alarm_other_info;
            EditText etAlarmOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (etAlarmOtherInfo == null) {
                break missingId;
            }

            id = R.id.iv_alarm_status;
            ImageView ivAlarmStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmStatus == null) {
                break missingId;
            }

            id = R.id.ll_alarm_select_result;
            LinearLayout llAlarmSelectResult = ViewBindings.findChildViewById(rootView, id);
            if (llAlarmSelectResult == null) {
                break missingId;
            }

            id = R.id.tb_alarm_take_rid;
            TableLayout tbAlarmTakeRid = ViewBindings.findChildViewById(rootView, id);
            if (tbAlarmTakeRid == null) {
                break missingId;
            }

            // Both rows are looked up from rootView like every other view, not from the
            // TableLayout found just before.
            id = R.id.tr_deal_des;
            TableRow trDealDes = ViewBindings.findChildViewById(rootView, id);
            if (trDealDes == null) {
                break missingId;
            }

            id = R.id.tr_other_des;
            TableRow trOtherDes = ViewBindings.findChildViewById(rootView, id);
            if (trOtherDes == null) {
                break missingId;
            }

            // From here on, all twelve lookups are TextViews; each must exist in the layout under
            // this id, or bind breaks out at that step.
            id = R.id.tv_alarm_description;
            TextView tvAlarmDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmDescription == null) {
                break missingId;
            }

            id = R.id.tv_alarm_name;
            TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_status;
            TextView tvAlarmStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmStatus == null) {
                break missingId;
            }

            id = R.id.tv_alarm_time;
            TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmTime == null) {
                break missingId;
            }

            id = R.id.tv_alarm_type;
            TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmType == null) {
                break missingId;
            }

            id = R.id.tv_cause;
            TextView tvCause = ViewBindings.findChildViewById(rootView, id);
            if (tvCause == null) {
                break missingId;
            }

            id = R.id.tv_close_alarm;
            TextView tvCloseAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseAlarm == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_error_code;
            TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCode == null) {
                break missingId;
            }

            id = R.id.tv_sn;
            TextView tvSn = ViewBindings.findChildViewById(rootView, id);
            if (tvSn == null) {
                break missingId;
            }

            id = R.id.tv_solution;
            TextView tvSolution = ViewBindings.findChildViewById(rootView, id);
            if (tvSolution == null) {
                break missingId;
            }

            // Last lookup; getting past it means all nineteen views were found.
            id = R.id.tv_taking_alarm;
            TextView tvTakingAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvTakingAlarm == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is also the order of the
            // lookups and fields; keep all three in step when adding or removing a view.
            return new ActivitySiteAlarmDetailBinding((LinearLayout) rootView, bntSave,
                    etAlarmOtherInfo, ivAlarmStatus, llAlarmSelectResult, tbAlarmTakeRid, trDealDes,
                    trOtherDes, tvAlarmDescription, tvAlarmName, tvAlarmStatus, tvAlarmTime,
                    tvAlarmType, tvCause, tvCloseAlarm, tvContactUs, tvErrorCode, tvSn, tvSolution,
                    tvTakingAlarm);
        }
        // Reached only through a break, with id still holding the constant whose lookup failed.
        // For example, if tv_sn is absent, id is R.id.tv_sn and getResourceName yields a
        // package:id/tv_sn style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
