/*
 * Binds each delivery record to a list row that shows its creation time and one RecordGoodsLayout
 * per goods entry, each filled with the record's order user name and invite code.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.DeliveryRecordBean

class DeliveryRecordAdapter(layoutResId: Int, data: MutableList<DeliveryRecordBean>?) :
    BaseQuickAdapter<DeliveryRecordBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: DeliveryRecordBean?) {
        item ?: return
        helper.setText(R.id.tv_date, "发货时间：${item.create_time}")
        val ll_goods = helper.itemView.findViewById<LinearLayout>(R.id.ll_goods)
        // Rows are recycled, so clearing first stops goods views from an earlier record from
        // piling up under this one.
        ll_goods.removeAllViews()
        for (goods in item.goodsList) {
            val view = RecordGoodsLayout(mContext)
            view.initData(item.orderUserName, item.inviteCode, goods)
            ll_goods.addView(view)
        }
    }
}
