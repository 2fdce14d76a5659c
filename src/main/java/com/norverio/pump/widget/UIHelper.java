/*
 * Wraps one Activity to show and hide a light progress dialog, a dark progress dialog and a
 * full-screen empty-state view over its content area. Each of the two dialogs and the empty view
 * is created on its first show and then reused, and a show call on a dialog that is already
 * visible does nothing. destroy dismisses both dialogs and drops them, so a later show builds new
 * ones.
 */
package com.norverio.pump.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norverio.pump.R;

/**
 * 用于Activity UI展示相关的辅助类。
 * UIHelper的生命周期内所有的Dialog应该在Activity Destroy的时候销毁。
 */
public class UIHelper {

    private LightProgressDialog progressDialog;
    private DarkProgressDialog darkProgressDialog;
    /**
     * Inflated once by the first showEmptyView and kept; tv_empty_message points into this view.
     */
    private View view_no_data;
    private Activity activity;
    private TextView tv_empty_message;

    public UIHelper(Activity activity) {
        this.activity = activity;
    }

    public static UIHelper attachToActivity(Activity activity) {
        return new UIHelper(activity);
    }

    public void init() {
    }

    /**
     * 在Activity生命周期终结的时候调用
     */
    public void destroy() {
        // Dialogs are dismissed before their references are cleared; otherwise a visible dialog
        // would lose its only handle here and stay on screen.
        hideProgress();
        hideDarkProgress();
        progressDialog = null;
        darkProgressDialog = null;
    }

    public void showEmptyView(String emptyMessage) {
        if (view_no_data == null) {
            view_no_data = LayoutInflater.from(activity).inflate(R.layout.view_no_data, null);
            tv_empty_message = (TextView) view_no_data.findViewById(R.id.tv_nodata_message);
        }
        // A null or empty message keeps whatever text the view already shows, whether from the
        // layout or from an earlier call.
        if (!TextUtils.isEmpty(emptyMessage)) {
            tv_empty_message.setText(emptyMessage);
        }
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // Removing first lets repeated calls re-add the same view without the error for a view
        // that already has a parent; removeView does nothing if the view isn't attached.
        viewGroup.removeView(view_no_data);
        viewGroup.addView(view_no_data, params);
        view_no_data.bringToFront();
    }

    public void hideEmptyView() {
        if (view_no_data != null) {
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            viewGroup.removeView(view_no_data);
        }
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LightProgressDialog(activity);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * The cancel flags apply only when this call creates the dialog; an existing dialog is shown
     * again with the settings it was first given.
     */
    public void showProgress(boolean canceledOnTouchOutside, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new LightProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showDarkProgress() {
        if (darkProgressDialog == null) {
            darkProgressDialog = new DarkProgressDialog(activity);
            darkProgressDialog.show();
        } else if (!darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }

    /**
     * As with showProgress, the cancel flags are applied only when the dark dialog is first
     * created.
     */
    public void showDarkProgress(boolean canceledOnTouchOutside, boolean cancelable) {
        if (darkProgressDialog == null) {
            darkProgressDialog = new DarkProgressDialog(activity);
            darkProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            darkProgressDialog.setCancelable(cancelable);
            darkProgressDialog.show();
        } else if (!darkProgressDialog.isShowing()) {
            darkProgressDialog.show();
        }
    }

    public void hideDarkProgress() {
        if (darkProgressDialog != null && darkProgressDialog.isShowing()) {
            darkProgressDialog.dismiss();
        }
    }

}
