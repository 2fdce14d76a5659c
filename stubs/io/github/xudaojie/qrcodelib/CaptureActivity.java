/*
 * Stand-in for qrcodelib's CaptureActivity (not served on Maven Central; a camera): no camera
 * preview is run. The subclass lays out the screen in initView(); the camera permission is asked
 * for with request code 1000; the view with id "gallery_tv" picks an image, which the served ZXing
 * core decodes, and the text found goes to handleResult. The flash light is only a flag.
 */
package io.github.xudaojie.qrcodelib;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

import io.github.xudaojie.qrcodelib.zxing.view.ViewfinderView;

public abstract class CaptureActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSION_CAMERA = 1000;
    private static final int REQUEST_GALLERY = 1001;

    private ViewfinderView viewfinderView;
    private boolean flashLightOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
        }
        View gallery = findViewById(getResources().getIdentifier("gallery_tv", "id", getPackageName()));
        if (gallery != null) {
            gallery.setOnClickListener(v -> startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
        }
    }

    protected abstract void initView();

    protected abstract void handleResult(String result);

    public void setViewfinderView(ViewfinderView viewfinderView) {
        // Only stored here, while qrcodelib draws its scanning frame and found points through this
        // view.
        this.viewfinderView = viewfinderView;
    }

    public boolean isFlashLightOpen() {
        return flashLightOpen;
    }

    public void toggleFlashLight() {
        flashLightOpen = !flashLightOpen;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GALLERY || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            handleResult(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText());
        } catch (Exception e) {
            Log.w("CaptureActivity", "no code found in the picked image: " + e);
        }
    }
}
