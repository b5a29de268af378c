/*
 * Carries an attribute value's id, name and picture url through a Parcel as three strings, any of
 * which may be null. The constructor and writeToParcel use the same fixed order, id, name, url.
 * Changing one order without the other would shift every field by one place.
 */
package com.velledor.ecommerce.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a goods attribute (e.g. "red" of "colour"); url is its picture.
 */
public class SpecBean implements Parcelable {
    private String id;
    private String name;
    private String url;

    /**
     * ProductInfoBean reads lists of these through CREATOR, so this layout also sits inside that
     * class's parcel.
     */
    protected SpecBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
    }

    public static final Creator<SpecBean> CREATOR = new Creator<SpecBean>() {
        @Override
        public SpecBean createFromParcel(Parcel in) {
            return new SpecBean(in);
        }

        @Override
        public SpecBean[] newArray(int size) {
            return new SpecBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
    }
}
