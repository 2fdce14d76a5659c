/*
 * Stand-in for XXPermissions' OnPermissionInterceptor (not served on Maven Central): the steps of
 * a request, each of which the app may replace. By default the request runs and the callback is
 * told the outcome.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface OnPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // This runs the stub PermissionFragment, which shows nothing, while XXPermissions adds a
        // fragment that opens the system permission dialog.
        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
