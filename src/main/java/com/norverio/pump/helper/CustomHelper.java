/*
 * Sets up TakePhoto to pick images from the gallery or capture a photo, then crop and
 * Luban-compress the result. The constructor sets the defaults: limit 1, max size 240000, output
 * 1280 by 720 and aspect 16:9. configAspect and configCrop override these fluently and must be
 * called before startPhotoOrImg. That method applies the compression and option settings to the
 * given TakePhoto and then launches the chosen source. The width and height fields feed both the
 * crop output and the compression limits.
 */
package com.norverio.pump.helper;

import android.net.Uri;

import com.norverio.pump.base.AppContext;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * 拍照和指定解压压缩参数配置类，方便调用
 */
public class CustomHelper {
    //选择的图片或者照片最大数量
    private int limit = 1;

    /**
     * Returns a fresh instance each call, so settings never carry over between uses.
     */
    public static CustomHelper init() {
        return new CustomHelper();
    }

    public CustomHelper() {
        limit = 1;
        // 60 * 4 * 1000 = 240000, passed unchanged to LubanOptions as the maximum size.
        maxSize = 60 * 4 * 1000;
        height = 720;
        width = 1280;
        aspectHeight = 9;
        aspectWidth = 16;
    }

    /**
     * 从相册选择图片或拍照,并裁剪
     *
     * @param takePhoto TakePhoto对象,{@link TakePhoto}
     * @param way       操作方式,{@link #GALLERY_TYPE_IMAGES} 相册,{@link #GALLERY_TYPE_PHOTO} 拍照
     * @param limit     允许的最大数量,从相册选择时有效
     */
    public void startPhotoOrImg(TakePhoto takePhoto, int way, int limit) {
        // Values below 1, such as 0 or -3, become 1, so the single-image gallery path is taken.
        if (limit < 1) {
            limit = 1;
        }
        this.limit = limit;
        // Produces <external cache>/temp/<millis>.jpg. A timestamped name gives each call its own
        // target file.
        File file = new File(AppContext.getInstance().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);

        // Compression and options are applied before any pick starts, so they govern this pick's
        // result.
        configCompress(takePhoto);
        configTakePhotoOption(takePhoto);
        // A way other than 0 or 1 matches no case, so nothing is launched even though the settings
        // were applied.
        switch (way) {
            case GALLERY_TYPE_IMAGES:
                // Multi-pick takes no target URI, so imageUri is used only on the single-gallery
                // and capture paths.
                if (this.limit > 1)
                    takePhoto.onPickMultipleWithCrop(this.limit, getCropOptions());
                else
                    takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
                break;
            case GALLERY_TYPE_PHOTO:
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                break;
        }
    }

    /**
     * 拍照 or 图片
     */
    private static final int GALLERY_TYPE_IMAGES = 0;
    private static final int GALLERY_TYPE_PHOTO = 1;

    /**
     * 是否使用TakePhoto自带的相册
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(false);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 图片压缩配置
     */
    private void configCompress(TakePhoto takePhoto) {
        CompressConfig config = CompressConfig.ofLuban(
                new LubanOptions.Builder()
                        .setMaxHeight(height)//最大压缩图片高度
                        .setMaxWidth(width)//最大压缩图片宽度
                        .setMaxSize(maxSize)//最大压缩图片体积
                        .create());
        config.enableReserveRaw(true);
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 裁剪配置
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // With the defaults, the aspect 16:9 matches the output 1280 by 720, so the crop and
        // output sizes agree.
        builder.setAspectX(aspectWidth).setAspectY(aspectHeight);
        builder.setOutputX(width).setOutputY(height);//裁剪的宽高,
        builder.setWithOwnCrop(false);//是否使用takePhoto自带的
        return builder.create();
    }

    //默认宽,高比例为 16:9
    private int aspectWidth;
    private int aspectHeight;

    /**
     * Height comes before width here; for example, configAspect(3, 4) gives a 4:3 crop.
     */
    public CustomHelper configAspect(int aspectHeight, int aspectWidth) {
        this.aspectHeight = aspectHeight;
        this.aspectWidth = aspectWidth;
        return this;
    }

    //默认长度,宽度 720p
    private int height;
    private int width;
    //图像压缩最大体积
    private int maxSize;

    /**
     * Also changes the Luban maximum height and width, because configCompress reads these same
     * fields.
     */
    public CustomHelper configCrop(int height, int width) {
        this.height = height;
        this.width = width;
        return this;
    }
}
