/*
 * Gives the Robolectric tests an AppContext whose onTerminate is empty, so the teardown after each
 * test never reaches the base class's shutdown.
 */
package com.norverio.pump;

import com.norverio.pump.base.AppContext;

/**
 * The app's AppContext for the tests (robolectric.properties). Robolectric calls onTerminate after each test, which
 * a device never does; AppContext ends the process there, so here it only ends the application.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onTerminate() {
    }
}
