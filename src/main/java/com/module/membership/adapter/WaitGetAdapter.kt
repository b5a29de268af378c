/*
 * Binds each pending ExclusiveBean into item_wait_get, showing the first cover image, the name and
 * a countdown to the start time. Taps on the claim button go to the adapter's child-click
 * listener.
 */
package com.module.membership.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvavia.common.widget.MultipleImgView
import com.module.membership.R
import com.module.membership.bean.ExclusiveBean
import com.module.membership.widget.CountdownView

/**
 * 待领取adapter
 */
class WaitGetAdapter : BaseQuickAdapter<ExclusiveBean, BaseViewHolder>(R.layout.item_wait_get) {

    override fun convert(helper: BaseViewHolder, item: ExclusiveBean) {
        val goods = item.goods

        helper.getView<MultipleImgView>(R.id.ivGoodsPic)
            .load(goods.coverImages[0], R.mipmap.icon_default_middle, -1, -1)
        helper.setText(R.id.tvGoodsTitle, goods.name)
        // This counts down to startTimeUnix, not to endTimeUnix as CanGetAdapter does; for
        // example, start 8000 and now 5000 give 3000.
        helper.getView<CountdownView>(R.id.tvCountdown)
            .setRemainingTime(item.startTimeUnix - item.nowTime)

        helper.addOnClickListener(R.id.btnGetNow)
    }

}
