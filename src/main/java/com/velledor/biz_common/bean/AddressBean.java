/*
 * Response carrying a list of Address entries and an int total; nothing here assigns either field.
 */
package com.velledor.biz_common.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class AddressBean extends ApiResponse<AddressBean> {
    private List<Address> items;
    private int total;

    public List<Address> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
