/*
 * Callbacks for loading the user's platform list; success passes the response's DataBean, failure
 * an error message string.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.platform.GetUserPlatformListPlatformResponse;

public interface IGetUserPlatformListView extends IView {

    void getUserPlatformListStarted();
    void getUserPlatformListSuccess(GetUserPlatformListPlatformResponse.DataBean data);
    void getUserPlatformListFailed(String errorMsg);
}
