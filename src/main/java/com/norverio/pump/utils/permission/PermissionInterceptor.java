/*
 * Intercepts XXPermissions requests to show an explanation popup at the top of the screen while
 * the request runs. launchPermissionRequest sets a shared request flag and starts the library's
 * PermissionFragment. A delayed task on the main-thread handler shows the popup only if that flag
 * is still set, and finishPermissionRequest clears the flag and dismisses the popup. Grant and
 * denial results go straight through to the caller's callback.
 */
package com.norverio.pump.utils.permission;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.norverio.pump.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionInterceptor implements OnPermissionInterceptor {

    public final static Handler HANDLER = new Handler(Looper.getMainLooper());

    private final String permissionTipSting;
    private final String permissionExplain;

    /**
     * The first argument becomes the popup title and the second its message text.
     */
    public PermissionInterceptor(String permissionExplain, String permissionTipSting) {
        this.permissionTipSting = permissionTipSting;
        this.permissionExplain = permissionExplain;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        mRequestFlag = true;
        ViewGroup decorView = ((ViewGroup) activity.getWindow().getDecorView());
        // The popup is only considered in portrait; in landscape the request goes straight to the
        // fragment.
        boolean shouldShowPopupWindow = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // 如果还有特殊权限没有授予，就不弹出权限请求说明弹窗
        for (String permission : allPermissions) {
            // Normal permissions and special ones that are already granted are skipped; the first
            // ungranted special permission turns the popup off.
            if (!XXPermissions.isSpecial(permission)) {
                continue;
            }
            if (XXPermissions.isGranted(activity, permission)) {
                continue;
            }
            // Android 11 以下忽略 MANAGE_EXTERNAL_STORAGE 权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                    continue;
                }
            }
            shouldShowPopupWindow = false;
            break;
        }
        if (shouldShowPopupWindow) {
            // The delayed task checks mRequestFlag and the activity state again after 300 ms, so a
            // request that has already finished, or an activity that is finishing or destroyed,
            // gets no popup.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            // 延迟一会弹出权限说明弹窗
            HANDLER.postDelayed(() -> {
                if (mRequestFlag && !activity.isFinishing() && !activity.isDestroyed()) {
                    showPopupWindow(activity, decorView, permissionExplain, permissionTipSting);
                }
            }, 300);
        } else {
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
        }
    }

    @Override
    public void grantedPermissionRequest(Activity activity,List<String> allPermissions,  List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
        // A null callback drops the result silently.
        if (callback == null) return;
        callback.onGranted(grantedPermissions,allGranted);
    }

    @Override
    public void deniedPermissionRequest(Activity activity,List<String> allPermissions,  List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback == null) return;
        callback.onDenied(deniedPermissions,doNotAskAgain);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Clearing the flag before dismissing also stops a popup whose delayed task has not run
        // yet.
        mRequestFlag = false;
        // 关闭权限申请说明弹窗
        dismissPopupWindow();
    }

    /**
     * Built lazily on the first show and reused by later requests through this interceptor, with
     * its content view inflated from the activity of that first request.
     */
    private PopupWindow mPermissionPopup;
    /**
     * True from launch until finish; the delayed popup task reads it.
     */
    private boolean mRequestFlag;

    private void showPopupWindow(Activity activity, ViewGroup decorView, String permissionName, String permissionTip) {
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.local_permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            // 展示权限的说明
            mPermissionPopup.setContentView(contentView);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }
        ((TextView) mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message)).setText(permissionTip);
        ((TextView) mPermissionPopup.getContentView().findViewById(R.id.tv_title)).setText(permissionName);
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);

    }

    private void dismissPopupWindow() {
        if (mPermissionPopup != null && mPermissionPopup.isShowing()) {
            mPermissionPopup.dismiss();
        }
    }
}
