/*
 * Opens the PictureSelector library to get one cropped and compressed image, taken with the system
 * camera or chosen from the gallery, and passes the resulting LocalMedia list to a Callback. Both
 * methods build a single-selection request with the caller's crop aspect ratio, Glide as the image
 * loader and compression quality 80. They differ in the image source and in the picker's display
 * options. The callback runs only from onResult, so a cancel reports nothing, and a null callback
 * is accepted.
 */
package com.norverio.pump.helper.pic;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.norverio.pump.R;

import java.util.List;

public class PicHelper {

    /**
     * Goes straight to the camera with the system camera app, since the custom camera is off. The
     * shot is then previewed, cropped at aspectX:aspectY, compressed and returned.
     */
    public static void cameraWithCrop(Activity activity, int aspectX, int aspectY, Callback<List<LocalMedia>> callback) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(true)
                .isAndroidQTransform(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .glideOverride(160, 160)
                .withAspectRatio(aspectX, aspectY)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .freeStyleCropMode(0)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .isAutoScalePreviewImage(true)
                .cutOutQuality(90)
                .minimumCompressSize(500)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null callback means the picked result is simply discarded.
                        if (callback != null) {
                            callback.act(result);
                        }
                    }

                    // Cancelling gives the caller no signal at all, so any waiting UI must not
                    // depend on a callback arriving.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens the gallery grid with four columns and no camera tile, and allows one selection that
     * must be cropped at aspectX:aspectY. The capture loading color comes from the app's primary
     * color resource.
     */
    public static void selectFromGalleryWithCrop(Activity activity, int aspectX, int aspectY, Callback<List<LocalMedia>> callback) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setLanguage(-1)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(false)
                .withAspectRatio(aspectX, aspectY)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .isCropDragSmoothToCenter(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .cutOutQuality(80)// 裁剪输出质量
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // As with the camera path, the result list goes to the callback unchanged,
                        // and nothing happens if the callback is null.
                        if (callback != null) {
                            callback.act(result);
                        }
                    }

                    // A cancel from the gallery is also ignored, so the caller is never notified.
                    @Override
                    public void onCancel() {
                    }
                });
    }

}
