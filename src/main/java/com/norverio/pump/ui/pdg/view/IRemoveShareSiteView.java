/*
 * Progress callbacks for removing a shared site; success carries no payload.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.ui.common.view.IView;

public interface IRemoveShareSiteView  extends IView{
    void removeShareSiteStarted();

    void removeShareSiteFailed(String errorMsg);

    void removeShareSiteSuccess();
}
