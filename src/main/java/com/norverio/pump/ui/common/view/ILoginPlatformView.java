/*
 * Callbacks for a platform login: started, succeeded, or failed with a message.
 */
package com.norverio.pump.ui.common.view;

public interface ILoginPlatformView extends IView {
    void loginStarted();
    void loginSuccess();
    void loginFailed(String errorMsg);
}
