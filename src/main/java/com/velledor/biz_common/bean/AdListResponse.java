/*
 * Response whose payload is a list of AdBean entries, null until assigned, read through getItems.
 */
package com.velledor.biz_common.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class AdListResponse extends ApiResponse<AdListResponse> {
    public List<AdBean> items;

    public List<AdBean> getItems() {
        return items;
    }
}
