/*
 * Reuses the light progress dialog with its card painted a translucent black instead of white.
 */
package com.norverio.pump.widget;

import android.content.Context;

/**
 * The progress dialog on a dark translucent card.
 */
public class DarkProgressDialog extends LightProgressDialog {

    public DarkProgressDialog(Context context) {
        super(context, 0xCC000000);
    }
}
