/*
 * Lets code outside fragments receive activity results. The constructor finds or adds a tagged
 * ResultFragment. startForResult stores the callback under a fresh request code and launches the
 * intent, and onActivityResult looks the callback up by that code and calls it. The callbacks live
 * in the fragment, so all requests on one activity share one counter and one map.
 */
package com.norverio.pump.service.act;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for result from any FragmentActivity and hands the result to a callback,
 * through a headless fragment added to that activity.
 */
public class ActResultRequest {

    private static final String TAG = "ActResultRequest";
    private final ResultFragment fragment;

    public ActResultRequest(Activity activity) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment f = (ResultFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new ResultFragment();
            // Committed at once, so a second constructor call on the same activity finds this
            // fragment by tag instead of adding another.
            fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        fragment = f;
    }

    public void startForResult(Intent intent, ActResultCallback callback) {
        fragment.startForResult(intent, callback);
    }

    public static class ResultFragment extends Fragment {
        private final SparseArray<ActResultCallback> callbacks = new SparseArray<>();
        private int nextCode = 1;

        void startForResult(Intent intent, ActResultCallback callback) {
            int requestCode = nextCode++;
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ActResultCallback callback = callbacks.get(requestCode);
            // Removed before the call, so each callback fires at most once.
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
