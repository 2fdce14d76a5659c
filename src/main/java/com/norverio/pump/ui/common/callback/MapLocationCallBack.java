/*
 * Callback for map location results: parallel coordinate, plant name and site UID lists with an
 * index, plus location mode and data presence.
 */
package com.norverio.pump.ui.common.callback;

import java.util.List;

public interface MapLocationCallBack {

    void mapLocationInfo(List<Double> latitudeList, List<Double> longitudeList, List<String> plantNameList, List<String> siteUidList, int index);

    void locationMode(int mode);

    void hasData();

    void nodata();
}
