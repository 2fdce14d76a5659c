/*
 * Stand-in for qrcodelib's ViewfinderView (not served on Maven Central; part of a camera screen):
 * a plain view in place of the scanning frame.
 */
package io.github.xudaojie.qrcodelib.zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
