/*
 * Callbacks for an SMS login: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface ISmsLoginView extends IView {

    void loginStarted();

    void loginFailed(String errorMsg);

    void loginSuccess();
}
