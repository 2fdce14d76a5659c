/*
 * Site creation callbacks added to the station editing view; success hands back the new plant id.
 */
package com.norverio.pump.ui.common.view;

public interface ICreateSiteView extends IEditStationView{

    @Override
    void requestStarted();

    void requsetLocationPermissions();
    void addSiteStarted();
    void addSiteFailed(String errorMsg);
    void addSiteSuccess(String plantId);
}
