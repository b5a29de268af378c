/*
 * Binding adapter whose view type is read as an index into mData, so each row inflates the layout
 * named by that item's layoutID.
 */
package com.velledor.ecommerce.page.optimal_enjoy

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.bean.GoodsBasicBean
import com.zenvavia.common.widget.rv.BindRecyclerViewAdapter

class OptimalEnjoyAdapter<T : GoodsBasicBean> :
    BindRecyclerViewAdapter<ViewDataBinding?, T>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(parent, mData[viewType].layoutID)
    }
}
