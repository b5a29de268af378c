/*
 * Binds each BankCardInfo to one bank row. The logo loads as a circle, with the default bank icon
 * as fallback, and the bank name fills the text view. The divider's visibility comes from
 * comparing the row position with the current data size.
 */
package com.velledor.ecommerce.page.bankselect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.bean.BankCardInfo
import com.velledor.ecommerce.R
import com.zenvavia.common.kotlin.ImageLoader

class BankAdapter(layoutResId: Int, data: List<BankCardInfo>) : BaseQuickAdapter<BankCardInfo, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: BankCardInfo) {

        ImageLoader.loadCircle(helper.getView(R.id.imgBankIcon), item.logo,R.mipmap.icon_default_bank)

        helper.setText(R.id.tvContent, item.bankName)
        // Divider is hidden on the last item
        helper.setGone(R.id.line, helper.position != data.size - 1)
    }
}
