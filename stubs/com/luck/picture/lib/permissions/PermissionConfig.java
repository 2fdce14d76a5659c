/*
 * Stand-in for PictureSelector's PermissionConfig. The served PictureSelector
 * (io.github.lucksiege:pictureselector v2.7.3-rc05) has no com.luck.picture.lib.permissions
 * .PermissionConfig (its permissions package holds only PermissionChecker), so this gives the one
 * member the app calls: the permissions needed to read media of a PictureMimeType kind.
 */
package com.luck.picture.lib.permissions;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.luck.picture.lib.config.PictureMimeType;

public final class PermissionConfig {

    private PermissionConfig() {
    }

    /** From Android 13 on, reading media needs the per-kind permission; before, external storage. */
    public static String[] getReadPermissionArray(Context context, int mimeType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        if (mimeType == PictureMimeType.ofImage()) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        if (mimeType == PictureMimeType.ofVideo()) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (mimeType == PictureMimeType.ofAudio()) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    }
}
