/*
 * Base for activities that inflate their layout through data binding and share common chores.
 * onCreate registers handleLiveEventBus with LiveEventBusHelper before initView, so a page can set
 * its bus callback there. Subclasses supply the layout id, initView and initData. Subscriptions
 * added with addSubscription are collected in one CompositeSubscription and all unsubscribed in
 * onDestroy.
 */
package com.zenvavia.common.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.helper.LiveEventBusHelper;
import com.zenvavia.common.utils.ToastUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * onCreate 顺序：callBeforeSetContentView → setContentView(getContentView()) → 状态栏 → initView → initData
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends CommonActivity {
    protected B mBinding;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private IBusCallBack mBusCallBack;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    protected final android.os.Handler myHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callBeforeSetContentView(savedInstanceState);
        setContentView(getContentView());
        setStatusBar();
        LiveEventBusHelper.listenIntent(this, this::handleLiveEventBus);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected void callBeforeSetContentView(Bundle savedInstanceState) {
    }

    /**
     * 数据绑定布局返回绑定的根 view，普通布局直接加载
     */
    protected View getContentView() {
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout. In
        // that case mBinding stays null, subclasses must check it, and the layout is inflated
        // again the plain way.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentViewLayoutID(), null, false);
        return mBinding != null ? mBinding.getRoot() : getLayoutInflater().inflate(getContentViewLayoutID(), null);
    }

    @Override
    public Dialog provideProgressDialog() {
        return new ProgressDialog(this);
    }

    /**
     * 页面间消息（LiveEventBusHelper.postIntent），交给 setRegBus 设置的回调
     */
    public void handleLiveEventBus(Intent intent) {
        // Messages that arrive before setRegBus is called, or while no callback is set, are
        // dropped.
        if (mBusCallBack != null) {
            mBusCallBack.handleBus(intent);
        }
    }

    public void setRegBus(IBusCallBack busCallBack) {
        mBusCallBack = busCallBack;
    }

    public void showTip(String tip) {
        ToastUtil.toast(tip);
    }

    public void finishResultOk() {
        setResult(RESULT_OK);
        finish();
    }

    public Context getContext() {
        return this;
    }

    /**
     * 页面销毁时取消
     */
    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops pending callbacks from reaching the activity
        // as it is torn down. Any subscription added after this is unsubscribed at once.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
