/*
 * Callback that receives a second-menu parameter entry when a device setting is saved.
 */
package com.norverio.pump.ui.common.callback;

import com.norverio.pump.net.response.GetParaSecondMenuResponse;

public interface NetPdgDeviceSetClickedCallback {
    void saveData(GetParaSecondMenuResponse.DataBean writeForId);
}
