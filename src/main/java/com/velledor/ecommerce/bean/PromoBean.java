/*
 * Lists promotion entries as items, each pairing a promotion config with its goods; ApiResponse is
 * parameterized with this class.
 */
package com.velledor.ecommerce.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class PromoBean extends ApiResponse<PromoBean> {

    private List<PromoItemBean> items;

    public List<PromoItemBean> getItems() {
        return items;
    }

    public void setItems(List<PromoItemBean> items) {
        this.items = items;
    }
}
