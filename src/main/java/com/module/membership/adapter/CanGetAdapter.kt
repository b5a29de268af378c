/*
 * Binds each claimable ExclusiveBean into item_can_get, showing the first cover image, the product
 * name and a countdown to the end time. Taps on the claim button go to the adapter's child-click
 * listener and are not handled here.
 */
package com.module.membership.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvavia.common.widget.MultipleImgView
import com.module.membership.R
import com.module.membership.bean.ExclusiveBean
import com.module.membership.widget.CountdownView

/**
 * 可领取adapter
 */
class CanGetAdapter : BaseQuickAdapter<ExclusiveBean, BaseViewHolder>(R.layout.item_can_get) {

    override fun convert(helper: BaseViewHolder, item: ExclusiveBean) {
        val goods = item.goods

        helper.getView<MultipleImgView>(R.id.ivGoodsPic)
            .load(goods.coverImages[0], R.mipmap.icon_default_middle, -1, -1)
        helper.setText(R.id.tvGoodsTitle, goods.name)
        // The remaining time is endTimeUnix minus nowTime, so both must use the same unit; for
        // example, end 9000 and now 4000 pass 5000.
        helper.getView<CountdownView>(R.id.tvCountdown)
            .setRemainingTime(item.endTimeUnix - item.nowTime)

        helper.addOnClickListener(R.id.btnGetNow)
    }

}
