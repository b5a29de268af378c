// Stands in for Matisse's Item (com.zhihu.matisse.internal.entity): one image of the device's MediaStore.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final Uri contentUri;
    public final long size;

    public Item(long id, String mimeType, Uri contentUri, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.contentUri = contentUri;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        // Items are equal when their ids match alone, unlike Matisse's Item, which also compares
        // type, uri, size and duration.
        return o instanceof Item && ((Item) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(contentUri, 0);
        dest.writeLong(size);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in.readLong(), in.readString(), in.readParcelable(Uri.class.getClassLoader()), in.readLong());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
