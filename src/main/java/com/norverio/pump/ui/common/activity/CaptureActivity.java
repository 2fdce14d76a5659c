/*
 * QR scanner screen built on the scanning library's capture activity. initView sets the layout,
 * the back and flash controls and the status bar styling. The library then calls handleResult with
 * the decoded text, which is returned to the caller in the "result" extra with RESULT_OK. If the
 * camera permission result for request code 1000 comes back denied, a dialog is shown whose
 * listener closes the screen.
 */
package com.norverio.pump.ui.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.norverio.pump.R;
import com.norverio.pump.utils.ViewUtils;

import io.github.xudaojie.qrcodelib.zxing.view.ViewfinderView;

public class CaptureActivity extends io.github.xudaojie.qrcodelib.CaptureActivity {
    private static final int REQUEST_PERMISSION_CAMERA = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.qr_camera);
        findViewById(R.id.back_ibtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView ivAction1 = (ImageView)findViewById(R.id.iv_action_1);
        ivAction1.setVisibility(View.VISIBLE);
        ivAction1.setImageResource(R.mipmap.ic_back);
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.tv_title)).setText(R.string.creatStation_scan);
        setViewfinderView((ViewfinderView) findViewById(R.id.viewfinder_view));
        final ImageButton flashIbtn = (ImageButton) findViewById(R.id.flash_ibtn);
        findViewById(R.id.flash_ibtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the state before toggling. If the light is on now, it is
                // about to go off, so the off icon is shown before toggleFlashLight runs.
                if (isFlashLightOpen()) {
                    flashIbtn.setImageResource(R.drawable.ic_flash_off_white_24dp);
                } else {
                    flashIbtn.setImageResource(R.drawable.ic_flash_on_white_24dp);
                }
                toggleFlashLight();
            }
        });
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarView(R.id.view)
                .init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as Android returns when the request is interrupted, skips the
        // check and leaves the scanner open.
        if (grantResults.length > 0) {
            if (requestCode == REQUEST_PERMISSION_CAMERA) {
                if(grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ViewUtils.buildSimpleDialog(this, getString(R.string.creatStation_hint), getString(R.string.creatStation_hint_open_camera), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Without camera access the scanner cannot work, so this
                                    // dialog listener ends the activity.
                                    finish();
                                }
                            }).show();
                }
            }
        }
    }

    @Override
    protected void handleResult(String result) {
        Intent intent = new Intent();
        // The caller reads the decoded text from the "result" extra in its activity-result
        // callback.
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

}
