/*
 * Carries one cart line across a Parcel, including its nested package parts and local display
 * flags. writeToParcel writes the fields in a fixed order and the protected constructor reads them
 * back in exactly that order. Adding, removing or reordering a field means changing both places.
 * subGoodsList holds more CartBean objects, so a package line's parts go through the same CREATOR
 * recursively. number and isChecked have setters, while the other server fields are read-only
 * here.
 */
package com.velledor.ecommerce.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One cart line. status: 1 on sale, 2 out of stock, other values no longer valid. isPackage 1 means
 * a set whose parts are in subGoodsList. isChecked and showDivider are local display state.
 */
public class CartBean implements Parcelable {
    private String id;
    private String productId;
    private String goodsId;
    private String goodsName;
    private String picUrl;
    private int number;
    private double marketPrice;
    private double price;
    private int status;
    private int isPackage;
    private List<SpecBean> specifications;
    private List<CartBean> subGoodsList;
    private boolean isChecked;
    /**
     * This field is public and also has a getter, so it can be set directly even though it has no
     * setter.
     */
    public boolean showDivider;

    protected CartBean(Parcel in) {
        id = in.readString();
        productId = in.readString();
        goodsId = in.readString();
        goodsName = in.readString();
        picUrl = in.readString();
        number = in.readInt();
        marketPrice = in.readDouble();
        price = in.readDouble();
        status = in.readInt();
        isPackage = in.readInt();
        // A null list written by writeTypedList comes back as null here, so callers must handle a
        // missing specifications or subGoodsList.
        specifications = in.createTypedArrayList(SpecBean.CREATOR);
        // Sub-items are read with this class's own CREATOR, so nested parts keep their own
        // specifications and flags.
        subGoodsList = in.createTypedArrayList(CartBean.CREATOR);
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        isChecked = in.readByte() != 0;
        showDivider = in.readByte() != 0;
    }

    public static final Creator<CartBean> CREATOR = new Creator<CartBean>() {
        @Override
        public CartBean createFromParcel(Parcel in) {
            return new CartBean(in);
        }

        @Override
        public CartBean[] newArray(int size) {
            return new CartBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        // This changes only the local copy, and no request is sent.
        this.number = number;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public List<SpecBean> getSpecifications() {
        return specifications;
    }

    public List<CartBean> getSubGoodsList() {
        return subGoodsList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // The checked state is included in the parcel, so it survives being passed to another
        // screen.
        isChecked = checked;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must mirror the constructor: five strings, number, two doubles, status,
        // isPackage, two typed lists, then two flag bytes.
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(picUrl);
        dest.writeInt(number);
        dest.writeDouble(marketPrice);
        dest.writeDouble(price);
        dest.writeInt(status);
        dest.writeInt(isPackage);
        dest.writeTypedList(specifications);
        dest.writeTypedList(subGoodsList);
        // This is written as 1 or 0 and read back with != 0.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (showDivider ? 1 : 0));
    }
}
