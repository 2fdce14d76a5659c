/*
 * Callbacks for a password retrieval request: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface IForgetPsdView extends IView {

    void getPwdStarted();

    void getPwdFailed(String errorMsg);

    void getPwdSuccess();
}
