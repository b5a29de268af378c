/*
 * Screen contract for receiving the ViewDataBinding it works with.
 */
package com.zenvavia.common.base;

import androidx.databinding.ViewDataBinding;

/**
 * 页面
 */
public interface IBaseDataBindingView {
    void setViewDataBinding(ViewDataBinding binding);
}
