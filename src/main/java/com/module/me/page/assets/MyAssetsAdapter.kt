/*
 * Fills each item_my_assets row from an AssetsBean: avatar and nickname, an income-type icon, an
 * optional label when statType is 0, a shortened date and time, a description and a signed amount.
 * BaseQuickAdapter calls convert for each row it binds, passing that row's bean.
 */
package com.module.me.page.assets

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.velledor.biz_common.ext.getIncomeTypeRes
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.utils.StringUtil
import com.module.me.bean.AssetsBean

class MyAssetsAdapter: BaseQuickAdapter<AssetsBean, BaseViewHolder>(R.layout.item_my_assets){
    override fun convert(helper: BaseViewHolder, item: AssetsBean) {
        ImageLoader.loadAvator(helper.getView(R.id.ivUserHead), item.headImgUrl)
        helper.getView<TextView>(R.id.tvUserName).apply {
            this.text = item.nickname
            this.requestLayout()
        }
        helper.getView<ImageView>(R.id.ivIncomeType).setImageResource(getIncomeTypeRes(item.incomeType))
        // Resource id 0 clears the image, so a reused row with any other statType does not keep an
        // earlier label.
        helper.getView<ImageView>(R.id.ivStatType).setImageResource(if (item.statType == 0) R.mipmap.label_advance else 0)

        // A 10-character date is cut to its last five characters, and an 8-character time is cut
        // to its first five. Values of any other length are shown as given.
        var showDate: String = item.incomeDate
        if (showDate.length == 10) {
            showDate = showDate.substring(5, 10)
        }
        var time: String = item.incomeTime
        if (time.length == 8) {
            time = time.substring(0, 5)
        }
        helper.setText(R.id.tvTime, StringUtil.format("%s %s", showDate, time))
        // The description defaults to the formatted price and is replaced by content only when
        // content is non-blank.
        val mPriceStr = StringUtil.formatPrice(item.price)

        var shouldShowDes: CharSequence = mPriceStr
        if(!item.content.isNullOrBlank()){
            shouldShowDes = item.content
        }

        helper.setText(R.id.tvDes, shouldShowDes)

        val incomeAmountView = helper.getView<TextView>(R.id.tvAmount)
        // The amount shows operateIncome in the unit-free price format, while the description uses
        // formatPrice of price.
        val price = StringUtil.formatPriceNoUnit(item.operateIncome)

        // Any operateType other than 1 or 2 shows the amount without a sign.
        if (item.operateType == 1) {//增加金额
            incomeAmountView.text = StringUtil.format("+%s", price)
        } else if (item.operateType == 2) {//减少金额
            incomeAmountView.text = StringUtil.format("-%s", price)
        } else {
            incomeAmountView.text = price
        }

    }
}
