/*
 * Callbacks for loading the notice list; failure carries no message, success the whole response.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetNoticeListResponse;

public interface IMessageView  extends IView{
    void getNoticeListStarted();

    void getNoticeListFailed();

    void getNoticeListSuccess(GetNoticeListResponse response);
}
