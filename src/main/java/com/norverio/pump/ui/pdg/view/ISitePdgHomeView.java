/*
 * Callbacks for the home-info load. Success receives the whole platform response rather than its
 * data bean.
 */
package com.norverio.pump.ui.pdg.view;

import com.norverio.pump.net.response.platform.GetHomeInfoPlatformResponse;
import com.norverio.pump.ui.common.view.IView;

public interface ISitePdgHomeView  extends IView{
    void getHomeInfoStarted();

    void getHomeInfoFailed(String errorMsg);

    void getHomeInfoSuccess(GetHomeInfoPlatformResponse infoPlatformResponse);
}
