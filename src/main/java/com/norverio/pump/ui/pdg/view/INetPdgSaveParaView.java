/*
 * Progress callbacks for saving parameters; success carries no result.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.ui.common.view.IView;

public interface INetPdgSaveParaView  extends IView {
    void saveParaTaskStart();

    void saveParaTaskFailed(String errorMsg);

    void saveParaTaskSuccess();
}
