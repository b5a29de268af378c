/*
 * Holds the login module's endpoint URLs as compile-time constants. Each one is the shared BaseUrl
 * prefix joined to a relative path, so changing BaseUrl moves every endpoint at once.
 * NetSubscription reads these constants when it builds requests.
 */
package com.module.commonlogin.http;

public interface HttpUrls {
    String BaseUrl = "https://api.shop.example/mall/";

    //发送验证码
    String authcode = BaseUrl + "api/base/send/sms";

    //校验验证码
    String checkCode = BaseUrl + "api/base/check/sms";

    //登陆
    String login = BaseUrl + "api/user/pwd/login";

    //微信绑定并登陆
    String wxBindAndLogin = BaseUrl + "shop/mobile/auth/wx/bind";

    //注册
    String register = BaseUrl + "api/user/moblie/register";

    //提交新密码
    String pwdsubmit = BaseUrl + "api/user/forge/pwd/submit";

    //区号列表
    String arealist = BaseUrl + "shop/mobile/area/list";

    //修改密码
    String modifyPwd = BaseUrl + "shop/mobile/user/psd/modify";

    //微信注册
    String wxLoginRegistered = BaseUrl + "api/user/moblie/register";

    //微信登录
    String wxLogin = BaseUrl + "api/user/auth/login";
}
