/*
 * Inflates item_delivery_record_goods into this layout when built, so initData can find its text
 * views. initData fills them with user name, invite code, goods name and quantity.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.GoodsDetailBean
import org.jetbrains.anko.find

class RecordGoodsLayout(context: Context) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_delivery_record_goods, this)
    }

    fun initData(userName: String, inviteCode: String, detail: GoodsDetailBean) {
        find<TextView>(R.id.tv_name).text = userName
        find<TextView>(R.id.tv_code).text = inviteCode
        find<TextView>(R.id.tv_goods_name).text = detail.name
        // The number is converted to text before it is set.
        find<TextView>(R.id.tv_number).text = detail.num.toString()
    }

}
