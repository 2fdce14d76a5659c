/*
 * Stand-in for AMap search's Inputtips (not served on Maven Central; geocoding): suggests the
 * places the system's Geocoder finds for the typed text (within the query's city when it is
 * limited to one). The answer (code 1000, maybe an empty list) comes on the main thread after the
 * call.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // City limiting only appends the city to the Geocoder text, so places outside it can
            // still come back, unlike AMap's strict city limit.
            String text = query.cityLimit && !TextUtils.isEmpty(query.city) ? query.keyword + ", " + query.city : query.keyword;
            List<Tip> tips = new ArrayList<>();
            try {
                List<Address> found = new Geocoder(context).getFromLocationName(text, 10);
                if (found != null) {
                    for (Address address : found) {
                        PoiItem item = new PoiItem(address, new LatLonPoint(0, 0));
                        tips.add(new Tip(item.getTitle().isEmpty() ? item.getSnippet() : item.getTitle()));
                    }
                }
            } catch (Exception ignored) {
            }
            if (listener != null) {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
