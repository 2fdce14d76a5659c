/*
 * Callbacks for loading one notice's details; failure carries no message, success the whole
 * response.
 */
package com.norverio.pump.ui.common.view;

import com.norverio.pump.net.response.GetNoticeInfoResponse;

public interface IDetailMessageView extends IView {
    void getNoticeInfoStarted();

    void getNoticeInfoFailed();

    void getNoticeInfoSuccess(GetNoticeInfoResponse response);
}
