/*
 * Progress callbacks for a parameter-save task. Unlike INetPdgSaveParaView, success receives the
 * task response.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.GetSaveParaTaskResponse;
import com.norverio.pump.ui.common.view.IView;

public interface INetSaveParaView extends IView {
    void saveParaTaskStart();

    void saveParaTaskFailed(String errorMsg);

    void saveParaTaskSuccess(GetSaveParaTaskResponse getSaveParaTaskResponse);
}
