/*
 * Signals a UI to show or hide a loading dialog through two single-shot events, one carrying an
 * optional message and one with no payload; observers subscribe through the two getters.
 */
package com.norverio.pump.ui.loading;

import com.norverio.pump.base.SingleLiveEvent;

public class LoadingDialogState {
    private final SingleLiveEvent<String> showLoadingDialog = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> hideLoadingDialog = new SingleLiveEvent<>();

    public void showLoadingDialog(String message) {
        showLoadingDialog.setValue(message);
    }
    public void showLoadingDialog() {
        showLoadingDialog.call();
    }

    public void hideLoadingDialog() {
        hideLoadingDialog.call();
    }

    public SingleLiveEvent<String> getShowLoadingDialog() {
        return showLoadingDialog;
    }

    public SingleLiveEvent<Void> getHideLoadingDialog() {
        return hideLoadingDialog;
    }
}
