/*
 * Binds scanned items to rows showing goods name and count, and hides the divider on the last row.
 * It registers the delete icon as a child click so taps on it reach the adapter's item-child-click
 * listener.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.ScanSnQueryBean

class DeliveryScanResultAdapter(layoutResId: Int, data: MutableList<ScanSnQueryBean>?) :
    BaseQuickAdapter<ScanSnQueryBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ScanSnQueryBean?) {
        item ?: return
        // the last row has no divider below it
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<View>(R.id.v_line).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.v_line).visibility = View.VISIBLE
        }
        helper.setText(R.id.tv_name, item.goods?.name)
        helper.setText(R.id.tv_number, item.num)
        helper.addOnClickListener(R.id.iv_delete)
    }
}
