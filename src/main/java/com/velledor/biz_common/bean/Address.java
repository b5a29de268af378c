/*
 * Holds one address with contact details, region names and ids and a default marker, and can be
 * sent through a Parcel. writeToParcel writes the fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Getters and setters give the rest
 * of the app access to each field.
 */
package com.velledor.biz_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址, isDefault 1 为默认地址
 */
public class Address implements Parcelable {
    private Integer id;
    private String name;
    private String mobile;
    private String address;
    private String provinceName;
    private String cityName;
    private String areaName;
    private int provinceId;
    private int cityId;
    private int areaId;
    /**
     * Public as well as reachable through isDefault() and setDefault(int); an unset value is 0.
     */
    public int isDefault;

    public Address() {
    }

    protected Address(Parcel in) {
        // readValue pairs with writeValue below so a null id survives the round trip; readInt
        // could not carry null.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        mobile = in.readString();
        address = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        areaName = in.readString();
        // These reads must keep the exact order and types of the writes in writeToParcel; for
        // example, swapping provinceId and cityId on one side would silently exchange the two
        // values.
        provinceId = in.readInt();
        cityId = in.readInt();
        areaId = in.readInt();
        isDefault = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(areaName);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeInt(areaId);
        dest.writeInt(isDefault);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            // Lets the framework allocate typed arrays when a parcel holds several addresses.
            return new Address[size];
        }
    };

    public int isDefault() {
        return isDefault;
    }

    /**
     * Takes the int as is; no check limits it to 0 or 1.
     */
    public void setDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
