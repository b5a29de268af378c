package com.zenvavia.common.widget.rv.decoration;

import android.content.Context;

/**
 * 列表分割线（默认样式的 CustomItemDividerDecoration）
 */
public class ItemDividerDecoration extends CustomItemDividerDecoration {

    public ItemDividerDecoration(Context context, int orientation, boolean drawLastOne) {
        super(context, orientation, drawLastOne);
    }
}
