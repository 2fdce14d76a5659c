/*
 * Turns a module's online flag and signal intensity into a display label and an icon, using the
 * same bands for both.
 */
package com.norverio.pump.ui.common.model;

import android.content.Context;

import com.norverio.pump.R;

public class ModuleStatusModel {

    public boolean moduleOnline;
    public int signalIntensity;

    public ModuleStatusModel() {
        // -1 falls below every band, so a new model reads as no signal until a reading is set.
        signalIntensity = -1;
    }

    public String getSignalIntensityString(Context context) {
        if (moduleOnline == false) {
            return context.getString(R.string.signal_none);
        }
        // Bands are checked top-down: 21–35 very strong, above 10 strong, 0–10 weak, negative
        // none. For example, 36 fails the first test and lands in strong, 15 is strong and 0 is
        // weak.
        if (signalIntensity > 20 && signalIntensity <= 35) {
            return context.getString(R.string.signal_very_strong);
        } else if (signalIntensity > 10) {
            return context.getString(R.string.signal_strong);
        } else if (signalIntensity >= 0) {
            return context.getString(R.string.signal_weak);
        } else {
            return context.getString(R.string.signal_none);
        }
    }

    public int getSignalIntensityIcon() {
        if (moduleOnline == false) {
            return R.mipmap.icon_signal_none;
        }
        if (signalIntensity > 20 && signalIntensity <= 35) {
            return R.mipmap.icon_signal_very_strong;
        } else if (signalIntensity > 10) {
            return R.mipmap.icon_signal_strong;
        } else if (signalIntensity >= 0) {
            return R.mipmap.icon_signal_weak;
        } else {
            return R.mipmap.icon_signal_none;
        }
    }
}
