/*
 * Lists BaseItem rows in the item_base layout, handing each row's binding to one shared
 * BaseItemModel.
 */
package com.zenvavia.common.widget.rv;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvavia.common.R;
import com.zenvavia.common.base.BaseItem;

import java.util.List;

/**
 * BaseItem 列表（布局 item_base），每行由 BaseItemModel 绑定
 */
public class BaseItemAdapter extends BaseQuickAdapter<BaseItem, BaseViewHolder> {
    /**
     * This single instance is reused for every row, so convert hands it the row's holder and item
     * on each call.
     */
    private final BaseItemModel baseItemModel = new BaseItemModel();

    public BaseItemAdapter(List<BaseItem> data) {
        super(R.layout.item_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItem item) {
        baseItemModel.convertBaseItem(helper, item, true);
    }
}
