/*
 * Backs a ListView of address candidates built from AMap results, either reverse-geocode POIs
 * (setData) or search POIs (setSearchData). Each kept POI adds one entry to six parallel lists:
 * title, full address, short address, latitude, longitude and city. addList and removeList change
 * all six together, so one index refers to the same place in each list. getView draws the rows,
 * marks selectedPosition, pushes the lists and selection to MapLocationCallBack and, on its first
 * call, centers the map on the first entry. The callback and the map passed to setData or
 * setSearchData must both be set before the list draws, because getView uses them directly.
 */
package com.norverio.pump.ui.common.adapter;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.norverio.pump.R;
import com.norverio.pump.ui.common.activity.GetLocationActivity;
import com.norverio.pump.ui.common.callback.MapLocationCallBack;
import com.norverio.pump.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LocationAdressAdapter extends BaseAdapter {


    /**
     * Full address lines, made of city plus district plus snippet; its size is the row count.
     */
    List<String> mAdressList = new ArrayList<>();
    List<String> mTitleList = new ArrayList<>();
    List<Double> mLatList = new ArrayList<>();
    List<Double> mLonList = new ArrayList<>();
    List<String> mCityList = new ArrayList<>();
    List<PoiItem> mPoiItems = new ArrayList<>();
    /**
     * District plus snippet, without the city.
     */
    List<String> mAdressInfoList = new ArrayList<>();


    private int selectedPosition = 0;
    private AMap aMap;
    private MapLocationCallBack mapLocationListner;


    public void setMapLocationListner(MapLocationCallBack mapLocationListner) {
        this.mapLocationListner = mapLocationListner;
    }

    /**
     * Does not redraw; the new highlight appears when rows are next drawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Set to false after the first getView and not reset by clear, so only the first drawn list
     * moves the map from getView.
     */
    private boolean isFirst = true;
    GetLocationActivity mContext;
    List<PoiItem> mAddress;

    public LocationAdressAdapter(GetLocationActivity context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        // An empty list gives 0 rows, so getView is never asked for a row.
        if (mAdressList != null && mAdressList.size() > 0) {
            return mAdressList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mAdressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_getlocation_adress_item, null);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_adress_title);
            viewHolder.tv_adaress = convertView.findViewById(R.id.tv_adress);
            viewHolder.iv_select = convertView.findViewById(R.id.iv_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_title.setText(mTitleList.get(i));
        viewHolder.tv_adaress.setText(mAdressList.get(i));

        // Selected and pressed states plus the check icon mark the chosen row; recycled views need
        // the else branch to drop an earlier highlight.
        if (selectedPosition == i) {
            convertView.setSelected(true);
            convertView.setPressed(true);
            viewHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            convertView.setSelected(false);
            convertView.setPressed(false);
            viewHolder.iv_select.setVisibility(View.GONE);
        }

        // Runs for every drawn row, so the callback receives the current lists and selection again
        // each time rows are drawn or scrolled in.
        mapLocationListner.mapLocationInfo(mLatList,mLonList,mCityList,mAdressInfoList,selectedPosition);

        if (isFirst){
            isFirst = false;
            // Index 0 exists here because getView runs only while getCount is above 0.
            moveToLocation(mLatList.get(0),mLonList.get(0));
        }
        return convertView;
    }

    /**
     * Animates to zoom 16 with no tilt or bearing over 500 ms, then pins the marker to the screen
     * pixel of the camera target read right after that call.
     */
    private void moveToLocation(double latitude, double longitude) {
        // Removes everything drawn on the map before the single marker is added.
        aMap.clear();

        // 添加一个新的标记物
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.defaultMarker(0.0F)));
        // 设置相机位置和缩放级别
        aMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude,longitude),
                        16,0,0)),
                500,
                null);

        // 获取屏幕中心点的坐标
        LatLng center = aMap.getCameraPosition().target;
        // 将经纬度转换为屏幕坐标
        Point centerPoint = aMap.getProjection().toScreenLocation(center);
        // 设置标记物的位置
        marker.setPositionByPixels(centerPoint.x, centerPoint.y);
    }

    class ViewHolder {
        TextView tv_title;
        TextView tv_adaress;
        ImageView iv_select;
    }

    /**
     * Replaces all lists with the POIs of regeocodeAddress and keeps aMap for moveToLocation;
     * clear also resets the selection to row 0. hasData, or a toast plus nodata, is chosen from
     * the list left after duplicates are removed.
     */
    public void setData(RegeocodeAddress regeocodeAddress, AMap aMap) {
        mAddress = regeocodeAddress.getPois();
        this.aMap = aMap;
        clear();

        for (int i = 0; i < mAddress.size(); i++) {
            if (mAddress != null || !regeocodeAddress.getPois().get(i).getSnippet().isEmpty()) {
                addList(mAddress,i);

            }
        }

        // Remove duplicate addresses
        for (int i = 0; i < mAdressList.size(); i++) {
            // Duplicates are judged by full address only, and the first occurrence is kept with
            // its title and coordinates. Example: with A, B, A, A, at i=0 and j=2 an A is removed,
            // j steps back so the A that shifted into index 2 is checked and removed too, leaving
            // A, B.
            for (int j = i + 1; j < mAdressList.size(); j++) {
                if (mAdressList.get(i).equals(mAdressList.get(j))) {
                    removeList(j);
                    j--;
                }
            }
        }

        if (mAdressList != null && !mAdressList.isEmpty() && mAdressList.size() != 0) {
            mapLocationListner.hasData();
        }else {
            Utils.toast(R.string.no_relevant_address);
            mapLocationListner.nodata();
        }
    }

    /**
     * hasData or nodata follows the size of the raw search list; the empty-snippet filter and the
     * duplicate removal run afterwards. clear does not empty mPoiItems.
     */
    public void setSearchData(List<PoiItem> list,AMap aMap){
        mPoiItems = list;
        this.aMap = aMap;
        clear();
        if (mPoiItems != null && !mPoiItems.isEmpty() && mPoiItems.size() != 0) {
            mapLocationListner.hasData();
        }else {
            Utils.toast(R.string.no_relevant_address);
            mapLocationListner.nodata();
        }
        for (int i = 0; i < list.size(); i++) {
            // Entries with an empty snippet are left out of every list.
            if (!list.get(i).getSnippet().isEmpty()) {
                addList(list,i);
            }
        }

        // Remove duplicate addresses
        for (int i = 0; i < mAdressList.size(); i++) {
            for (int j = i + 1; j < mAdressList.size(); j++) {
                if (mAdressList.get(i).equals(mAdressList.get(j))) {
                    removeList(j);
                    j--;
                }
            }
        }
    }

    /**
     * Empties the six parallel lists together and moves the selection back to row 0; mPoiItems and
     * mAddress are kept.
     */
    private void clear(){
        mAdressList.clear();
        mLatList.clear();
        mLonList.clear();
        mTitleList.clear();
        mCityList.clear();
        mAdressInfoList.clear();
        selectedPosition = 0;
    }

    /**
     * The address parts are joined without separators: city "X", district "Y" and snippet "Z" give
     * "XYZ" in mAdressList and "YZ" in mAdressInfoList.
     */
    private void addList(List<PoiItem> list,int i){
        mTitleList.add(list.get(i).getTitle());
        mAdressList.add(list.get(i).getCityName() + list.get(i).getAdName() + list.get(i).getSnippet());
        mAdressInfoList.add(list.get(i).getAdName() + list.get(i).getSnippet());
        mLatList.add(list.get(i).getLatLonPoint().getLatitude());
        mLonList.add(list.get(i).getLatLonPoint().getLongitude());
        mCityList.add(list.get(i).getCityName());
    }

    /**
     * Removing the same index from every list keeps them aligned; each later entry shifts down by
     * one.
     */
    private void removeList(int j){
        mTitleList.remove(j);
        mAdressList.remove(j);
        mLatList.remove(j);
        mLonList.remove(j);
        mCityList.remove(j);
        mAdressInfoList.remove(j);
    }

}
