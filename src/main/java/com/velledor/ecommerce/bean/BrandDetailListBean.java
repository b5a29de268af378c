/*
 * Carries one page of brand goods as items along with a pageDepend string, and names itself as
 * ApiResponse's type argument.
 */
package com.velledor.ecommerce.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class BrandDetailListBean extends ApiResponse<BrandDetailListBean>{
    private String pageDepend;
    private List<BrandDetailGoodsBean> items;

    public String getPageDepend() {
        return pageDepend;
    }

    public void setPageDepend(String pageDepend) {
        this.pageDepend = pageDepend;
    }

    public List<BrandDetailGoodsBean> getItems() {
        return items;
    }

    public void setItems(List<BrandDetailGoodsBean> items) {
        this.items = items;
    }
}
