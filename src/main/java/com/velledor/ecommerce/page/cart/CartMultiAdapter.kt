/*
 * Shows the cart as a mixed list of group header rows and goods rows and hands the binding of
 * goods rows to CartBeanConvert. Full binds go through convert. Binds that carry payloads skip the
 * base path and apply partConvert to goods rows only, so header rows ignore payload refreshes.
 */
package com.velledor.ecommerce.page.cart

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartMultiItem

class CartMultiAdapter(data: List<CartMultiItem>) :
        BaseMultiItemQuickAdapter<CartMultiItem, BaseViewHolder>(data) {
    init {
        // 1: header, 2: cart goods
        addItemType(CartMultiItem.TYPE_HEADER, R.layout.item_cart_header)
        addItemType(CartMultiItem.TYPE_CART, R.layout.item_cart)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind through the base adapter, which ends in
        // convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = mData[position]
            if (item.itemType == CartMultiItem.TYPE_CART) {
                CartBeanConvert().partConvert(item.cartBean, holder, payloads)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: CartMultiItem) {
        when (item.itemType) {
            CartMultiItem.TYPE_HEADER -> {
                helper.setText(R.id.tv_group_des, item.header)
                // The clear-invalid action shows only when the header's isDelete is set, and its
                // clicks go to the child click listener.
                helper.setVisible(R.id.tv_clear_invalid, item.isDelete)
                helper.addOnClickListener(R.id.tv_clear_invalid)
            }
            CartMultiItem.TYPE_CART -> CartBeanConvert().convert(item.cartBean, helper)
        }
    }
}
