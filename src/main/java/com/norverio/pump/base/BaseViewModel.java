/*
 * Base view model that gives each screen model one LceState and one LoadingDialogState for the
 * base activities and fragments to observe.
 */
package com.norverio.pump.base;

import androidx.lifecycle.ViewModel;

import com.norverio.pump.ui.loading.LceState;
import com.norverio.pump.ui.loading.LoadingDialogState;

public abstract class BaseViewModel extends ViewModel {

    public LceState lceState = new LceState();
    public LoadingDialogState ldState = new LoadingDialogState();

}
