/*
 * Callbacks for a nickname edit: success, or a request error message.
 */
package com.norverio.pump.ui.common.view;

public interface IUserEditNickNameView extends IView {

    void editSuccess();

    void showRequessError(String errorMessage);

}
