/*
 * Requests the camera permission through XXPermissions with the explanation-popup interceptor,
 * built from the camera string resources.
 */
package com.norverio.pump.utils.permission;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.norverio.pump.R;

import java.util.List;

public class PermissionUtil {

    public static void checkCameraPermission(Context context,Runnable success){
        XXPermissions.with(context).permission(new String[]{"android.permission.CAMERA"})
                .interceptor(new PermissionInterceptor(context.getString(R.string.local_camera_permission_explain),
                        context.getString(R.string.local_camera_permission_tip)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Runs success whenever the library reports a grant; a denial does
                        // nothing, so the caller gets no signal for it.
                        success.run();
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }

                });
    }
}
