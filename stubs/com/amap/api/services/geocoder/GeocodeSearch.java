/*
 * Stand-in for AMap search's GeocodeSearch (not served on Maven Central; geocoding): answers a
 * coordinates-to-address search with what the system's Geocoder says about the point. The places
 * are the Geocoder's addresses there; when it knows none, the one place is the point itself with
 * no names. The answer (code 1000) comes on the main thread after the call. The names found for the
 * point's area code go to the division table that the stand-in server names sites from.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import standin.Divisions;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String ALL = "all";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LatLonPoint point = query.point;
            List<Address> addresses = new ArrayList<>();
            try {
                // The Geocoder call blocks the main thread here; AMap runs its search off the main
                // thread and only delivers the result there.
                List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 10);
                if (found != null) {
                    addresses.addAll(found);
                }
            } catch (Exception ignored) {
            }
            List<PoiItem> pois = new ArrayList<>();
            for (Address address : addresses) {
                pois.add(new PoiItem(address, point));
            }
            if (pois.isEmpty()) {
                pois.add(new PoiItem(point));
            }
            Address first = addresses.isEmpty() ? null : addresses.get(0);
            RegeocodeAddress address = new RegeocodeAddress(point.getLatitude(), point.getLongitude(),
                    first == null ? "" : PoiItem.text(first.getAdminArea()),
                    first == null ? "" : PoiItem.text(first.getLocality()),
                    first == null ? "" : PoiItem.text(first.getSubLocality()), pois);
            if (first != null) {
                Divisions.named(address.getAdCode(), PoiItem.text(first.getCountryName()), address.getProvince(),
                        address.getCity(), address.getDistrict());
            }
            if (listener != null) {
                // 1000 is passed even when the Geocoder threw or found nothing, whereas AMap
                // reports failures with other codes.
                listener.onRegeocodeSearched(new RegeocodeResult(address), 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
