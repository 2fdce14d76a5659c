/*
 * Callbacks for uploading a head image; failure carries no message.
 */
package com.norverio.pump.ui.common.view;

public interface IUploadImageView extends IView {
    void updateHeadImgStart();

    void updateHeadImgSuccess();
    void updateHeadImgFailed();
}
