/*
 * Adds a loading indicator around the default request handling. onStart shows it on the given view
 * before the request runs, and onCompleted or onError hide it after the parent has delivered the
 * result to the callback. onNext is inherited unchanged, so the indicator stays up until a
 * terminal event, and a null view leaves only the parent behaviour.
 */
package com.zenvavia.common.network;

import com.zenvavia.common.base.IBaseView;

public class LoadingDialogHttpSubscriber<T extends ApiResponse> extends DefaultHttpSubscriber<T> {

    private IBaseView mBaseView;

    public LoadingDialogHttpSubscriber(IBaseView baseView, OnRequestCallBack onRequestCallBack) {
        super(onRequestCallBack);
        mBaseView = baseView;
    }

    @Override
    public void onStart() {
        if (null != mBaseView) {
            mBaseView.showLoading(true);
        }
        super.onStart();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (null != mBaseView) {
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The parent callback runs first, so the callback handles the error while the loading view
        // is still on screen.
        super.onError(e);
        if (null != mBaseView) {
            mBaseView.hideLoading();
        }
    }
}
