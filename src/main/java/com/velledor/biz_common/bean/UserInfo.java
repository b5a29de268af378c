/*
 * Carries a user's profile inside an ApiResponse: string identity, contact and invite fields,
 * integer flags and levels, an end time kept as text, and a nested Weixin object. Every field is
 * private behind plain accessors, and each one except teamNum also has a setter. UserInfo and
 * Weixin both implement Serializable, so the nested object does not block serializing its parent.
 */
package com.velledor.biz_common.bean;

import com.zenvavia.common.network.ApiResponse;

import java.io.Serializable;

/**
 * The logged-in user (shop/mobile/user/info); ptLevel 0 ordinary to 4, baonianStatus 1 = yearly member.
 */
public class UserInfo extends ApiResponse<UserInfo> implements Serializable {
    /**
     * A String here, unlike the Integer id of Address.
     */
    private String id;
    private String openId;
    private String username;
    private String nickname;
    private String name;
    /**
     * Integer flags rather than booleans; unset values read as 0, and the getters keep Is in their
     * names.
     */
    private int isPassword;
    private int isPayPassword;
    private String inviteCode;
    private String userToken;
    private String headImgUrl;
    private String wxCard;
    private String mobile;
    private String areaCode;
    /**
     * Stored beside mobile; nothing here derives one from the other or keeps them in step.
     */
    private String encodedMobile;
    /**
     * ptLevel and level are separate ints; no setter checks the range given in the class comment.
     */
    private int ptLevel;
    private int level;
    private int baonianStatus;
    /**
     * Has a getter but no setter, so app code cannot change it after the object is filled.
     */
    private int teamNum;
    /**
     * Plain text; nothing here parses it or checks it against baonianStatus.
     */
    private String endBaonianTime;
    /**
     * Null when no nested object was set, so check it before reading its fields.
     */
    private Weixin weixin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(int isPassword) {
        this.isPassword = isPassword;
    }

    public int getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(int isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getWxCard() {
        return wxCard;
    }

    public void setWxCard(String wxCard) {
        this.wxCard = wxCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEncodedMobile() {
        return encodedMobile;
    }

    public void setEncodedMobile(String encodedMobile) {
        this.encodedMobile = encodedMobile;
    }

    public int getPtLevel() {
        return ptLevel;
    }

    public void setPtLevel(int ptLevel) {
        this.ptLevel = ptLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getBaonianStatus() {
        return baonianStatus;
    }

    public void setBaonianStatus(int baonianStatus) {
        this.baonianStatus = baonianStatus;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public String getEndBaonianTime() {
        return endBaonianTime;
    }

    public void setEndBaonianTime(String endBaonianTime) {
        this.endBaonianTime = endBaonianTime;
    }

    /**
     * Returns the stored reference, so changes made through it show up in this UserInfo.
     */
    public Weixin getWeixin() {
        return weixin;
    }

    public void setWeixin(Weixin weixin) {
        this.weixin = weixin;
    }

    /**
     * Must stay Serializable: serializing a UserInfo whose weixin is non-null would otherwise
     * throw NotSerializableException.
     */
    public static class Weixin implements Serializable {
        private String openId;
        private String nickname;
        /**
         * Integer status; 0 when unset.
         */
        private int bindStatus;

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }
    }
}
