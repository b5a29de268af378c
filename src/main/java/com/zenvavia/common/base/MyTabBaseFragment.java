/*
 * Fragment base that passes itself as an ITab to CommonTabModel.setTab after the base onCreateView
 * has built the root view, then returns that view.
 */
package com.zenvavia.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MyTabBaseFragment<B extends ViewDataBinding> extends MyBaseFragment<B> implements ITab {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        CommonTabModel.setTab(this);
        return root;
    }
}
