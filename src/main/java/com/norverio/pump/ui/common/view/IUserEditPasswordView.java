/*
 * Callbacks for a password edit: success, or a request error message.
 */
package com.norverio.pump.ui.common.view;

public interface IUserEditPasswordView extends IView {

    void editSuccess();

    void showRequessError(String errorMessage);

}
