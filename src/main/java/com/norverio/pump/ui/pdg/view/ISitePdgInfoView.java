/*
 * Callbacks for loading plant info. Success delivers the site-info data bean, and failure delivers
 * an error message.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.platform.GetSiteInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface ISitePdgInfoView  extends IView {
    void getPlantInfoStarted();

    void getPlantInfoFailed(String errorMsg);

    void getPlantInfoSuccess(GetSiteInfoPlatformResponse.DataBean siteInfo);
}
