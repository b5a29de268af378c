package com.velledor.ecommerce.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sellable combination of attribute values; id is sent as productId. specIds holds the id of
 * one value per attribute, qty is its stock.
 */
public class SkuBean implements Parcelable {
    private String id;
    private List<String> specIds;
    private int qty;

    protected SkuBean(Parcel in) {
        id = in.readString();
        specIds = in.createStringArrayList();
        qty = in.readInt();
    }

    public static final Creator<SkuBean> CREATOR = new Creator<SkuBean>() {
        @Override
        public SkuBean createFromParcel(Parcel in) {
            return new SkuBean(in);
        }

        @Override
        public SkuBean[] newArray(int size) {
            return new SkuBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public List<String> getSpecIds() {
        return specIds;
    }

    public int getQty() {
        return qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeStringList(specIds);
        dest.writeInt(qty);
    }
}
