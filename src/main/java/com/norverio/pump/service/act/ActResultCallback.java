/*
 * Receives the result code and returned Intent of an activity started for a result.
 */
package com.norverio.pump.service.act;

import android.content.Intent;

public interface ActResultCallback {

    void onActivityResult(int resultCode, Intent data);
}
