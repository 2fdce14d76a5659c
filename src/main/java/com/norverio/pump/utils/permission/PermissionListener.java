/*
 * Callback pair for granted and denied permission arrays.
 */
package com.norverio.pump.utils.permission;

public interface PermissionListener {


    void permissionGranted(String[] permission);


    void permissionDenied(String[] permission);
}
