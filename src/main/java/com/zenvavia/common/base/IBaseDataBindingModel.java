/*
 * Pairs a data bean with a BaseDataBindingPresenter and forwards success, error and subscription
 * bookkeeping to that presenter, so subclasses only build the request in getSubscription. The
 * forwarding methods use the presenter directly, so it must not be null.
 */
package com.zenvavia.common.base;

import rx.Subscription;

/**
 * 数据模型
 */
public abstract class IBaseDataBindingModel<M extends IBaseDataBean> {
    private M model;
    private BaseDataBindingPresenter mPresenter;

    public IBaseDataBindingModel(M model, BaseDataBindingPresenter mPresenter) {
        this.model = model;
        this.mPresenter = mPresenter;
    }

    public M getM() {
        return this.model;
    }

    public BaseDataBindingPresenter getPresenter() {
        return this.mPresenter;
    }

    public void onSuccess(Object object) {
        this.mPresenter.onSuccess(object);
    }

    public void addSubscription(Subscription subscription) {
        this.mPresenter.addSubscription(subscription);
    }

    public void onError(Object object) {
        this.mPresenter.onError(object);
    }

    public abstract Subscription getSubscription();

}
