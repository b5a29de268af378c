/*
 * Holds three image strings, friendImg, vipImg and agentImg, with plain accessors; it extends
 * ApiResponse typed to itself and implements Serializable, so all three fields take part in
 * default serialization.
 */
package com.module.me.bean;

import com.zenvavia.common.network.ApiResponse;

import java.io.Serializable;

public class InviteInfoBean extends ApiResponse<InviteInfoBean> implements Serializable {

    private String friendImg;
    private String vipImg;
    private String agentImg;

    public String getFriendImg() {
        return friendImg;
    }

    public void setFriendImg(String friendImg) {
        this.friendImg = friendImg;
    }

    public String getVipImg() {
        return vipImg;
    }

    public void setVipImg(String vipImg) {
        this.vipImg = vipImg;
    }

    public String getAgentImg() {
        return agentImg;
    }

    public void setAgentImg(String agentImg) {
        this.agentImg = agentImg;
    }

}
