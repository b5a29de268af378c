/*
 * Pairs a key string with a SpecBean and makes the pair Parcelable, writing key and then specBean,
 * and reading them back in that same order.
 */
package com.velledor.ecommerce.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuAttribute implements Parcelable {

    private String key;
    private SpecBean specBean;

    /**
     * The empty constructor leaves key and specBean null for callers that fill them in through the
     * setters.
     */
    public SkuAttribute() {
    }

    public SkuAttribute(String key, SpecBean specBean) {
        this.key = key;
        this.specBean = specBean;
    }

    protected SkuAttribute(Parcel in) {
        key = in.readString();
        // SpecBean's class loader lets readParcelable create the stored SpecBean; a null written
        // on the other side reads back as null.
        specBean = in.readParcelable(SpecBean.class.getClassLoader());
    }

    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel in) {
            return new SkuAttribute(in);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SpecBean getSpecBean() {
        return specBean;
    }

    public void setSpecBean(SpecBean specBean) {
        this.specBean = specBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeParcelable(specBean, i);
    }
}
