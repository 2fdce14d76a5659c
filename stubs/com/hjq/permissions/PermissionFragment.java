/*
 * Stand-in for XXPermissions' PermissionFragment (not served on Maven Central): runs a request
 * against the activity's real permission state. No system dialog is shown; a permission that is
 * not granted already is reported as denied.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment {

    private PermissionFragment() {
    }

    public static void launch(Activity activity, ArrayList<String> permissions, OnPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (!denied.isEmpty()) {
            // doNotAskAgain is always false in this stub, while XXPermissions reports whether a
            // denied permission can no longer be asked for.
            interceptor.deniedPermissionRequest(activity, permissions, denied, false, callback);
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, denied.isEmpty(), callback);
    }
}
