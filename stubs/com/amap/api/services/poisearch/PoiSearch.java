/*
 * Stand-in for AMap search's PoiSearch (not served on Maven Central; geocoding): finds the places
 * the system's Geocoder knows by the query's keyword, one page of them. The answer (code 1000,
 * maybe with no places) comes on the main thread after the call.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            int first = query.pageNum * query.pageSize;
            try {
                // The Geocoder runs on the main thread and is asked for every result up to this
                // page's end; AMap searches off the main thread.
                List<Address> found = new Geocoder(context).getFromLocationName(query.keyword, first + query.pageSize);
                for (int i = first; found != null && i < found.size(); i++) {
                    pois.add(new PoiItem(found.get(i), new LatLonPoint(0, 0)));
                }
            } catch (Exception ignored) {
            }
            if (listener != null) {
                // 1000 is passed even when the Geocoder threw, unlike AMap, which gives an error
                // code then.
                listener.onPoiSearched(new PoiResult(pois), 1000);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword search; category and city are held but not used by the Geocoder. */
    public static class Query {

        final String keyword;
        private final String category;
        private final String city;
        int pageSize = 20;
        int pageNum;
        private boolean requireSubPois;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void requireSubPois(boolean require) {
            requireSubPois = require;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }
}
