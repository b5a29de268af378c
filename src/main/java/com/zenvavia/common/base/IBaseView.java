/*
 * Loading indicator contract; cancelable decides whether the user can dismiss it.
 */
package com.zenvavia.common.base;

public interface IBaseView {
    void showLoading(boolean cancelable);

    void hideLoading();
}
