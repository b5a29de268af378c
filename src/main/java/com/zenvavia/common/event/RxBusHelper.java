/*
 * Process-wide event bus built on one serialized PublishSubject. post pushes any object to the
 * current subscribers. doOnMainThread filters events by class, delivers them on the main thread
 * and adds the subscription to the caller's CompositeDisposable.
 */
package com.zenvavia.common.event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBusHelper {
    /**
     * toSerialized allows post from several threads at once. A PublishSubject keeps no history, so
     * an event posted before a subscription is not received.
     */
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    public static void post(Object event) {
        BUS.onNext(event);
    }

    /**
     * 在主线程接收 clazz 类型的事件，disposables 清除时停止接收
     */
    public static <T> void doOnMainThread(Class<T> clazz, CompositeDisposable disposables, OnEventListener<T> listener) {
        disposables.add(BUS.ofType(clazz).observeOn(AndroidSchedulers.mainThread()).subscribe(listener::onEvent, listener::onError));
    }

    public interface OnEventListener<T> {
        void onEvent(T t);

        void onError(Throwable throwable);
    }
}
