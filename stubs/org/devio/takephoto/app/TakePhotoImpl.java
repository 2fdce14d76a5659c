/*
 * Stand-in for TakePhoto's TakePhotoImpl (not served on Maven Central; a camera and gallery are
 * devices): asks the system's camera or gallery for an image. The crop and compression settings
 * are held, not applied: a captured photo is the file the camera wrote to the given Uri, a picked
 * image is copied to the given Uri's file (further images to the cache folder).
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 0x7301;
    private static final int REQUEST_GALLERY = 0x7302;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private TakePhotoOptions takePhotoOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this(activity, null, listener);
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this(null, fragment, listener);
    }

    private TakePhotoImpl(Activity activity, Fragment fragment, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        // Here limit only decides whether the system picker may return more than one image. Every
        // image the picker returns is copied and passed on, even past limit. TakePhoto instead
        // caps the selection at limit in its own multi-image gallery.
        pick(null, options, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), REQUEST_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options, new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri),
                REQUEST_CAPTURE);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // The options are stored and never read. With correctImage set, a captured photo still
        // keeps the rotation the camera recorded. TakePhoto turns such a photo upright when the
        // option is set.
        takePhotoOptions = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // Both arguments are ignored here: nothing is compressed and no dialog is ever shown.
        // TakePhoto compresses the picked images with this config before calling takeSuccess, and
        // shows a progress dialog while it does so when showCompressDialog is true.
        compressConfig = config;
    }

    private void pick(Uri outPutUri, CropOptions options, Intent intent, int requestCode) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(new ArrayList<>()), e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<TImage> images = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            images.add(new TImage(outPutUri.getPath()));
        } else {
            List<Uri> uris = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            Context context = fragment != null ? fragment.requireContext() : activity;
            try {
                for (int i = 0; i < uris.size(); i++) {
                    File file = i == 0 && outPutUri != null ? new File(outPutUri.getPath())
                            : new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    try (InputStream in = context.getContentResolver().openInputStream(uris.get(i))) {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    images.add(new TImage(file.getPath()));
                }
            } catch (IOException | RuntimeException e) {
                listener.takeFail(new TResult(images), e.toString());
                return;
            }
        }
        listener.takeSuccess(new TResult(images));
    }
}
