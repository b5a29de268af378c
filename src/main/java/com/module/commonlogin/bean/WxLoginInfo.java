/*
 * Carries an API response payload of two strings, tokenId and wxOpenId, each read and written
 * through its own plain getter and setter pair.
 */
package com.module.commonlogin.bean;

import com.zenvavia.common.network.ApiResponse;

public class WxLoginInfo extends ApiResponse<WxLoginInfo> {

    private String tokenId;

    private String wxOpenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
