/*
 * Callbacks for the parameter second menu in two forms. The without-data request has start,
 * success and failure callbacks. The other request has only success and failure callbacks.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetParaSecondMenuResponse;

public interface IPdgNetDeviceSetView extends IView {
    void getParaSecondMenuWithoutDataStart();

    void getParaSecondMenuWithoutDataSuccess(GetParaSecondMenuResponse response);

    void getParaSecondMenuWithoutDataFailed(String errorMsg);

    void getParaSecondMenuFailed(String errorMsg);

    void getParaSecondMenuSuccess(GetParaSecondMenuResponse response);
}
