/*
 * Binds each AccountItem into the record row layout passed to the constructor. An item whose
 * status equals STATUS_INVALID shows a fixed text label, and any other item shows a running
 * countdown. The name, description and time follow, with the amount always prefixed by a plus and
 * formatted without a currency symbol.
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
import com.module.membership.bean.AccountItem
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 临时账户Adapter
 */

class TempAccountAdapter : BaseQuickAdapter<AccountItem, BaseViewHolder> {

    /**
     * Only this status shows the label; every other status value gets a live countdown.
     */
    private val STATUS_INVALID = 3

    constructor(layoutResId: Int, data: MutableList<AccountItem>?) : super(layoutResId, data)

    override fun convert(helper: BaseViewHolder, item: AccountItem?) {
        item?.let {
            val ivUserHead = helper.getView<CircleImageView>(R.id.iv_user_head)
            GlideApp.with(ivUserHead.context).load(it.headImgUrl).centerCrop()
                .placeholder(com.velledor.biz_common.R.mipmap.ic_default_head)
                .error(com.velledor.biz_common.R.mipmap.ic_default_head).into(ivUserHead)
            val tvIcon = helper.getView<TextView>(R.id.tv_icon)
            val countDownView = helper.getView<CountDownView>(R.id.cdv_valid)
            // Both branches set the visibility of both views, so a recycled row cannot keep the
            // state of its previous item.
            if(it.status == STATUS_INVALID){
                tvIcon.text = "已失效"
                tvIcon.visibility = View.VISIBLE
                countDownView.visibility = View.GONE
            }else{
                tvIcon.visibility = View.GONE
                countDownView.visibility = View.VISIBLE
                // setCountTime receives countDown divided by 1000; for example, 90000 becomes 90.
                // The hour, minute and second cells get background resource 0 and the same text
                // colour as the colons.
                countDownView.setCountTime(it.countDown / 1000)
                    .setColonTvTextColorHex("#6D310A")
                    .setHourTvBackgroundRes(0)
                    .setHourTvTextColorHex("#6D310A")
                    .setMinuteTvBackgroundRes(0)
                    .setMinuteTvTextColorHex("#6D310A")
                    .setSecondTvBackgroundRes(0)
                    .setSecondTvTextColorHex("#6D310A")

                // Counting starts again on every bind of a live item, from the value that was just
                // set.
                countDownView.startCountDown()
            }

            //赠送者昵称
            helper.setText(R.id.tv_user_name, it.nickname)
            //描述
            helper.setText(R.id.tv_consume, it.content)
            //赠送时间
            helper.setText(R.id.tv_time, it.addTime)

            //金额
            helper.setText(R.id.tv_amount, StringUtil.format("+%s", StringUtil.formatPrice(it.operateIncome, "")))
        }
    }

}
