/*
 * Holds the view given at construction until onDetached drops it, after which getV returns null.
 */
package com.zenvavia.common.base;

public abstract class BasePresenter<V extends IBaseView> {
    protected V mView;

    //我们需要实例化的时候添加上它的view
    public BasePresenter(V v) {
        mView = v;
    }

    public V getV() {
        return mView;
    }

    public void onDetached() {
        if (mView != null) {
            mView = null;
        }
    }
}
