/*
 * Creates one instance per holder lazily through create(), under the holder's lock. If create()
 * returns null, get tries again on the next call.
 */
package com.zenvavia.common.template;

public abstract class Singleton<T> {
    private T mInstance;

    protected abstract T create();

    public final T get() {
        synchronized (this) {
            if (mInstance == null) {
                mInstance = create();
            }
            return mInstance;
        }
    }
}
