/*
 * Callbacks for loading the parameter setting error list, delivering its DataBean entries on
 * success or an error message on failure.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetParaSettingErrorListResponse;

import java.util.List;

public interface INetDeviceErrorListView extends IView {

    void getParaSettingErrorListStart();
    void getParaSettingErrorListSuccess(List<GetParaSettingErrorListResponse.DataBean> data);
    void getParaSettingErrorListFailed(String errorMsg);
}
