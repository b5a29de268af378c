/*
 * BaseBindModel that holds a data binding inflated from getLayoutID() when it is built with a
 * Context; subclasses supply the layout and onDo. The no-argument constructor leaves mBinding
 * null, so getView returns null.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BindModel<T extends ViewDataBinding> implements BaseBindModel {
    protected T mBinding;

    public BindModel(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutID(), null, false);
    }

    public BindModel() {
    }

    public View getView() {
        if (mBinding != null) {
            return mBinding.getRoot();
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutID() {
        return 0;
    }

    @Override
    public void onDo(View view) {

    }
}
