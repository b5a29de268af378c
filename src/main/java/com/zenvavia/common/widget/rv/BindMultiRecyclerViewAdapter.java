/*
 * Multi-type quick adapter over the given list whose convert does nothing, so rows show only what
 * their layouts and subclasses put there.
 */
package com.zenvavia.common.widget.rv;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BindMultiRecyclerViewAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {


    public BindMultiRecyclerViewAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected void convert(K helper, T item) {
    }
}
