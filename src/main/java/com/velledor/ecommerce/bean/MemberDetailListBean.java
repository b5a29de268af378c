/*
 * Holds one page of member goods as items together with the pageDepend string that comes with that
 * page, and names itself as ApiResponse's type argument, the same shape as the brand list
 * response.
 */
package com.velledor.ecommerce.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class MemberDetailListBean extends ApiResponse<MemberDetailListBean>{
    private String pageDepend;
    private List<MemberDetailGoodsBean> items;

    public String getPageDepend() {
        return pageDepend;
    }

    public void setPageDepend(String pageDepend) {
        this.pageDepend = pageDepend;
    }

    public List<MemberDetailGoodsBean> getItems() {
        return items;
    }

    public void setItems(List<MemberDetailGoodsBean> items) {
        this.items = items;
    }
}
