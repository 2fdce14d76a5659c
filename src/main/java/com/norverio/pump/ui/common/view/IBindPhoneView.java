/*
 * Callbacks for checking a phone number and for updating it; update failure passes a Throwable
 * rather than a message.
 */
package com.norverio.pump.ui.common.view;

public interface IBindPhoneView extends IView  {
    void checkPhoneValidSuccess();

    void checkPhoneValidFail(String errorMsg);

    void checkPhoneValidStart();
    void updatePhoneSuccess();

    void updatePhoneField(Throwable throwable);

    void updatePhoneStart();
}
