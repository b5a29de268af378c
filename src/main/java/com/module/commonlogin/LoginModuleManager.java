/*
 * Keeps one shared manager, reached through getDefault, that stores four callback slots for
 * code-check, logout, register and login results. Each slot holds at most one OnRequestListener: a
 * setter replaces the previous one, and a getter returns null until something is set. Listeners
 * report through onSuccess with a request code, message and ApiResponse-typed data, or through
 * onError with a code and message.
 */
package com.module.commonlogin;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.template.Singleton;

/**
 * 登录模块管理.
 */
public class LoginModuleManager {

    /**
     * Within this class, create() is the only place a LoginModuleManager is constructed;
     * getDefault hands out whatever the holder's get() returns.
     */
    private static final Singleton<LoginModuleManager> gDefault = new Singleton<LoginModuleManager>() {
        @Override
        protected LoginModuleManager create() {
            return new LoginModuleManager();
        }
    };

    /**
     * 检验验证码结果
     */
    private OnRequestListener mCheckCodeListener;

    /**
     * 退出登录
     */
    private OnRequestListener mLogoutListener;

    /**
     * 注册
     */

    private OnRequestListener mOnRegisterListener;

    /**
     * 登录
     */

    private OnRequestListener mOnLoginListener;


    public OnRequestListener getCheckCodeListener() {
        return mCheckCodeListener;
    }

    public void setCheckCodeListener(OnRequestListener mCheckCodeListener) {
        this.mCheckCodeListener = mCheckCodeListener;
    }


    public OnRequestListener getLogoutListener() {
        return mLogoutListener;
    }

    public void setLogoutListener(OnRequestListener mLogoutListener) {
        this.mLogoutListener = mLogoutListener;
    }

    public OnRequestListener getOnRegisterListener() {
        return mOnRegisterListener;
    }

    public void setOnRegisterListener(OnRequestListener mOnRegisterListener) {
        this.mOnRegisterListener = mOnRegisterListener;
    }

    public OnRequestListener getOnLoginListener() {
        return mOnLoginListener;
    }

    public void setOnLoginListener(OnRequestListener mOnLoginListener) {
        this.mOnLoginListener = mOnLoginListener;
    }

    public static LoginModuleManager getDefault() {
        return gDefault.get();
    }

    /**
     * 网络请求回调
     */
    public interface OnRequestListener<T extends ApiResponse> {

        /**
         * 请求成功
         */
        void onSuccess(int requestCode, String msg, T mData);

        /**
         * 请求失败回调.
         */
        void onError(int requestCode, String msg);
    }
}
