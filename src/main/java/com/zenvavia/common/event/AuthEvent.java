/*
 * Event object holding a login flag, a platform string and a code. The fields are public, and
 * isLogin() returns the flag.
 */
package com.zenvavia.common.event;

/**
 * 第三方授权结果
 */
public class AuthEvent implements MessageEvent {
    public boolean isLogin;
    public String platform;
    public String code;

    public AuthEvent(boolean isLogin, String platform, String code) {
        this.isLogin = isLogin;
        this.platform = platform;
        this.code = code;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
