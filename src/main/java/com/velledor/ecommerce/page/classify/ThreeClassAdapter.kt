/*
 * Adapter for category items that inflates each view holder from the layoutID of the item at index
 * viewType in the data list. A viewType past the end of that list throws.
 */
package com.velledor.ecommerce.page.classify

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvavia.common.widget.rv.BindRecyclerViewAdapter

class ThreeClassAdapter<T : ClassIfyItemBean> : BindRecyclerViewAdapter<ViewDataBinding, T>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = mData.get(viewType)
        return createBaseViewHolder(parent, binding.layoutID)
    }
}
