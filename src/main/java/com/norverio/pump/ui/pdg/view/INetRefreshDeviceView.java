/*
 * Progress callbacks for refreshing parameter data: started, failed with a message, or succeeded
 * without payload.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.ui.common.view.IView;

public interface INetRefreshDeviceView extends IView {
    void refreshParaDataStarted();

    void refreshParaDataFailed(String errorMsg);

    void refreshParaDataSuccess();
}
