/*
 * Runs a one-shot timeout alongside a refresh action supplied by TaskAction. start arms an RxJava
 * timer on the io scheduler that delivers on the main thread, then calls refresh, which stores the
 * Subscription returned by onRefreshAction. When the timer fires, onTimeout runs only if a refresh
 * subscription exists, and stop then unsubscribes both.
 */
package com.norverio.pump.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimerTask {

    private final TaskAction taskAction;
    
    private Subscription timeSubscription;

    private Subscription refreshSubscription;

    public TimerTask(TaskAction action) {
        this.taskAction = action;
    }

    public void start(long timeout, TimeUnit unit) {
        timeSubscription = Observable.timer(timeout, unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (refreshSubscription != null && taskAction != null) {
                        taskAction.onTimeout(this);
                    }
                    stop();
                });
        refresh();
    }

    public void refresh() {
        // Calling this before start has no effect, because timeSubscription is still null.
        if (taskAction != null && timeSubscription != null) {
            refreshSubscription = taskAction.onRefreshAction(this);
        }
    }

    public void stop() {
        if (timeSubscription != null && !timeSubscription.isUnsubscribed())
            timeSubscription.unsubscribe();
        if (refreshSubscription != null && !refreshSubscription.isUnsubscribed())
            refreshSubscription.unsubscribe();
    }

    
    public interface TaskAction {
        Subscription onRefreshAction(TimerTask timer);

        void onTimeout(TimerTask timer);
    }
}
