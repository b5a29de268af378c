/*
 * Generic click callback that receives the clicked item of type T.
 */
package com.zenvavia.common.base;

/**
 * 点击事件
 */
public interface OnClickListener<T> {
    void onClick(T filter);
}
