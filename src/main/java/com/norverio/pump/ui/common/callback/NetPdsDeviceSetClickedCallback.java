/*
 * Callback for device-setting rows: a select-box click by group, or saving entered data, both
 * keyed by a write id.
 */
package com.norverio.pump.ui.common.callback;

public interface NetPdsDeviceSetClickedCallback {

     void selectBoxClicked(int groupId, String writeForId);

     void saveData(String data, String writeForId);

}
