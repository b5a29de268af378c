/*
 * Same layout lookup as BrandGoodsAdapter, but for BrandGoodsBean items: viewType indexes mData
 * and that item's layoutID is inflated, so a null entry throws.
 */
package com.velledor.ecommerce.page.brand.list

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.bean.BrandGoodsBean
import com.zenvavia.common.widget.rv.BindRecyclerViewAdapter

class BrandGoodsListAdapter<T : BrandGoodsBean?>
    : BindRecyclerViewAdapter<ViewDataBinding?, T?>(0) {


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val item = mData[viewType]
        return createBaseViewHolder(parent, item!!.layoutID)
    }
}
