/*
 * List entry tagged with one of three layout types, which multi-type quick adapters read through
 * getItemType to choose the view for each entry.
 */
package com.velledor.velledor.page.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsBean implements Serializable , MultiItemEntity {
    public static final int TYPE_SIMPLE = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_GRID = 3;
    private int itemType;

    public GoodsBean(int itemType) {
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

}
