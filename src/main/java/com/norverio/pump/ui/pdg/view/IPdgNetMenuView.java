/*
 * Callbacks for loading the first-level parameter menu. Success hands over the whole response, not
 * just its data.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.GetParaFirstMenuResponse;
import com.norverio.pump.ui.common.view.IView;

public interface IPdgNetMenuView extends IView {
    void netMenuStart();

    void netMenuFailed(String errorMsg);

    void netMenuSuccess(GetParaFirstMenuResponse menuResponse);
}
