/*
 * Callbacks for sending an email: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface IEmailView extends IView {

    void sendEmailStarted();

    void sendEmailFailed(String errorMsg);

    void sendEmailSuccess();

}
