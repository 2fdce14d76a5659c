/*
 * Email update callbacks; unlike its siblings, this interface does not extend IView.
 */
package com.norverio.pump.ui.common.view;

public interface IUpdateEmailView {

    void requestError(String errorMessage);

    void updateEmailSuccess();
}
