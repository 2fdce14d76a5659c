/*
 * Callbacks for two requests: applying an RC setting, which also has a tips callback taking a
 * title, and reading switch parameter statuses as integers.
 */
package com.norverio.pump.ui.common.view;

import java.util.List;

public interface INetDeviceMainView extends IView {

    void setRcSettingDeviceStart();
    void setRcSettingDeviceTips(String title);
    void setRcSettingDeviceSuccess();
    void setRcSettingDeviceFailed(String errorMsg);

    void getSwitchParaStatusStart();
    void getSwitchParaStatusSuccess(List<Integer> statusList);
    void getSwitchParaStatusFailed(String errorMsg);
}
