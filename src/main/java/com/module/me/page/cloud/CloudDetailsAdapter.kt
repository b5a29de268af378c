/*
 * Binds one cloud stock movement per row: the user's avatar, name, level badge and time, a label
 * chosen from cloudType, and the quantity signed by type.
 */
package com.module.me.page.cloud

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.biz_common.ext.getLevelRes
import com.zenvavia.common.kotlin.ImageLoader
import com.module.me.bean.CloudTradeBean
import org.jetbrains.anko.imageResource
import xfhl.cosmetic.player.kotlin.ext.getTime

class CloudDetailsAdapter : BaseQuickAdapter<CloudTradeBean, BaseViewHolder>(R.layout.item_cloud_details) {

    override fun convert(helper: BaseViewHolder, item: CloudTradeBean) {
        ImageLoader.loadAvator(helper.getView(R.id.ivUserHead), item.headImgUrl)
        helper.setText(R.id.tvUserName, item.nickname)
        helper.getView<ImageView>(R.id.ivIdentity).imageResource = item.level.getLevelRes()
        helper.setText(R.id.tvTime, getTime(item.cTime))
        // Codes 1 to 4 each have a fixed label; any other code shows empty text.
        val cloudType = when (item.cloudType) {
            1 -> "进货商品"
            2 -> "提货商品"
            3 -> "订单退货"
            4 -> "运营后台人工调账"
            else -> ""
        }
        helper.setText(R.id.tvDes, cloudType)

        // type 1 counts as an increase and every other value as a decrease, so a number of 5 shows
        // as "+5" or "-5".
        val flag = if (item.type == 1) '+' else '-'
        helper.getView<TextView>(R.id.tvNumber).text = "$flag${item.number}"
        // cloudType 4 hides the view-order link. Clicks on the link are routed to the adapter's
        // child click listener.
        helper.getView<TextView>(R.id.tvViewOrder).visibility = if (item.cloudType == 4) View.GONE else View.VISIBLE
        helper.addOnClickListener(R.id.tvViewOrder)
    }

}
