/*
 * Parcelable offer for one product with a claim window: goods, promoId, limitnum and the two
 * window times are fixed once read, while nowTime, buyNum and isSelected change through setters.
 * The only constructor reads from a Parcel, and CREATOR calls it. writeToParcel and that
 * constructor must therefore list the same fields in the same order and types, or every later
 * field is read wrongly.
 */
package com.module.membership.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velledor.ecommerce.bean.GoodsDetailBean;

/**
 * 团长专享商品（时间均为毫秒）
 */
public class ExclusiveBean implements Parcelable {

    private GoodsDetailBean goods;
    private String promoId;
    private int limitnum; //限购数量
    private long startTimeUnix; //开始领取时间
    private long endTimeUnix; //结束领取时间
    private long nowTime; //服务器当前时间，本地每秒递增
    private int buyNum;
    private boolean isSelected;

    protected ExclusiveBean(Parcel in) {
        // The class loader of GoodsDetailBean lets the nested Parcelable be rebuilt, and a null
        // written for goods reads back as null.
        goods = in.readParcelable(GoodsDetailBean.class.getClassLoader());
        promoId = in.readString();
        limitnum = in.readInt();
        startTimeUnix = in.readLong();
        endTimeUnix = in.readLong();
        nowTime = in.readLong();
        buyNum = in.readInt();
        // Each boolean takes one byte: it is written as 1 or 0, and any nonzero byte reads back as
        // true.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<ExclusiveBean> CREATOR = new Creator<ExclusiveBean>() {
        @Override
        public ExclusiveBean createFromParcel(Parcel in) {
            return new ExclusiveBean(in);
        }

        @Override
        public ExclusiveBean[] newArray(int size) {
            return new ExclusiveBean[size];
        }
    };

    public GoodsDetailBean getGoods() {
        return goods;
    }

    public String getPromoId() {
        return promoId;
    }

    public int getLimitnum() {
        return limitnum;
    }

    public long getStartTimeUnix() {
        return startTimeUnix;
    }

    public long getEndTimeUnix() {
        return endTimeUnix;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order matched to the Parcel constructor; a new field goes at the same position
        // in both.
        dest.writeParcelable(goods, flags);
        dest.writeString(promoId);
        dest.writeInt(limitnum);
        dest.writeLong(startTimeUnix);
        dest.writeLong(endTimeUnix);
        dest.writeLong(nowTime);
        dest.writeInt(buyNum);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
