/*
 * Describes one delivery record (the ordering user, invite code, creation time and goods) and
 * binds it to a list row layout; tapping the row does nothing.
 */
package com.velledor.ecommerce.bean

import android.view.View
import com.velledor.ecommerce.R
import com.zenvavia.common.widget.rv.BaseBindModel
import java.io.Serializable

data class DeliveryRecordBean(
    var orderUserName: String,
    var inviteCode: String,
    var create_time: String,
    var goodsList: ArrayList<GoodsDetailBean>
): Serializable, BaseBindModel {

    override fun getLayoutID(): Int = R.layout.item_delivery_record

    override fun onDo(v: View) {

    }

    override fun toString(): String {
        return "DeliveryRecordBean(orderUserName=$orderUserName, inviteCode=$inviteCode, create_time=$create_time, goodsList=$goodsList)"
    }
}
