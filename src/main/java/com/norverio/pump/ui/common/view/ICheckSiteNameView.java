/*
 * Callbacks for a plant name check: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface ICheckSiteNameView extends IView {

    void checkPlantNameStarted();
    void checkPlantNameFailed(String errorMsg);
    void checkPlantNameSuccess();
}
