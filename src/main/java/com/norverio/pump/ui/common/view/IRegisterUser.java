/*
 * Callbacks for user registration: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface IRegisterUser extends IView {

    void registerUserStarted();

    void registerUserFailed(String errorMsg);

    void registerUserSuccess();

}
