/*
 * Binds each IncomeBean to an income row in a quick-adapter list. It loads the icon into the
 * avatar, uses the nickname and content joined by one space as the title, and shows the amount
 * with a sign and a colour chosen from the operation type.
 */
package com.module.me.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.utils.StringUtil
import com.module.me.bean.IncomeBean

import org.jetbrains.anko.textColor

class IncomeAdapter(layoutResId: Int, data: MutableList<IncomeBean>?) :
        BaseQuickAdapter<IncomeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: IncomeBean?) {
        item?.let {
            ImageLoader.load(helper.getView<ImageView>(R.id.imgHead), item.icon)
            // operateType 1 gives red text and a "+" prefix. Any other value, including 0, gives
            // dark text and "-". Both read the same field, so colour and sign always agree.
            helper.getView<TextView>(R.id.tvValue).textColor = if (item.operateType == 1) {
                helper.itemView.resources.getColor(R.color.color_d62d2d)
            } else {
                helper.itemView.resources.getColor(R.color.color_333333)
            }
            helper.setText(R.id.tvTitle, StringUtil.format("%s%s%s", item.nickName, " ", item.content))
            helper.setText(R.id.tvValue, StringUtil.format("%s%s", if (item.operateType == 1) "+" else "-", item.operateIncome))
        }
    }

}
