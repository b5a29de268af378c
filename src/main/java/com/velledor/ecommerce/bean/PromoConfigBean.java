/*
 * Holds the settings of one promotion: its id, a numeric type, a status text, flash-sale values
 * that the field comments mark as valid only for that type, and end and current times as longs. It
 * is a plain bean with getters and setters, with no validation and no derived values.
 */
package com.velledor.ecommerce.bean;

public class PromoConfigBean {
    private String  promoId; //活动ID
    private int type; //活动类型
    private String  status; //活动状态/提醒
    private long flashTimeUnix; //秒杀场次 秒杀类型该数据有效
    private String  promoName; //活动名称 秒杀类型有效
    private int promoNum; //活动数量 秒杀类型有效
    private double promoPrice; //活动价格 秒杀类型有效
    /**
     * endTimeUnix and nowTimeUnix are longs, like flashTimeUnix, so millisecond values beyond the
     * int range fit as well as seconds.
     */
    private long endTimeUnix; //结束时间
    private long nowTimeUnix; //当前时间

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getFlashTimeUnix() {
        return flashTimeUnix;
    }

    public void setFlashTimeUnix(long flashTimeUnix) {
        this.flashTimeUnix = flashTimeUnix;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public int getPromoNum() {
        return promoNum;
    }

    public void setPromoNum(int promoNum) {
        this.promoNum = promoNum;
    }

    public double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    public long getEndTimeUnix() {
        return endTimeUnix;
    }

    public void setEndTimeUnix(long endTimeUnix) {
        this.endTimeUnix = endTimeUnix;
    }

    public long getNowTimeUnix() {
        return nowTimeUnix;
    }

    public void setNowTimeUnix(long nowTimeUnix) {
        this.nowTimeUnix = nowTimeUnix;
    }
}
