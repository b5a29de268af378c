/*
 * Carries an attribute name and its list of SpecBean values through a Parcel. The constructor and
 * writeToParcel must read and write the fields in the same order: name first, then the typed list.
 */
package com.velledor.ecommerce.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A goods attribute (e.g. "colour") with the values it can take.
 */
public class AttributesBean implements Parcelable {
    private String name;
    private List<SpecBean> specifications;

    protected AttributesBean(Parcel in) {
        name = in.readString();
        // writeTypedList records a null list as -1, and this call turns that back into null rather
        // than an empty list.
        specifications = in.createTypedArrayList(SpecBean.CREATOR);
    }

    public static final Creator<AttributesBean> CREATOR = new Creator<AttributesBean>() {
        @Override
        public AttributesBean createFromParcel(Parcel in) {
            return new AttributesBean(in);
        }

        @Override
        public AttributesBean[] newArray(int size) {
            return new AttributesBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public List<SpecBean> getSpecifications() {
        return specifications;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The list is written after the name because the constructor reads it second.
        dest.writeTypedList(specifications);
    }
}
