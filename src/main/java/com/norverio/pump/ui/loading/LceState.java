/*
 * Holds a screen state of loading, content, empty, error or no more as LiveData. Each show method
 * sets the matching integer on the private mutable source, and observers read it through the
 * read-only state field.
 */
package com.norverio.pump.ui.loading;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LceState {
    private final MutableLiveData<Integer> _stateEvent = new MutableLiveData<>();

    /**
     * The same object is typed as LiveData so outside code can observe the state but not set it;
     * setValue must run on the main thread.
     */
    public final LiveData<Integer> state = _stateEvent;

    public static final int LOADING = 0;

    public static final int CONTENT = 1;

    public static final int EMPTY = 2;

    public static final int ERROR = 3;

    public static final int NO_MORE = 4;

    @IntDef({LOADING, CONTENT, EMPTY, ERROR, NO_MORE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateValue {
    }

    public void showLoading() {
        _stateEvent.setValue(LOADING);
    }

    public void showContent() {
        _stateEvent.setValue(CONTENT);
    }

    public void showEmpty() {
        _stateEvent.setValue(EMPTY);
    }

    public void showError() {
        _stateEvent.setValue(ERROR);
    }

    public void showNoMore() {
        _stateEvent.setValue(NO_MORE);
    }

}
