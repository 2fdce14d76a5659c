/*
 * Callbacks that track one run-info load: it started, it failed with an error message, or it
 * succeeded with the list of run-status entries.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.platform.GetDeviceRunStatusByPlantUidPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

import java.util.List;

public interface IDevicePdgRunInfoView  extends IView {
    void getDeviceRunInfoStarted();

    void getDeviceRunInfoFailed(String errorMsg);

    void getDeviceRunInfoSuccess(List<GetDeviceRunStatusByPlantUidPlatformResponse.DataBean> list);
}
