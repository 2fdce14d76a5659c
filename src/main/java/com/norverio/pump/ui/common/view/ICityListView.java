/*
 * Callbacks for fetching the plant city list: start, a failure message, or the CityBean results.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.model.CityBean;

import java.util.List;

public interface ICityListView extends IView {

    void getPlantCityListFailed(String errorMsg);

    void getPlantCityListSuccess(List<CityBean> cityList);

    void getPlantCityListStarted();
}
