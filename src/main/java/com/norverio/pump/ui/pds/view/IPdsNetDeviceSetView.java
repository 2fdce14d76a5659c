/*
 * Declares two independent callback groups, one for a second-level menu request and one for
 * parameter setting options. Each success receives the whole response object rather than a data
 * bean.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.GetParaSettingOptionsResponse;
import com.norverio.pump.net.response.GetRCSecondMenuResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdsNetDeviceSetView extends IView {
    void getRCSecondMenuStart();

    void getRCSecondMenuSuccess(GetRCSecondMenuResponse data);

    void getRCSecondMenuFailed(String error);

    void getParaSettingOptionsStart();

    void getParaSettingOptionsSuccess(GetParaSettingOptionsResponse data);

    void getParaSettingOptionsFailed(String error);
}
