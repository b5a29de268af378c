/*
 * Fills a record row for each EarnItem with the avatar, a fixed badge label, the name, the
 * description, the time and a signed amount. The caller supplies the row layout and the first list
 * through the constructor, and that layout must contain every view id used below.
 */
package com.module.membership.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cc.ibooker.zcountdownviewlib.CountDownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.utils.StringUtil
import com.module.membership.R
import com.module.membership.bean.EarnItem
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 * 省钱/赚钱
 */

class EarnAdapter : BaseQuickAdapter<EarnItem, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<EarnItem>?) : super(layoutResId, data)

    override fun convert(helper: BaseViewHolder, item: EarnItem?) {
        // A null item skips binding completely, so the row keeps whatever a previous bind put in
        // it.
        item?.let {
            val ivUserHead = helper.getView<CircleImageView>(R.id.iv_user_head)
            GlideApp.with(ivUserHead.context).load(it.headImgUrl).centerCrop()
                .placeholder(com.velledor.biz_common.R.mipmap.ic_default_head)
                .error(com.velledor.biz_common.R.mipmap.ic_default_head).into(ivUserHead)
            // The badge and the countdown are set on every bind because rows are recycled. Here
            // the badge is always shown with its own colour and background, and the countdown is
            // always hidden, which differs from SaveAdapter and TempAccountAdapter with the same
            // ids.
            val tvIcon = helper.getView<TextView>(R.id.tv_icon)
            tvIcon.textColor = Color.parseColor("#6D310A")
            tvIcon.backgroundResource = R.mipmap.ic_countdown_bg
            val countDownView = helper.getView<CountDownView>(R.id.cdv_valid)
            tvIcon.text = "团长奖励"
            tvIcon.visibility = View.VISIBLE
            countDownView.visibility = View.GONE

            //赠送者昵称
            helper.setText(R.id.tv_user_name, it.nickname)
            //描述
            helper.setText(R.id.tv_consume, it.content)
            //赠送时间
            helper.setText(R.id.tv_time, it.addTime)

            val type = it.operateType
            // An operateType of exactly 2 is shown as a deduction with a minus sign, and any other
            // value as a gain. For example, type 2 yields a minus, a space, then the price
            // formatted with the ¥ symbol.
            val sign = if (type == 2 ) "-" else "+"
            //金额
            helper.setText(R.id.tv_amount, StringUtil.format("$sign %s", StringUtil.formatPrice(it.operateIncome, "¥")))
        }
    }

}
