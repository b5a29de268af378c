/*
 * Base fragment that inflates its layout through data binding and holds refreshPage back until the
 * fragment is visible. Visibility comes from three sources: show/hide transactions, the pager's
 * user-visible hint, and resume/pause. refresh() marks a refresh as pending and runs it at once
 * only if the fragment is visible. Each visibility path runs a pending refresh and clears the
 * flag.
 */
package com.zenvavia.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.Serializable;

public abstract class MyBaseFragment<B extends ViewDataBinding> extends BaseFragment<B> implements Serializable {
    protected B mBinding;

    protected boolean isVisibleToUser;
    protected boolean needToFresh;//可见时需要刷新
    /**
     * Only the hint and resume paths honour this flag. onHiddenChanged runs refreshPage only when
     * a refresh is pending.
     */
    protected boolean isEvery;//为true时每次可见都刷新

    @Override
    protected View getContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentViewLayoutID(), null, false);
        return mBinding != null ? mBinding.getRoot() : null;
    }

    public void loading(boolean flag) {
        if (flag) showLoading(true);
        else hideLoading();
    }

    //可见时立即刷新，否则等到可见时再刷新
    protected void refresh() {
        needToFresh = true;
        if (isVisibleToUser) {
            refreshPage();
            needToFresh = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (needToFresh) {
                refreshPage();
                needToFresh = false;
            }
            isVisibleToUser = true;
        } else {
            isVisibleToUser = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can turn true before the fragment is resumed. In that case nothing runs here,
        // and onResume performs the refresh because it checks the same hint.
        if (isVisibleToUser && isResumed()) {
            if (isEvery || needToFresh) {
                refreshPage();
                needToFresh = false;
            }
            this.isVisibleToUser = true;
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (isEvery || needToFresh) {
                refreshPage();
                needToFresh = false;
            }
            this.isVisibleToUser = true;
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused fragment counts as invisible, so calling refresh() while paused only leaves the
        // pending flag set.
        this.isVisibleToUser = false;
    }

    protected void refreshPage() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
