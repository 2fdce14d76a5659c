/*
 * Contract for screens that edit a station's location and settings. It has request lifecycle
 * callbacks, and setters that show the country, address, area and time zone. Its getters hand the
 * plant data, address selector and address layout to whatever drives the screen.
 */
package com.norverio.pump.ui.common.view;

import android.widget.LinearLayout;

import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.widget.addressselector.AddressSelector;

public interface IEditStationView extends IView{
    void requestStarted();
    void requestFinish();
    void requestFailed(String errorMsg);
    void showCountry(String countryName);

    void showPlantAddress(String addressName);

    void showTimeZone(boolean show);

    void showArea(boolean show);

    GetPlantInfoPlatformResponse getPlant();

    AddressSelector getAddressSelector();

    void showAreaResult(String areaName);

    void setTimeZone(String zoneInfo);

    LinearLayout getChooseAddressLayout();
}
