/*
 * A Parcelable pair of a region name and its dialing code, rebuilt from a Parcel through CREATOR.
 * The only declared constructor reads a Parcel, so instances outside a subclass come from
 * unparcelling.
 */
package com.module.commonlogin.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国家/地区及其电话区号
 */
public class Area implements Parcelable {
    private String name;
    private String number;

    /**
     * Reads name, then number, the same order writeToParcel writes them. Changing one order
     * without the other swaps the two values.
     */
    protected Area(Parcel in) {
        name = in.readString();
        number = in.readString();
    }

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
    }
}
