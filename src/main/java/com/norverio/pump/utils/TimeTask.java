/*
 * Repeats a listener callback every time milliseconds on the Handler's thread. start schedules the
 * first run after one period, each run calls the listener and reposts itself, and stop cancels the
 * pending post.
 */
package com.norverio.pump.utils;

import android.os.Handler;

public class TimeTask implements Runnable {
    private int time;
    /**
     * Bound to the constructing thread's Looper, so the task must be built on a thread that has
     * one.
     */
    private Handler handler = new Handler();

    public TimeTask(int time) {
        this.time = time;
    }

    @Override
    public void run() {
        if (onTimeTaskDoingListener != null) onTimeTaskDoingListener.doing();
        handler.postDelayed(this, time);
    }

    public void start() {
        handler.postDelayed(this, time);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    private OnTimeTaskDoingListener onTimeTaskDoingListener;

    public void setTimeTaskDoingListener(OnTimeTaskDoingListener onTimeTaskDoingListener) {
        this.onTimeTaskDoingListener = onTimeTaskDoingListener;
    }

    public interface OnTimeTaskDoingListener {
        void doing();
    }
}
