/*
 * Callbacks for sending an SMS: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface ISmsView extends IView {

    void sendSmsStarted();

    void sendSmsFailed(String errorMsg);

    void sendSmsSuccess();
}
