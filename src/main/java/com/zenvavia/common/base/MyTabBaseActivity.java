/*
 * Activity base that passes itself as an ITab to CommonTabModel.setTab once the base onCreate has
 * run.
 */
package com.zenvavia.common.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class MyTabBaseActivity<B extends ViewDataBinding> extends MyBaseActivity<B> implements ITab {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonTabModel.setTab(this);
    }
}
