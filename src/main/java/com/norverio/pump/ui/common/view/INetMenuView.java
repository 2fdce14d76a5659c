/*
 * Callbacks for loading the RC first menu: start, the whole response on success, or an error
 * message.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetRCFirstMenuResponse;

public interface INetMenuView extends IView {

    void netMenuStart();
    void netMenuSuccess(GetRCFirstMenuResponse data);
    void netMenuFailed(String errorMsg);
}
