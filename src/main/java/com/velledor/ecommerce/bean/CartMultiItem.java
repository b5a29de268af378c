/*
 * Wraps a cart list entry for a multi-type adapter. getItemType reports either a header row, built
 * from a title and a delete flag, or a cart row, built around a CartBean. Each row also keeps a
 * span size.
 */
package com.velledor.ecommerce.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CartMultiItem implements MultiItemEntity {

    /**
     * These are the values meant for itemType; the constructors accept any int without checking
     * it.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CART = 2;

    private int itemType;
    private int spanSize;
    private CartBean cartBean;
    private String header;
    private boolean isDelete;

    public CartMultiItem(int itemType, int spanSize, CartBean cartBean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.cartBean = cartBean;
    }

    /**
     * Header rows leave cartBean null, just as cart rows leave header null and isDelete false.
     */
    public CartMultiItem(int itemType, int spanSize, String header, boolean isDelete) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.header = header;
        this.isDelete = isDelete;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public CartBean getCartBean() {
        return cartBean;
    }

    public void setCartBean(CartBean cartBean) {
        this.cartBean = cartBean;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
