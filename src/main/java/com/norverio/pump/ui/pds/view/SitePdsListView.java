/*
 * Declares the callbacks for a site list request: a start notice, the whole site list response on
 * success, or an error string.
 */
package com.norverio.pump.ui.pds.view;

import com.norverio.pump.net.response.platform.GetPdsSiteListPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface SitePdsListView extends IView {
    void getPdsSiteListForBStarted();
    void getPdsSiteListForBSuccess(GetPdsSiteListPlatformResponse response);
    void getPdsSiteListForBFailed(String error);
}
