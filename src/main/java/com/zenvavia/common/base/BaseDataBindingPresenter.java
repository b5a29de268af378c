/*
 * Callbacks a presenter gets for results and errors, plus subscription registration.
 */
package com.zenvavia.common.base;

import rx.Subscription;

public interface BaseDataBindingPresenter {
    void onSuccess(Object object);

    void onError(Object object);

    void addSubscription(Subscription subscription);
}
