/*
 * Callbacks for fetching the site list, reporting its start, a failure with a message, or the full
 * list response.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.GetPdgSiteListResponse;
import com.norverio.pump.ui.common.view.IView;

public interface ISitePdgListView extends IView {
    void getPdgSiteListForBStarted();

    void getPdgSiteListForBFailed(String errorMsg);

    void getPdgSiteListForBSuccess(GetPdgSiteListResponse bean);
}
