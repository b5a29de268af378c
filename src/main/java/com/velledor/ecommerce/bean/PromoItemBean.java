/*
 * Groups one promotion's config with the goods it covers, each a full GoodsDetailBean, plus an int
 * selectNum that is stored and returned unchanged, with no check against the list size.
 */
package com.velledor.ecommerce.bean;

import java.util.List;

public class PromoItemBean {
    private PromoConfigBean config;
    private List<GoodsDetailBean> goodsList;
    private int selectNum;

    public PromoConfigBean getConfig() {
        return config;
    }

    public void setConfig(PromoConfigBean config) {
        this.config = config;
    }

    public List<GoodsDetailBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDetailBean> goodsList) {
        this.goodsList = goodsList;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }
}
