/*
 * Callback pair: success receives code, message and typed payload, and error receives code and
 * message.
 */
package com.zenvavia.common.network;

/**
 * 网络请求回调
 */
public abstract class OnRequestCallBack<T> {
    public abstract void onSuccess(int code, String msg, T response);

    public abstract void onError(int code, String msg);
}
