/*
 * Base activity that inflates its layout through data binding into mBinding and supplies a custom
 * progress dialog. It also offers a loading toggle and a login-gated way to start other
 * activities. mBinding is assigned only in getContentView, so subclasses can use it only after the
 * base class has called that method.
 */
package com.zenvavia.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.widget.dialog.CustomProgressDialog;

/**
 * 提供databinding
 */
public abstract class MyBaseActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    protected B mBinding;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected View getContentView() {
        // Inflates without a parent view. When no binding is produced, the method returns null
        // instead of a root view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentViewLayoutID(), null, false);
        return mBinding != null ? mBinding.getRoot() : null;
    }

    @Override
    public Dialog provideProgressDialog() {
        return new CustomProgressDialog(this, true, animLoadingDrawable);
    }

    public void loading(boolean flag) {
        if (flag) showLoading(true);
        else hideLoading();
    }

    //需要登录的页面只在已登录时打开
    public void toActivity(Class activityClazz, boolean isLogin) {
        // Login state comes from the "is_login" preference, which is false when unset. Traced case
        // by case: if login is needed and the user is logged in, the activity starts; if login is
        // needed and the user is logged out, nothing happens; if no login is needed, the activity
        // always starts.
        boolean islogin = ComponentHolder.getAppComponent().getSp().getSharedPreferences().getBoolean("is_login", false);
        if (isLogin && islogin) {
            Intent intent = new Intent(this, activityClazz);
            startActivity(intent);
        } else if (isLogin && !islogin) {
        } else if (!isLogin) {
            Intent intent = new Intent(this, activityClazz);
            startActivity(intent);
        }
    }

    /**
     * 设置状态栏全透明
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets the translucent-status bit and AND with its complement clears it, leaving
            // the other window flags unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

    }
}
