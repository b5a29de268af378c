/*
 * Fragment base that inflates its layout through data binding, falling back to a plain view when
 * the layout has no binding. After the view is created it registers handleLiveEventBus, then calls
 * initView and initData in that order. The progress dialog is built on first showLoading, and
 * subscriptions added by subclasses are cancelled together in onDestroy.
 */
package com.zenvavia.common.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenvavia.common.helper.LiveEventBusHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * view 创建后依次 initView、initData
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements IBaseView {
    protected B mBinding;
    protected Context mContext;
    private Dialog mProgressDialog;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses; set before onCreateView runs.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContentView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle owner, so each new view registers again before initView.
        LiveEventBusHelper.listenIntent(getViewLifecycleOwner(), this::handleLiveEventBus);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected View getContentView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // No parent is given, so the root gets no layout params here; a layout without a data
        // binding tag yields null, handled on the next line.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), null, false);
        return mBinding != null ? mBinding.getRoot() : inflater.inflate(getContentViewLayoutID(), null);
    }

    public void handleLiveEventBus(Intent intent) {
    }

    public Dialog provideProgressDialog() {
        return new ProgressDialog(getContext());
    }

    @Override
    public void showLoading(boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = provideProgressDialog();
        }
        // Skipped while the host activity is gone or finishing; the dialog is still created so
        // hideLoading has one to dismiss.
        if (getActivity() != null && !getActivity().isFinishing()) {
            CommonActivity.show(mProgressDialog, cancelable);
        }
    }

    @Override
    public void hideLoading() {
        // Works before any showLoading because dismiss ignores a null dialog.
        CommonActivity.dismiss(mProgressDialog);
    }

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        // After this, subscriptions added later are unsubscribed at once by the composite.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
