/*
 * Callbacks for deleting a site: started, failed with a message, or succeeded.
 */
package com.norverio.pump.ui.common.view;

public interface IDeleteView extends IView{
    void deleteSiteSuccess();
    void deleteSiteFailed(String errorMsg);
    void deleteSiteStarted();

}
