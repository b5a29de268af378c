/*
 * Wraps a WheelAddressDialog so callers get one callback with the chosen address. The constructor
 * builds the dialog at once and wires its positive button; start shows it, and onDestory dismisses
 * it and clears every reference, after which start does nothing.
 */
package com.zenvavia.common.widget.dialog;

import android.content.Context;

import com.zenvavia.common.R;

/**
 * 地址选择器
 */
public class AddressSelectModule {

    private Context mContext;
    private OnAddressSelectCallback mOnAddressSelectCallback;
    private WheelAddressDialog wheelAddressDialog;

    public AddressSelectModule(Context mContext, OnAddressSelectCallback mOnAddressSelectCallback) {
        this.mContext = mContext;
        this.mOnAddressSelectCallback = mOnAddressSelectCallback;
        init();
    }

    private void init() {
        // Built once per module, so every start shows the same dialog instance.
        wheelAddressDialog = new WheelAddressDialog(mContext, R.style.DialogCommonStyle);
        wheelAddressDialog.setPositive(view -> {
            if (mOnAddressSelectCallback != null) {
                // The wheel values are read when the button is pressed. Province, city and
                // district go into the Address and are also passed as separate strings, while the
                // detail address is passed only as a string.
                mOnAddressSelectCallback.onAddressSelectCallback(new Address(wheelAddressDialog.getProvince(),
                        wheelAddressDialog.getCity(),
                        wheelAddressDialog.getDistrict()),
                        wheelAddressDialog.getProvince(),
                        wheelAddressDialog.getCity(),
                        wheelAddressDialog.getDistrict(),
                        wheelAddressDialog.getDetailAddress());
            }
        });
    }

    public interface OnAddressSelectCallback {
        /**
         * @param address       地址
         * @param provinceItem  省
         * @param cityItem      市
         * @param districtItem  区
         * @param detailAddress 具体地址
         */
        void onAddressSelectCallback(Address address, String provinceItem, String cityItem, String districtItem, String detailAddress);
    }

    public void start() {
        if (wheelAddressDialog != null) {
            wheelAddressDialog.show();
        }
    }

    public void onDestory() {
        if (wheelAddressDialog != null) {
            wheelAddressDialog.dismiss();
        }
        mContext = null;
        mOnAddressSelectCallback = null;
        wheelAddressDialog = null;
    }
}
