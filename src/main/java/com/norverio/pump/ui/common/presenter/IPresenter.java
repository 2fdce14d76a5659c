/*
 * Base for presenters that keep a view reference and collect RxJava subscriptions, so they can be
 * cancelled together.
 */
package com.norverio.pump.ui.common.presenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the view it reports to and the requests it started, which onDestroy
 * unsubscribes.
 */
public class IPresenter<V> {

    protected V iView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public IPresenter(V view) {
        this.iView = view;
    }

    protected void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    protected void unSubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void onDestroy() {
        // clear unsubscribes every collected subscription and leaves the composite usable;
        // unsubscribe would instead cancel anything added later at once.
        subscriptions.clear();
    }
}
