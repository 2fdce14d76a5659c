/*
 * Stand-in for XXPermissions' OnPermissionCallback (not served on Maven Central): told which of
 * the requested permissions are granted and which are denied.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
