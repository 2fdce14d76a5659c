/*
 * Plant edit callbacks added to the shared station editing view.
 */
package com.norverio.pump.ui.common.view;

public interface IEditPlantView extends IEditStationView{

    void editPlantStarted();
    void editPlantFailed(String errorMsg);
    void editPlantSuccess();

}
