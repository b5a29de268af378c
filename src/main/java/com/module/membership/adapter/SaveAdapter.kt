/*
 * Binds each SaveItem into the record row layout passed to the constructor, showing the avatar,
 * the name, the description, the time and a signed savings amount. Unlike EarnAdapter, it hides
 * both the badge and the countdown.
 */
package com.module.membership.adapter

import android.view.View
import android.widget.TextView
import cc.ibooker.zcountdownviewlib.CountDownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.utils.StringUtil
import com.module.membership.R
import com.module.membership.bean.SaveItem
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 省钱/赚钱
 */

class SaveAdapter : BaseQuickAdapter<SaveItem, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<SaveItem>?) : super(layoutResId, data)

    override fun convert(helper: BaseViewHolder, item: SaveItem?) {
        item?.let {
            val ivUserHead = helper.getView<CircleImageView>(R.id.iv_user_head)
            GlideApp.with(ivUserHead.context).load(it.headImgUrl).centerCrop()
                .placeholder(com.velledor.biz_common.R.mipmap.ic_default_head)
                .error(com.velledor.biz_common.R.mipmap.ic_default_head).into(ivUserHead)
            val tvIcon = helper.getView<TextView>(R.id.tv_icon)
            val countDownView = helper.getView<CountDownView>(R.id.cdv_valid)
            // Both views are hidden on every bind so that a recycled row never shows a badge or a
            // countdown.
            tvIcon.visibility = View.GONE
            countDownView.visibility = View.GONE

            //赠送者昵称
            helper.setText(R.id.tv_user_name, it.nickname)
            //描述
            helper.setText(R.id.tv_consume, it.content)
            //赠送时间
            helper.setText(R.id.tv_time, it.addTime)

            val type = it.operateType
            // An operateType of 2 gives a minus sign and any other value gives a plus. Here the
            // sign sits directly before the ¥ price, after the fixed savings label and a space.
            val sign = if (type == 2 ) "-" else "+"
            //金额
            helper.setText(R.id.tv_amount, StringUtil.format("省钱 $sign%s", StringUtil.formatPrice(it.operateIncome, "¥")))
        }
    }

}
