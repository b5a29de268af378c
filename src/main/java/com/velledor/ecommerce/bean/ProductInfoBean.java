/*
 * Moves a product's id and its list of SpecBean values through an Android Parcel, so it can travel
 * in an Intent or Bundle. The constructor reads values back in the same order writeToParcel writes
 * them: id first, then the typed list.
 */
package com.velledor.ecommerce.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The single product of a goods that has no choice of specs; id is sent as productId.
 */
public class ProductInfoBean implements Parcelable {
    private String id;
    private List<SpecBean> specification;

    protected ProductInfoBean(Parcel in) {
        id = in.readString();
        // Each element is rebuilt by SpecBean.CREATOR, so SpecBean's own field order is part of
        // this parcel layout.
        specification = in.createTypedArrayList(SpecBean.CREATOR);
    }

    public static final Creator<ProductInfoBean> CREATOR = new Creator<ProductInfoBean>() {
        @Override
        public ProductInfoBean createFromParcel(Parcel in) {
            return new ProductInfoBean(in);
        }

        @Override
        public ProductInfoBean[] newArray(int size) {
            return new ProductInfoBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public List<SpecBean> getSpecification() {
        return specification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeTypedList(specification);
    }
}
